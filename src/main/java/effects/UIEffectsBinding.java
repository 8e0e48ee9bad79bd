/*
 * Static helper whose bind hands the view to ViewTagHelper.bind and returns its result.
 */
package effects;

import android.view.View;

import app.ui.binding.ViewTagHelper;

/**
 * The binding of the profile form's name placeholder include (ProfileFormBinding), a layout with
 * no variables of its own: its view is taken as it is.
 */
public final class UIEffectsBinding {

    private UIEffectsBinding() {
    }

    public static View bind(View view) {
        return ViewTagHelper.bind(view);
    }
}
