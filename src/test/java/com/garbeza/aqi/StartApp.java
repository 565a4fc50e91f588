/*
 * Drives the app from its launcher intent to the main screen and writes two PNG screenshots.
 * follow builds each activity in a chain of starts, up to five, and settles the looper after each.
 * save draws the window and any showing dialog onto a 720 by 1280 bitmap. After the first
 * screenshot, a showing dialog's mBtnNeg is clicked, then a btn_ok view, if present. Each click's
 * started activity is followed before the final screenshot.
 */
package com.garbeza.aqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.StandInServers;

/**
 * The start command (README): starts the stand-in servers and the launcher activity that the manifest names,
 * follows each activity it starts, prints them and saves the screen as target/screen.png; then agrees to the
 * privacy statement, enters from the guide and saves the main screen as target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The servers run before any activity starts, so requests made during onCreate have
        // somewhere to go.
        StandInServers.start();
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        save(activity, "target/screen.png");
        // The dialog is checked after the first screenshot, so target/screen.png shows it too.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("agreeing to the privacy statement");
            dialog.findViewById(R.id.mBtnNeg).performClick();
            // The next started activity is taken from the activity follow returned, which is the
            // one the click acted on.
            activity = follow(shadowOf(activity).getNextStartedActivity());
        }
        View enter = activity.findViewById(R.id.btn_ok);
        if (enter != null) {
            System.out.println("entering from the guide");
            enter.performClick();
            activity = follow(shadowOf(activity).getNextStartedActivity());
        }
        save(activity, "target/screen-main.png");
    }

    /** Starts each activity that the previous one starts, and returns the last. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // The limit of five stops a chain of activities that keep starting each other. A null
        // intent ends the chain, and a null first intent returns null.
        for (int i = 0; intent != null && i < 5; i++) {
            // The intent needs an explicit component; getLaunchIntentForPackage supplies one.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("activity: " + activity.getClass().getName());
            settle();
            // getNextStartedActivity consumes the intent, so the next pass starts each activity
            // once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void save(Activity activity, String file) throws Exception {
        // 720 by 1280 is the configured 360 by 640 dp at xhdpi's density of 2.
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        draw(activity.getWindow().getDecorView(), canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog shown");
            // Dims the activity and then centres the dialog; for example, a dialog decor 600 px
            // wide is shifted right by 60.
            canvas.drawColor(0x99000000);
            View decor = dialog.getWindow().getDecorView();
            canvas.translate((720 - decor.getWidth()) / 2f, (1280 - decor.getHeight()) / 2f);
            draw(decor, canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void draw(View view, Canvas canvas) {
        // A width of 0 means the view was never laid out, so it is measured with the screen as an
        // upper bound before drawing.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.draw(canvas);
    }

    /** Lets the main looper and the requests on background threads finish. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idle and a 100 ms sleep give background requests about two seconds. The
        // final idle runs whatever they posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
