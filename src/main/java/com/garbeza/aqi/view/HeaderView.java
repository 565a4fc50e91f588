/*
 * Builds a fixed title bar in code: a back arrow pinned left, a title centred across the whole bar
 * and a divider along the bottom. All three children are added in the constructor, and the setters
 * below only restyle, show or hide them.
 */
package com.garbeza.aqi.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of a screen (root of include_header): a back arrow on the left, the title in the
 * middle and a thin divider along the bottom. The back arrow finishes the hosting activity.
 */
public class HeaderView extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final View dividerView;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp serves as the bar's minimum height, the back arrow's square size and the title's
        // height.
        int height = dp(48);
        setMinimumHeight(height);

        backView = new ImageView(context);
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(CENTER_VERTICAL);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(backView, backParams);
        // Finishes only when the view was built with an Activity as its context; with any other
        // context the arrow does nothing.
        backView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred in the whole bar rather than in the space right of the arrow, so hiding the
        // arrow does not shift the title.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.parseColor("#E6E6E6"));
        // Height 1 is in pixels, not dp, so the divider is one pixel thick on every density.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(dividerView, dividerParams);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
        // The arrow is tinted too, so it matches the title.
        backView.setColorFilter(color);
    }

    /** Background colour as a "#RRGGBB" string. */
    public void setBgColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setBackgroundColor(Color.parseColor(color));
    }

    /** Shows or hides the back arrow. */
    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** One of View.VISIBLE, View.INVISIBLE, View.GONE. */
    public void setDividerVisiable(int visibility) {
        dividerView.setVisibility(visibility);
    }

    /** Opacity of the bottom divider, 0 (hidden) to 1. */
    public void alphaShadowDivider(float alpha) {
        dividerView.setAlpha(alpha);
    }
}
