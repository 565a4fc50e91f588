/*
 * Shows a four-image guide the first time each app version starts, then opens
 * MainRefactoringActivity. initView reads a per-version flag from shared preferences and, if it is
 * set, forwards at once. Otherwise it fills the banner and hooks the enter button, which writes
 * the flag and then forwards. Because the key includes the version name, a newly installed version
 * shows the guide again.
 */
package com.garbeza.aqi.module.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.AppUtils;
import com.garbeza.aqi.config.SPUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.databinding.ActivityBannerBinding;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.refactoring.base.BaseAbstractActivity;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.Timer;

public class BannerActivity extends BaseAbstractActivity<ActivityBannerBinding> {

    private ImageView mIvAd;
    private TextView mTvAd;
    private ImageView mIvHolder;
    private Timer mTimer;
    private boolean mIsStart;
    private int mImageCount = 3;
    public SharedPreferencesUtil sp;

    @Override
    protected void initView() {

        super.initView();
        // The key is banner_status followed by the version name, so version name X reads
        // banner_statusX; an absent key yields false, which is why a fresh install shows the
        // guide.
        boolean isloaded = (boolean) SPUtils.get(BannerActivity.this, "banner_status" + AppUtils.getVersionName(UMSLEnvelopeBuild.mContext), false);
        if (!isloaded) {
            mBinding.banner.setVisibility(View.VISIBLE);
        } else {
            mBinding.banner.setVisibility(View.GONE);
            // Returning skips the banner setup below, since the activity is already finishing and
            // the guide will not be seen.
            startActivity(new Intent(BannerActivity.this, MainRefactoringActivity.class));
            finish();
            return;
        }


        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // The four drawables become the guide pages in the order given, each scaled with
        // CENTER_CROP.
        mBinding.banner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.drawable.guide_step01, R.drawable.guide_step02, R.drawable.guide_step03, R.drawable.guide_step04);
        // R.id.btn_ok is registered as the enter view, and 0 is passed as the skip view id.
        mBinding.banner.setEnterSkipViewIdAndDelegate(R.id.btn_ok, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                // Storing the flag before leaving makes the next start of this same version take
                // the early forward path in initView.
                SPUtils.put(BannerActivity.this, "banner_status" + AppUtils.getVersionName(UMSLEnvelopeBuild.mContext), true);
                mBinding.btnOk.setVisibility(View.GONE);
                mBinding.banner.setVisibility(View.GONE);
                startActivity(new Intent(BannerActivity.this, MainRefactoringActivity.class));
                finish();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer may still be null here, hence the check before cancel.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

}
