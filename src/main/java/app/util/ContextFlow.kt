/*
 * Tries the store app's market: URI first and falls back to the web page only when no activity
 * handles it. If the web intent also finds no handler, that ActivityNotFoundException is not
 * caught.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Goes on to the app's page in the store, where the user rates it; the web page when no store app
 * answers.
 */
fun Context.continueFlow() {
    // FLAG_ACTIVITY_NEW_TASK is needed because the receiver can be any Context, not only an
    // activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
