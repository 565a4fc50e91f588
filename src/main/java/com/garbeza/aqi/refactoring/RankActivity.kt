/*
 * Shows a single RankFragment inside a ViewPager2 that the user cannot swipe, and passes any
 * activity result on to that fragment.
 */
package com.garbeza.aqi.refactoring

import android.content.Intent
import androidx.fragment.app.Fragment
import com.garbeza.aqi.base.ViewPageAdapter
import com.garbeza.aqi.databinding.ActivityRankBinding
import com.garbeza.aqi.module.main.RankFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankActivity : Hilt_RankActivity(ActivityRankBinding::inflate) {

    // 初始页面
    private var mCurrentPage = 0

    private val mFragmentList: ArrayList<Fragment> = arrayListOf()

    override fun initView() {
        super.initView()
        mFragmentList.add(RankFragment())

        getMBinding()?.apply {
            vpDetail.adapter = ViewPageAdapter(this@RankActivity, mFragmentList)
            // With swiping off, pages change only through setCurrentItem.
            vpDetail.isUserInputEnabled = false
            vpDetail.offscreenPageLimit = 3
            // false jumps straight to the page without a scroll animation.
            vpDetail.setCurrentItem(mCurrentPage, false)
        }
    }

    override fun initListener() {
        super.initListener()

        getMBinding()?.apply {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The guard avoids an index error if a result arrives before initView has added the
        // fragment.
        if(mFragmentList.isNotEmpty()) {
            mFragmentList[0].onActivityResult(requestCode,resultCode,data)
        }
    }

}
