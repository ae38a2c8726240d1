// Stand-in for com.haibin.calendarview.MonthView of the project's modified copy of the haibin
// CalendarView library (not available): the base class of the app's month view. It lays out the
// 6 x 7 day grid that its CalendarView gives it and, for each cell, calls the subclass hooks:
// onLoopStart, then onDrawSelected (the fork's six-argument form) and/or onDrawScheme, then
// onDrawText. A tap selects the day; a horizontal fling switches month when the CalendarView allows.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class MonthView extends View {
    static final int ROWS = 6;

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** Paint of scheme days (its colour is set to the day's scheme colour before onDrawScheme). */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Fill paint of the selected day. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text paint of the selected / current-month day (centred). */
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text paint of days outside the month on display (centred). */
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Free display flag of the fork, 0 by default. */
    protected int show_type;

    CalendarView host;
    List<Calendar> items;
    int defaultItemHeight;
    private boolean previewed;
    private final GestureDetector detector;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        defaultItemHeight = (int) (56 * density);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0x50CFCFCF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setTextSize(textSize);
        mSelectTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = indexAt(e.getX(), e.getY());
                if (index >= 0 && host != null) host.onDayTapped(items.get(index));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (host == null || Math.abs(vx) <= Math.abs(vy)) return false;
                host.onMonthFling(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    /** Called once the cell size is known, before the first cell is drawn. */
    protected void onPreviewHook() {
    }

    /** Called at the start of each cell, with its top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Draws the selected day. Returns true when onDrawScheme should also be called for it.
     * isSelected is true for the cell being drawn as selected.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                              boolean hasScheme, boolean isSelected);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                                       boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int itemHeight = host != null && host.itemHeight > 0 ? host.itemHeight : defaultItemHeight;
            height = itemHeight * ROWS + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = (h - getPaddingTop() - getPaddingBottom()) / ROWS;
        Paint.FontMetrics metrics = mSelectTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        previewed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || mItemWidth <= 0 || mItemHeight <= 0) return;
        if (!previewed) {
            previewed = true;
            onPreviewHook();
        }
        Calendar selected = host == null ? null : host.selected;
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = false;
                if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, true, true);
                if (drawScheme || !isSelected) {
                    int color = calendar.getSchemeColor();
                    mSchemePaint.setColor(color != 0 ? color : (host != null ? host.schemeColor : Color.LTGRAY));
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false, true);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    int indexAt(float px, float py) {
        if (items == null || mItemWidth <= 0 || mItemHeight <= 0) return -1;
        int col = (int) ((px - getPaddingLeft()) / mItemWidth);
        int row = (int) ((py - getPaddingTop()) / mItemHeight);
        if (px < getPaddingLeft() || py < getPaddingTop() || col < 0 || col > 6 || row < 0 || row >= ROWS) return -1;
        int index = row * 7 + col;
        return index < items.size() ? index : -1;
    }
}
