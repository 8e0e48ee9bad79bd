// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime: finds the binding class of
// a layout (b for one root view, c for a merge layout's roots) and the layout id of a root tag.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /**
     * Takes no DataBindingComponent, unlike the library's getDataBinder, and only hands on to b.
     */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return c(views, layoutId);
    }
}
