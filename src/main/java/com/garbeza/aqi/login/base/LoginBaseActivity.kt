/*
 * Base activity for the login screens that inflates the binding from the constructor lambda, sets
 * it as content and then calls the init hooks in a fixed order. Subclasses override initView,
 * initData and initListener. A progress HUD is created between initView and initData; it backs
 * showLoading and hideLoading and is dismissed in onDestroy.
 */
package com.garbeza.aqi.login.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * mInflate is invoked once per onCreate with the activity's layoutInflater, so a recreated
 * activity gets a fresh binding.
 */
abstract class LoginBaseActivity<VB : ViewBinding>(private val mInflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    protected lateinit var mBinding: VB
    private lateinit var mLoadProgress: KProgressHUD

    /** The binding, for subclasses that call it as a getter; JVM-named apart from mBinding's. */
    @JvmName("getMBindingOrNull")
    fun getMBinding(): VB? = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = mInflate.invoke(layoutInflater)
        setContentView(mBinding.root)
        initView()
        initLoading()
        initData(savedInstanceState)
        initListener()
    }

    /**
     * This runs after initView, so calling showLoading from an initView override reads an
     * uninitialised lateinit and throws; initData and initListener can use it.
     */
    private fun initLoading() {
        mLoadProgress = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    /**
     * If the HUD is already visible the call does nothing, so msg does not replace the label of a
     * loading indicator that is showing.
     */
    fun showLoading(msg: String = "正在加载中...") {
        if (!mLoadProgress.isShowing) {
            mLoadProgress.setLabel(msg)
            mLoadProgress.show()
        }
    }

    fun hideLoading() {
        if (mLoadProgress.isShowing) {
            mLoadProgress.dismiss()
        }
    }

    open fun initView() {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    protected open fun needTransparentStatus(): Boolean {
        return true
    }

    open fun initListener() {
    }

    open fun transparentStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.navigationBarColor = Color.TRANSPARENT
        // 设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dismissing here keeps the HUD window from outliving the activity it was created for.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLoadProgress.isShowing) mLoadProgress.dismiss()
    }
}
