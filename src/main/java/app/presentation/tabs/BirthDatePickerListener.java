/*
 * Applies a date picked in the profile edit date dialog to the profile's birth date, but ignores
 * any date later than today in the device's time zone. On a valid pick it writes the date to the
 * view model's user, updates the changed flag and notifies property 151 so the form shows the new
 * value.
 */
package app.presentation.tabs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.presentation.tour2.BaseToolbarActivity;

import app.consumption.ProfileViewModel;

import org.threeten.bp.ZoneId;

import prio.app.presentation.view.activities.profile.ProfileEditActivity;

public final class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener {

	public BirthDatePickerListener(ProfileEditActivity profileEditActivity) {
		this.profileEditActivity = profileEditActivity;
    }

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
		int dateAux = ProfileEditActivity.DEFAULT_CODE;
		BaseToolbarActivity activity = this.profileEditActivity;
		activity.getClass();
		// DatePicker months start at 0 and LocalDate months start at 1, so picking March arrives
		// as 2 and is stored as 3.
		int monthOfYear = month + 1;
		org.threeten.bp.LocalDate pickedDate = org.threeten.bp.LocalDate.of(year, monthOfYear, day);
		ZoneId zoneAux = ZoneId.systemDefault();
		org.threeten.bp.LocalDate todayDateAux = org.threeten.bp.LocalDate.now(org.threeten.bp.Clock.system(zoneAux));
		boolean isAfterToday = pickedDate.isAfter(todayDateAux);
		// Today itself is accepted; only a strictly later date is dropped, and nothing tells the
		// user.
		if (!isAfterToday) {
    		ProfileViewModel profileViewModel = (ProfileViewModel) activity.viewModel;
			org.threeten.bp.LocalDate birthDate = org.threeten.bp.LocalDate.of(year, monthOfYear, day);
			profileViewModel.user.setBirthDate(birthDate);
			profileViewModel.updateChangedFlag();
			profileViewModel.notifyPropertyChanged(151);
		}
	}

	public final ProfileEditActivity profileEditActivity;
}
