// Stand-in for com.github.mikephil.charting.charts.LineChart of the project's modified MPAndroidChart
// (not available). It keeps the data it is given and draws it (line, optional fill down to the fill
// formatter's value or the left axis minimum, optional circles) inside the view-port offsets, with
// the left axis range widened by its spaceTop / spaceBottom. It raises the fork's two events through
// com.norvevik.library.callback.ICallback, with pixel positions inside the view as Floats:
//   1006 (x, y, Entry) to setCallback's callback when a tap selects the nearest point (within
//        setMaxHighlightDistance dp, touch enabled);
//   1007 (x, y) to setData2's callback after layout/draw whenever it moved (or the data changed): the
//        peak of the first data set (the highest point; the last one when several are equally high).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norvevik.library.callback.ICallback;

public class LineChart extends View implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData data;
    private ICallback callback;
    private ICallback dataCallback;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float maxHighlightDistance = 500f;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float downX, downY;
    /** Last peak position sent as 1007, so an unchanged peak is not reported again on every draw. */
    private float lastPeakX = Float.NaN, lastPeakY = Float.NaN;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        offsetLeft = offsetTop = offsetRight = offsetBottom = dp(15f);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    // ---- configuration ----

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Largest distance (dp) between a tap and the point it selects. */
    public void setMaxHighlightDistance(float distDp) {
        maxHighlightDistance = dp(distDp);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /** No animation in the stand-in; the chart is shown at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    // ---- data and the fork's callbacks ----

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** setData plus the callback that receives 1007 (x, y) for the peak point. */
    public void setData2(LineData data, ICallback callback) {
        this.dataCallback = callback;
        setData(data);
    }

    /** The callback that receives 1006 (x, y, Entry) for a tapped point. */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void notifyDataSetChanged() {
        lastPeakX = lastPeakY = Float.NaN;
        calcMinMax();
        requestLayout();
        invalidate();
    }

    // ---- geometry ----

    private void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private float px(float x) {
        float w = getWidth() - offsetLeft - offsetRight;
        return offsetLeft + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * w;
    }

    private float py(float y) {
        float h = getHeight() - offsetTop - offsetBottom;
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return getHeight() - offsetBottom - (range == 0f ? 0f : (y - axisLeft.getAxisMinimum()) / range * h);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    // ---- drawing ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        calcMinMax();
        reportPeak();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calcMinMax();
        if (data != null && getWidth() > 0 && getHeight() > 0) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                if (set instanceof LineDataSet && set.getEntryCount() > 0) drawDataSet(canvas, (LineDataSet) set);
            }
        }
        reportPeak();
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int n = set.getEntryCount();
        Path line = new Path();
        Entry first = set.getEntryForIndex(0);
        line.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < n; i++) {
            Entry prev = set.getEntryForIndex(i - 1), cur = set.getEntryForIndex(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry before = set.getEntryForIndex(Math.max(i - 2, 0));
                Entry next = set.getEntryForIndex(Math.min(i + 1, n - 1));
                float k = set.getCubicIntensity();
                float c1x = px(prev.getX()) + (px(cur.getX()) - px(before.getX())) * k;
                float c1y = py(prev.getY()) + (py(cur.getY()) - py(before.getY())) * k;
                float c2x = px(cur.getX()) - (px(next.getX()) - px(prev.getX())) * k;
                float c2y = py(cur.getY()) - (py(next.getY()) - py(prev.getY())) * k;
                line.cubicTo(c1x, c1y, c2x, c2y, px(cur.getX()), py(cur.getY()));
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(px(cur.getX()), py(prev.getY()));
                line.lineTo(px(cur.getX()), py(cur.getY()));
            } else {
                line.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), py(fillY));
            fill.lineTo(px(first.getX()), py(fillY));
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) offsetLeft, (int) offsetTop, (int) (getWidth() - offsetRight), (int) (getHeight() - offsetBottom));
                d.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);
        if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0f) {
            circlePaint.setColor(set.getCircleColor());
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), circlePaint);
            }
        }
    }

    /** 1007 (x, y) of the first data set's highest point (the last of equals) to setData2's callback. */
    private void reportPeak() {
        if (dataCallback == null || data == null || data.getDataSetCount() == 0 || getWidth() <= 0 || getHeight() <= 0) return;
        ILineDataSet set = data.getDataSetByIndex(0);
        Entry peak = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (peak == null || e.getY() >= peak.getY()) peak = e;
        }
        if (peak == null) return;
        float x = px(peak.getX()), y = py(peak.getY());
        if (x == lastPeakX && y == lastPeakY) return;
        lastPeakX = x;
        lastPeakY = y;
        dataCallback.onSendEvent(1007, x, y);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < dp(8) && Math.abs(event.getY() - downY) < dp(8)) {
                    performClick();
                    highlightAt(event.getX(), event.getY());
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the point nearest in x to the tap and reports it as 1006 (x, y, Entry). */
    private void highlightAt(float x, float y) {
        calcMinMax();
        Entry best = null;
        float bestDx = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - x);
                if (dx < bestDx) {
                    bestDx = dx;
                    best = e;
                }
            }
        }
        if (best == null) return;
        float bx = px(best.getX()), by = py(best.getY());
        if (Math.hypot(bx - x, by - y) > maxHighlightDistance) return;
        if (callback != null) callback.onSendEvent(1006, bx, by, best);
    }
}
