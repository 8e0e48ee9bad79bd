/*
 * Abstract data-binding base for a station row with an icon and title, subtitle and time texts. It
 * carries a Station, an icon Drawable, a selected flag and a click listener, which subclasses
 * receive through the abstract setters.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.Station;

public abstract class StationItemBinding3 extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView time;
    public Station mStation;
    public Drawable mIcon;
    public boolean mSelected;
    public View.OnClickListener mClickListener;

    /**
     * The parameters come as title, subtitle, icon, time, which differs from the field order.
     */
    public StationItemBinding3(DataBindingComponent databindingcomponent, View view, TextView textview, TextView textview1, ImageView imageview, TextView textview2)
    {
        // 0 reserves no slots for observed fields.
        super(0, view, databindingcomponent);
        titleView = textview;
        subtitleView = textview1;
        iconView = imageview;
        timeView = textview2;
        // The short names refer to the same view objects as the matching fields ending in View.
        icon = iconView;
        title = titleView;
        subtitle = subtitleView;
        time = timeView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setStation(Station station1);

    public abstract void setClickListener(View.OnClickListener onclicklistener);

    public abstract void setSelected(boolean flag);
}
