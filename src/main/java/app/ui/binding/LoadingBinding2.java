/*
 * Abstract base for the included loading view; containing bindings show or hide it through its
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {
    /** The loading layout's root, whose visibility the containers set. */
    public final View loadingView;
    public final View progressView;
    public final View loadingContainer;
    public final View loadingRoot;

    public LoadingBinding2(final int n, final View view, final Object o) {
        super(n, view, o);
        this.loadingView = view;
        // All four fields refer to the same root view that was passed in.
        this.progressView = this.loadingView;
        this.loadingContainer = this.loadingView;
        this.loadingRoot = this.loadingView;
    }
}
