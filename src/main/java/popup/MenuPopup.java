/*
 * After the superclass has applied the modal flag, it is copied into a public field so that
 * subclasses and callers can read it directly.
 */
package popup;

import android.content.Context;
import android.widget.ListPopupWindow;

/**
 * A menu's popup window; modal popups keep their position when their anchor moves.
 */
public class MenuPopup extends ListPopupWindow {
    public boolean modal;

    public MenuPopup(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
