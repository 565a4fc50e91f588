// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the entry picked by a touch.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int mDataSetIndex;
    private final int mEntryIndex;

    public Highlight(int dataSetIndex, int entryIndex) {
        mDataSetIndex = dataSetIndex;
        mEntryIndex = entryIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getEntryIndex() {
        return mEntryIndex;
    }
}
