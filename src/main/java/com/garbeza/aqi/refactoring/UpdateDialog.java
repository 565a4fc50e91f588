/*
 * Dialog announcing a new app version: it shows the version and description from an UpdateBean and
 * offers an update action and a cancel action. updateNow starts a download from the bean's URL,
 * shows a toast and closes the dialog. cancelUpdate closes the dialog and notifies an optional
 * dismiss listener.
 */
package com.garbeza.aqi.refactoring;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.StringUtils;
import com.garbeza.aqi.databinding.DialogUpdateBinding;
import com.garbeza.aqi.refactoring.base.BaseCenterDialog;
import com.garbeza.aqi.refactoring.base.update.DownLoadApk;
import com.garbeza.aqi.refactoring.base.update.UpdateBean;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;

public class UpdateDialog extends BaseCenterDialog<DialogUpdateBinding> {
    private final UpdateBean mUpdateBean;
    /**
     * Optional; cancelUpdate skips it when unset, and passes null as the dialog argument when set.
     */
    private DialogInterface.OnDismissListener listener;

    public void setListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    public UpdateDialog(UpdateBean updateBean) {
        this.mUpdateBean = updateBean;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initFragment(View rootView, Bundle savedInstanceState) {
        // updateNow and cancelUpdate take a View, the signature a binding click handler uses, and
        // the binding receives this dialog as its holder.
        mBinding.setHolder(this);

        // A version of "1.2.0" is shown as "V1.2.0".
        mBinding.setNewVersion("V" + mUpdateBean.getData().getVersion());
        mBinding.setVersionContent(mUpdateBean.getData().getDescription());
    }

    public void updateNow(View view) {
        // With an empty download URL the button does nothing and the dialog stays open; only
        // cancelUpdate, not this method, notifies the listener.
        if (!StringUtils.isEmpty(mUpdateBean.getData().getDownloadUrl())) {
            DownLoadApk.download(requireContext(),
                    mUpdateBean.getData().getDownloadUrl(),
                    "江苏空气质量新版本更新", "江苏空气质量");
            ToastUtils.showShortBottom(requireContext(), "后台正在更新");
            getDialog().cancel();
        }
    }

    public void cancelUpdate(View view) {
        getDialog().cancel();
        if (listener != null) {
            listener.onDismiss(null);
        }
    }
}
