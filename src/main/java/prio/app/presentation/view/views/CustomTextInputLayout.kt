/*
 * Moves the floating label of a TextInputLayout so its collapsed position starts where the edit
 * text's content starts. The constructor looks up, by reflection, the layout's private label
 * helper, that helper's collapsed bounds rectangle and its recalculate method. Each layout pass
 * then sets the rectangle's left edge and invokes recalculate. If a lookup throws one of the
 * caught exceptions, all three references are cleared, so later layout passes skip the adjustment.
 */
package prio.app.presentation.view.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CustomTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs, 0) {

    private var collapsedBounds: Rect? = null
    private var collapsingTextHelper: Any? = null
    private var recalculateMethod: Method? = null

    init {
        try {
            val mCollapsingTextHelperField: Field =
                    TextInputLayout::class.java.getDeclaredField("T0")

            mCollapsingTextHelperField.isAccessible = true
            // The helper is read from this instance, so each layout adjusts only its own label.
            collapsingTextHelper = mCollapsingTextHelperField.get(this)

            collapsedBounds =
                    collapsingTextHelper?.javaClass?.getDeclaredField("collapsedBounds")
                            ?.apply { isAccessible = true }?.let { mCollapsedBoundsField ->
                        mCollapsedBoundsField.get(collapsingTextHelper)
                    } as Rect

            recalculateMethod =
                    collapsingTextHelper?.javaClass?.getDeclaredMethod("recalculate")
        } catch (e: NoSuchFieldException) {
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null

            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null

            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            collapsingTextHelper = null
            collapsedBounds = null
            recalculateMethod = null

            e.printStackTrace()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (collapsingTextHelper != null) {
            try {
                // An edit text at left 24 with left padding 12 puts the collapsed left edge at 36,
                // and recalculate is invoked on the helper only after the bounds change.
                collapsedBounds?.left = editText?.left!! + editText?.paddingLeft!!
                recalculateMethod?.invoke(collapsingTextHelper)
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }
}
