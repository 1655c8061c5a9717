// Stand-in for MPAndroidChart: labels large values with k, m, b, t (1500 -> 1.5k).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        double number = value;
        int index = 0;
        while (Math.abs(number) >= 1000 && index < SUFFIX.length - 1) {
            number /= 1000;
            index++;
        }
        return format.format(number) + SUFFIX[index];
    }
}
