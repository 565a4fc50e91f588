/*
 * Wraps the account network calls (token fetch, password login, WeChat openid lookup and binding,
 * registration, profile update, sign-in checks, current-user fetch and update check) as suspend
 * functions that each switch to Dispatchers.IO and call createApi on one of several Retrofit
 * holders for LoginService. Registration and profile update RSA-encrypt and URL-encode every text
 * field before building the request body. loginBefore is the only method here that writes shared
 * state: it sets Constants.LOGIN_BEARER before its request.
 */
package com.garbeza.aqi.login

import com.dorratia.login.common.Constants
import com.garbeza.aqi.login.base.RetrofitInfo
import com.garbeza.aqi.login.base.RetrofitLogin
import com.garbeza.aqi.login.base.RetrofitWxManager
import com.garbeza.aqi.login.base.Retrofitup
import com.garbeza.aqi.login.bean.LoginBean
import com.garbeza.aqi.login.bean.LoginBeforeBean
import com.garbeza.aqi.login.bean.Signmodel
import com.garbeza.aqi.login.bean.WxLoginBean
import com.garbeza.aqi.login.bean.registerbean
import com.garbeza.aqi.login.bean.signbean
import com.garbeza.aqi.login.bean.updatebean
import com.garbeza.aqi.login.utils.RSAUtils
import com.garbeza.aqi.refactoring.base.update.UpdateBean
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields, so injected instances carry no state of their own and calls can be made in any
 * order.
 */
class LoginRepository @Inject constructor() {

    suspend fun loginBefore(): LoginBeforeBean = withContext(Dispatchers.IO) {
        // The assignment runs before the request and stays in place even if the request throws.
        Constants.LOGIN_BEARER = Constants.LOGIN_BEFORE_BEARER
        // The literal grant type is the only argument, so the result depends only on the bearer
        // set just above.
        RetrofitLogin.createApi(LoginService::class.java).loginBefore("client_credentials")
    }

    /**
     * The map goes unchanged to RetrofitWxManager, the only call here that uses that holder.
     */
    suspend fun wxSuccessRequest(map: Map<String, String>): WxLoginBean = withContext(Dispatchers.IO) {
        RetrofitWxManager.createApi(LoginService::class.java).requestWxOpenId(map)
    }

    suspend fun login(username: String, password: String): LoginBean = withContext(Dispatchers.IO) {
        // The third argument is a fixed literal sent with every login; username and password go as
        // given.
        RetrofitLogin.createApi(LoginService::class.java).login(username, password, "sys_js_app")
    }
    // Each field is RSA-encrypted with the server's public key and URL-encoded before sending.
    suspend fun publicuser(nikename: String, moblie: String, password: String,inviteCode:String): Signmodel= withContext(Dispatchers.IO){
        // getPublicKey parses the same literal once per field, four times per call; every field
        // uses the same key.
        var nikename1= URLEncoder.encode(RSAUtils.encrypt(nikename,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")
        var moblie1= URLEncoder.encode(RSAUtils.encrypt(moblie,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")

        var password1= URLEncoder.encode(RSAUtils.encrypt(password,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")

        var inviteCode1= URLEncoder.encode(RSAUtils.encrypt(inviteCode,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")

       // Arguments go in the order nickname, mobile, password, invite code; swapping any two would
       // put encrypted values in the wrong fields.
       var model= registerbean( nikename1,moblie1,password1,inviteCode1)

        RetrofitLogin.createApi(LoginService::class.java).publicuser(model)
    }
    /**
     * Same per-field transform as publicuser but without a password, and sent through RetrofitInfo
     * instead of RetrofitLogin.
     */
    suspend fun updateuser(nikename: String, moblie: String,inviteCode:String): Signmodel= withContext(Dispatchers.IO){
        var nikename1=URLEncoder.encode(RSAUtils.encrypt(nikename,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")
        var moblie1=URLEncoder.encode(RSAUtils.encrypt(moblie,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")
        var inviteCode1=URLEncoder.encode(RSAUtils.encrypt(inviteCode,
                RSAUtils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUo+zmJrMgD9Ys2WLPOC6U2w9IRt6co8PIHiXOMx3Mz2cqRtxJOkM3XPssot4FtslIyQ1mZoKa2jn6hZpHHk5iK+7tr3njKURPmx7W1Wd4eolB4uw028y+Np3uKnc6qerFuwSQyMqXILRq0PXNWEDl+bdwLWzXGiOtV9RkM2OLWQIDAQAB"))
                ,"utf-8")
        // Argument order is nickname, mobile, invite code.
        var model= updatebean( nikename1,moblie1,inviteCode1)

        RetrofitInfo.createApi(LoginService::class.java).updateuser(model)
    }
    /**
     * Sends a signbean built from type and date as given, with no encoding.
     */
    suspend fun usignin(type: String, date: String): Signmodel= withContext(Dispatchers.IO){
        RetrofitInfo.createApi(LoginService::class.java).usignin(signbean(type,date))
    }
    /**
     * Builds the same signbean payload as usignin; the two differ only in which service method
     * receives it.
     */
    suspend fun issign(type: String, date: String): Signmodel= withContext(Dispatchers.IO){
        RetrofitInfo.createApi(LoginService::class.java).issign(signbean(type,date))
    }
    /**
     * Goes through RetrofitLogin like login and bindLogin, not through RetrofitInfo.
     */
    suspend fun inquiryBindWx(map: Map<String, String>): LoginBean = withContext(Dispatchers.IO) {
        RetrofitLogin.createApi(LoginService::class.java).inquiryWxBind(map)
    }
    /**
     * Takes no arguments.
     */
    suspend fun Loginme(): LoginBean = withContext(Dispatchers.IO) {
        RetrofitInfo.createApi(LoginService::class.java).Loginme()
    }
    /**
     * The version string is passed unchanged to Retrofitup, which no other method here uses.
     */
    suspend fun updateApp(version: String): UpdateBean =  withContext(Dispatchers.IO) {
        Retrofitup.createApi(LoginService::class.java).updateApp(version)
    }

    /**
     * Forwards the map to bindWxUser and returns the same LoginBean type as login.
     */
    suspend fun bindLogin(map: Map<String, String>): LoginBean = withContext(Dispatchers.IO) {
        RetrofitLogin.createApi(LoginService::class.java).bindWxUser(map)
    }
}
