/*
 * Shows a popup above a highlighted chart bar with its time and value, and tints the popup by the
 * bar's level. The time, level and value lists passed in share one index, and the entry's x value
 * selects from all three. The offset method places the popup above the touched point, or pins it
 * to the chart top when there is no room above.
 */
package com.garbeza.aqi.refactoring.base.chart;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.PolluteEnum;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;

import java.util.List;

/**
 * 图表时均值标记视图
 */
public class ChartHourMarker extends MarkerView {

    private final TextView mTvMarker;
    private final Context mContext;
    private final List<String> mTimeList;
    private final List<Integer> mLevelList;
    private final List<BarEntry> mValueList;
    private final String mPolluteType;
    private final ConstraintLayout mClItem;

    public ChartHourMarker(Context context, int layoutResource, List<String> timeAxisList, List<Integer> levelList, List<BarEntry> valueList, String pollute) {
        super(context, layoutResource);

        mClItem = findViewById(R.id.clItem);
        mTvMarker = findViewById(R.id.tvMarker);

        mContext = context;
        mTimeList = timeAxisList;
        mLevelList = levelList;
        mValueList = valueList;
        mPolluteType = pollute;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is cast straight to an index, so each list must have an element at every x
        // the chart can highlight.
        int position = (int) e.getX();
        mClItem.setBackground(AirQualityExtensionUtils.setMarkerBackground(mContext, mLevelList.get(position)));
        StringBuilder stringBuilder = new StringBuilder();
        // CO values keep their decimal part, while every other pollutant is cut to a whole number,
        // so 35.7 shows as 35.
        if (mPolluteType.equals(PolluteEnum.CO.getPolluteType())) {
            stringBuilder.append(mTimeList.get(position)).append(" ").append(mValueList.get(position).getY());
        } else {
            stringBuilder.append(mTimeList.get(position)).append(" ").append((int) mValueList.get(position).getY());
        }
        mTvMarker.setText(stringBuilder.toString());
        // The superclass call comes after the text is set so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // When the point is closer to the top than the marker height plus 5, an offset of -posY
        // puts the marker's top at the chart top. Otherwise the marker sits 20 above the point.
        // For example, posY 30 with height 60 gives offset -30, while posY 200 gives -80.
        if (posY < this.getHeight() + 5f) {
            getOffset().y = -posY;
        } else {
            getOffset().y = -this.getHeight() - 20f;
        }
        getOffset().x = 0;
        return getOffset();
    }
}
