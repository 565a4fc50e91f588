/*
 * Lets the user edit a user name and phone number and submit them through LoginModel. Each field
 * in mEditTexts checks itself when it loses focus and shows or hides its paired hint row from
 * mLLHint. The submit button clears focus from every field, refuses to go on while any field is
 * empty or any hint row is visible, and only then calls register. Both lists are lateinit and
 * filled in initView, so they must exist before the submit click runs.
 */
package com.garbeza.aqi.refactoring

import android.text.InputType
import android.view.View.GONE
import android.view.View.OnFocusChangeListener
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.garbeza.aqi.R
import com.garbeza.aqi.databinding.ActivityEditnewBinding
import com.garbeza.aqi.login.LoginModel
import com.garbeza.aqi.login.utils.toast
import com.garbeza.aqi.refactoring.base.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditLoginActivity : Hilt_EditLoginActivity(ActivityEditnewBinding::inflate) {

    private var mId = 0L
    /**
     * Fields checked on submit, in order; the first empty one stops the submission.
     */
    private lateinit var mEditTexts: ArrayList<EditText>
    /**
     * Hint rows whose visibility is the error state: any visible row blocks submission.
     */
    private lateinit var mLLHint: ArrayList<LinearLayout>
    private val mViewModel by viewModels<LoginModel>()
    private var mJob = ""

    override fun initView() {
        super.initView()
        getMBinding()?.let {
            mEditTexts = arrayListOf(
                it.etUserName,
                it.etPhone
            )
            mLLHint = arrayListOf(
                it.llUserName,
                it.llPhoneHint
            )
        }

        getMBinding()?.let {
            // Checking runs only on focus loss, so text in a field that still has focus is not
            // checked until focus moves or submit clears it.
            mEditTexts.forEach { text ->
                text.onFocusChangeListener =
                    OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) judgeState(text)
                    }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        getMBinding()?.apply {
            ivBack.setOnClickListener {
                finish()
            }

            mBtnLogin.setOnClickListener {
                mEditTexts.forEach {
                    // Clearing focus fires the focus listener of a field that held it, so
                    // judgeState updates that field's hint before the hint rows are checked below.
                    it.clearFocus()
                    if (it.text.isNullOrEmpty()) {
                        showHint("内容未填写完毕")
                        return@setOnClickListener
                    }
                }
                mLLHint.forEach {
                    if (it.isVisible) {
                        showHint("内容填写错误")
                        return@setOnClickListener
                    }
                }

                register(this)
            }
        }

    }

    private fun register(binding: ActivityEditnewBinding) {
        // The invite code is sent as typed, though it is neither in mEditTexts nor checked. On
        // success the login data is reloaded before the screen closes; on failure the returned
        // message is shown and the screen stays open.
        mViewModel.updateuser(binding.etUserName.text.toString(),
            binding.etPhone.text.toString(),
            binding.etinviteCode.text.toString(),
            success = {
                mViewModel.Loginme()
                ToastUtils.showShort(this, "修改成功")
                hideLoading()
                finish()
            },
            fail = {
                ToastUtils.showShort(this, it)
                hideLoading()
            }
        )
    }

    fun showHint(value: String) {
        toast(value)
    }

    private fun judgeState(editText: EditText) {
        getMBinding()?.apply {
            val s = editText.text.toString().trim()
            when (editText.id) {

                R.id.etUserName -> {
                    if (s.isEmpty()) {
                        llUserName.visibility = VISIBLE
                    } else
                        llUserName.visibility = GONE
                }
                R.id.etPhone -> {

                    // Accepts exactly 11 digits, starting with 1 and then a digit from 3 to 9:
                    // 13812345678 passes, while 12812345678 or 1381234567 shows the invalid-number
                    // text. The anchors make containsMatchIn match the whole string.
                    val regex = "^1[3-9][0-9]{9}\$".toRegex()
                    if (!regex.containsMatchIn(s) || s.isEmpty()) {
                        llPhoneHint.visibility = VISIBLE
                        // The empty case gets its own message, so the user sees why the row
                        // appeared.
                        tvPhone.text = if (s.isEmpty()) "手机号码不能为空" else "手机号不合法"
                    } else {
                        llPhoneHint.visibility = GONE
                    }
                }

            }
        }
    }

    /**
     * Swaps the eye icon, switches between visible and masked password input, then puts the cursor
     * back at the end of the text.
     */
    private fun visiblePwd(mState: Boolean, image: ImageView, editText: EditText) {
        getMBinding()?.apply {
            if (mState) {
                image.setImageResource(R.drawable.ic_show_pwd)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                editText.setSelection(editText.text.toString().length)
            } else {
                image.setImageResource(R.drawable.ic_hide_pwd)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.setSelection(editText.text.toString().length)
            }
        }
    }

}
