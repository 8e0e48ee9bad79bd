package app.presentation.tabs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.presentation.tour2.BaseToolbarActivity;

import app.consumption.ProfileViewModel;

import b8.A_2;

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
		// DatePicker months are zero-based; this converts to 1 to 12 before building the date.
		int monthOfYear = month + 1;
		b8.h_2 pickedDate = b8.h_2.r(year, monthOfYear, day);
		A_2 zoneAux = A_2.k();
		b8.h_2 todayDateAux = b8.h_2.q(new b8.a_2(zoneAux));
		// A date after today is dropped silently, as a guard on top of the picker's max date.
		boolean isAfterToday = pickedDate.m(todayDateAux);
		if (!isAfterToday) {
    		ProfileViewModel profileViewModel = (ProfileViewModel) activity.viewModel;
			b8.h_2 birthDate = b8.h_2.r(year, monthOfYear, day);
			profileViewModel.user.setBirthDate(birthDate);
			profileViewModel.updateChangedFlag();
			// 151 is the binding id of the changed birth date property; the flag is updated first
			// so bindings see it.
			profileViewModel.notifyPropertyChanged(151);
		}
	}

	public final ProfileEditActivity profileEditActivity;
}
