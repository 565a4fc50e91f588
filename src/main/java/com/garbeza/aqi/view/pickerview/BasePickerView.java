package com.garbeza.aqi.view.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.LayoutBasepickerviewBinding;

/**
 * Shared frame of the pickers (layout_basepickerview): a dimmed full-screen container laid over the
 * decor view, holding the picker content (title bar with cancel / submit, then the wheels) at its
 * bottom. show() adds it, dismiss() removes it; a tap on the dimmed area cancels when allowed.
 */
abstract class BasePickerView {
    protected final Context context;
    protected final LayoutBasepickerviewBinding frame;
    protected ViewGroup decorView;
    protected View clickView;
    protected Button btnSubmit;
    protected Button btnCancel;
    protected TextView tvTitle;
    private boolean outSideCancelable = true;

    BasePickerView(Context context, ViewGroup decorView, int contentLayout) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (decorView == null && context instanceof Activity) {
            decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        this.decorView = decorView;
        frame = LayoutBasepickerviewBinding.inflate(inflater, decorView, false);
        View content = inflater.inflate(contentLayout, frame.contentContainer, false);
        frame.contentContainer.addView(content);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.contentContainer.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        frame.contentContainer.setLayoutParams(params);
        frame.contentContainer.setClickable(true);
        frame.outmostContainer.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        btnSubmit = content.findViewById(R.id.btnSubmit);
        btnCancel = content.findViewById(R.id.btnCancel);
        tvTitle = content.findViewById(R.id.tvTitle);
        btnSubmit.setText("确定");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
    }

    /** Hands the selection to the caller's listener. */
    protected abstract void returnData();

    protected void setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
    }

    protected void setBackgroundColor(int color) {
        frame.outmostContainer.setBackgroundColor(color);
    }

    public void show() {
        if (isShowing() || decorView == null) {
            return;
        }
        decorView.addView(frame.getRoot());
    }

    /** Shows the picker; v is handed back to the listener as the view that opened it. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(frame.getRoot());
        }
    }

    public boolean isShowing() {
        return frame.getRoot().getParent() != null;
    }
}
