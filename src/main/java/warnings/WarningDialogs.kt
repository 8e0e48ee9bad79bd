/*
 * Starts the warning activity for a result with the error as an extra, so the caller's
 * onActivityResult receives the choice under requestCode.
 */
package warnings

import android.app.Activity
import android.content.Intent
import app.tallevia.TalleViaError
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity

/**
 * Opens the pay-in-store warning for [error]; its choice comes back to [activity] under
 * [requestCode] as a dialog button (positive to retry or choose another method, negative to
 * cancel all).
 */
object WarningDialogs {

    @JvmStatic
    fun showWarning(activity: Activity, error: TalleViaError, requestCode: Int) {
        val intent = Intent(activity, TalleViaWarningActivity::class.java)
        // The error travels inside the Intent, so TalleViaError must be Parcelable or Serializable
        // for a putExtra overload to accept it.
        intent.putExtra(TalleViaWarningActivity.EXTRA_FOR_ERROR, error)
        activity.startActivityForResult(intent, requestCode)
    }
}
