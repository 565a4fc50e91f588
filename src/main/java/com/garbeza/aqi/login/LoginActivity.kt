/*
 * Drives the login screen. initListener wires the inputs and buttons, and login checks the two
 * fields before passing them to the Hilt-provided LoginModel. WeChat login runs in two halves:
 * requestWxCode asks the WeChat app for a code, and the event_wx observer in initData passes that
 * code to wxLogin. Logins that reach the main screen go through toMain, which also finishes this
 * activity, and the event_bind observer finishes it as well.
 */
package com.garbeza.aqi.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.garbeza.aqi.R
import com.garbeza.aqi.databinding.ActivityLoginBinding
import com.garbeza.aqi.login.utils.afterTextChanged
import com.garbeza.aqi.login.utils.toast
import com.garbeza.aqi.refactoring.RegisterFragment
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录页面: user name and password, or WeChat. A WeChat account without a bound user goes on to
 * LoginBindActivity; a successful login returns to the main screen.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(ActivityLoginBinding::inflate) {

    /**
     * Comes from the Hilt view-model factory of Hilt_LoginActivity, so it outlives configuration
     * changes.
     */
    private val mViewModel: LoginModel by viewModels()
    /**
     * false means the password is masked; visiblePwd flips it.
     */
    private var mShowPwdEnable = false

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // WXEntryActivity posts the authorization code of a WeChat login under "event_wx".
        LiveDataEventBus.withStickiness("event_wx").observe(this) {
            // Anything other than a non-empty String, such as null or an empty code, is ignored.
            if (it is String && it.isNotEmpty()) {
                wxLogin(it)
            }
        }
        // LoginBindActivity posts "event_bind" once the WeChat account is bound and logged in.
        LiveDataEventBus.withStickiness("event_bind").observe(this) {
            // Only an exact Boolean true finishes the activity; false or null is ignored.
            if (it == true) {
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            ivDeleteUsername.setOnClickListener {
                mEdUsername.setText("")
                mEdPwd.setText("")
            }
            ivDeletePwd.setOnClickListener { mEdPwd.setText("") }
            mEdUsername.afterTextChanged {
                // For example, deleting the last character of the user name also empties the
                // password field and hides the delete icon.
                if (it.isEmpty()) {
                    mEdPwd.setText("")
                    ivDeleteUsername.visibility = View.GONE
                } else ivDeleteUsername.visibility = View.VISIBLE
            }
            mEdPwd.afterTextChanged {
                ivDeletePwd.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            mIvPwdShowOrHide.setOnClickListener { visiblePwd() }
            mBtnLogin.setOnClickListener { login() }
            mIvWxLogin.setOnClickListener { requestWxCode() }
            tvRegisterNow.setOnClickListener {
                startActivity(Intent(this@LoginActivity, RegisterFragment::class.java))
            }
        }
    }

    private fun login() {
        val username = mBinding.mEdUsername.text.toString()
        val pwd = mBinding.mEdPwd.text.toString()
        // The fields are checked in this order, so with both empty only the user-name hint
        // appears.
        if (username.isEmpty()) {
            toast(this, R.string.hint_login_username)
            return
        }
        if (pwd.isEmpty()) {
            toast(this, R.string.hint_login_pwd)
            return
        }
        showLoading("正在登录中...")
        // The first callback hides the loading and goes to the main screen; the second hides it
        // and toasts the message it receives.
        mViewModel.login(username, pwd, {
            hideLoading()
            toMain()
        }, {
            hideLoading()
            toast(this, it)
        })
    }

    /** Asks the WeChat app for an authorization code; the answer arrives in WXEntryActivity. */
    private fun requestWxCode() {
        val api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        // The app is registered before the installed check; without WeChat installed, nothing is
        // sent.
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            toast(this, "您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        api.sendReq(req)
    }

    /** Exchanges the code for the open id, then logs in the bound user or opens the binding. */
    private fun wxLogin(code: String) {
        val map = HashMap<String, String>()
        map["appid"] = WX_APP_ID
        map["secret"] = WX_APP_SECRET
        map["code"] = code
        map["grant_type"] = "authorization_code"
        // Callbacks in order: the first toasts an error, the second receives an open id and opens
        // LoginBindActivity with it, and the third goes straight to the main screen.
        mViewModel.requestOpenId(map, {
            toast(this, it)
        }, { openId ->
            LoginBindActivity.startActivity(this, openId)
        }, {
            toMain()
        })
    }

    private fun toMain() {
        startActivity(
            Intent().also {
                it.addCategory(Intent.CATEGORY_DEFAULT)
                it.action = "com.dorratia.jiangsu.action.main"
            })
        // Finishing removes the login screen from the back stack, so going back from the main
        // screen does not return here.
        finish()
    }

    private fun visiblePwd() {
        // true shows the password as plain text with the hide icon; false masks it again.
        mShowPwdEnable = !mShowPwdEnable
        if (mShowPwdEnable) {
            mBinding.mIvPwdShowOrHide.setImageResource(R.drawable.ic_hide_pwd)
            mBinding.mEdPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            mBinding.mIvPwdShowOrHide.setImageResource(R.drawable.ic_show_pwd)
            mBinding.mEdPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Puts the cursor back after the last character, where the input-type change may have
        // moved it.
        mBinding.mEdPwd.setSelection(mBinding.mEdPwd.text.toString().length)
    }

    companion object {
        /** WeChat open platform app id and secret (placeholders, as in WXEntryActivity). */
        private const val WX_APP_ID = "YOUR_WX_APP_ID"
        /**
         * Used only in wxLogin's request map, under "secret".
         */
        private const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    }
}
