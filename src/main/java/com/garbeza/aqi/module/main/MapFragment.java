/*
 * Shows a web map page in a WebView and lays native buttons over it that open other screens. The
 * page URL depends on the stored authority and mobile values. It is chosen again whenever an
 * "event_edit" event arrives on either event bus, and a "clear_cache" event wipes the WebView's
 * stored data. Page script calls back through the object registered as "android": it swaps the
 * button icons for a theme, shows or hides the button row, and opens settings.
 */
package com.garbeza.aqi.module.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallavex.lesscode.core.ViewLess;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.refactoring.RankActivity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MapFragment extends BaseFragment {
    private ImageView ivDetail;
    private ImageView ivRank;
    private ImageView ivTime;
    private ImageView ivBulletin;
    private LinearLayout llMenu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_map, container, false);

        // These views are assigned before any page load below, because the JavaScript bridge
        // touches them as soon as page script calls it.
        ivDetail = view.findViewById(R.id.ivDetail);
        ivRank = view.findViewById(R.id.ivRank);
        ivTime = view.findViewById(R.id.ivTime);
        ivBulletin = view.findViewById(R.id.ivBulletin);
        llMenu = view.findViewById(R.id.llMenu);
        WebView webview = view.findViewById(R.id.test);
        // 0 is a fully transparent color, so the layout behind the WebView shows through until the
        // page paints.
        webview.setBackgroundColor(0);
        WebSettings webSettings = webview.getSettings();
        // Fixes page text at 100 percent, so the system font size setting does not scale it.
        webSettings.setTextZoom(100);
        // Page script must be enabled for the bridge below to be called at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Page script reaches InJavaScriptLocalObj as window.android and calls its
        // @JavascriptInterface methods by name.
        webview.addJavascriptInterface(new InJavaScriptLocalObj(), "android");
        // 清理历史记录
        webview.clearHistory();
        // 清理webview表单数据
        webview.clearFormData();
        // 清除缓存：
        webview.clearCache(true);

        // Three-way URL choice. An "app_vip" authority whose stored mobile occurs in the list
        // string adds userCategory=professionalUser_isZhong. Any other "app_vip" user gets
        // userCategory=professionalUser, and everyone else loads the bare home page. Both
        // "event_edit" observers below repeat this choice, so a change to it must be made in all
        // three places.
        if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
            String superPoer = "13800000001,13800000002,13800000003,13800000004,13800000005,13800000006";//超级权限
            if (superPoer.contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser_isZhong");
            } else {
                webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser");
            }
        } else {
            webview.loadUrl(H5Urls.getInstance().getHomePage());
        }
        // Re-runs the URL choice when LiveDataEventBus posts "event_edit", reading the stored
        // values at that moment, so a changed authority or mobile reloads the matching page.
        // Observing with this fragment as owner ties the observer to its lifecycle.
        LiveDataEventBus.with("event_edit").observe(this, o -> {
            if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
                String superPoer = "13800000001,13800000002,13800000003,13800000004,13800000005,13800000006";//超级权限
                if (superPoer.contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                    webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser_isZhong");
                } else {
                    webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser");
                }
            } else {
                webview.loadUrl(H5Urls.getInstance().getHomePage());
            }
        });
        webview.setWebViewClient(new WebViewClient() {
        });

        // Runs after inflation, because it styles the header found in this view.
        initHeader(view);

        ImageView mSetting = ViewLess.$(view, R.id.setting);
        TextView city = view.findViewById(R.id.city);
        TextView country = view.findViewById(R.id.country);

        // Each button starts its own screen. Only the detail button passes an extra, page_position
        // 1, to MainRefactoringActivity.
        ivDetail.setOnClickListener((View.OnClickListener) v -> {
            Intent intentcity = new Intent();
            intentcity.putExtra("page_position", 1);
            intentcity.setClass(getActivity(), MainRefactoringActivity.class);
            startActivity(intentcity);
        });

        ivRank.setOnClickListener((View.OnClickListener) v -> {
            Intent intentcountry = new Intent();
            intentcountry.setClass(getActivity(), RankActivity.class);
            startActivity(intentcountry);
        });

        ivTime.setOnClickListener((View.OnClickListener) v -> {
            Intent detail = new Intent();
            detail.setClass(getActivity(), ActualTimeActivity.class);
            startActivity(detail);
        });

        ivBulletin.setOnClickListener((View.OnClickListener) v -> {
            // The daily briefing opens as a web page in WebActivity rather than as a native
            // screen.
            String h5Url = H5Urls.getInstance().getDailyBriefing();
            WebActivity.start(getContext(), h5Url);
        });

        mSetting.setOnClickListener((View.OnClickListener) v -> {
            Intent set = new Intent();
            set.setClass(getActivity(), SetActivity.class);
            startActivity(set);
        });
        // A "clear_cache" event deletes the two WebView database files, then clears history, form
        // data and the cache, including files on disk because clearCache gets true. The current
        // page is not reloaded.
        LiveEventBus.get("clear_cache", Integer.class).observe(this,
                integer -> {
                    if (webview != null) {
                        requireContext().deleteDatabase("webviewCache.db");
                        requireActivity().deleteDatabase("webview.db");
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                    }
                });
        // A second listener for "event_edit", this one on LiveEventBus with an Integer payload.
        // Only the event's arrival matters; the payload is not read.
        LiveEventBus.get("event_edit", Integer.class).observe(this,
                integer -> {
                    if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
                        String superPoer = "13800000001,13800000002,13800000003,13800000004,13800000005,13800000006";//超级权限
                        if (superPoer.contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                            webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser_isZhong");
                        } else {
                            webview.loadUrl(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser");
                        }
                    } else {
                        webview.loadUrl(H5Urls.getInstance().getHomePage());
                    }
                });


        return view;


    }

    private void initHeader(View view) {
        // initHeaderView is called first. The lines after it style the headerView it prepares: no
        // shadow, white title, a fixed background color and a hidden divider.
        initHeaderView(view, R.string.main_tab_map_text, false);
        headerView.alphaShadowDivider(0);
        headerView.setTitleColor(Color.WHITE);
        headerView.setBgColor("#283246");
        headerView.setDividerVisiable(View.GONE);
    }

    class InJavaScriptLocalObj {

        @JavascriptInterface
        public void currentThemeStyle(int themeStyle) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the page calls in.
            requireActivity().runOnUiThread(() -> {
                // 1 picks the light icon set and 0 the _dark set. Any other value leaves the icons
                // unchanged.
                if (themeStyle == 1) {
                    ivDetail.setImageResource(R.mipmap.map_detail);
                    ivRank.setImageResource(R.mipmap.map_rank);
                    ivTime.setImageResource(R.mipmap.map_actual_time);
                    ivBulletin.setImageResource(R.mipmap.map_bulletin);
                } else if (themeStyle == 0){
                    ivDetail.setImageResource(R.mipmap.map_detail_dark);
                    ivRank.setImageResource(R.mipmap.map_rank_dark);
                    ivTime.setImageResource(R.mipmap.map_actual_time_dark);
                    ivBulletin.setImageResource(R.mipmap.map_bulletin_dark);
                }
            });
        }

        @JavascriptInterface
        public void currentMenuStatus(int menuStatus) {
            requireActivity().runOnUiThread(() -> {
                // 1 shows the button row. 0 makes it INVISIBLE, which hides it but keeps its space
                // in the layout. Other values change nothing.
                if (menuStatus == 1) {
                    llMenu.setVisibility(View.VISIBLE);
                } else if (menuStatus == 0) {
                    llMenu.setVisibility(View.INVISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void onIntent() {
            // Opens SetActivity, the same screen as the settings button.
            Intent set = new Intent();
            set.setClass(getActivity(), SetActivity.class);
            startActivity(set);
        }

    }

}
