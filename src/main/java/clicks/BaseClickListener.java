/*
 * Redeclaring onClick as abstract makes every subclass implement it; the base adds no behaviour.
 */
package clicks;

import android.view.View;

/**
 * Base of a screen's plain click listeners: each subclass handles the click in onClick.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    @Override
    public abstract void onClick(View v);
}
