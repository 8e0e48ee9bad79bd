/*
 * Abstract binding base holding a public DataSource reference; its constructor hands all three
 * arguments unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import data.DataSource;

public abstract class DataSourceBinding extends ViewDataBinding {
    public DataSource dataSource;

    public DataSourceBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
