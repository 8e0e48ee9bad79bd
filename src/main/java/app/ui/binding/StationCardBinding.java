/*
 * Abstract data-binding base for a card layout with nine views, a click listener and a
 * PaymentMethodListViewModel. StationCardBindingImpl fills these views with payment-method data,
 * for example the masked number into timeView and the holder phone into durationView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nif.PaymentMethodListViewModel;

public abstract class StationCardBinding extends ViewDataBinding
{

    public final TextView durationView;
    public final ImageView iconView;
    public final TextView distanceView;
    public final CardView cardView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView favoriteView;
    public final TextView priceView;
    public View.OnClickListener clickListener;
    public PaymentMethodListViewModel model;

    /**
     * The parameters come in a different order from the fields: card, title, subtitle, icon, time,
     * price, duration, distance, then favorite.
     */
    public StationCardBinding(DataBindingComponent databindingcomponent, View view, CardView cardview, TextView textview, TextView textview1, ImageView imageview, TextView textview2,
            TextView textview3, TextView textview4, TextView textview5, ImageView imageview1)
    {
        // 11 matches the observed slots 0 to 10 used by StationCardBindingImpl: slot 9 holds the
        // model and the others hold derived LiveData.
        super(11, view, databindingcomponent);
        cardView = cardview;
        titleView = textview;
        subtitleView = textview1;
        iconView = imageview;
        timeView = textview2;
        priceView = textview3;
        durationView = textview4;
        distanceView = textview5;
        favoriteView = imageview1;
    }

    public abstract void setClickListener(View.OnClickListener onclicklistener);

    public abstract void setModel(PaymentMethodListViewModel paymentmethodlistviewmodel);
}
