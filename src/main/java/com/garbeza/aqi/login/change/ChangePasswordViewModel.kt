/*
 * Runs the password change in viewModelScope through safeLaunch and reports back through two
 * callbacks: success when the repository's ChangePwdBean has code "200", and field with its msg
 * otherwise.
 */
package com.garbeza.aqi.login.change

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.base.utils.LogUtils
import com.garbeza.aqi.login.base.safeLaunch
import javax.inject.Inject

/**
 * 修改密码
 */
class ChangePasswordViewModel @Inject constructor(
    private val mRepository: ChangeRepository
) : ViewModel() {

    fun changePwd(oldPwd: String, newPwd: String, success: () -> Unit, field: (msg: String) -> Unit) {
        viewModelScope.safeLaunch {
            block {
                val bean = mRepository.changePwd(oldPwd, newPwd)
                if (bean.code == "200") {
                    success()
                } else {
                    field(bean.msg)
                }
            }
            // A thrown error also goes to field, as its toString text, and is logged.
            onError {
                field(it.toString())
                LogUtils.error(it)
            }
        }
    }

}
