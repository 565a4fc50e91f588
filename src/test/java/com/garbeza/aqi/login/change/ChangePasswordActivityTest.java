/*
 * Drives ChangePasswordActivity against the servers that StandInServers starts. It reuses
 * LoginActivityTest's helpers to register and log in first. The test enters three refused
 * combinations and reads each refusal from the latest toast. It then makes a valid change and logs
 * in with the new password to show that the server stored it.
 */
package com.garbeza.aqi.login.change;

import static com.garbeza.aqi.login.LoginActivityTest.click;
import static com.garbeza.aqi.login.LoginActivityTest.login;
import static com.garbeza.aqi.login.LoginActivityTest.register;
import static com.garbeza.aqi.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /**
     * Runs once for the class, before register needs the server.
     */
    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    /**
     * Fills the old, new and confirm fields in that order and submits. Each call overwrites the
     * earlier values, so one activity can take several attempts.
     */
    private static void fill(Activity a, String old, String now, String confirm) {
        type(a, R.id.mEdOldPwd, old);
        type(a, R.id.mEdChangePwd, now);
        type(a, R.id.mEdConfirmPwd, confirm);
        click(a, R.id.tvConfirm);
    }

    @Test
    public void checksTheFieldsThenChangesThePasswordAndReturnsOk() {
        register("小赵", "13800000004", "abc1234!");
        LoginActivity in = login("13800000004", "abc1234!");
        // The change screen is opened only after login has finished its activity.
        Await.until("login", in::isFinishing);

        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // A mismatched confirmation and a new password equal to the old one are refused without a
        // wait, so the toast is read directly.
        fill(a, "abc1234!", "new1234!", "new1234?");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        fill(a, "abc1234!", "abc1234!", "abc1234!");
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());
        // A wrong old password gets past the field checks, and its refusal arrives asynchronously,
        // hence the wait. The screen must stay open afterwards.
        fill(a, "abc1234?", "new1234!", "new1234!");
        Await.until("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        fill(a, "abc1234!", "new1234!", "new1234!");
        // A successful change finishes the activity with RESULT_OK.
        Await.until("change", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        LoginActivity again = login("13800000004", "new1234!");
        Await.until("login with the new password", again::isFinishing);
    }
}
