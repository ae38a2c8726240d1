// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (the project's modified
// MPAndroidChart can't be had here): a value axis whose range adds spaceTop / spaceBottom percent of
// the data range above / below the data (negative spaces pull the range in).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected boolean mDrawZeroLine;

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin, max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = max + range / 100f * mSpacePercentTop;
    }
}
