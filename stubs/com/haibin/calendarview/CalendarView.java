// Stand-in for com.haibin.calendarview.CalendarView of the project's modified copy of the haibin
// CalendarView library (not available). It shows one month as a 6 x 7 grid (days of the
// neighbouring months fill the first and last rows) drawn by a MonthView subclass, marks today,
// keeps one selected day (today at first), merges the scheme days it is given into the grid, and
// switches month by scrollToCalendar, by tapping a neighbouring month's day or by a horizontal
// fling (when setMonthViewScrollable allows it).
//
// Layout attributes, read by name from the app namespace when present: month_view (class name of
// the MonthView subclass; without it com.welvelia.zao.view.calendar.SimpleMonthView is used when
// present, else a plain numbered grid), calendar_height (row height), selected_theme_color,
// selected_text_color, other_month_text_color, scheme_theme_color.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range, where the haibin CalendarView calls
         * it when a day outside its set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String DEFAULT_MONTH_VIEW = "com.welvelia.zao.view.calendar.SimpleMonthView";

    final MonthView monthView;
    /** Row height from calendar_height, 0 = MonthView default (56dp). */
    int itemHeight;
    int schemeColor = 0x50CFCFCF;
    /** The selected day, one of the grid's Calendars. */
    Calendar selected;

    private int shownYear;
    private int shownMonth;
    private int selYear;
    private int selMonth;
    private int selDay;
    private int weekStart = java.util.Calendar.SUNDAY;
    private boolean monthScrollable = true;
    private final Map<Integer, Calendar> schemes = new LinkedHashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        Integer selectedColor = null, selectedTextColor = null, otherTextColor = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("month_view".equals(name)) monthViewClass = attrs.getAttributeValue(i);
                else if ("calendar_height".equals(name)) itemHeight = dimension(context, attrs, i);
                else if ("selected_theme_color".equals(name)) selectedColor = color(context, attrs, i);
                else if ("selected_text_color".equals(name)) selectedTextColor = color(context, attrs, i);
                else if ("other_month_text_color".equals(name)) otherTextColor = color(context, attrs, i);
                else if ("scheme_theme_color".equals(name)) {
                    Integer c = color(context, attrs, i);
                    if (c != null) schemeColor = c;
                }
            }
        }
        monthView = createMonthView(context, monthViewClass);
        monthView.host = this;
        if (selectedColor != null) monthView.mSelectedPaint.setColor(selectedColor);
        if (selectedTextColor != null) monthView.mSelectTextPaint.setColor(selectedTextColor);
        if (otherTextColor != null) monthView.mOtherMonthTextPaint.setColor(otherTextColor);
        monthView.mSchemePaint.setColor(schemeColor);
        // MATCH_PARENT: the month view fills a fixed-height CalendarView, and under wrap_content it
        // measures itself as six rows.
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selYear = shownYear = now.get(java.util.Calendar.YEAR);
        selMonth = shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        selDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        rebuild();
    }

    // ---- API the app calls ----

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Sets the listener and reports the current selection to it (not as a click). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            post(() -> {
                if (selectListener == listener && selected != null) listener.onCalendarSelect(selected, false);
            });
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        rebuild();
    }

    public void setMonthViewScrollable(boolean scrollable) {
        monthScrollable = scrollable;
    }

    /** Shows the month of year/month (1..12) and selects that day, reporting it to the listener. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored and the month switches at once, where the haibin CalendarView
        // animates the scroll when it is true.
        select(year, month, day, false);
    }

    public void addSchemeDate(Calendar calendar) {
        // Stores a Calendar even without scheme text, which the haibin CalendarView skips; such a
        // day still gets the entry's mode and fork fields copied into the grid but hasScheme is
        // false, so onDrawScheme is not called for it.
        if (calendar == null) return;
        schemes.put(key(calendar.getYear(), calendar.getMonth(), calendar.getDay()), calendar);
        rebuild();
    }

    public void clearSchemeDate() {
        schemes.clear();
        rebuild();
    }

    // ---- month view events ----

    void onDayTapped(Calendar calendar) {
        select(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
    }

    void onMonthFling(int delta) {
        if (!monthScrollable) return;
        int y = shownYear, m = shownMonth + delta;
        if (m > 12) {
            m = 1;
            y++;
        } else if (m < 1) {
            m = 12;
            y--;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean thisMonth = y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH) + 1;
        select(y, m, thisMonth ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1, false);
    }

    // ---- grid ----

    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = shownYear;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        day = Math.max(1, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        selYear = year;
        selMonth = month;
        selDay = day;
        shownYear = year;
        shownMonth = month;
        rebuild();
        if (yearChangeListener != null && oldYear != year) yearChangeListener.onYearChange(year);
        if (selectListener != null && selected != null) selectListener.onCalendarSelect(selected, isClick);
    }

    private void rebuild() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int ty = now.get(java.util.Calendar.YEAR), tm = now.get(java.util.Calendar.MONTH) + 1,
                td = now.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> items = new ArrayList<>(MonthView.ROWS * 7);
        selected = null;
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentShowMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            day.setCurrentDay(day.sameDay(ty, tm, td));
            Calendar scheme = schemes.get(key(day.getYear(), day.getMonth(), day.getDay()));
            if (scheme != null) day.copySchemeFrom(scheme);
            if (day.sameDay(selYear, selMonth, selDay)) selected = day;
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.items = items;
        monthView.invalidate();
    }

    private static int key(int y, int m, int d) {
        return (y * 100 + m) * 100 + d;
    }

    // ---- construction helpers ----

    private static MonthView createMonthView(Context context, String className) {
        for (String name : new String[]{className, DEFAULT_MONTH_VIEW}) {
            if (name == null || name.isEmpty()) continue;
            try {
                Class<?> cls = Class.forName(name.startsWith(".") ? context.getPackageName() + name : name);
                return (MonthView) cls.getConstructor(Context.class).newInstance(context);
            } catch (ClassNotFoundException e) {
                // try the next one
            } catch (Exception e) {
                throw new IllegalStateException("cannot create month view " + name, e);
            }
        }
        return new PlainMonthView(context);
    }

    private static Integer color(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return context.getResources().getColor(res, context.getTheme());
        String v = attrs.getAttributeValue(i);
        try {
            return v == null ? null : Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int dimension(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return context.getResources().getDimensionPixelSize(res);
        String v = attrs.getAttributeValue(i);
        if (v == null) return 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9.]+)\\s*([a-z]*)").matcher(v.trim());
        if (!m.matches()) return 0;
        float n = Float.parseFloat(m.group(1));
        String unit = m.group(2);
        int u = unit.equals("px") ? TypedValue.COMPLEX_UNIT_PX
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return (int) TypedValue.applyDimension(u, n, context.getResources().getDisplayMetrics());
    }

    /** Month view used when no MonthView subclass is named or present: numbered days only. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentShowMonth() ? mSelectTextPaint : mOtherMonthTextPaint);
        }
    }
}
