/*
 * Answers the PtrUIHandler callbacks of the pull-to-refresh frame by changing the text of one
 * centred TextView. Reset and prepare show the pull prompt, and begin and complete show the
 * refreshing and done texts. While the user drags, position changes switch between the pull and
 * release prompts.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header of a list: a line of text telling the state of the pull (pull down,
 * release to refresh, refreshing, refreshed).
 */
public class ListViewPullHeader extends FrameLayout implements PtrUIHandler {
    private final TextView textView;

    public ListViewPullHeader(Context context) {
        this(context, null);
    }

    public ListViewPullHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The text view wraps its content, so 16 dp of padding above and below sets the header's
        // height.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        textView.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        textView.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Acts only while the user is still dragging in the prepare state; in other states the
        // text set by their own callbacks stays.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        int offsetToRefresh = frame.getOffsetToRefresh();
        int current = ptrIndicator.getCurrentPosY();
        // Past the refresh offset the release prompt shows. With an offset of 120 px, a pull to
        // 150 px shows the release prompt and a pull to 100 px the pull prompt.
        textView.setText(current > offsetToRefresh ? "释放刷新" : "下拉刷新");
    }
}
