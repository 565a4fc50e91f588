/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the launching intent to the SDK,
 * which calls back onReq or onResp on this activity. onResp picks a toast or event from the error
 * code and response type, and on a successful login posts the auth code under "event_wx". It then
 * closes the activity.
 */
package com.dorratia.airquality.jiangsu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorratia.base.utils.LogUtils
import com.garbeza.aqi.login.utils.toast
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    companion object {
        /**
         * These values are compared with resp.type to tell login responses from share responses;
         * responses of any other type get no toast or event.
         */
        const val RETURN_TYPE_LOGIN = 1
        const val RETURN_TYPE_SHARE = 2
    }

    private lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID",
            true
        )

      LogUtils.error("onCreate执行了")
        // A failure from handleIntent is only printed, so the activity stays open with no
        // callback.
        try {
            mWxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(req: BaseReq) {
       LogUtils.error("req执行了")
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.error("resp执行了")
        when (resp.errCode) {//根据需要的情况进行处理
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //发送取消
                if (resp.type == RETURN_TYPE_LOGIN) {
                    toast(this, "您取消了微信登录")
                } else if (resp.type == RETURN_TYPE_SHARE) {
                    toast(this, "您取消了微信分享")
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                //发送被拒绝
                toast(this, "用户拒绝授权")
            }
            BaseResp.ErrCode.ERR_OK -> {
                //发送成功
                if (resp.type == RETURN_TYPE_LOGIN) {
                    // The cast assumes a login-type response is a SendAuth.Resp; any other class
                    // throws ClassCastException here.
                    val wxCode = (resp as SendAuth.Resp).code
                    LiveDataEventBus.sendStickiness("event_wx",wxCode)
                } else if (resp.type == RETURN_TYPE_SHARE) {
                    toast(this, "微信分享成功")
                }
            }
        }
        // Runs after every error code, including ones the when does not match.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.error("onNewIntent执行了")
        // Replacing the stored intent keeps getIntent in step with the one just handed to the SDK.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }
}
