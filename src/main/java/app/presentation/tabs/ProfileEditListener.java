/*
 * Serves ProfileEditActivity in two roles: an RxJava consumer whose input and action depend on the
 * tag given at construction, and a menu item click handler that forwards to the activity. Tags 0,
 * 2, 4 and 6 hand a Disposable to the activity's stop disposables. Tag 1 opens the NIF list or the
 * password change screen, tag 3 updates the menu icon, tag 5 shows the gender list, and any other
 * tag opens the birth date picker. The gender list's picks go to ProfileEditDialogClickListener
 * and the date picker's to BirthDatePickerListener, and both write into the profile view model.
 */
package app.presentation.tabs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.DatePicker;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;

/**
 * Callbacks of ProfileEditActivity, chosen by tag, and its menu item click handler.
 */
public final class ProfileEditListener implements io.reactivex.functions.Consumer, widget.ActivityFactory {

	public ProfileEditListener(ProfileEditActivity profileEditActivity, int tag) {
		this.tag = tag;
		this.profileEditActivity = profileEditActivity;
	}

	@Override
	public void accept(Object obj) {
		ProfileEditActivity activity = this.profileEditActivity;
		switch (tag) {
            case 0: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int requestCode = ProfileEditActivity.DEFAULT_CODE;
                activity.addStopDisposable(disposable);
                return;
            }

            case 1: {
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int resultCode = ProfileEditActivity.DEFAULT_CODE;
                activity.getClass();
                // NIF_LIST is started for a result with request code 1, PWD_CHANGE is a plain
                // start, and any other target is ignored.
                if (screenEvent.screen.equals(NavigationTarget.NIF_LIST)) {
                    int value = NifListActivity.DEFAULT_CODE;
                    activity.startActivityForResult(new Intent(activity, NifListActivity.class), 1);
                } else {
                    NavigationTarget screen = NavigationTarget.PWD_CHANGE;
                    if (screenEvent.screen.equals(screen)) {
                        int defaultValue = ProfileChangePwdActivity.DEFAULT_CODE;
                        activity.startActivity(new Intent(activity, ProfileChangePwdActivity.class));
                    }
                }
                return;
            }

            case 2: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int code = ProfileEditActivity.DEFAULT_CODE;
                activity.addStopDisposable(disposable);
                return;
            }

            case 3: {
                Boolean enabled = (Boolean) obj;
                int code = ProfileEditActivity.DEFAULT_CODE;
                // The emitted flag is passed to updateMenuIcon as it is.
                activity.updateMenuIcon(enabled);
                return;
            }

            case 4: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int code = ProfileEditActivity.DEFAULT_CODE;
                activity.addStopDisposable(disposable);
                return;
            }

            case 5: {
                // The emitted value is not read; each emission shows the gender list, and tag 0 of
                // ProfileEditDialogClickListener handles the pick.
                Optional gender = (Optional) obj;
                int defaultValue = ProfileEditActivity.DEFAULT_CODE;
                activity.getClass();
                new AlertDialog.Builder(activity).setItems(R.array.gender_array, new ProfileEditDialogClickListener(0, activity)).show();
                return;
            }

            case 6: {
                io.reactivex.disposables.Disposable subs = (io.reactivex.disposables.Disposable) obj;
                int code = ProfileEditActivity.DEFAULT_CODE;
                activity.addStopDisposable(subs);
                return;
            }

            default: {
                Optional selectedBirthDateOpt = (Optional) obj;
                int code = ProfileEditActivity.DEFAULT_CODE;
                ProfileEditActivity pclass = this.profileEditActivity;
                pclass.getClass();
                org.threeten.bp.LocalDate selectedBirthDate;
                // With no stored birth date, the picker opens on today in the device's zone.
                if (selectedBirthDateOpt.isPresent()) {
                    selectedBirthDate = (org.threeten.bp.LocalDate) selectedBirthDateOpt.get();
                } else {
                    org.threeten.bp.LocalDate dateConstant = org.threeten.bp.LocalDate.MIN;
                    selectedBirthDate = org.threeten.bp.LocalDate.now(org.threeten.bp.Clock.system(ZoneId.systemDefault()));
                }

                // The month is made 0-based for the picker, so a stored 1990-03-15 opens as year
                // 1990, month 2, day 15.
                DatePickerDialog birthDatePicker = new DatePickerDialog(pclass, 2131951641, new BirthDatePickerListener(pclass), selectedBirthDate.getYear(), selectedBirthDate.getMonthValue() - 1, selectedBirthDate.getDayOfMonth());
                DatePicker pickerInternal = birthDatePicker.getDatePicker();
                org.threeten.bp.LocalDate todayDate = org.threeten.bp.LocalDate.now(org.threeten.bp.Clock.system(ZoneId.systemDefault()));
                ZoneId zone = ZoneId.systemDefault();
                org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(zone, "zone");
                // The latest allowed date is the start of today in the device's zone. It begins as
                // local midnight and is then adjusted for offset transitions.
                LocalDateTime todayTime = LocalDateTime.of(todayDate, LocalTime.MIDNIGHT);
                if (!(zone instanceof ZoneOffset)) {
                    org.threeten.bp.zone.ZoneOffsetTransition transition = zone.getRules().getTransition(todayTime);
                    // A start of day inside a gap is moved past the gap
                    if (transition != null && transition.isGap()) {
                        // For example, a gap from 00:00 to 01:00 with offset +00:00 before and
                        // +01:00 after gives 3600 seconds, so midnight becomes 01:00, the first
                        // valid time of that day.
                        long gap = transition.getOffsetAfter().getTotalSeconds() - transition.getOffsetBefore().getTotalSeconds();
                        todayTime = transition.getDateTimeBefore().plusSeconds(gap);
                    }
                }

                // With no preferred offset, ofLocal takes the earlier offset when the time falls
                // in an overlap.
                ZonedDateTime today = ZonedDateTime.ofLocal(todayTime, zone, null);
                // Epoch seconds plus the time's nanos, which are zero at a midnight start, become
                // milliseconds. Days after today can't be picked, and BirthDatePickerListener
                // still checks the pick against today.
                pickerInternal.setMaxDate(org.threeten.bp.Instant.ofEpochSecond(today.toEpochSecond(), today.toLocalDateTime().toLocalTime().getNano()).toEpochMilli());
                birthDatePicker.show();
                return;
            }
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Menu clicks go to the activity's static handler, with the activity passed as the first
		// argument.
		return ProfileEditActivity.handleOptionsItem(profileEditActivity, item);
	}

	/**
	 * Tags 0 to 6 have their own branch, and any other value opens the birth date picker.
	 */
	public final int tag;

	public final ProfileEditActivity profileEditActivity;
}
