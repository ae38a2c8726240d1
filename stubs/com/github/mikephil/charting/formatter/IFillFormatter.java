// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.IFillFormatter (the project's
// modified MPAndroidChart can't be had here): the y value down to which a line's fill is drawn.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
