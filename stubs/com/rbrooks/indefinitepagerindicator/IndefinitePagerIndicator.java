// Stand-in for com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator (indefinitepagerindicator is not
// served): a row of dots, one for each page of the attached ViewPager, the current page's dot filled.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selected;

    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach View; the library reads dot colours, sizes, spacing and count from
     * them, where here both colours are fixed.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.parseColor("#0D47A1"));
        dotPaint.setColor(Color.parseColor("#B0BEC5"));
    }

    public void attachViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(listener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(listener);
            selected = pager.getCurrentItem();
        }
        invalidate();
    }

    /** attachViewPager, under the short name some callers use. */
    public void d(ViewPager pager) {
        attachViewPager(pager);
    }

    private int pageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (12 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        float spacing = 12 * density;
        float start = (getWidth() - (count - 1) * spacing) / 2f;
        float y = getHeight() / 2f;
        // Every page gets a dot here, so many pages overflow the width; the library shows a set
        // number of dots and shrinks the end ones.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, y, radius, i == selected ? selectedPaint : dotPaint);
        }
    }
}
