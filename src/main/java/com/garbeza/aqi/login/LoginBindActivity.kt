/*
 * Binds an openId to an existing account. The screen takes a username and password, checks that
 * neither is empty, and passes both with the openId to LoginModel.loginBindUser. The openId is an
 * intent extra: the companion startActivity writes it and initData reads it, so callers should
 * launch the screen through that helper. Text watchers show or hide the clear icons as the fields
 * fill or empty, and a flag switches the password between masked and visible. On success a bind
 * event is published, the main screen opens through an implicit intent and this activity finishes;
 * on failure the message is shown in a toast.
 */
package com.garbeza.aqi.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.garbeza.aqi.R
import com.garbeza.aqi.databinding.ActivityBindLoginBinding
import com.garbeza.aqi.login.utils.toast
import com.garbeza.aqi.refactoring.RegisterFragment
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity

@AndroidEntryPoint
class LoginBindActivity :
    Hilt_LoginBindActivity(ActivityBindLoginBinding::inflate) {

    private val mViewModel:LoginModel by viewModels()
    /**
     * Tracks whether the password is shown as plain text; visiblePwd flips it on each press of the
     * eye icon.
     */
    private var mShowPwdEnable = false
    private var mOpenId = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra becomes an empty string rather than null, and that value is passed
        // unchanged to the bind call.
        mOpenId = intent.getStringExtra(keyOpenId) ?: ""
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.ivUsername.setOnClickListener {
            mBinding.mEtUsername.setText("")
            mBinding.mEtPwd.setText("")
        }

        mBinding.mIvPwd.setOnClickListener {
            mBinding.mEtPwd.setText("")
        }

        mBinding.mEtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the username also empties the password, and the second watcher then
                // hides the password clear icon.
                if (s.toString().isEmpty()) {
                    mBinding.mEtPwd.setText("")
                    mBinding.ivUsername.visibility = View.GONE
                } else mBinding.ivUsername.visibility = View.VISIBLE
            }

        })

        mBinding.mEtPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.mIvPwd.visibility = View.GONE
                } else {
                    mBinding.mIvPwd.visibility = View.VISIBLE
                }
            }
        })

        mBinding.mIvPwdShowOrHide.setOnClickListener {
            visiblePwd()
        }

        mBinding.mBtnBind.setOnClickListener {
            login()
        }

        mBinding.tvRegisterNow.setOnClickListener {
            startActivity(Intent(this, RegisterFragment::class.java))
        }

    }

    private fun login() {
        val username = mBinding.mEtUsername.text.toString()
        val pwd = mBinding.mEtPwd.text.toString()
        // The username is checked first, so when both fields are empty only the username hint is
        // shown.
        if (username.isEmpty()) {
            toast(this, R.string.hint_login_username)
            return
        }
        if (pwd.isEmpty()) {
            toast(this, R.string.hint_login_pwd)
            return
        }
        // The first lambda runs on success; the second receives the error message and shows it in
        // a toast.
        mViewModel.loginBindUser(username, pwd,mOpenId, {
            // Publishes event_bind with true before the main screen is launched and this activity
            // finishes.
            LiveDataEventBus.sendStickiness("event_bind", true)
            startActivity(
                Intent().also {
                    it.addCategory(Intent.CATEGORY_DEFAULT)
                    // The target is resolved by this action plus the default category, so
                    // whichever activity declares a matching filter opens.
                    it.action = "com.dorratia.jiangsu.action.main"
                })
            finish()
        }, {
            toast(this, it)
        })
    }

    private fun visiblePwd() {
        mShowPwdEnable = !mShowPwdEnable
        if (mShowPwdEnable) {
            mBinding.mIvPwdShowOrHide.setImageResource(R.drawable.ic_hide_pwd)
            mBinding.mEtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Moves the cursor to the end of the text, because reassigning inputType can reset the
            // selection.
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        }else {
            mBinding.mIvPwdShowOrHide.setImageResource(R.drawable.ic_show_pwd)
            mBinding.mEtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        }
    }

    companion object {
        private const val keyOpenId = "openId"
        /**
         * For example, startActivity(this, id) stores id under the openId key, and initData reads
         * it back into mOpenId.
         */
        fun startActivity(activity: Activity, openId: String) {
            val intent = Intent(activity, LoginBindActivity::class.java)
            intent.putExtra(keyOpenId, openId)
            activity.startActivity(intent)
        }
    }
}
