package com.garbeza.aqi.refactoring.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.garbeza.aqi.databinding.LayoutToastTipBinding;

/**
 * Short toasts: the system's plain one, or the app's tip (layout_toast_tip) near the bottom edge.
 */
public class ToastUtils {

    /**
     * Distance of the bottom tip from the bottom edge, in dp.
     */
    private static final int BOTTOM_OFFSET_DP = 64;

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortBottom(Context context, String msg) {
        LayoutToastTipBinding binding = LayoutToastTipBinding.inflate(LayoutInflater.from(context));
        binding.tvToast.setText(msg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        int offset = (int) (BOTTOM_OFFSET_DP * context.getResources().getDisplayMetrics().density);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.show();
    }
}
