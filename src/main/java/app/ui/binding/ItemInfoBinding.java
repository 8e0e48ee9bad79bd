/*
 * Abstract binding base holding an ItemDetail and three views (a title, an icon and a subtitle),
 * which a subclass fills through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.ItemDetail;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public static final int flagCount;
    /**
     * Assigned by the subclass's setItem and read back in its z.
     */
    public ItemDetail item;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        flagCount = 0;
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ItemDetail item);
}
