/*
 * Extension helpers for the fleet PIN screen's PinView, plus a dialog button listener.
 */
package app.telladex

import android.content.DialogInterface
import prio.app.presentation.view.views.PinView

// The fleet PIN screen's calls on its PIN view and dialogs.

/** Sets the PIN shown (an empty one clears the entry). */
fun PinView.setPin(value: String) {
    pin = value
}

/** Runs [listener] with the PIN once all its digits are typed. */
fun PinView.setOnDigitsFilledListener(listener: (String) -> Any?) {
    // The wrapper discards whatever listener returns, so any lambda of one String can be passed.
    onDigitsFilledListener = { listener(it) }
}

/**
 * The button of the fleet PIN screen's limit dialog: kind 0 closes the dialog (its dismiss
 * listener then decides what follows).
 */
class ConsumptionsTabAdapter(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button dismisses, whatever which or kind are.
        dialog.dismiss()
    }
}
