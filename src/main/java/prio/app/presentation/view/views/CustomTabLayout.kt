/*
 * Gives every tab an equal share of the screen width as its minimum width, set before each measure
 * pass.
 */
package prio.app.presentation.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CustomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        // Integer division by the tab count, taken as at least one.
        val tabMinWidth = context.resources.displayMetrics.widthPixels / tabCount.coerceAtLeast(1)

        for (i in 0 until tabCount)
            tabStrip.getChildAt(i).minimumWidth = tabMinWidth

        // The widths are set before measuring so this pass uses them: 1080 px over 3 tabs gives
        // each tab at least 360 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
