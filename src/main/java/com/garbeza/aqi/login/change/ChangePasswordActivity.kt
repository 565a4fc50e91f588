/*
 * Screen for changing the account password: initData fills the username field and initListener
 * wires the back button, the confirm button and three show/hide icons. On confirm, the fields are
 * trimmed and checked in order, stopping at the first failure with a toast. Input that passes goes
 * through changePwd to ChangePasswordViewModel, whose callbacks either close the screen with
 * RESULT_OK or show the error text. Each password field has its own visibility flag, flipped by
 * its icon.
 */
package com.garbeza.aqi.login.change

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import com.dorratia.login.common.Constants
import com.garbeza.aqi.R
import com.garbeza.aqi.databinding.ActivityChangePasswordBinding
import com.garbeza.aqi.login.utils.MMKVUtils
import com.garbeza.aqi.login.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改密码页面
 */
@AndroidEntryPoint
class ChangePasswordActivity :
    Hilt_ChangePasswordActivity(ActivityChangePasswordBinding::inflate) {

    private val mViewModel: ChangePasswordViewModel by viewModels()
    private var mShowOldPwdEnable = false // 旧密码是否显示
    private var mShowNewPwdEnable = false // 新密码是否显示
    private var mShowConfirmPwdEnable = false // 确认密码是否显示

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.apply {
            // Username prefill order is name, then userPhone, then the value saved under
            // key_username; for example, with name empty and userPhone set, the phone number is
            // shown.
            if (Constants.name.isEmpty()) {
                if (Constants.userPhone.isNotEmpty()) {
                    mEdUsername.setText(Constants.userPhone)
                } else {
                    mEdUsername.setText(MMKVUtils.getString("key_username"))
                }
            } else {
                mEdUsername.setText(Constants.name)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            clBack.setOnClickListener {
                finish()
            }
            tvConfirm.setOnClickListener {
                // Each value is trimmed before its check, so a field of only spaces counts as
                // empty. Every failed check returns from the listener, so one tap shows at most
                // one toast.
                val userName = mEdUsername.text.toString().trim()
                if (userName.isEmpty()) {
                    toast(this@ChangePasswordActivity, R.string.hint_login_username)
                    return@setOnClickListener
                }
                val oldPwd = mEdOldPwd.text.toString().trim()
                if (oldPwd.isEmpty()) {
                    toast(this@ChangePasswordActivity, R.string.hint_old_pwd)
                    return@setOnClickListener
                }
                val newPwd = mEdChangePwd.text.toString().trim()
                if (newPwd.isEmpty()) {
                    toast(this@ChangePasswordActivity, R.string.hint_new_pwd)
                    return@setOnClickListener
                }
                val confirmPwd = mEdConfirmPwd.text.toString().trim()
                if (confirmPwd.isEmpty()) {
                    toast(this@ChangePasswordActivity, R.string.hint_confirm_pwd)
                    return@setOnClickListener
                }
                // The comparison is on trimmed text; for example, new abc and confirm "abc " still
                // match.
                if (confirmPwd != newPwd) {
                    toast(
                        this@ChangePasswordActivity,
                        R.string.hint_confirm_pwd_equals
                    )
                    return@setOnClickListener
                }
                // confirmPwd already equals newPwd here, so this rejects a new password identical
                // to the old one.
                if (confirmPwd == oldPwd) {
                    toast(
                        this@ChangePasswordActivity,
                        R.string.hint_old_equals_new
                    )
                    return@setOnClickListener
                }
                changePwd(oldPwd, newPwd)
            }
            mIvOldPwdShowOrHide.setOnClickListener { visibleOldPwd() }
            mIvNewPwdShowOrHide.setOnClickListener { visibleNewPwd() }
            mIvConfirmPwdShowOrHide.setOnClickListener { visibleConfirmPwd() }
        }
    }

    /**
     * 旧密码明文暗文
     */
    private fun visibleOldPwd() {
        // The flag is flipped first and then applied: true shows plain text with the show icon,
        // and false masks the text with the hide icon. TYPE_CLASS_TEXT stays in both cases, so
        // only the variation changes.
        mShowOldPwdEnable = !mShowOldPwdEnable
        mBinding.apply {
            if (mShowOldPwdEnable) {
                mIvOldPwdShowOrHide.setImageResource(R.drawable.ic_show_pwd)
                mEdOldPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Changing inputType can move the cursor, so it is placed back after the last
                // character.
                mEdOldPwd.setSelection(mEdOldPwd.text.toString().length)
            } else {
                mIvOldPwdShowOrHide.setImageResource(R.drawable.ic_hide_pwd)
                mEdOldPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mEdOldPwd.setSelection(mEdOldPwd.text.toString().length)
            }
        }
    }

    /**
     * 新密码明文暗文
     */
    private fun visibleNewPwd() {
        // Same toggle as visibleOldPwd, applied to the new-password field with its own flag.
        mShowNewPwdEnable = !mShowNewPwdEnable
        mBinding.apply {
            if (mShowNewPwdEnable) {
                mIvNewPwdShowOrHide.setImageResource(R.drawable.ic_show_pwd)
                mEdChangePwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mEdChangePwd.setSelection(mEdChangePwd.text.toString().length)
            } else {
                mIvNewPwdShowOrHide.setImageResource(R.drawable.ic_hide_pwd)
                mEdChangePwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mEdChangePwd.setSelection(mEdChangePwd.text.toString().length)
            }
        }
    }

    /**
     * 确认密码明文暗文
     */
    private fun visibleConfirmPwd() {
        // Same toggle for the confirmation field. The three flags are independent, so each field
        // keeps its own visibility.
        mShowConfirmPwdEnable = !mShowConfirmPwdEnable
        mBinding.apply {
            if (mShowConfirmPwdEnable) {
                mIvConfirmPwdShowOrHide.setImageResource(R.drawable.ic_show_pwd)
                mEdConfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mEdConfirmPwd.setSelection(mEdConfirmPwd.text.toString().length)
            } else {
                mIvConfirmPwdShowOrHide.setImageResource(R.drawable.ic_hide_pwd)
                mEdConfirmPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mEdConfirmPwd.setSelection(mEdConfirmPwd.text.toString().length)
            }
        }
    }

    /**
     * 修改密码
     */
    private fun changePwd(oldPwd: String, confirmPwd: String) {
        // The dialog is hidden in both callbacks, so either outcome dismisses it.
        showLoading("正在修改中...")
        // LOGIN_BEARER is rebuilt from the current token on every attempt, as Bearer, a space,
        // then the token.
        Constants.LOGIN_BEARER = "Bearer " + Constants.token
        mViewModel.changePwd(oldPwd, confirmPwd, {
            hideLoading()
            val intent = Intent()
            // An empty Intent with RESULT_OK tells a caller that launched this screen for a result
            // that the change succeeded.
            setResult(RESULT_OK, intent)
            finish()
        }, {
            // On failure the screen stays open, and the toast shows the server msg or the error
            // text from the ViewModel.
            hideLoading()
            toast(this@ChangePasswordActivity, it)
        })
    }
}
