// Stand-in for the LoopView library's com.weigan.loopview.LoopView (the library can't be had here):
// a plain vertical picker wheel. It draws the selected item in the middle row with its neighbours
// above and below; dragging up/down moves the selection one item per row height, reporting to the
// OnItemScrollListener.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 2;
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private int selected;
    private OnItemScrollListener scrollListener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private float downY;
    private int downSelected;
    private int totalScrollY;
    private int state = SCROLL_STATE_IDLE;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * sp);
        centerPaint.setColor(0xFF313131);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * sp);
        outerPaint.setColor(0xFFAFAFAF);
        itemHeight = (int) (18 * sp * 2);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        selected = initPosition;
        invalidate();
    }

    public int getSelectedItem() {
        if (items.isEmpty()) return 0;
        return Math.max(0, Math.min(selected, items.size() - 1));
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        int sel = getSelectedItem();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int rows = getHeight() / itemHeight / 2 + 1;
        for (int d = -rows; d <= rows; d++) {
            int i = sel + d;
            if (i < 0 || i >= items.size()) continue;
            Paint p = d == 0 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(items.get(i), cx, cy + d * itemHeight - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = getSelectedItem();
                totalScrollY = 0;
                setState(SCROLL_STATE_DRAGGING);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                totalScrollY = (int) (downY - event.getY());
                // The selection stops at the first and last item and jumps straight to the nearest
                // row, with no fling or settle animation, while the library wheel loops around by
                // default and keeps scrolling with inertia.
                int next = Math.max(0, Math.min(items.size() - 1, downSelected + Math.round(totalScrollY / (float) itemHeight)));
                if (next != selected) {
                    selected = next;
                    invalidate();
                }
                if (scrollListener != null) scrollListener.onItemScrolling(this, selected, state, totalScrollY);
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                setState(SCROLL_STATE_IDLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setState(SCROLL_STATE_IDLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void setState(int newState) {
        int old = state;
        state = newState;
        if (old != newState && scrollListener != null) {
            scrollListener.onItemScrollStateChanged(this, getSelectedItem(), old, newState, totalScrollY);
        }
    }
}
