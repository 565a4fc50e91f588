/*
 * Drives a registration screen: four required input fields are validated as each loses focus, and
 * the result shows or hides a matching hint row. The register button re-checks the fields before
 * handing the entered values to the view model. initView must run before initListener, because the
 * click handler walks the two parallel lists that initView builds; index n of the field list pairs
 * with index n of the hint list. The hint rows' visibility is the state shared between per-field
 * validation and the submit check. Two password toggles each keep their own flag and switch their
 * field's input type between masked and plain.
 */
package com.garbeza.aqi.refactoring

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.garbeza.aqi.R
import com.garbeza.aqi.databinding.FragmentRegisterBinding
import com.garbeza.aqi.login.LoginModel
import com.garbeza.aqi.login.utils.toast
import com.garbeza.aqi.refactoring.base.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment(FragmentRegisterBinding::inflate) {
    private var mId: Long = 0L
    private val mViewModel by viewModels<LoginModel>()
    private var mJob = ""
    /**
     * Hint rows in the same order as mEditTexts; the submit check treats any visible row as an
     * unresolved input error.
     */
    private lateinit var mLLHint: ArrayList<LinearLayout>
    /**
     * Only these four fields are validated; the invite code field is read on submit but never
     * checked.
     */
    private lateinit var mEditTexts: ArrayList<EditText>


    override fun initView() {
        super.initView()
        mEditTexts = arrayListOf(
            mBinding.etUserName,
            mBinding.etPhone,
            mBinding.etPwd01,
            mBinding.etPwd02
        )
        mLLHint = arrayListOf(
            mBinding.llUserName,
            mBinding.llPhoneHint,
            mBinding.llPwd01Hint,
            mBinding.llPwd02Hint
        )
        //输入框失去焦点时要进行格式验证
        mBinding.apply {
            mEditTexts.forEach {
                // Validation runs only when focus leaves a field, so a value in a field that still
                // holds focus is not checked until it blurs.
                it.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        judgeState(it)
                    }
                }
            }
        }

    }

    //初始化监听
    override fun initListener() {
        super.initListener()
        mBinding.apply {
            //点击返回键
            ivBack.setOnClickListener {
                finish()
            }
            //点击注册按钮
            mBtnLogin.setOnClickListener {
                // Clearing focus fires the focus listener above, so the field being edited is
                // validated before the hint rows are read. The loop stops at the first empty
                // field, leaving later fields untouched.
                mEditTexts.forEach {
                    it.clearFocus()
                    // This test uses the raw text, so a field holding only spaces passes here,
                    // while judgeState, which trims, marks it as an error.
                    if (it.text.isNullOrEmpty()) {
                        showHint("内容未填写完毕")
                        return@setOnClickListener
                    }
                }
                // Reached only when every field is non-empty; for example, a 10-digit phone leaves
                // llPhoneHint visible and blocks submission here.
                mLLHint.forEach {
                    if (it.visibility == View.VISIBLE) {
                        showHint("内容填写错误")
                        return@setOnClickListener
                    }
                }
                // The two passwords are compared only here, on submit.
                if (etPwd01.text.toString() != etPwd02.text.toString())
                    showHint("两次密码不一样")
                else {
                    register(this)
                }
            }
            //显示/隐藏密码开关
            var state = false
            mIvPwdShowOrHide01.setOnClickListener {
                state = !state
                visiblePwd(
                    mState = state,
                    image = mIvPwdShowOrHide01,
                    editText = etPwd01
                )
            }
            //显示/隐藏密码开关
            var state02 = false
            mIvPwdShowOrHide02.setOnClickListener {
                state02 = !state02
                visiblePwd(
                    mState = state02,
                    image = mIvPwdShowOrHide02,
                    editText = etPwd02
                )
            }
        }

    }

    private fun register(binding: FragmentRegisterBinding) {
        // Sends name, phone, first password and invite code. The first lambda handles success by
        // closing the screen; the second receives an error message and leaves the screen open for
        // a retry.
        mViewModel.publicuser(binding.etUserName.text.toString(),
            binding.etPhone.text.toString(),
            binding.etPwd01.text.toString(),
            binding.etinviteCode.text.toString(),
            {
                ToastUtils.showShort(this@RegisterFragment, "注册成功")
                hideLoading()
                finish()
            },
            {
                ToastUtils.showShort(this@RegisterFragment, it)
                hideLoading()
            })

    }


    fun showHint(value: String) {
        toast(value)
    }


    private fun judgeState(editText: EditText) {
        // Trimmed, so whitespace-only input counts as empty in every branch.
        val item = editText.text.toString().trim()
        mBinding.apply {
            when (editText.id) {
                R.id.etUserName -> {
                    if (item.isEmpty()) {
                        llUserName.visibility = View.VISIBLE
                    } else {
                        llUserName.visibility = View.GONE
                    }

                }

                R.id.etPhone -> {
                    // Accepts exactly 11 digits that start with 1 and have a second digit from 3
                    // to 9; 13800000000 passes, while 12800000000 or a 10-digit number fails.
                    val regex = "^1[3-9][0-9]{9}\$".toRegex()
                    if (regex.containsMatchIn(item) && item.isNotEmpty()) {
                        llPhoneHint.visibility = View.GONE
                    } else {
                        llPhoneHint.visibility = View.VISIBLE
                        if (item.isEmpty()) {
                            tvPhone.text = "手机号码不能为空"
                        } else {
                            tvPhone.text = "手机号不合法"
                        }
                    }
                }

                R.id.etPwd01 -> {
                    // Requires at least one letter, one digit and one listed symbol, with a total
                    // length of 8 to 32; abc12345 fails for lacking a symbol, while abc1234!
                    // passes.
                    val regex =
                        "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#\$%^&*()_+`\\-={}:\";'<>,.\\/]).{8,32}\$".toRegex()
                    if (regex.containsMatchIn(item) && item.isNotEmpty()) {
                        llPwd01Hint.visibility = View.GONE
                    } else {
                        llPwd01Hint.visibility = View.VISIBLE
                        if (item.isEmpty()) {
                            tvPwd01.text = "登录密码不能为空"
                        } else {
                            tvPwd01.text = "密码由8-32位的字母、数字和特殊符号组成"
                        }
                    }
                }

                R.id.etPwd02 -> {
                    // Same format rule as the first password, so a well-formed but different value
                    // still hides this hint.
                    val regex =
                        "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[~!@#\$%^&*()_+`\\-={}:\";'<>,.\\/]).{8,32}\$".toRegex()
                    if (regex.containsMatchIn(item) && item.isNotEmpty()) {
                        llPwd02Hint.visibility = View.GONE
                    } else {
                        llPwd02Hint.visibility = View.VISIBLE
                        if (item.isEmpty()) {
                            tvPwd02.text = "确认密码不能为空"
                        } else {
                            tvPwd02.text = "确认密码与设置密码不匹配"
                        }
                    }
                }
                else -> {
                }
            }
        }

    }


    private fun visiblePwd(mState: Boolean, image: ImageView, editText: EditText) {
        mBinding.apply {
            if (mState) {
                //可见
                image.setImageResource(R.drawable.ic_show_pwd)
                // The visible-password variation shows the characters in plain text; the caret is
                // then moved to the end so typing continues after the last character.
                editText.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                editText.setSelection(editText.text.toString().length)
            } else {
                //隐藏
                image.setImageResource(R.drawable.ic_hide_pwd)
                editText.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                editText.setSelection(editText.text.toString().length)
            }
        }

    }

}
