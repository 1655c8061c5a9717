// Stand-in for MPAndroidChart: the chart description (this stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
