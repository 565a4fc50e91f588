/*
 * Runs the app's account requests (password login, WeChat openid login and binding, sign-in and
 * sign-in status, registration, profile update and app-update check) through LoginRepository on
 * viewModelScope, and reports results through the caller's callbacks. Each method wraps its work
 * in safeLaunch with a block and an onError handler, and onError turns any exception into one
 * fixed network-error message. Successful logins copy user fields into the shared Constants fields
 * and also persist them under MMKVUtils keys, so other code can read either. Flows that call
 * loginBefore set Constants.LOGIN_BEARER before the main request is made.
 */
package com.garbeza.aqi.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.base.utils.LogUtils
import com.dorratia.login.common.Constants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbeza.aqi.login.base.safeLaunch
import com.garbeza.aqi.login.bean.Signmodel
import com.garbeza.aqi.login.utils.MMKVUtils
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus
import com.garbeza.aqi.refactoring.base.update.UpdateBean
import javax.inject.Inject

/**
 * The injected repository performs every network call, and this class only sequences those calls
 * and stores their results.
 */
class LoginModel @Inject constructor(private val mRepository: LoginRepository) : ViewModel() {

    /**
     * Does a two-step login: first a pre-login token request, then the credential request. Only a
     * "200" code stores the session and calls success; any other code passes the server's msg to
     * fail.
     */
    fun login(
        username:String,
        password:String,
        success: () -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block {
                val beforeBean = mRepository.loginBefore()
                // The bearer must be set before login is called, and this overwrites any value
                // left by an earlier flow.
                Constants.LOGIN_BEARER = "Bearer " + beforeBean.access_token
                val bean = mRepository.login(username, password)
                // The code is compared as a String here; a missing or different code falls to the
                // else branch.
                if(bean.code=="200"){
                    //记录用户名密码
                    Constants.username = username
                    MMKVUtils.putString("key_username", username)
                    // The password goes into Constants only and is not written to MMKV.
                    Constants.password = password

                    //保存token
                    Constants.token = bean.data.token
                    MMKVUtils.putString("key_token", bean.data.token)

                    //用户名字
                    Constants.name = bean.data.fullName?:""
                    // A null fullName becomes "" in both Constants and MMKV, so readers never get
                    // null from either.
                    MMKVUtils.putString("key_name", bean.data.fullName?:"")
                    //用户岗位信息
                    Constants.userPost = bean.data.post?:""
                    MMKVUtils.putString("key_post", bean.data.post?:"")
                    //角色信息
                    if(!bean.data.roles.isEmpty()){
                        // Only the first role's code is kept, so with roles [A, B] the authority
                        // becomes A's code. An empty list leaves the previous authority unchanged.
                        Constants.authority = bean.data.roles[0].code?:""
                        MMKVUtils.putString("key_authority", bean.data.roles[0].code?:"")
                    }
                    //用户id
                    Constants.userId = bean.data.userId
                    MMKVUtils.putString("key_user_id", bean.data.userId)
                    //手机号
                    Constants.userMobile = bean.data.mobile
                    MMKVUtils.putString("key_user_mobile", bean.data.mobile)
                    Constants.userPhone = bean.data.mobile
                    // Both mobile fields get the same value, but key_phone falls back to "" while
                    // key_user_mobile stores the raw value.
                    MMKVUtils.putString("key_phone", bean.data.mobile?:"")
                    //用户工作所在城市
                    Constants.belongCity = bean.data.belongName?:""
                    MMKVUtils.putString("key_belong_city", bean.data.belongName?:"")
                    // success runs only after every field has been written, so callers can read
                    // Constants right away.
                    success.invoke()
                }else{
                    fail.invoke(bean.msg)
                }
            }
            onError {
                // The exception is only logged, and the caller gets the fixed message, not the
                // exception's own text.
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**
     * Refreshes the name and authority of the logged-in user and announces the change. It takes no
     * callbacks, so a non-200 code does nothing and failures are only logged.
     */
    fun Loginme() {
        viewModelScope.safeLaunch {
            block {
                val bean = mRepository.Loginme()
                if(bean.code=="200"){
                    //用户名字
                    Constants.name = bean.data.fullName?:""
                    MMKVUtils.putString("key_name", bean.data.fullName?:"")
                    //角色信息
                    if(!bean.data.roles.isEmpty()){
                        Constants.authority = bean.data.roles[0].code?:""
                        MMKVUtils.putString("key_authority", bean.data.roles[0].code?:"")
                    }
                    //修改用户信息
                    LiveEventBus.get<Int>("event_edit").post(2)
                    // The same "event_edit" key is used on two different buses: LiveEventBus gets
                    // the Int 2, and LiveDataEventBus gets a sticky fullName. Observers on either
                    // bus are notified.
                    LiveDataEventBus.sendStickiness("event_edit", bean.data.fullName)

                }

            }
            onError {
                LogUtils.error(it)
            }
        }
    }

    /**签到*/
    fun usignin(
        type:String,
        date:String,
        success: (Signmodel) -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block {
                val signmodel = mRepository.usignin(type,date)
                // The Signmodel is passed on without any code check, so the caller must check its
                // result.
                success.invoke(signmodel)
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**签到状态*/
    fun issign(
        type:String,
        date:String,
        success: (Signmodel) -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block {
                val signmodel = mRepository.issign(type,date)
                // As in usignin, every parsed response counts as success, and only exceptions
                // reach fail.
                success.invoke(signmodel)
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**获取微信openId*/
    fun requestOpenId(
        map: Map<String, String>,
        fail: (String) -> Unit,
        failBind: (String) -> Unit,
        success: () -> Unit
    ) {
        // Exchanges WeChat auth parameters for an openid, then asks whether that openid is already
        // bound. A bound openid logs in directly. An unbound one calls failBind, and an empty
        // openid or any exception calls fail.
        viewModelScope.safeLaunch {
            block {
                val wxBean = mRepository.wxSuccessRequest(map)
                if (wxBean.openid.isEmpty()) {
                    fail.invoke("登录过程出错啦~请检查网络")
                    // Returns early so that no token request is made for an empty openid.
                    return@block
                }
                //获取token
                val beforeBean = mRepository.loginBefore()
                Constants.LOGIN_BEARER = "Bearer " + beforeBean.access_token
                val bindMap = HashMap<String, String>()
                bindMap["openid"] =  wxBean.openid
                bindMap["type"] =  "wechat"
                bindMap["clientId"] =  "sys_js_app"
                val loginBean = mRepository.inquiryBindWx(bindMap)
                LogUtils.error(loginBean)
                // The data null check routes a "200" reply with no user data to failBind instead
                // of dereferencing it.
                if(loginBean.code == "200"&&loginBean.data!=null){
                    // Unlike the password login, this path stores neither username, password nor
                    // belongCity.
                    Constants.token = loginBean.data.token
                    MMKVUtils.putString("key_token", loginBean.data.token)
                    //用户名字
                    Constants.name = loginBean.data.fullName?:""
                    MMKVUtils.putString("key_name", loginBean.data.fullName?:"")
                    //用户岗位信息
                    Constants.userPost = loginBean.data.post?:""
                    MMKVUtils.putString("key_post", loginBean.data.post?:"")
                    //用户id
                    Constants.userId = loginBean.data.userId
                    MMKVUtils.putString("key_user_id", loginBean.data.userId)
                    //手机号
                    Constants.userMobile = loginBean.data.mobile
                    MMKVUtils.putString("key_user_mobile", loginBean.data.mobile)
                    Constants.userPhone = loginBean.data.mobile
                    MMKVUtils.putString("key_phone", loginBean.data.mobile?:"")
                    //角色信息
                    if(!loginBean.data.roles.isEmpty()){
                        Constants.authority = loginBean.data.roles[0].code?:""
                        MMKVUtils.putString("key_authority", loginBean.data.roles[0].code?:"")
                    }
                    success.invoke()
                }else{
                    // failBind gets the openid, which loginBindUser takes as its openid argument
                    // to finish binding.
                    failBind.invoke(wxBean.openid)
                }
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }


    /**
     * Registers a user after getting a fresh bearer. Here the code is an Int compared with 200,
     * unlike the String "200" used by the login responses.
     */
    fun publicuser(
        nickName:String,
        mobile:String,
        password:String,
        inviteCode:String,
        success: (Signmodel) -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block {
                val beforeBean = mRepository.loginBefore()
                Constants.LOGIN_BEARER = "Bearer " + beforeBean.access_token
                val signmodel = mRepository.publicuser(nickName,mobile, password, inviteCode)
                if(signmodel.code==200){
                    success.invoke(signmodel)
                }else {
                    fail.invoke(signmodel.msg)
                }
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**更新用户信息*/
    fun updateuser(
        nickName:String,
        mobile:String,
        inviteCode:String,
        success: (Signmodel) -> Unit,
        fail: (String) -> Unit
    ) {
        // No loginBefore call is made here, so the request runs with whatever LOGIN_BEARER an
        // earlier flow set.
        viewModelScope.safeLaunch {
            block {
                val signmodel = mRepository.updateuser(nickName,mobile, inviteCode)
                if(signmodel.code==200){
                    success.invoke(signmodel)
                }else {
                    fail.invoke(signmodel.msg)
                }
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**版本更新*/
    fun updateApp(
        version:String,
        success: (UpdateBean) -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block {
                // The UpdateBean is passed to success unchecked, and the caller decides whether an
                // update exists.
                val updateBean = mRepository.updateApp(version)
                success.invoke(updateBean)
            }
            onError {
                LogUtils.error(it)
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }

    /**账号登录并绑定微信*/
    fun loginBindUser(
        username: String,
        password: String,
        openid: String,
        success: () -> Unit,
        fail: (String) -> Unit
    ) {
        // Logs in with the password, stores that session, then binds the given openid to the
        // returned userId. A bind success stores the bind response's session, while a bind failure
        // keeps the login session already stored.
        viewModelScope.safeLaunch {
            block {
                val beforeBean = mRepository.loginBefore()
                Constants.LOGIN_BEARER = "Bearer " + beforeBean.access_token
                val bean = mRepository.login(username, password)
                // A non-200 login stops before any field is written and passes the server's msg to
                // fail.
                if(bean.code!="200"){
                    fail.invoke(bean.msg)
                    return@block
                }
                //记录用户名密码
                Constants.username = username
                MMKVUtils.putString("key_username", username)
                // Unlike login, this path writes neither userPhone, key_phone nor belongCity
                // before binding.
                Constants.password = password
                //保存token
                Constants.token = bean.data.token
                MMKVUtils.putString("key_token", bean.data.token)
                //用户名字
                Constants.name = bean.data.fullName?:""
                MMKVUtils.putString("key_name", bean.data.fullName?:"")
                //用户岗位信息
                Constants.userPost = bean.data.post?:""
                MMKVUtils.putString("key_post", bean.data.post?:"")
                //用户id
                Constants.userId = bean.data.userId
                MMKVUtils.putString("key_user_id", bean.data.userId)
                //手机号
                Constants.userMobile = bean.data.mobile
                MMKVUtils.putString("key_user_mobile", bean.data.mobile)
                //角色信息
                if(!bean.data.roles.isEmpty()){
                    Constants.authority = bean.data.roles[0].code?:""
                    MMKVUtils.putString("key_authority", bean.data.roles[0].code?:"")
                }
                // The bind request carries the same type and clientId as the openid lookup in
                // requestOpenId, plus the userid from the login response.
                val bindMap = HashMap<String, String>()
                bindMap["type"] =  "wechat"
                bindMap["clientId"] =  "sys_js_app"
                bindMap["userid"] =  bean.data.userId
                bindMap["openid"] =  openid
                val bean1 = mRepository.bindLogin(bindMap)
                if (bean1.code == "200") {
                    //保存token
                    Constants.token = bean1.data.token
                    MMKVUtils.putString("key_token", bean1.data.token)

                    //用户名字
                    Constants.name = bean1.data.fullName ?: ""
                    MMKVUtils.putString("key_name", bean1.data.fullName ?: "")
                    //用户岗位信息
                    Constants.userPost = bean1.data.post ?: ""
                    MMKVUtils.putString("key_post", bean1.data.post ?: "")
                    //用户id
                    Constants.userId = bean1.data.userId
                    MMKVUtils.putString("key_user_id", bean1.data.userId)
                    //手机号
                    Constants.userMobile = bean.data.mobile
                    MMKVUtils.putString("key_user_mobile", bean.data.mobile)
                    Constants.userPhone = bean1.data.mobile
                    MMKVUtils.putString("key_phone", bean1.data.mobile ?: "")
                    //角色信息
                    if (!bean.data.roles.isEmpty()) {
                        Constants.authority = bean.data.roles[0].code ?: ""
                        MMKVUtils.putString("key_authority", bean.data.roles[0].code ?: "")
                    }
                    success.invoke()
                }else{
                    // A failed bind gives the fixed message even though the login succeeded, and
                    // the values stored from the login remain.
                    fail.invoke("登录过程出错啦~请检查网络")
                }
            }
            onError {
                // Unlike the other methods, the exception is not logged here, so only the fixed
                // message is left.
                fail.invoke("登录过程出错啦~请检查网络")
            }
        }
    }
}
