// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (the project's
// modified MPAndroidChart can't be had here): an axis and the value range the chart computed for it.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mDrawGridLines = true;
    protected float mAxisMinimum;
    protected float mAxisMaximum;

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the range from the data's min and max (a zero range is widened by 1 each way). */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin, max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
