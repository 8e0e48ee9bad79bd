/*
 * Holds a Toolbar and a window callback together. getMenu reads the toolbar's menu afresh on each
 * call, and getCallbackHolder returns this same host rather than a new object.
 */
package actionbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Action bar backed by a Toolbar: its menu is the toolbar's, and menu events go to the window's callback.
 */
public class ToolbarMenuHost {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    /** The holder of the window callback that menu events go to: this host. */
    public ToolbarMenuHost getCallbackHolder() {
        return this;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
