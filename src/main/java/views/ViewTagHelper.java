/*
 * Static forwarder: each method passes its view unchanged to the method of the same name in
 * app.ui.binding.ViewTagHelper and returns the delegate's result. Including bindings import this
 * class while the behavior stays in the delegate.
 */
package views;

import android.view.View;

/**
 * Includes that have no binding of their own, under the name their including bindings import
 * (CheckoutSheetBinding, CoordinatorFormBinding, LoadingBinding, PhoneNumberInputBinding and
 * others): the same work as app.ui.binding.ViewTagHelper.
 */
public final class ViewTagHelper {

    private ViewTagHelper() {
    }

    public static View bind(View view) {
        return app.ui.binding.ViewTagHelper.bind(view);
    }

    public static View bindContentView(View view) {
        return app.ui.binding.ViewTagHelper.bindContentView(view);
    }

    public static View bindCardView(View view) {
        return app.ui.binding.ViewTagHelper.bindCardView(view);
    }

    public static void setIncludedTag(View view) {
        app.ui.binding.ViewTagHelper.setIncludedTag(view);
    }
}
