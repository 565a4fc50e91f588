/*
 * Builds two line charts that scroll sideways, each with one point per station, from the station
 * list in the fragment arguments. onCreateView shortens every station name to the text before its
 * first opening parenthesis. It then styles both charts the same way and gives each x axis a
 * formatter that labels point j with shortened name j. setData2 and setData1 then fill the charts
 * with random values: 80 to 100 for the first chart and 20 to 30 for the second. Both charts must
 * be looked up in the inflated layout before any styling or data call, since every later step
 * dereferences them.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garbeza.aqi.R;
import com.garbeza.aqi.view.LineChartInViewPager;

import java.util.ArrayList;
import java.util.List;

public class MonthDetailFragment extends Fragment {

    /**
     * Chart and axis fields are assigned in onCreateView and read by setData1 and setData2, which
     * must run only after that assignment.
     */
    private LineChartInViewPager mChart1;
    private LineChartInViewPager mChart2;
    private XAxis xAxis2;
    private XAxis xAxis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The station names are read under key "station" as a string list, and each entry becomes
        // exactly one x position on both charts.
        Bundle bundle = getArguments();
        View view = inflater.inflate(R.layout.activity_month_detail_fragment, null);
        mChart1 = view.findViewById(R.id.chart1);
        mChart2 = view.findViewById(R.id.chart2);

        // station names without the part in parentheses
        ArrayList<String> city = new ArrayList<>();
        for (int i = 0; i < bundle.getStringArrayList("station").size(); i++) {
            if (bundle.getStringArrayList("station").get(i).contains("(")) {
                // For a name "A(B)", indexOf returns 1 and substring(0, 1) keeps "A". Only the
                // first "(" counts, and any space before it stays in the result.
                String str = bundle.getStringArrayList("station").get(i).substring(0,bundle.getStringArrayList("station").get(i).indexOf("("));

                city.add(str);
            } else {

                // A name without "(" is kept unchanged, so city always has the same size and order
                // as the station list.
                city.add(bundle.getStringArrayList("station").get(i));
            }

        }

        mChart2.setDrawGridBackground(false);
        mChart2.getDescription().setEnabled(false);
        // 触摸事件
        mChart2.setTouchEnabled(true);
        //可以拖动
        mChart2.setDragEnabled(true);
        // 不可以放大
        mChart2.setScaleEnabled(false);
        // 不能两个方向上一起放大
        mChart2.setPinchZoom(false);
        // 每页显示7个
        float zoom = (float) bundle.getStringArrayList("station").size() / 7;
        // Scales only the x axis, anchored at the origin. With 21 stations the factor is 21 / 7 =
        // 3, so about seven points fit in the window, and dragging (enabled while scaling is off)
        // shows the rest.
        mChart2.zoom(zoom, 1, 0, 0);
        xAxis2 = mChart2.getXAxis();

        // 设置虚线样式
        xAxis2.enableGridDashedLine(5f, 5f, 0f);
        xAxis2.setTextColor(getResources().getColor(R.color.color_666666));
        //X坐标字体大小
        xAxis2.setTextSize(8f);
        //坐标位置在下面。
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 可以设置显示的间隔
        xAxis2.setGranularityEnabled(true);
        // A granularity of 1 keeps x labels on whole indices, so the formatter's int cast lands
        // once on each station.
        xAxis2.setGranularity(1f);
        //AxisLeft：左边的y轴
        YAxis axisLeft = mChart2.getAxisLeft();
        axisLeft.setGranularityEnabled(true);
        // The left axis may step in halves, which gives finer labels for the narrow 20 to 30 value
        // range of this chart.
        axisLeft.setGranularity(0.5f);
        //不放大图表左下角
        axisLeft.setSpaceBottom(0f);
        //设置字体颜色。
        axisLeft.setTextColor(getResources().getColor(R.color.color_666666));
        //设置字体大小
        axisLeft.setTextSize(8f);//文字

        // Seven labels match the seven-stations-per-window zoom above.
        xAxis2.setLabelCount(7);

        // 设置虚线样式
        axisLeft.enableGridDashedLine(5f, 5f, 0f);

        axisLeft.setGridLineWidth(0.5f);

        // Pins the y minimum at zero instead of fitting it to the data, so the line sits well
        // above the bottom edge.
        axisLeft.setStartAtZero(true);

        axisLeft.setDrawLimitLinesBehindData(true);

        //Y轴右边不显示数字
        YAxis axisRight = mChart2.getAxisRight();
        axisRight.setEnabled(false);

        //图例
        Legend legend = mChart2.getLegend();
        // 不显示图例
        legend.setEnabled(false);

        // Drag offset and the first animate/invalidate run before any data is set; the same calls
        // are repeated after setData2 so the filled chart is animated.
        mChart2.setDragOffsetX(30f);
        mChart2.animateXY(1000, 1000);
        mChart2.invalidate();
        //网格线颜色
        axisLeft.setGridColor(getResources().getColor(R.color.color_E6E6E6));
        xAxis2.setGridColor(getResources().getColor(R.color.color_E6E6E6));


        // Fixed offsets (left 50, top 0, right 50, bottom 100) replace the automatic ones, leaving
        // the bottom margin for the x labels.
        mChart2.setViewPortOffsets(50, 0, 50, 100);

        // The formatter shares the city list itself, so label j is city.get(j) as long as the list
        // is not changed afterwards.
        xAxis2.setValueFormatter(new MyXAxisValueFormatter(city));


        // Data is attached only after axes and formatter are configured, and the following animate
        // and invalidate redraw the chart with it.
        setData2(city);
        mChart2.animateXY(1000, 1000);
        mChart2.invalidate();

        mChart1.setDrawGridBackground(false);
        mChart1.getDescription().setEnabled(false);

        // enable touch gestures
        mChart1.setTouchEnabled(true);

        // enable dragging, disable scaling
        mChart1.setDragEnabled(true);
        mChart1.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart1.setPinchZoom(false);


        // Computed the same way as for the second chart, so both charts show the same window
        // width.
        float zoomX = (float) bundle.getStringArrayList("station").size() / 7;

        mChart1.zoom(zoomX, 1, 0, 0);


        xAxis = mChart1.getXAxis();

        // 设置虚线样式
        xAxis.enableGridDashedLine(5f, 5f, 0f);
        xAxis.setTextColor(getResources().getColor(R.color.color_666666));
        //X坐标字体大小
        xAxis.setTextSize(8f);
        //坐标位置在下面。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 可以设置显示的间隔
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        //AxisLeft：左边的y轴
        YAxis axisLeft1 = mChart1.getAxisLeft();
        axisLeft1.setGranularityEnabled(true);
        axisLeft1.setGranularity(0.5f);
        //不放大图表左下角
        axisLeft1.setSpaceBottom(0f);
        //设置字体颜色。
        axisLeft1.setTextColor(getResources().getColor(R.color.color_666666));
        //设置字体大小
        axisLeft1.setTextSize(8f);//文字

        xAxis.setLabelCount(7);

        // 设置虚线样式
        axisLeft1.enableGridDashedLine(5f, 5f, 0f);

        axisLeft1.setGridLineWidth(0.5f);

        axisLeft1.setStartAtZero(true);

        axisLeft1.setDrawLimitLinesBehindData(true);


        //Y轴右边不显示数字
        YAxis axisRight1 = mChart1.getAxisRight();
        axisRight1.setEnabled(false);


        //图例
        Legend legend1 = mChart1.getLegend();
        // 不显示图例
        legend1.setEnabled(false);

        mChart1.setDragOffsetX(30f);

        mChart1.animateXY(1000, 1000);
        mChart1.invalidate();

        //网格线颜色
        axisLeft1.setGridColor(getResources().getColor(R.color.color_E6E6E6));
        xAxis.setGridColor(getResources().getColor(R.color.color_E6E6E6));


        mChart1.setViewPortOffsets(50, 0, 50, 100);

        xAxis.setValueFormatter(new MyXAxisValueFormatter(city));

        setData1(city);
        mChart1.animateXY(1000, 1000);
        mChart1.invalidate();


        return view;
    }

    /**
     * Fills the first chart with one random value per city, at x = 0 … size - 1, either by
     * replacing the values of an existing first data set or by creating a styled one.
     */
    private void setData1(ArrayList<String> city) {

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int j = 0; j < city.size(); j++) {
            // Math.random() is in [0, 1), so val is in [80, 100).
            float val = (float) (Math.random() * 20 + 80);

            values.add(new Entry(j, val));
        }

        // A chart that already holds a data set keeps its styling and only swaps values.
        // notifyDataChanged recomputes the data bounds first, then the chart recomputes its axes
        // from them.
        if (mChart1.getData() != null && mChart1.getData().getDataSetCount() > 0) {


            ((LineDataSet) mChart1.getData().getDataSetByIndex(0)).setValues(values);
            mChart1.getData().notifyDataChanged();
            mChart1.notifyDataSetChanged();

        } else {
            // The label is never shown, because the legend is disabled in onCreateView.
            LineDataSet set1 = new LineDataSet(values, "Y轴数据");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
//设置模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //设置圓心孔颜色
            set1.setCircleColorHole(getResources().getColor(R.color.color_84E89E));
            set1.setCircleColor(Color.WHITE);

            // A hole radius of 3 inside an outer radius of 4.5 leaves a 1.5-wide white ring around
            // a green center.
            set1.setCircleHoleRadius(3f);
            set1.setCircleRadius(4.5f);

            set1.setDrawCircles(true);

            set1.setColor(getResources().getColor(R.color.color_84E89E));

            set1.setLineWidth(2f);


            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart1.setData(data);
        }
    }


    /**
     * Same steps as setData1 but for the second chart, with values in [20, 30).
     */
    private void setData2(ArrayList<String> city) {

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int j = 0; j < city.size(); j++) {
            float val = (float) (Math.random() * 10 + 20);
            values.add(new Entry(j, val));
        }

        if (mChart2.getData() != null && mChart2.getData().getDataSetCount() > 0) {


            ((LineDataSet) mChart2.getData().getDataSetByIndex(0)).setValues(values);
            mChart2.getData().notifyDataChanged();
            mChart2.notifyDataSetChanged();

        } else {

            LineDataSet set1 = new LineDataSet(values, "Y轴数据");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
//设置模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //设置圓心孔颜色
            set1.setCircleColorHole(getResources().getColor(R.color.color_84E89E));
            set1.setCircleColor(Color.WHITE);

            set1.setCircleHoleRadius(3f);
            set1.setCircleRadius(4.5f);

            set1.setDrawCircles(true);

            set1.setColor(getResources().getColor(R.color.color_84E89E));

            set1.setLineWidth(2f);


            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart2.setData(data);
        }
    }


    /**
     * Turns an x value into a station name by truncating it to an index. Any index outside the
     * list gets an empty label, so the axis never throws on positions beyond the data.
     */
    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        private List<String> mValues = new ArrayList<>();

        public MyXAxisValueFormatter(List<String> values){
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The cast truncates toward zero: 2.7 gives 2, and -0.5 gives 0, so only values of -1
            // or less reach the negative branch.
            int index = (int) value;

            if (index < 0) {
                return  "";
            }
            // With 5 names, index 5 or more returns "" instead of letting get throw.
            if(index < mValues.size()) {

                return mValues.get(index);
            } else {
                return "";
            }
        }
    }
}
