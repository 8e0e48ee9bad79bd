package keyboard

import android.view.View
import views.ViewUtils

/** Focuses view and opens the soft keyboard for it. */
fun showSoftInput(view: View) = ViewUtils.showKeyboard(view)
