/*
 * A splash screen that gates entry on a stored privacy-consent flag, then routes to either a
 * banner screen or the main screen. onCreate reads "first_secret" from the "share_data"
 * preferences. If the flag is true it goes straight to startMain; otherwise it shows the consent
 * dialog. Refusing that dialog leads to a second dialog, which can loop back to the first until
 * the user agrees or leaves. startMain chooses the next screen from a per-version "banner_status"
 * flag and finishes the splash, so back navigation does not return here.
 */
package com.garbeza.aqi.module.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.garbeza.aqi.CommonInit;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.config.AppUtils;
import com.garbeza.aqi.config.SPUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.view.dialog.AlertDialogView;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.Timer;

/**
 * @desc 启动页
 */

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mIvHolder;
    private ImageView mIvAd;
    private TextView mTvAd;
    public SharedPreferencesUtil sp;
    private int mImageCount = 3;
    private Timer mTimer;
    private boolean mIsStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 从sp读取是否已同意隐私协议，若不存在则默认为false
        boolean firstStartFlag = getSharedPreferences("share_data", MODE_PRIVATE).getBoolean("first_secret", false);

        // These location-SDK privacy flags are set on every launch before the consent branch. They
        // are therefore set even while the consent dialog is still pending.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        if (firstStartFlag) {
            // 已同意隐私协议，直接进入下一页面
            startMain();
        } else {
            // 未同意隐私协议，弹出隐私协议对话框
            initFirstDialog();
        }

    }

    private void initStart() {
        startMain();
    }

    private void startMain() {
        // mTimer may be null here, so it is cancelled only when set. onDestroy repeats the same
        // guard.
        mIsStart = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The key joins "banner_status" with the app version name, so the flag is tracked per
        // version. A new version name gives a fresh key with no stored value, and the default
        // false then sends the user to BannerActivity again.
        boolean isClose= (boolean) SPUtils.get(this,"banner_status"+ AppUtils.getVersionName(UMSLEnvelopeBuild.mContext),false);

        if (!isClose) {
            Intent intent = new Intent(SplashActivity.this, BannerActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, MainRefactoringActivity.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, whichever screen was started.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void initFirstDialog() {
        
        SpannableStringBuilder notificationTxt = new SpannableStringBuilder("在您使用app时，部分功能需要您开启以下权限方能进行正常运行。您可查看《用户隐私说明》查看全部内容。\n" +
                "1、需获取您的定位信息，以便您自动定位城市，接受相关的城市数据。\n" +
                "如果您未开启以上权限，可能会影响部分功能的正常使用。使用app时，江苏空气质量将依法保护您的个人信息安全。");

        // The clickable span covers character offsets 35 up to, but not including, 43 of the text
        // above. If that text is edited, these offsets must move with it to keep the link on the
        // intended words.
        notificationTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e("Span", "跳转执行了");
                WebActivity.start(SplashActivity.this,"隐私政策","http://app.example/privacy.html");
            }

            //updateDrawState 可通过 ds设置setUnderlineText 来控制Span UI样式
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置Span文本颜色
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, 35, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A result of "1" is handled as agreement and "2" as refusal; any other result does
        // nothing and leaves the dialog's outcome unhandled.
        new AlertDialogView(SplashActivity.this).builder().setMsg("欢迎您使用江苏空气质量").setNegativeButton("同意").setPositiveButton("不同意").setContent(notificationTxt).show().setDialogCallback(result -> {
                if (result.equals("1")) {
                    // startMain calls finish, but finish does not end this method. The consent
                    // flag is therefore still saved and the third-party SDKs are still initialized
                    // after navigation starts. The saved flag is what lets the next launch skip
                    // this dialog.
                    startMain();
                    SharedPreferences sp = getSharedPreferences("share_data", MODE_PRIVATE);
                    sp.edit().putBoolean("first_secret", true).apply();
                    CommonInit.getInstance().initThirdSdk(SplashActivity.this);
                } else if (result.equals("2")) {
                    initSecondDialog();
                }
        });
    }

    public void initSecondDialog() {
        // A result of "1" closes the splash and so leaves without consent. Any other result
        // reopens the first dialog, which lets the user cycle between the two dialogs until they
        // choose.
        new AlertDialogView(SplashActivity.this).builder().setMsg("您需要同意江苏空气质量协议，才能继续使用我们的产品和服务").setNegativeButton("仍不同意").setPositiveButton("查看协议").show().setDialogCallback(result -> {
                if (result.equals("1")) {
                    // 如果不同意则退出app
                    SplashActivity.this.finish();
                } else {
                    // 如果查看协议 可详细查看，即要重新弹第一个窗口
                    initFirstDialog();
                }
        });

    }

    /**
     * Both answers end in startMain, because initStart only forwards to it, so the choice here
     * does not change where navigation goes.
     */
    public void initThirdDialog() {
        new AlertDialogView(SplashActivity.this).builder().setMsg("下面将要弹出访问您的设备信息权限的请求，用于识别设备身份和信息统计，便于后期为您提供更优化的操作体验。").setNegativeButton("同意").setPositiveButton("拒绝").show().setDialogCallback(result -> {
                if (result.equals("1")) {
                    initStart();
                } else {
                    startMain();
                }
        });

    }
 

    @Override
    public void onClick(View view) {

    }
}
