/*
 * Holds the views of a coupon card layout and the variables it shows: an applied flag, a Coupon
 * and three click listeners. The storing setters are abstract and left to a concrete subclass. The
 * final getters read the m-prefixed fields, and the final setters under the layout's names only
 * forward to the abstract setters, so their effect depends on the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.Coupon;

public abstract class CouponBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so the getters below return null until something else assigns
     * these fields.
     */
    public Boolean mApplied;
    public Coupon mCoupon;
    public View.OnClickListener mClickListener1;
    public View.OnClickListener mClickListener2;
    public View.OnClickListener mClickListener3;
    public final Button actionButton;
    public final CardView couponCard;
    public final ImageView couponImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView detailTitleText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView expirationText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView howItWorksText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView textView;
    public final TextView titleText;

    public CouponBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, CardView cardView, TextView textView, Button button, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
        super(1, view, bindingComponent);
        this.couponImage = imageView;
        this.couponCard = cardView;
        this.titleText = textView;
        this.actionButton = button;
        this.firstText = textView2;
        // Five text views each get two names. descriptionText is the same object as firstText, and
        // likewise detailTitleText with secondText, expirationText with thirdText, howItWorksText
        // with fourthText, and textView with fifthText.
        this.descriptionText = this.firstText;
        this.secondText = textView3;
        this.detailTitleText = this.secondText;
        this.thirdText = textView4;
        this.expirationText = this.thirdText;
        this.fourthText = textView5;
        this.howItWorksText = this.fourthText;
        this.fifthText = textView6;
        this.textView = this.fifthText;
    }

    public abstract void setApplied(Boolean applied);

    public abstract void setCoupon(Coupon coupon);

    public abstract void setFirstClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondClickListener(View.OnClickListener onClickListener);

    public abstract void setThirdClickListener(View.OnClickListener onClickListener);

    // The coupon detail screen sets the variables under the layout's own names.

    public final Coupon getCoupon() {
        // Returns the field directly. setCoupon is abstract, so whether this reflects the last
        // setCoupon call depends on the subclass.
        return mCoupon;
    }

    /** Whether the coupon can be applied from here (the applied variable). */
    public final Boolean getCanBeApplied() {
        return mApplied;
    }

    public final void setCanBeApplied(Boolean canBeApplied) {
        // Forwards to setApplied rather than storing the value, so getCanBeApplied changes only if
        // the subclass's setApplied writes mApplied.
        setApplied(canBeApplied);
    }

    public final View.OnClickListener getClickListener1() {
        return mClickListener1;
    }

    public final void setClickListener1(View.OnClickListener listener) {
        // Listeners 1, 2 and 3 map in order to the first, second and third abstract click-listener
        // setters.
        setFirstClickListener(listener);
    }

    public final View.OnClickListener getClickListener2() {
        return mClickListener2;
    }

    public final void setClickListener2(View.OnClickListener listener) {
        setSecondClickListener(listener);
    }

    public final View.OnClickListener getClickListener3() {
        return mClickListener3;
    }

    public final void setClickListener3(View.OnClickListener listener) {
        setThirdClickListener(listener);
    }

    /** The "see terms and conditions" link under the coupon (the last text of the layout). */
    public final AppCompatTextView getTxtSeeTermsConditions() {
        // This is the same object as the textView field.
        return fifthText;
    }
}
