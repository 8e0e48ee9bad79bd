/*
 * Declares the views a four-image grid layout binding exposes: four image views and a title text
 * view. It also holds a public title string that subclasses fill in through setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBaseBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public String title;
    public static final int viewIdMap = 0;
    public final TextView titleView;
    
    public ImageGridBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView1, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final TextView titleView) {
        super(0, view, dataBindingComponent);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.titleView = titleView;
    }
    
    /**
     * Implementations store the value in title and schedule a rebind; ImageGridBinding marks
     * dirtyFlags bit 0x1, notifies id 5 and then calls J.
     */
    public abstract void setTitle(final String p0);
}
