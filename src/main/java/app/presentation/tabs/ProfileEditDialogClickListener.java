/*
 * Handles dialog clicks for several screens; the tag given at construction decides both how the
 * stored object is cast and what a click does. Tag 0 maps a picked item to the gender of the
 * profile being edited. The other tags do one of these: dismiss and notify a listener, finish the
 * splash screen, run a callback, cancel the payment-PIN step, or call j() on the stored object. If
 * the tag and the object do not match, the click throws a ClassCastException; construction does
 * not.
 */
package app.presentation.tabs;

import prio.app.R;

import android.content.DialogInterface;

import app.presentation.tour2.BaseToolbarActivity;

import dialogs.DismissListener;

import errors.ErrorHandler;

import app.presentation.home.CouponMinimumAlertParams;
import app.presentation.home.PersonalTransactionAction;

import app.consumption.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.GenderType;
import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;

public final class ProfileEditDialogClickListener implements DialogInterface.OnClickListener {

	public ProfileEditDialogClickListener(int tag, Object aux_class) {
		this.tag = tag;
		this.aux_class = aux_class;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Object obj = aux_class;
		switch (tag) {
			case 0:
				int sexAux = ProfileEditActivity.DEFAULT_CODE;
				BaseToolbarActivity editActivity = (ProfileEditActivity) obj;
				editActivity.getClass();
				GenderType sexType;

				// The clicked item index picks the gender: 0 is male, 1 is female, and any other
				// index is unknown, so the order of the dialog's items must match.
				switch (i) {
					case 0:
						sexType = GenderType.MALE;
						break;

					case 1:
						sexType = GenderType.FEMALE;
						break;

					default:
						sexType = GenderType.UNKNOWN;
				}

				ProfileViewModel profileDataModel = (ProfileViewModel) editActivity.viewModel;
				profileDataModel.user.setGender(sexType);
				profileDataModel.updateChangedFlag();
				// Gender changes notify property 164; the birth-date listener notifies 151.
				profileDataModel.notifyPropertyChanged(164);
				break;

			case 1:
				// The dialog is dismissed before the listener runs, and a null listener only
				// dismisses.
				dialogInterface.dismiss();
				DismissListener dialogListener = (DismissListener) obj;
				if (dialogListener != null) {
					dialogListener.onDismiss();
				}
				break;

			case 2:
				int binAux = SplashActivity.DEFAULT_FLAG;
				((SplashActivity) obj).finish();
				break;

			case 3:
				int codeAux = SplashActivity.DEFAULT_FLAG;
				((kotlin.jvm.functions.Function0) obj).invoke();
				break;

			case 4:
				PrioFrotaPaymentPinStep1Activity step1Activity = (PrioFrotaPaymentPinStep1Activity) obj;
				Intrinsics.checkNotNullParameter(step1Activity, "this$0");
				// The result is set before finish so that it reaches the activity that started
				// this step.
				step1Activity.setResult(0);
				step1Activity.finish();
				break;

			case 5:
				int ex = FenroTorServiceStep1Activity.DEFAULT_FLAG;
				((PersonalTransactionAction) obj).j();
				break;

			case 6:
				int uRL = FenroTorServiceStep1Activity.DEFAULT_FLAG;
				((ErrorHandler) obj).j();
				break;

			default:
				int xaux = FenroTorServiceStep2Activity.DEFAULT_FLAG;
				((CouponMinimumAlertParams) obj).onYesClick.j();
				break;
		}
	}

	/**
	 * Tags 0 to 6 have their own branch, and any other value takes the coupon path.
	 */
	public final int tag;

	public final Object aux_class;
}
