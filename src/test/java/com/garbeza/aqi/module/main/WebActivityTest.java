/*
 * Tests that WebActivity opens either from the privacy link in the splash consent dialog or from
 * WebActivity.start with a URL only. A page with a title shows the top bar and loads the link's
 * URL into the SDK web view. The page can finish the activity through a JavaScript bridge named
 * "android". Without a title, the top bar is hidden.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garbeza.aqi.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void privacyLinkOpensTheTitledPageWhichCanCloseIt() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog's scrolling text holds clickable spans, and the test clicks the first one,
        // the privacy link.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvScrollContent);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);

        // The link makes the splash start an activity, and that intent is used to build
        // WebActivity.
        WebActivity activity = open(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clTop).getVisibility());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // The SDK WebView wraps a platform WebView, and getView() returns it so that Robolectric's
        // shadow can read what it loaded.
        ShadowWebView page = shadowOf((android.webkit.WebView) webView.getView());
        assertEquals("http://app.example/privacy.html", page.getLastLoadedUrl());

        // The bridge object is registered under the name "android", and its finishapp method is
        // called by reflection because its class is not referenced here.
        Object bridge = page.getJavascriptInterface("android");
        bridge.getClass().getMethod("finishapp").invoke(bridge);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageWithoutTitleHidesTheTopBar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Starting with a URL and no title gives an intent that leads to a page with the top bar
        // hidden.
        WebActivity.start(splash, "http://app.example/app");
        WebActivity activity = open(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.clTop).getVisibility());
    }
}
