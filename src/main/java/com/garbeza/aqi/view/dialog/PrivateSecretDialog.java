/*
 * Centred dialog that shows the layout_private_secret layout through BaseCenterDialog. Its
 * bindView does nothing, so the layout appears exactly as inflated.
 */
package com.garbeza.aqi.view.dialog;

import android.view.View;
import android.widget.TextView;

import com.garbeza.aqi.R;

public class PrivateSecretDialog extends BaseCenterDialog {
    private TextView mTvContent;
    private TextView mTvCancel;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_private_secret;
    }

    @Override
    public void bindView(View v) {
    }
}
