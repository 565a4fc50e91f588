/*
 * Builds a custom dialog from the layout_alert_dialog layout through a fluent chain. The
 * constructor reads the screen metrics. builder() must run next, because it creates the Dialog and
 * binds every view. The setters then fill in the title, content and buttons, and show() displays
 * the dialog. Calling any setter or show() before builder() throws, since the delegated and
 * lateinit fields are still unset.
 */
package com.garbeza.aqi.login.utils

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.garbeza.aqi.R
import kotlin.properties.Delegates

class AlertDialogViewkt constructor(context: Context) {
    private var mContext:Context
    private var mDisplay:DisplayMetrics
    private var mDialog: Dialog by Delegates.notNull()
    private var mView: View by Delegates.notNull()
    private lateinit var mImageView: ImageView
    private lateinit var mNestedScrollView: NestedScrollView
    private lateinit var mLlBg: LinearLayout
    private lateinit var mTvTitle: TextView
    private lateinit var mBtnPos: Button
    private lateinit var mBtnNeg: Button
    private lateinit var mTvScrollContent: TextView

    init {
        this.mContext = context
        // The screen metrics are captured once here so that builder() can size the dialog to the
        // display width.
        mDisplay = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(mDisplay)
    }

    fun builder(): AlertDialogViewkt {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_alert_dialog, null)
        mDialog = Dialog(mContext, R.style.AlertDialogStyle)
        mDialog.setContentView(mView)
        mLlBg = mView.findViewById(R.id.mLlBg)
        mTvTitle = mView.findViewById(R.id.mTvTitle)
        mBtnPos = mView.findViewById(R.id.mBtnPos)
        mBtnNeg = mView.findViewById(R.id.mBtnNeg)
        mTvScrollContent = mView.findViewById(R.id.tvScrollContent)
        mNestedScrollView = mView.findViewById(R.id.nest_scroll_view)
        mImageView = mView.findViewById(R.id.imageView)

        // Sets the dialog's width to 70 percent of the screen width. For example, a 1080 px screen
        // gives (1080 * 0.7).toInt() = 756 px, and the height wraps its content.
        val params: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams((mDisplay.widthPixels * 0.7).toInt(),
        FrameLayout.LayoutParams.WRAP_CONTENT)
        mLlBg.layoutParams = params
        return this
    }

    fun setMsg(msg: String): AlertDialogViewkt  {
        // An empty message leaves the layout's own title text in place.
        if (!"".equals(msg)) {
            mTvTitle.text = msg;
        }
        return this
    }

    fun setCancelable(cancel: Boolean) : AlertDialogViewkt  {
        mDialog.setCancelable(cancel);
        mDialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setPositiveButton(
        text: String,
        listener: View.OnClickListener
    ): AlertDialogViewkt {
        // An empty label falls back to the built-in confirm text.
        if ("" != text) {
            mBtnPos.text = text
        } else {
            mBtnPos.text = "确认"
        }
        // The caller's listener runs first and the dialog is dismissed afterwards, so the listener
        // acts while the dialog is still showing.
        mBtnPos.setOnClickListener {
            listener.onClick(it)
            mDialog.dismiss()
        }
        return this
    }

    /**
     *  The positive button keeps the dialog open after the click.
     */
    fun setUpdatePositiveButton(
            listener: View.OnClickListener
    ): AlertDialogViewkt {
        mBtnPos.text  = "更新"
        // This replaces any listener set by setPositiveButton, because a view holds only one click
        // listener.
        mBtnPos.setOnClickListener {
            listener.onClick(it)
        }
        return this
    }

    /**
     *  更新内容
     */
    fun setContent(content: CharSequence): AlertDialogViewkt {
        // The image and scroll area keep their layout visibility when content is empty.
        // LinkMovementMethod makes links inside the content clickable.
        if (content.isNotEmpty()) {
            mImageView.visibility = View.VISIBLE
            mNestedScrollView.visibility = View.VISIBLE
            mTvScrollContent.text = content;
            mTvScrollContent.movementMethod = LinkMovementMethod.getInstance()
        }

        return this
    }

    fun setNegativeButton(
        text: String,
        listener: View.OnClickListener
    ): AlertDialogViewkt {
        if ("" != text) {
            mBtnNeg.text = text
        } else {
            mBtnNeg.text = "取消"
        }
        // This follows the same order as the positive button: the listener runs, then the dialog
        // is dismissed.
        mBtnNeg.setOnClickListener {
            listener.onClick(it)
            mDialog.dismiss()
        }
        return this
    }

    fun show() {
        mDialog.show()
    }
}
