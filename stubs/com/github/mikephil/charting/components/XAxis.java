// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (the project's modified
// MPAndroidChart can't be had here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
