/*
 * Exercises registration, password login and WeChat login end to end, with StandInServers started
 * once for the class. The helpers act as a user: type focuses a field and fills it, click clicks
 * and runs the main looper, register and login drive their screens, and weChatAnswers starts
 * WXEntryActivity with an intent built like a WeChat auth response. Tests wait with Await.until
 * for background replies, then check toasts, started intents and values stored through MMKVUtils.
 * Each test registers a different mobile number.
 */
package com.garbeza.aqi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.dorratia.airquality.jiangsu.wxapi.WXEntryActivity;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.RegisterFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The intent action expected whenever a login succeeds.
     */
    private static final String MAIN = "com.dorratia.jiangsu.action.main";

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    /** Types into a field as a user does: the field takes focus, so the one before loses it. */
    public static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the work the click posted, so toasts shown synchronously can be read right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers on the register screen, as a user does. */
    public static void register(String name, String mobile, String pwd) {
        RegisterFragment r = Robolectric.buildActivity(RegisterFragment.class).setup().get();
        type(r, R.id.etUserName, name);
        type(r, R.id.etPhone, mobile);
        type(r, R.id.etPwd01, pwd);
        type(r, R.id.etPwd02, pwd);
        click(r, R.id.mBtnLogin);
        // The registration reply arrives from a background request, and the screen finishing marks
        // success before the toast is checked.
        Await.until("registration", r::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in on the login screen; returns the screen. */
    public static LoginActivity login(String mobile, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.mEdUsername, mobile);
        type(a, R.id.mEdPwd, pwd);
        click(a, R.id.mBtnLogin);
        return a;
    }

    /** What WeChat sends back to WXEntryActivity after the user allows the login. */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 with a code and state is the successful auth response WXEntryActivity parses
        // from the extras.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdk = 0x27000D00;
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // WXEntryActivity finishes as soon as it has handled the response.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void registeredUserLogsInAndReturnsToTheMainScreen() {
        register("小王", "13800000001", "abc1234!");
        LoginActivity a = login("13800000001", "abc1234!");
        // Login also waits for a background reply; finishing marks success.
        Await.until("login", a::isFinishing);

        assertEquals(MAIN, shadowOf(a).getNextStartedActivity().getAction());
        // After a password login, the stored authority is public_user, token and name are filled,
        // and the stored password is empty.
        assertEquals("public_user", MMKVUtils.INSTANCE.getString("key_authority"));
        assertFalse(MMKVUtils.INSTANCE.getString("key_token").isEmpty());
        assertFalse(MMKVUtils.INSTANCE.getString("key_name").isEmpty());
        assertEquals("", MMKVUtils.INSTANCE.getString("key_password"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordGetTheirMessages() {
        register("小李", "13800000002", "abc1234!");
        // Empty fields give the username message first; once a username is typed, the same click
        // gives the password message.
        LoginActivity a = login("", "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.mEdUsername, "13800000002");
        click(a, R.id.mBtnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // This password differs from the registered one only in its last character, and the screen
        // stays open after the error toast.
        type(a, R.id.mEdPwd, "abc1234?");
        click(a, R.id.mBtnLogin);
        Await.until("answer", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void weChatLoginBindsAnUnboundAccountThenLogsItIn() {
        register("小张", "13800000003", "abc1234!");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.mIvWxLogin);   // the SDK's request; no WeChat app on this device
        // No WeChat app is installed, so only the toast follows; the response is then injected
        // directly.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        weChatAnswers("code-3");
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        Await.until("binding screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginBindActivity.class.getName(), bindIntent.getComponent().getClassName());

        // The binding screen is built from the intent LoginActivity started, so it receives
        // whatever extras LoginActivity put there.
        LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class, bindIntent).setup().get();
        click(bind, R.id.tvRegisterNow);
        // The register-now link starts RegisterFragment, which this test builds as an activity.
        assertEquals(RegisterFragment.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        type(bind, R.id.mEtUsername, "13800000003");
        type(bind, R.id.mEtPwd, "abc1234!");
        click(bind, R.id.mBtnBind);
        Await.until("bound", bind::isFinishing);
        assertEquals(MAIN, shadowOf(bind).getNextStartedActivity().getAction());
        assertTrue(a.isFinishing());   // event_bind closes the login screen
        assertEquals("", MMKVUtils.INSTANCE.getString("key_password"));

        // Clearing the token makes the final assertion show that the second WeChat login stored a
        // new one.
        MMKVUtils.INSTANCE.putString("key_token", "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same code now belongs to a bound account, so the login screen finishes without a
        // binding screen.
        weChatAnswers("code-3");
        Await.until("WeChat login", again::isFinishing);
        assertEquals(MAIN, shadowOf(again).getNextStartedActivity().getAction());
        assertFalse(MMKVUtils.INSTANCE.getString("key_token").isEmpty());
    }
}
