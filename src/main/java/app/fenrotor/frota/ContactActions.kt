/*
 * Builds a tel: URI from the contact's phone and hands it to the dialer through an ACTION_DIAL
 * intent.
 */
package app.fenrotor.frota

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import contacts.ContactItem

/**
 * Opens the dialer with a phone contact's number prefilled (the call itself is left to the user);
 * an empty number opens nothing.
 */
fun openContactsActivityForItem(activity: Activity, item: ContactItem) {
    val phone = item.phone
    // TextUtils.isEmpty is true for both null and "", so neither value starts an activity.
    if (!TextUtils.isEmpty(phone)) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
