package click;

import android.view.View;

/**
 * Base of click listeners that handle every click themselves (no debounce), such as the profile
 * screen's account buttons.
 */
public abstract class ClickHandler implements View.OnClickListener {
    @Override
    public abstract void onClick(View v);
}
