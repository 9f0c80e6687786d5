// Stand-in for MPAndroidChart's PieData: holds the pie chart's one data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    private final List<IPieDataSet> dataSets = new ArrayList<>();

    public PieData(IPieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<IPieDataSet> getDataSets() {
        return dataSets;
    }

    public IPieDataSet getDataSet() {
        return dataSets.get(0);
    }

    /** Sets the value text size of every data set, in dp. */
    public void setValueTextSize(float size) {
        for (IPieDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColors(List<Integer> colors) {
        for (IPieDataSet set : dataSets) {
            set.setValueTextColors(colors);
        }
    }
}
