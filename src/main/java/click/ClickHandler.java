package click;

import android.view.View;

/**
 * Base of the profile screen's click listeners: a View.OnClickListener whose subclass handles the
 * click itself.
 */
public abstract class ClickHandler implements View.OnClickListener {
}
