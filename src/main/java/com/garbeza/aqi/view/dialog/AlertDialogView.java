/*
 * Wraps an Android Dialog built from the layout_alert_dialog layout, with a title, a content area
 * that is either plain or scrollable, and two buttons. builder() must be called first, because it
 * inflates the view and fills the view fields that every setter and show() use. Callers then chain
 * the setters and finish with show(). A button tap cancels the dialog and passes "1" (negative) or
 * "2" (positive) to the listener. The click handlers call that listener directly, so
 * setDialogCallback must be called before any tap.
 */
package com.garbeza.aqi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garbeza.aqi.R;

public class AlertDialogView {
    private Dialog mDialog;
    private View mView;
    private Context mContext;
    private LinearLayout mLlBg;
    private Button mBtnPos;
    private Button mBtnNeg;
    private ImageView mImageView;
    private TextView mTvTitle;
    private TextView mTvScrollContent;
    private TextView mTvContent;
    private NestedScrollView mNestedScrollView;
    private DialogClickListener mDialogClickListener;
    public AlertDialogView(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(new DisplayMetrics());
    }

    /**
     * Inflates the layout with no parent, makes it the content of a new Dialog in
     * AlertDialogStyle, and looks up each child view. It returns this so calls can be chained.
     */
    public AlertDialogView builder() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_alert_dialog, null);
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mDialog.setContentView(mView);

        mLlBg = mView.findViewById(R.id.mLlBg);
        mTvTitle = mView.findViewById(R.id.mTvTitle);
        mBtnPos = mView.findViewById(R.id.mBtnPos);
        mBtnNeg = mView.findViewById(R.id.mBtnNeg);
        mTvScrollContent = mView.findViewById(R.id.tvScrollContent);
        mTvContent = mView.findViewById(R.id.tvContent);
        mNestedScrollView = mView.findViewById(R.id.nest_scroll_view);
        mImageView = mView.findViewById(R.id.imageView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width = displayMetrics.widthPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The root view fills the available width and takes the height its content needs.
        mView.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The text goes to the title view. An empty string keeps the layout's default title, and null
     * throws on isEmpty.
     */
    public AlertDialogView setMsg(String title) {
        if (!title.isEmpty()) {
            mTvTitle.setText(title);
        }
        return this;
    }

    public AlertDialogView setPositiveButton(String text) {
        if (!text.isEmpty()) {
            mBtnPos.setText(text);
        }

        // The dialog is cancelled before the listener runs. The positive button reports "2".
        mBtnPos.setOnClickListener(v -> {
            mDialog.cancel();
            mDialogClickListener.onClickListener("2");
        });
        return this;
    }

    public AlertDialogView setNegativeButton(String text) {
        if (!text.isEmpty()) {
            mBtnNeg.setText(text);
        }
        mBtnNeg.setOnClickListener(v -> {
            mDialog.cancel();
            mDialogClickListener.onClickListener("1");
        });
        return this;
    }

    /**
     * A String argument picks this overload at compile time, so only other CharSequence types,
     * such as Spanned text, reach the scrolling version. Non-empty text hides the scroll view and
     * shows the plain content view and the image. Empty text leaves every visibility unchanged.
     */
    public AlertDialogView setContent(String content) {
        if (!content.isEmpty()) {
            mNestedScrollView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
        }
        return this;
    }

    /**
     * This shows the scroll area and the image but leaves tvContent as it was. LinkMovementMethod
     * makes links and clickable spans in the text respond to taps.
     */
    public AlertDialogView setContent(CharSequence content) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.VISIBLE);
        mTvScrollContent.setText(content);
        mTvScrollContent.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public AlertDialogView show() {
        mDialog.show();
        return this;
    }
    //    有弹出框，关闭弹出框回调
    public interface DialogClickListener{
        /**
         * Receives "1" or "2" after the dialog has already been cancelled.
         */
        void onClickListener(String value);

    }
    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setDialogCallback(DialogClickListener value) {
        this.mDialogClickListener = value;
    }
}
