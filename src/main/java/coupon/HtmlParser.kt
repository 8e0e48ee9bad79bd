/*
 * Turns an HTML string into a Spanned with FROM_HTML_MODE_LEGACY. This two-argument Html.fromHtml
 * exists only from API 24.
 */
package coupon

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** Reads the HTML of a text resource into styled text, links included (API 24 and up). */
object HtmlParser {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
