// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): a title, a message and
// cancel / confirm buttons, shown here as a platform AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Builds a fresh platform AlertDialog on each show(), so the dialog's own button handling
 * dismisses it. The title is left out when empty, and the cancel button is left out when hidden.
 */
public class ConfirmPopupView {

    private final Context mContext;
    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final CharSequence mCancelText;
    private final CharSequence mConfirmText;
    private final OnConfirmListener mConfirmListener;
    private final OnCancelListener mCancelListener;
    private final boolean mHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        mContext = context;
        mTitle = title;
        mContent = content;
        mCancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        mConfirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        mHideCancel = isHideCancel;
    }

    public ConfirmPopupView show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage(mContent)
                .setPositiveButton(mConfirmText, (dialog, which) -> {
                    if (mConfirmListener != null) {
                        mConfirmListener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }
        if (!mHideCancel) {
            builder.setNegativeButton(mCancelText, (dialog, which) -> {
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            });
        }
        builder.show();
        return this;
    }
}
