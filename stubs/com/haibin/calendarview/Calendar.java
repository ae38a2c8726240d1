// Stand-in for com.haibin.calendarview.Calendar of the project's modified copy of the haibin
// CalendarView library (not available): one day of the calendar. Besides the date and scheme it
// carries the fork's extra fields (mode, numDance, type, myself, callback, appenData) that the app's
// month view draws from. Days the CalendarView lays out without a scheme have mode -1 (plain day).
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year;
    /** 1..12 */
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    /** Cell style: -1 plain day, 1..7 the app's scheme styles. */
    private int mode = -1;
    /** Songs still needed to light the day (shown in the app's bubble). */
    private int numDance;
    /** Host screen: 0 calendar page, 1 feed card, 2 achievement card. */
    private int type;
    private boolean myself;
    private ICallback callback;
    private AppenData appenData = new AppenData();

    /** Set by CalendarView: the day belongs to the month on display. */
    private boolean currentShowMonth;
    /** Set by CalendarView: the day is today. */
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * Tests only the scheme text; the haibin Calendar also counts a non-empty list of Scheme
     * entries, which this stub lacks.
     */
    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getNumDance() {
        return numDance;
    }

    public void setNumDance(int numDance) {
        this.numDance = numDance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public ICallback getCallback() {
        return callback;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public AppenData getAppenData() {
        return appenData;
    }

    public void setAppenData(AppenData appenData) {
        this.appenData = appenData;
    }

    public boolean isCurrentShowMonth() {
        return currentShowMonth;
    }

    void setCurrentShowMonth(boolean currentShowMonth) {
        this.currentShowMonth = currentShowMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Copies the scheme side (scheme, colour and the fork's extra fields) of another day onto this one. */
    void copySchemeFrom(Calendar s) {
        scheme = s.scheme;
        schemeColor = s.schemeColor;
        mode = s.mode;
        numDance = s.numDance;
        type = s.type;
        myself = s.myself;
        callback = s.callback;
        appenData = s.appenData;
    }

    boolean sameDay(int y, int m, int d) {
        return year == y && month == m && day == d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
