/*
 * Abstract DialogFragment base for centred, full-width dialogs with no frame or title. A subclass
 * supplies the layout resource and binds its views. The optional hooks run once per onCreateView
 * in a fixed order: initWindow, bindView, initView, initData, initListener. onStart reapplies the
 * dim amount, size, gravity and keyboard mode each time the fragment starts, and a subclass can
 * change them by overriding getDimAmount, getHeight or getCancelOutside.
 */
package com.garbeza.aqi.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garbeza.aqi.R;

abstract public class BaseCenterDialog extends DialogFragment {

    private static final float DEFAULT_DIM = 0.2f;
    private static final String TAG = "base_center_dialog";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before DialogFragment creates the
        // dialog.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature only takes effect before the window has content, which is why it runs
        // here and not in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = inflater.inflate(getLayoutRes(), container, false);
        // initWindow runs before bindView, so it cannot rely on bound views. bindView runs before
        // the other three hooks, so they can.
        initWindow();
        bindView(view);
        initView();
        initData();
        initListener();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public float getDimAmount(){
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside(){
        return true;
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    /**
     * The default MATCH_PARENT is -1, which fails the positive check in onStart and becomes
     * WRAP_CONTENT. An override returning 600 gives a 600-pixel-high window.
     */
    public int getHeight(){
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void initView(){};

    public void initWindow(){};

    public void initData(){};

    public void initListener(){};

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so its attributes can be changed here and are
        // applied on every start.
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        //设置透明度
        params.dimAmount = getDimAmount();
        // 设置dialog 的位置和大小
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.CENTER;
        // With ADJUST_PAN, the window pans rather than resizes to keep a focused input visible
        // when the keyboard opens.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        window.setAttributes(params);
    }

    public String getFragmentTag(){
        return TAG;
    }

    /**
     * The fragment is added under getFragmentTag, which is "base_center_dialog" unless a subclass
     * overrides it.
     */
    public void show(FragmentManager manager) {
        show(manager, getFragmentTag());
    }
}
