/*
 * Builds the main screen the way the app reaches it, after the splash, and finds the details tab's
 * WebView inside LatestWebFragment. From that WebView it calls the page's "android" bridge to
 * start the city manager, and builds that screen from the started intent. row lays a RecyclerView
 * out tall enough that any position has a view holder; the manager and picker tests use it to read
 * rows.
 */
package com.garbeza.aqi.refactoring.manager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.module.main.LatestWebFragment;
import com.garbeza.aqi.module.main.SplashActivity;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The main screen's details tab, whose page opens the city manager through its "android" bridge. */
public final class DetailsTab {

    /**
     * The running main screen, kept so tests can pause and resume it.
     */
    public final ActivityController<MainRefactoringActivity> main;
    /**
     * The shadow of the page's WebView, used for the bridge and for the last JavaScript evaluated
     * on the page.
     */
    public final ShadowWebView web;

    public DetailsTab() {
        // Writes first_secret true to share_data before the splash runs, and commit writes it
        // synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putBoolean("first_secret", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainRefactoringActivity.class).setup();
        // Runs the main looper's pending work, so the fragments are attached before they are
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = null;
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof LatestWebFragment) {
                // The found view's getView gives the inner view, which is cast to the platform
                // WebView so a Robolectric shadow can be taken.
                page = ((com.tencent.smtt.sdk.WebView) f.getView().findViewById(R.id.test)).getView();
            }
        }
        web = shadowOf((android.webkit.WebView) page);
    }

    /** The page's call onIntentChooseCity(), then the screen it starts. */
    public CityManagerActivity openCityManager() throws Exception {
        Object bridge = web.getJavascriptInterface("android");
        // Looked up reflectively and made accessible, so the call works whatever the bridge
        // class's visibility.
        java.lang.reflect.Method call = bridge.getClass().getMethod("onIntentChooseCity");
        call.setAccessible(true);
        call.invoke(bridge);
        // The intent that the bridge started, used as-is to build the manager.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(CityManagerActivity.class, next).setup().get();
    }

    /** Lays a list out tall enough to hold every row, so each row has its view. */
    public static View row(RecyclerView list, int position) {
        // A 20000 px exact height lets every row be laid out, since
        // findViewHolderForAdapterPosition has no holder for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
