/*
 * Fragment version of the login base activity: the binding comes from a three-argument inflater
 * lambda called with attachToParent false. The init hooks and the loading HUD are set up only on
 * the first onCreateView. Because mBinding is never cleared, later onCreateView calls return the
 * same root and skip the hooks.
 */
package com.garbeza.aqi.login.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kaopiz.kprogresshud.KProgressHUD

abstract class LoginBaseFragment<VB : ViewBinding>(private val mBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {
    protected var mBinding: VB? = null
    private lateinit var mLoadProgress: KProgressHUD

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created once and reused when the view is recreated
        if (mBinding == null) {
            mBinding = mBindingInflater.invoke(inflater, container, false)
            initView()
            initLoading()
            initData(savedInstanceState)
            initListener()
        }

        return mBinding?.root ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * This runs after initView, so an initView override must not call showLoading.
     */
    private fun initLoading() {
        // The HUD is built on the host activity, which requireActivity returns while onCreateView
        // runs.
        mLoadProgress = KProgressHUD.create(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    /**
     * As in the activity, a HUD that is already showing keeps its label and msg is dropped.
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

    open fun initView() {}

    open fun initListener() {}

    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * The HUD belongs to the host activity, so it is dismissed when the fragment detaches rather
     * than when its view goes away.
     */
    override fun onDetach() {
        super.onDetach()
        if (mLoadProgress.isShowing) mLoadProgress.dismiss()
    }
}
