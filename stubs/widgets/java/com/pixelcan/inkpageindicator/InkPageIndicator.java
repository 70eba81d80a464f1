// A small stand-in for the unserved library InkPageIndicator, written for this app: one dot per
// page of a ViewPager, the current page's dot drawn darker and moved along while the pager scrolls.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one grey dot per page of the attached ViewPager's adapter, centred within the padding, and
 * a darker dot at scroll position plus offset, so it slides between dots as the page listener
 * updates both and redraws; with no pager or adapter it draws nothing.
 */
public class InkPageIndicator extends View {
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF616161;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float diameter;
    private final float gap;

    private ViewPager viewPager;
    private int scrollPosition;
    private float scrollOffset;

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dot size, gap and colours are fixed here; the library reads them from XML attributes.
        diameter = 8 * density;
        gap = 8 * density;
        dotPaint.setColor(DOT_COLOR);
        selectedPaint.setColor(SELECTED_DOT_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        scrollPosition = viewPager.getCurrentItem();
        scrollOffset = 0f;
        viewPager.addOnPageChangeListener(pageListener);
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float radius = diameter / 2f;
        float step = diameter + gap;
        float rowWidth = count * diameter + (count - 1) * gap;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft() + (innerWidth - rowWidth) / 2f;
        float cy = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + radius + i * step, cy, radius, dotPaint);
        }
        float position = Math.min(count - 1, Math.max(0f, scrollPosition + scrollOffset));
        canvas.drawCircle(left + radius + position * step, cy, radius, selectedPaint);
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollOffset == 0f) {
                scrollPosition = position;
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
                scrollPosition = viewPager.getCurrentItem();
                scrollOffset = 0f;
                invalidate();
            }
        }
    };
}
