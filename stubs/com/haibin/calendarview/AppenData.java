// Stand-in for the AppenData class of the project's modified copy of the haibin CalendarView library
// (com.haibin.calendarview, not available): extra per-day data a scheme Calendar carries for the
// app's month view.
package com.haibin.calendarview;

import java.io.Serializable;

public class AppenData implements Serializable {
    /** The day's total score (the month view draws score / 110000 * 360 degrees of arc). */
    private int score;
    /** 0 = none, 1..3 = whole-colour emoji level. */
    private int whole_color_emoji;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getWhole_color_emoji() {
        return whole_color_emoji;
    }

    public void setWhole_color_emoji(int whole_color_emoji) {
        this.whole_color_emoji = whole_color_emoji;
    }
}
