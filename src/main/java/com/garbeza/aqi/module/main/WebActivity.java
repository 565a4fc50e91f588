/*
 * Shows a single web page in an embedded browser view, with an optional title bar. Callers use one
 * of the static start methods, which put the title and URL into the intent. onCreate reads them
 * back, hides the top bar when the title is empty, configures the view's settings and loads the
 * URL. Page scripts can call finishapp on the object registered as "android" to close this screen.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.garbeza.aqi.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebActivity extends AppCompatActivity {
    private static final String KEY_EXTRA_TITLE = "key_extra_title";
    private static final String KEY_EXTRA_URL = "key_extra_url";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        Bundle bundle = getIntent().getExtras();
        // Both start methods always put both keys. The "" defaults therefore matter only when the
        // activity is launched some other way without a key.
        String title = bundle.getString(KEY_EXTRA_TITLE, "");
        String url = bundle.getString(KEY_EXTRA_URL, "");
        System.out.println(url);

        ConstraintLayout clTop = findViewById(R.id.clTop);
        //如果titile为空，则不显示
        if(title.equals("")){
            clTop.setVisibility(View.GONE);
        }else{
            clTop.setVisibility(View.VISIBLE);
        }
        RelativeLayout rlBack = findViewById(R.id.rlBack);
        rlBack.setOnClickListener(v -> {
            finish();
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        WebView webView = findViewById(R.id.webView);
        // The object is registered under the name "android", so page scripts reach it as a global
        // named android. It is added before loadUrl so the first loaded page already sees it.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "android");
        WebSettings webSetting = webView.getSettings();
        //固定网页文字缩放比例
        webSetting.setTextZoom(100);
        // 这个属性是开启JavaScript支持
        webSetting.setJavaScriptEnabled(true);
        // 这个属性是设置缓存的模式。WebSettings.LOAD_DEFAULT 正常使用缓存，在缓存没失效前不去请求服务器.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 这个属性是设置是否可以让JavaScript自动弹出窗口。
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 这个属性是设置是否允许访问文件（包括HTML和本地图片等资源）。
        webSetting.setAllowFileAccess(true);
        // 这个属性是设置网页是否支持Viewport标签。
        webSetting.setUseWideViewPort(true);
        // 这个属性是开启应用缓存功能。
        webSetting.setAppCacheEnabled(true);
        // 启动DOM的storage API功能
        webSetting.setDomStorageEnabled(true);
        // 这个属性是隐藏缩放工具栏。
        webSetting.setDisplayZoomControls(false);
        // 这个属性是设置应用缓存的最大值，单位是字节。
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webView.loadUrl(url);
    }



    /**
     * Title and URL travel as intent extras under the two private keys that onCreate reads back,
     * so any caller needs only a Context.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_EXTRA_TITLE, title);
        intent.putExtra(KEY_EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_EXTRA_TITLE, "");
        intent.putExtra(KEY_EXTRA_URL, url);
        context.startActivity(intent);
    }
    class InJavaScriptLocalObj {
        @JavascriptInterface
        public void finishapp() {
            finish();
        }
    }
}
