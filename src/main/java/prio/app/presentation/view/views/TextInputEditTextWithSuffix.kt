/*
 * Draws a fixed suffix string after the typed text of a material edit text. A text watcher keeps
 * drawSuffix true while there is text. onDraw then draws the suffix on the text baseline after the
 * measured text. onFinishInflate copies the field's text color, size and typeface into the suffix
 * paint once.
 */
package prio.app.presentation.view.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import prio.app.R

/**
 * TextInputEditText that shows a suffix after the text of the EditText.
 */
class TextInputEditTextWithSuffix(context: Context, attrs: AttributeSet) :
        TextInputEditText(context, attrs) {

    val suffixPaint = TextPaint()
    var suffix: String = ""
    private var drawSuffix = false
    private val suffixMinX: Float

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the view's own text after each change, so an empty field hides the suffix.
                drawSuffix = text?.isNotEmpty() == true
            }
        })
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextInputEditTextWithSuffix, 0, 0)
        suffix = attributes.getString(0).orEmpty()
        suffixMinX = attributes.getDimension(1, 0.0f)
        attributes.recycle()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // if text has content, draw suffix
        if (drawSuffix) {
            suffixPaint.apply {
                val length: Float = measureText(text.toString()) + paddingLeft
                // ensure suffix will be always draw after a specific gap from left
                val x = if (length < suffixMinX) suffixMinX else length
                c.drawText(suffix, x, baseline.toFloat(), this)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        suffixPaint.apply {
            color = currentTextColor
            // These are copied once, so later changes to the field's style don't reach the paint.
            textSize = this@TextInputEditTextWithSuffix.textSize
            textAlign = Paint.Align.LEFT
            typeface = this@TextInputEditTextWithSuffix.typeface
        }
    }
}
