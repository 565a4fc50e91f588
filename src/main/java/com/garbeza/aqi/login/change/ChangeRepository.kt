/*
 * Wraps the change-password request so callers can suspend on it while the network call runs on
 * the IO dispatcher and returns its ChangePwdBean.
 */
package com.garbeza.aqi.login.change

import com.garbeza.aqi.login.LoginService
import com.garbeza.aqi.login.base.RetrofitChange
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeRepository @Inject constructor(

) {
    suspend fun changePwd(oldPwd:String,newPwd:String):ChangePwdBean{
        return withContext(Dispatchers.IO) {
            RetrofitChange.createApi(LoginService::class.java).changePwd(oldPwd,newPwd)
        }
    }
}
