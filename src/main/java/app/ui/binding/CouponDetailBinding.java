/*
 * Binds a Coupon, its applied flag and three click listeners to the coupon detail views using a
 * dirty-flag scheme. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. The coupon card shows only for an applied coupon with a nonempty bar
 * code, and the action button hides when the coupon's stations list is present but empty.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon.barcode.CouponViewModel;

import java.util.List;

import prio.app.domain.models.Coupon;

public final class CouponDetailBinding extends CouponBinding {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * Bit 1 marks a view model change; 2, 4 and 16 mark the click listeners, 8 the applied flag,
	 * 32 the coupon and 64 a full rebind. Bits from 128 up are set only on the local copy during
	 * executeBindings to record which branch a value took.
	 */
	public long mDirtyFlags;

	static {
		final SparseIntArray viewsWithIds = new SparseIntArray();
		viewsWithIds.put(2131362796, 9);
		viewsWithIds.put(2131361967, 10);
		viewsWithIds.put(2131362453, 11);
		viewsWithIds.put(2131362711, 12);
		viewsWithIds.put(2131362829, 13);
		viewsWithIds.put(2131361976, 14);
		sViewsWithIds = viewsWithIds;
	}

	public CouponDetailBinding(
		@NonNull final DataBindingComponent bindingComponent,
		@NonNull final View root,
		@NonNull ImageView couponImage,
		@NonNull CardView couponCard,
		@NonNull TextView titleText,
		@NonNull Button actionButton,
		@NonNull AppCompatTextView textView1,
		@NonNull final AppCompatTextView textView2,
		@NonNull final AppCompatTextView textView3,
		@NonNull final AppCompatTextView textView4,
		@NonNull final AppCompatTextView textView5
	) {
		super(bindingComponent, root, couponImage, couponCard, titleText, actionButton,
			textView1, textView2, textView3, textView4, textView5);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 64 instead of OR-ing it is enough, because every view update in
			// executeBindings is gated by a mask that includes 64.
			mDirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public final boolean H(final int localFieldId, final int fieldId, final Object object) {
		switch (localFieldId) {
			case 0:
				return onChangeVm((CouponViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVm(final CouponViewModel Vm, final int fieldId) {
		// field id 0 stands for any change of the observed object
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Each known variable id is routed to its setter. An unknown id returns false, so the
		// caller knows this binding ignored it.
		if (127 == variableId) {
			setSecondClickListener((View.OnClickListener) variable);
		} else if (184 == variableId) {
			setThirdClickListener((View.OnClickListener) variable);
		} else if (8 == variableId) {
			setApplied((Boolean) variable);
		} else if (126 == variableId) {
			setFirstClickListener((View.OnClickListener) variable);
		} else if (34 == variableId) {
			setCoupon((Coupon) variable);
		} else if (236 == variableId) {
			// the view model is accepted but not kept
			CouponViewModel viewModel = (CouponViewModel) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setApplied(@Nullable final Boolean Applied) {
		this.mApplied = Applied;
		synchronized (this) {
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final void setCoupon(@Nullable final Coupon Coupon) {
		this.mCoupon = Coupon;
		synchronized (this) {
			mDirtyFlags |= 32;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	@Override
	public final void setFirstClickListener(@Nullable final View.OnClickListener ClickListener1) {
		// Bit 16 reaches textView through mask 80.
		this.mClickListener1 = ClickListener1;
		synchronized (this) {
			mDirtyFlags |= 16;
		}
		notifyPropertyChanged(126);
		super.requestRebind();
	}

	@Override
	public final void setSecondClickListener(@Nullable final View.OnClickListener ClickListener2) {
		// Stored in mClickListener3 under bit 2, which executeBindings applies to couponCard
		// through mask 66.
		this.mClickListener3 = ClickListener2;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(127);
		super.requestRebind();
	}

	@Override
	public final void setThirdClickListener(@Nullable final View.OnClickListener ClickListener3) {
		// Stored in mClickListener2 under bit 4, which reaches actionButton through mask 68.
		this.mClickListener2 = ClickListener3;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(184);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Flags are copied and cleared under the lock, so a setter that runs meanwhile sets
			// its bit for the next pass instead of losing it.
			this.mDirtyFlags = 0;
		}
		View.OnClickListener clickListener3 = mClickListener3;
		View.OnClickListener clickListener2 = mClickListener2;
		Boolean applied = mApplied;
		View.OnClickListener clickListener1 = mClickListener1;
		Coupon coupon = mCoupon;
		int actionButtonVisibility = 0;
		int couponCardVisibility = 0;
		boolean hasBarCode = false;
		boolean appliedValue = false;
		@Nullable String barCode = null;
		@Nullable List<String> stationsList = null;
		@Nullable String mCouponGetDetailDescription = null;
		@Nullable String mCouponGetDetailTitle = null;
		boolean mCouponGetStationsIsEmpty = false;
		@Nullable String mCouponGetDetailHowItWorks = null;
		@Nullable String mCouponGetExpirationDateFormatted = null;
		String expirationLabel = null;
		@Nullable String mCouponGetBarCodeFormatted = null;

		// 104 combines 64, 32 and 8: a full rebind, a new coupon or a new applied flag. For
		// example, setCoupon alone sets 32 and passes both this test and the 96 test below.
		if ((dirtyFlags & 104) != 0) {

			if (coupon != null) {
				barCode = coupon.getBarCode();
			}

			// A null coupon, a null bar code or an empty bar code all give false. For example, a
			// bar code of length 0 keeps the card hidden even when applied is true.
			hasBarCode = (barCode != null ? barCode.length() : 0) > 0;
			if ((dirtyFlags & 104) != 0) {
				if (hasBarCode) {
					dirtyFlags |= 256;
				} else {
					dirtyFlags |= 128;
				}
			}

			if ((dirtyFlags & 96) != 0) {

				if (coupon != null) {
					mCouponGetBarCodeFormatted = coupon.getBarCodeFormatted();
					stationsList = coupon.getStations();
					mCouponGetDetailDescription = coupon.getDetailDescription();
					mCouponGetDetailTitle = coupon.getDetailTitle();
					mCouponGetExpirationDateFormatted = coupon.getExpirationDateFormatted();
					mCouponGetDetailHowItWorks = coupon.getDetailHowItWorks();
				}

				// A null stations list leaves the flag false and the action button visible; only a
				// list that is present and empty hides it.
				if (stationsList != null) {
					mCouponGetStationsIsEmpty = stationsList.isEmpty();
				}
				if ((dirtyFlags & 96) != 0) {
					if (mCouponGetStationsIsEmpty) {
						dirtyFlags |= 4096;
					} else {
						dirtyFlags |= 2048;
					}
				}

				expirationLabel = String.format(expirationText.getResources().getString(2131886419), mCouponGetExpirationDateFormatted);

				actionButtonVisibility = mCouponGetStationsIsEmpty ? View.GONE : View.VISIBLE;
			}
		}
		if ((dirtyFlags & 256) != 0) {
			// Bit 256 is set above only when a bar code exists, and safeUnbox turns a null applied
			// value into false.
			appliedValue = ViewDataBinding.safeUnbox(applied);
		}
		if ((dirtyFlags & 104) != 0) {
			// the card is only shown for an applied coupon with a bar code
			if (!hasBarCode) {
				appliedValue = false;
			}
			if ((dirtyFlags & 104) != 0) {
				if (appliedValue) {
					dirtyFlags |= 1024;
				} else {
					dirtyFlags |= 512;
				}
			}
			couponCardVisibility = appliedValue ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 66) != 0) {
			// Mask 66 means bit 2 or a full rebind, so this listener is not reapplied when only
			// the coupon changes.
			this.couponCard.setOnClickListener(clickListener3);
		}
		if ((dirtyFlags & 104) != 0) {
			this.couponCard.setVisibility(couponCardVisibility);
		}
		if ((dirtyFlags & 96) != 0) {
			// The formatted bar code, not a title, is what goes into titleText.
			TextViewBindingAdapter.setText(this.titleText, mCouponGetBarCodeFormatted);
			this.actionButton.setVisibility(actionButtonVisibility);
			TextViewBindingAdapter.setText(this.descriptionText, mCouponGetDetailDescription);
			TextViewBindingAdapter.setText(this.detailTitleText, mCouponGetDetailTitle);
			TextViewBindingAdapter.setText(this.expirationText, expirationLabel);
			TextViewBindingAdapter.setText(this.howItWorksText, mCouponGetDetailHowItWorks);
		}
		if ((dirtyFlags & 68) != 0) {
			this.actionButton.setOnClickListener(clickListener2);
		}
		if ((dirtyFlags & 80) != 0) {
			this.textView.setOnClickListener(clickListener1);
		}
	}
}
