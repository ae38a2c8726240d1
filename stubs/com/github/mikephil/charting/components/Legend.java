// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (the project's modified
// MPAndroidChart can't be had here); the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
