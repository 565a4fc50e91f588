/*
 * Tests the settings screen SetActivity and the screens it starts. Login state lives in MMKV.
 * logIn creates it by registering and logging in through LoginModel against servers started once
 * per class, and logOut blanks the token and name. Each test opens the activity and clicks through
 * helpers that idle the main looper. It then checks the next started Intent, the latest toast or
 * dialog, or MMKV. The After method clears the system property that the update test sets, so the
 * newer version it sets does not carry into later tests.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.login.common.Constants;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.AppUtils;
import com.garbeza.aqi.config.SPUtils;
import com.garbeza.aqi.login.LoginActivity;
import com.garbeza.aqi.login.LoginModel;
import com.garbeza.aqi.login.LoginRepository;
import com.garbeza.aqi.login.change.ChangePasswordActivity;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.EditLoginActivity;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.refactoring.UpdateDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import standin.StandInServers;

/** The settings page (SetActivity hosting MineFragment) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    @After
    public void reset() {
        System.clearProperty("standin.update.version");
    }

    /** Registers and logs in through the app's login model, which stores the token, role and name. */
    private static void logIn(String name) {
        // Each call registers a fresh account. For example, nanoTime 123456789012 gives the
        // remainder 66789012, and adding 10000000 makes it 76789012, so the mobile is "139"
        // followed by eight digits.
        LoginModel model = new LoginModel(new LoginRepository());
        String mobile = "139" + (10000000 + System.nanoTime() % 90000000);
        // The callbacks store their outcome in this array. A failure stores the error text, so the
        // final assertion shows the reason.
        String[] state = new String[1];
        model.publicuser(name, mobile, "abc1234!", "", ok -> { state[0] = "registered"; return Unit.INSTANCE; },
                error -> { state[0] = error; return Unit.INSTANCE; });
        Await.until("registration", () -> state[0] != null);
        model.login(mobile, "abc1234!", () -> { state[0] = "logged in"; return Unit.INSTANCE; },
                error -> { state[0] = error; return Unit.INSTANCE; });
        // If registration failed, state[0] already holds the error, so this wait ends at once and
        // the assertion below reports that error.
        Await.until("login", () -> !"registered".equals(state[0]));
        assertEquals("logged in", state[0]);
        // The name is written to MMKV directly after the login finishes.
        MMKVUtils.INSTANCE.putString("key_name", name);
    }

    private static void logOut() {
        MMKVUtils.INSTANCE.putString("key_token", "");
        MMKVUtils.INSTANCE.putString("key_name", "");
    }

    private static SetActivity open() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Idling runs the work posted at creation, such as view updates, before the test reads the
        // views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the class name for an explicit Intent, the action for an implicit one, and null
        // when nothing was started. Like getNextStartedActivity, it removes that Intent from the
        // queue.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsTheLoginPromptThatOpensTheLoginScreen() {
        logOut();
        Context context = RuntimeEnvironment.getApplication();
        // The privacy flag and the banner status for this version are set first. The main activity
        // is then built from the Intent that the splash screen started.
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("first_secret", true).commit();
        SPUtils.put(context, "banner_status" + AppUtils.getVersionName(context), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainRefactoringActivity main = Robolectric.buildActivity(MainRefactoringActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // The settings shortcut exists only after the main screen has built its details tab, so
        // the test waits for it.
        Await.until("the details tab", () -> main.findViewById(R.id.setting) != null);
        click(main, R.id.setting);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        SetActivity activity = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        assertEquals("点击登录", text(activity, R.id.tv_name).getText().toString());
        assertEquals("当前版本：3.1.0", text(activity, R.id.tvVersion).getText().toString());
        // Logged out, the logout button and the sign-in button are both GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sign).getVisibility());

        // A logged-out tap on the name opens LoginActivity and also finishes the settings screen.
        click(activity, R.id.tv_name);

        assertEquals(LoginActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInShowsTheNameThatOpensTheProfileEditorAndSignsInOncePerDay() {
        logIn("小张");
        SetActivity activity = open();
        assertEquals("小张", text(activity, R.id.tv_name).getText().toString());
        // tv_sign becomes visible only after the server reports today's sign-in state.
        Await.until("today's sign-in state", () -> activity.findViewById(R.id.tv_sign).getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_sign);
        Await.until("the sign-in", () -> activity.findViewById(R.id.tv_sign).getVisibility() == View.GONE);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // A new instance reads today's state again. tv_sign stays gone after the sign-in, so it
        // appears once per day.
        SetActivity again = open();
        Await.until("today's sign-in state", () -> again.findViewById(R.id.tv_sign).getVisibility() == View.GONE);
        click(again, R.id.tv_name);
        assertEquals(EditLoginActivity.class.getName(), next(again));
    }

    @Test
    public void gradeExplanationListsTheSixLevels() {
        logOut();
        SetActivity activity = open();
        click(activity, R.id.clPrivacyLog);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GradeActivity.class.getName(), intent.getComponent().getClassName());

        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class, intent).setup().get();
        assertTrue(text(grade, R.id.icon_1).getText().toString().startsWith("0-50 一级 优"));
        assertTrue(text(grade, R.id.icon_6).getText().toString().startsWith("300以上 六级 严重污染"));
    }

    @Test
    public void feedbackIsSentAndItsRepliesAreListed() {
        logOut();
        SetActivity activity = open();
        click(activity, R.id.clyijian);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edt_order_note_text)).setText("PM2.5 数据何时更新？");
        click(edit, R.id.yes);
        // EditActivity finishes only after the question has been sent.
        Await.until("the question sent", edit::isFinishing);
        assertEquals("您好，您的意见已经提交成功", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.clyyjhf);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HFActivity.class.getName(), intent.getComponent().getClassName());
        HFActivity replies = Robolectric.buildActivity(HFActivity.class, intent).setup().get();
        RecyclerView list = replies.findViewById(R.id.sit);
        Await.until("the replies", () -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) is UNSPECIFIED in both directions, and the layout then binds rows up to
        // 1920 pixels high. The last adapter position must hold the question just sent.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("PM2.5 数据何时更新？", ((TextView) row.findViewById(R.id.ask)).getText().toString());
        assertEquals("暂无回复", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }

    @Test
    public void emptyFeedbackIsRefusedAndTheScreenStays() {
        // Built without an Intent and with the text left empty.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        click(edit, R.id.yes);
        Await.until("the refusal", () -> "您好，您的意见已经提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void shareSavesTheQrCodeAndOffersIt() {
        logOut();
        SetActivity activity = open();
        click(activity, R.id.clShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND Intent. Its stream is a MediaStore images URI, which
        // shows the QR code was saved to shared images before it was offered.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    @Test
    public void clearCacheShowsTheSizeAndClearsAfterConfirming() throws IOException {
        logOut();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 3 * 1024 bytes is 3072, which the screen shows as "3.00KB". After clearing, the
            // empty cache shows as "0KB".
            out.write(new byte[3 * 1024]);
        }
        SetActivity activity = open();
        assertEquals("清除缓存 3.00KB", text(activity, R.id.tvCache).getText().toString());

        click(activity, R.id.clVideo);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("清除缓存 0KB", text(activity, R.id.tvCache).getText().toString());
        assertFalse(file.exists());
    }

    @Test
    public void privacyStatementAndChangePasswordOpenTheirScreens() {
        logOut();
        SetActivity activity = open();
        click(activity, R.id.clPrivacyStatement);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://policy.example:9018/privacy.html", web.getStringExtra("key_extra_url"));

        click(activity, R.id.clChangePassword);
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
    }

    @Test
    public void updateCheckSaysLatestOrShowsTheUpdateDialog() {
        logOut();
        SetActivity activity = open();
        // With no version property set, the check reports that the app is up to date.
        click(activity, R.id.clChangePwd);
        Await.until("the version check", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // 3.2.0 is newer than the 3.1.0 shown on the screen. With it set, the check shows an
        // UpdateDialog under the tag "update_app".
        System.setProperty("standin.update.version", "3.2.0");
        click(activity, R.id.clChangePwd);
        Await.until("the update dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("update_app") instanceof UpdateDialog);
    }

    @Test
    public void logoutClearsTheAccountAndRestartsTheMainScreen() {
        logIn("小李");
        SetActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logout).getVisibility());
        click(activity, R.id.logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您是否要退出登录呢?", ((TextView) dialog.findViewById(R.id.mTvTitle)).getText().toString());
        click(dialog.findViewById(R.id.mBtnPos));

        // Logout blanks the token and authority and resets the stored name to the login prompt
        // text.
        assertEquals("", MMKVUtils.INSTANCE.getString("key_token"));
        assertEquals("", MMKVUtils.INSTANCE.getString("key_authority"));
        assertEquals("点击登录", MMKVUtils.INSTANCE.getString("key_name"));
        assertEquals(MainRefactoringActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
        SetActivity again = open();
        assertEquals("点击登录", text(again, R.id.tv_name).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.logout).getVisibility());

        // The password change is refused after logout because no token remains, and the screen
        // stays open.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        for (int id : new int[]{R.id.mEdOldPwd, R.id.mEdChangePwd, R.id.mEdConfirmPwd}) {
            ((EditText) change.findViewById(id)).setText(id == R.id.mEdOldPwd ? "abc1234!" : "new1234!");
        }
        click(change, R.id.tvConfirm);
        Await.until("refusal", () -> "未授权，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    /**
     * The View overload is used for dialog buttons, which are not in the activity's view tree. It
     * also idles the main looper.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
