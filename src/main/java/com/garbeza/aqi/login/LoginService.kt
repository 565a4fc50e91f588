/*
 * Declares the Retrofit endpoints for token, login, password, binding, sign-in, registration and
 * app-update calls. Every method is a suspend function, so callers run it from a coroutine and get
 * the parsed bean directly, while HTTP or parsing failures arrive as thrown exceptions. A path
 * that starts with a slash resolves from the host root, and a path without one is appended to the
 * base URL's path.
 */
package com.garbeza.aqi.login

import com.garbeza.aqi.login.bean.LoginBean
import com.garbeza.aqi.login.bean.LoginBeforeBean
import com.garbeza.aqi.login.bean.Signmodel
import com.garbeza.aqi.login.bean.WxLoginBean
import com.garbeza.aqi.login.bean.registerbean
import com.garbeza.aqi.login.bean.signbean
import com.garbeza.aqi.login.bean.updatebean
import com.garbeza.aqi.login.change.ChangePwdBean
import com.garbeza.aqi.refactoring.base.update.UpdateBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LoginService {
    @POST("saas/oauth/token")
    suspend fun loginBefore(@Query("grant_type") grantType: String): LoginBeforeBean


    /**
     * Sends the fields form-encoded in the body together with the static header need_secret: true;
     * changePwd uses the same pair.
     */
    @Headers("need_secret:true")
    @FormUrlEncoded
    @POST("/saas/loginapi/v3/login")
    suspend fun login(
        @Field("username") userName: String, @Field("password") password: String
        , @Field("clientId") clientId: String
    ): LoginBean

    @GET("saas/me")
    suspend fun Loginme(): LoginBean

    @Headers("need_secret:true")
    @FormUrlEncoded
    @POST("/saas/user/v2/updatepassword")
    suspend fun changePwd(
        @Field("pass") oldPwd: String,
        @Field("newpass") newPwd: String
    ): ChangePwdBean

    /**
     * Every query parameter comes from the caller's map, and this declaration adds none of its
     * own.
     */
    @GET("/sns/oauth2/access_token")
    suspend fun requestWxOpenId(@QueryMap map: Map<String, String>): WxLoginBean

    @GET("saas/openapi/hasbind")
    suspend fun inquiryWxBind(@QueryMap map: Map<String, String>): LoginBean

    /**
     * Although this is a POST, the bind parameters travel in the query string, not in the body.
     */
    @POST("/saas/openapi/bind")
    suspend fun bindWxUser(@QueryMap map: Map<String, String>): LoginBean

    /**
     * The bean is serialized as the request body by the converter set on the Retrofit instance;
     * issign sends the same type.
     */
    @POST("/saas/usignin")
    suspend fun usignin(@Body signbean: signbean): Signmodel

    @POST("/saas/usignin/issign")
    suspend fun issign(@Body signbean: signbean): Signmodel

    @POST("/saas/registerapi/public-user")
    suspend fun publicuser(@Body registerbean: registerbean): Signmodel

    /**
     * Returns the same Signmodel type as publicuser, so callers read both results the same way.
     */
    @POST("/saas/registerapi/update/public-user")
    suspend fun updateuser(@Body updatebean: updatebean): Signmodel

    /**
     * 检查app版本是否有更新
     *
     * @param versionName 当前App versionName，如1.0.1
     */
    @GET("/app-manager-api/v/check/jiangsu-android-{versionName}")
    suspend fun updateApp(@Path("versionName") versionName: String?): UpdateBean
}
