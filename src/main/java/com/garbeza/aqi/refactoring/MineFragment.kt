/*
 * Runs the signed-in user's profile screen: it shows the stored name and the app version, and
 * offers daily check-in, logout, password change, an update check, sharing a QR image and clearing
 * cached data. initView registers the result launcher that the password-change click later
 * launches. initData fills the name label from MMKV storage. initListener then reads that label's
 * text to decide whether the user counts as signed out, so the label must be filled before
 * listeners are set. Every network request goes through the LoginModel view model, which takes a
 * success callback and a failure callback that update views or show toasts.
 */
package com.garbeza.aqi.refactoring

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.lxj.xpopup.XPopup
import com.garbeza.aqi.base.DataCleanManager
import com.garbeza.aqi.config.AppUtils
import com.garbeza.aqi.config.MiscUtil
import com.garbeza.aqi.databinding.ActivityMineBinding
import com.garbeza.aqi.login.LoginActivity
import com.garbeza.aqi.login.LoginModel
import com.garbeza.aqi.login.change.ChangePasswordActivity
import com.garbeza.aqi.login.utils.AlertDialogViewkt
import com.garbeza.aqi.login.utils.MMKVUtils
import com.garbeza.aqi.module.main.EditActivity
import com.garbeza.aqi.module.main.GradeActivity
import com.garbeza.aqi.module.main.HFActivity
import com.garbeza.aqi.module.main.WebActivity
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus
import com.garbeza.aqi.refactoring.base.update.UpdateBean
import com.garbeza.aqi.refactoring.base.utils.DateUtils
import com.uuzuche.lib_zxing.activity.CodeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(ActivityMineBinding::inflate) {
    /**
     * The viewModels delegate creates this lazily on first access and scopes it to this fragment;
     * the check-in, check-in status and update requests all use it.
     */
    private val mViewModel: LoginModel by viewModels()

    /**
     * Assigned only in initView; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun initView() {
        super.initView()
        // The framework requires registration before the fragment is started and throws
        // IllegalStateException if it comes later, which is why this sits in initView rather than
        // in a click handler.
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result is posted, and it is sticky, so an observer that subscribes to
                // "change_pwd" after this moment still receives true.
                LiveDataEventBus.sendStickiness("change_pwd", true)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding?.run {
            tvName.text = MMKVUtils.getString("key_name")
            // An empty stored name is replaced by the login prompt text; later code compares the
            // label against that exact text to treat the user as signed out.
            if (tvName.text == "") {
                tvName.setText("点击登录")
            }
            // If getVersionInfo returns null, the safe call yields null and the label ends with
            // the text "null".
            tvVersion.setText(
                "当前版本：" + getVersionInfo()?.versionName
            )
        }


        // observe(this) ties the subscription to the fragment's lifecycle; empty names from the
        // edit screen are ignored so the label is never blanked.
        LiveDataEventBus.with<String>("event_edit").observe(this) {
            if (it != null && it is String && it.isNotEmpty()) {
                mBinding?.tvName?.text = it
            }
        }
        getCache()
    }

    override fun initListener() {
        super.initListener()

        mBinding?.run {
            DateUtils.getCurrentDateDay()
            tvSign.setOnClickListener {
                val currentDateDay = DateUtils.getCurrentDateDay()
                // A reply with code 200 hides the button so the user cannot check in twice the
                // same day; any other code shows the server message, and a request failure shows
                // the error text.
                mViewModel.usignin("签到", currentDateDay, {
                    if (it.code == 200) {
                        Toast.makeText(context, "签到成功", Toast.LENGTH_SHORT).show()
                        tvSign.visibility = View.GONE
                    } else {
                        Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()

                    }
                }, { errorMsg ->
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
            logout.setOnClickListener {
                context?.let { contextL ->
                    AlertDialogViewkt(contextL)
                        .builder()
                        .setMsg("您是否要退出登录呢?")
                        .setPositiveButton("确定") {
                            // Logging out empties the token and authority and writes the prompt
                            // text back as the name, so the restarted main screen and this
                            // fragment both see a signed-out user.
                            activity?.finish()
                            // 一键退出登录 清理账号信息
                            MMKVUtils.putString("key_token", "")
                            MMKVUtils.putString("key_authority", "")
                            MMKVUtils.putString("key_name", "点击登录")
                            startActivity(Intent(activity, MainRefactoringActivity::class.java))
                            activity?.finish()
                        }
                        .setNegativeButton("取消") {}
                        .show()


                }
            }
            tvName.setOnClickListener {
                // The exact prompt text means signed out: that path opens login and closes the
                // current activity, while any real name opens the edit screen instead.
                if (tvName.text == "点击登录") {
                    activity?.finish()
                    startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    startActivity(Intent(context, EditLoginActivity::class.java))
                }
            }
            // Checked once, when listeners are set; only signed-in users trigger the status query,
            // and if that query fails the button keeps whatever visibility the layout gave it.
            if (tvName.text == "点击登录") {
                mBinding?.logout?.visibility = View.GONE
                tvSign.visibility = View.GONE
            } else {
                val currentDateDay = DateUtils.getCurrentDateDay()
                mViewModel.issign("签到", currentDateDay, {
                    if (it.code == 200 && it.data) {
                        tvSign.visibility = View.GONE
                    } else {
                        tvSign.visibility = View.VISIBLE
                    }
                }, { errorMsg ->

                })
            }

            clPrivacyLog.setOnClickListener {
                val itntent = Intent()
                itntent.setClass(requireActivity(), GradeActivity::class.java)
                startActivity(itntent)
            }
            clyijian.setOnClickListener {
                val itntent = Intent()
                itntent.setClass(requireActivity(), EditActivity::class.java)
                startActivity(itntent)
            }
            clVideo.setOnClickListener {
                clearCache()
            }
            clShare.setOnClickListener {
                // The QR image is 200dp square, converted to pixels for the current screen
                // density, and is handed straight to shareImage.
                val bmp: Bitmap = CodeUtils.createImage(
                    "http://share.example/app",
                    MiscUtil.dipToPx(requireContext(), 200f),
                    MiscUtil.dipToPx(requireContext(), 200f),
                    null
                )
                shareImage(bmp)
            }
            clPrivacyStatement.setOnClickListener {
                WebActivity.start(
                    this@MineFragment.activity,
                    "隐私政策",
                    "http://policy.example:9018/privacy.html"
                )
            }
            clChangePassword.setOnClickListener {
                val intent = Intent(this@MineFragment.activity, ChangePasswordActivity::class.java)
                // Launching through the registered launcher is what lets an OK result from the
                // password screen fire the "change_pwd" event.
                startActivityLaunch.launch(intent)
            }

            clyyjhf.setOnClickListener {
                val itntent = Intent()
                itntent.setClass(requireActivity(), HFActivity::class.java)
                startActivity(itntent)
            }
            clChangePwd.setOnClickListener {
                val versionName = AppUtils.getVersionName(requireContext())
                mViewModel.updateApp(versionName, {
                    // Versions are compared by plain string inequality, so any difference,
                    // including an older server version, opens the dialog; with local "1.2.0" and
                    // server "1.2.1" the dialog shows, and with equal strings a toast says the app
                    // is current.
                    if (it.data.version != AppUtils.getVersionName(requireContext())) {
                        showUpdate(it)
                    } else {
                        Toast.makeText(
                            context,
                            "当前已是最新版本",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, {
                    // A failed check reports that the update check could not be completed.
                    Toast.makeText(
                        context,
                        "检查更新失败",
                        Toast.LENGTH_SHORT
                    ).show()

                })
            }
        }

    }

    /**
     * 获取应用版本号
     */
    fun getVersionInfo(): PackageInfo? {
        // Requires an attached fragment, because context is force-unwrapped here and below; a
        // package that cannot be found is logged and null is returned.
        val manager = context?.packageManager!!
        try {
            val info = manager.getPackageInfo(context?.packageName!!, 0)
            return info
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private fun getCache() {
        try {
            // Any exception while measuring the cache is printed and leaves the label unchanged.
            val totalCacheSize: String = DataCleanManager.getTotalCacheSize(context)
            mBinding?.tvCache?.text = "清除缓存 " + totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showUpdate(
        updateBean: UpdateBean,
    ) {
        val updateDialog = UpdateDialog(updateBean)
        updateDialog.showAllowStateLoss(activity?.supportFragmentManager, "update_app")
    }

    private fun clearCache() {
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asConfirm("", "您是否要清楚缓存？", "取消", "确定", {
                // After clearing, the label is set to zero directly rather than remeasured through
                // getCache.
                DataCleanManager.clearAllCache(requireContext())
                mBinding?.tvCache?.text = "清除缓存 0KB"
            }, null, false)
            .show()
    }

    /**
     * 分享图像
     *
     * @param bitmap 图片是bitmap格式
     */
    private fun shareImage(bitmap: Bitmap) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // insertImage stores the bitmap in the shared image collection and returns its content URI
        // as a string, or null on failure, which shows a toast and ends the share. The title uses
        // the current time's text form.
        val path = MediaStore.Images.Media.insertImage(
            requireActivity().contentResolver,
            bitmap,
            "IMG" + Calendar.getInstance().time,
            null
        ) ?: run {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return
        }
        val uri = Uri.parse(path)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser lets the user pick the receiving app; the stream extra carries the stored
        // image's URI.
        requireActivity().startActivity(Intent.createChooser(intent, "江苏空气质量"))
    }

}
