/*
 * Holds a title and a subtitle TextView, each under two field names, plus String fields that a
 * subclass fills through setTitle and setSubtitle.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding3 extends ViewDataBinding {
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView mSubtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView mTitleView;
    /**
     * Plain String fields, not observables, so nothing here watches them; the constructor reserves
     * zero observable slots.
     */
    public String mTitle;
    public String mSubtitle;

    public TitleSubtitleBinding3(DataBindingComponent bindingComponent, View root
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(0, root, bindingComponent);
        this.subtitleView = subtitleView;
        this.mSubtitleView = this.subtitleView;
        this.titleView = titleView;
        this.mTitleView = this.titleView;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
