/*
 * Shows a four-digit pin as four dot images and takes its digits from the soft keyboard. Key
 * presses edit pin. Setting pin trims it to four characters and sets filledDigitsCount. That marks
 * as many dots selected as there are digits and, once all four are filled, passes the pin to
 * onDigitsFilledListener. Taking the focus while enabled opens a numeric keyboard connected
 * through onCreateInputConnection.
 */
package prio.app.presentation.view.views

import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import keyboard.showSoftInput
import prio.app.R
import viewbinding.ViewPinBinding

class PinView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    val binding: ViewPinBinding
    var filledDigitsCount = 0
        private set(value) {
            // The count is capped at the number of dots, and dots with an index below it are
            // selected; a count of 2 selects the first two.
            field = value.coerceAtMost(digitViewsArray.size)
            digitViewsArray.forEachIndexed { index, digitView ->
                digitView.isSelected = index < field
            }
            // This fires on every assignment that reaches four, so setting an already full pin
            // again calls the listener again.
            if (field == digitViewsArray.size) {
                onDigitsFilledListener?.invoke(pin)
            }
        }

    var onDigitsFilledListener: ((String) -> Unit)? = null

    /** Sets the listener of a full pin, as a call for Kotlin screens; null removes it. */
    @JvmName("setDigitsFilledListener")
    fun setOnDigitsFilledListener(listener: ((String) -> Unit)?) {
        onDigitsFilledListener = listener
    }

    var pin = ""
        set(value) {
            field = value.take(digitViewsArray.size)
            // The field is stored before the count is set, so the listener receives the trimmed
            // pin: "12345" becomes "1234" and fires it.
            filledDigitsCount = field.length
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pin, this, false)
        addView(view)
        binding = ViewPinBinding.bind(view)

        // Lets a touch give the view focus, which onFocusChanged turns into the keyboard.
        isFocusableInTouchMode = true
    }

    private val digitViewsArray: Array<ImageView> by lazy { arrayOf(binding.digit1, binding.digit2, binding.digit3, binding.digit4) }

    /** A tap on any of the dots takes the focus, which opens the keyboard (onFocusChanged). */
    fun setFieldsClick() {
        digitViewsArray.forEach { digitView -> digitView.setOnClickListener { requestFieldFocus() } }
    }

    /** Takes the focus, so the keyboard opens while the view is enabled. */
    fun requestFieldFocus() {
        requestFocus()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        outAttrs?.apply {

            inputType = InputType.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        return BaseInputConnection(this, false)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus && isEnabled) {
            showSoftInput(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (isEnabled) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on an empty pin leaves it empty.
                pin = pin.dropLast(1)
            } else if (event != null) {
                val pressedKey = event.unicodeChar.toChar()

                if (pressedKey.isDigit()) {
                    // Non-digit keys are ignored, and a fifth digit is cut off by the pin setter.
                    pin += pressedKey
                }
            }

            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
}
