// Stand-in for MPAndroidChart's IDataSet: what every chart data set offers (entry count, colours, value text).
package com.github.mikephil.charting.interfaces.datasets;

import java.util.List;

public interface IDataSet {
    String getLabel();

    int getEntryCount();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueTextColors(List<Integer> colors);

    int getValueTextColor(int index);
}
