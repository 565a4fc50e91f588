/*
 * Robolectric tests for the register screen and the edit-profile screen, using the typing,
 * clicking, register and login helpers from LoginActivityTest against StandInServers. Registration
 * is checked twice: an invalid phone number is rejected on the form, and a number that is already
 * registered is refused by the server. Editing the profile requires a login first, and afterwards
 * the stored name in MMKV must change once the user is fetched again.
 */
package com.garbeza.aqi.refactoring;

import static com.garbeza.aqi.login.LoginActivityTest.click;
import static com.garbeza.aqi.login.LoginActivityTest.login;
import static com.garbeza.aqi.login.LoginActivityTest.register;
import static com.garbeza.aqi.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.login.LoginActivity;
import com.garbeza.aqi.login.utils.MMKVUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

/** Register (RegisterFragment, an activity) and edit profile (EditLoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    @Test
    public void registerRefusesABadPhoneAndATakenOne() {
        // RegisterFragment is an Activity, so it is built with buildActivity.
        RegisterFragment r = Robolectric.buildActivity(RegisterFragment.class).setup().get();
        type(r, R.id.etUserName, "小孙");
        // This number fails the form's phone check, so the test sees a toast and the hint instead
        // of a request.
        type(r, R.id.etPhone, "12800000005");
        type(r, R.id.etPwd01, "abc1234!");
        type(r, R.id.etPwd02, "abc1234!");
        click(r, R.id.mBtnLogin);
        assertEquals("内容填写错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, r.findViewById(R.id.llPhoneHint).getVisibility());
        assertEquals("手机号不合法", ((TextView) r.findViewById(R.id.tvPhone)).getText().toString());

        // The helper registers this number first, so the same form's next submission is refused by
        // the server.
        register("小孙", "13800000005", "abc1234!");
        type(r, R.id.etPhone, "13800000005");
        click(r, R.id.mBtnLogin);
        // The refusal arrives asynchronously, so the test waits for its toast.
        Await.until("refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration leaves the screen open.
        assertFalse(r.isFinishing());
    }

    @Test
    public void editProfileUpdatesTheUserAndStoresTheNewName() {
        register("小周", "13800000006", "abc1234!");
        LoginActivity in = login("13800000006", "abc1234!");
        // The login screen finishes once login succeeds, and only then is a session in place for
        // the edit.
        Await.until("login", in::isFinishing);
        // The name stored before the edit, which the last wait compares against.
        String before = MMKVUtils.INSTANCE.getString("key_name");

        EditLoginActivity e = Robolectric.buildActivity(EditLoginActivity.class).setup().get();
        type(e, R.id.etUserName, "周先生");
        type(e, R.id.etPhone, "13800000006");
        click(e, R.id.mBtnLogin);
        // The edit screen finishes after the server accepts the change.
        Await.until("saved", e::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // saas/me then stores the name the server now holds
        Await.until("new name", () -> !MMKVUtils.INSTANCE.getString("key_name").equals(before));
    }
}
