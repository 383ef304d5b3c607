/*
 * Shows a full-width bottom dialog with four actions: share to a friend, share to the timeline,
 * copy text and close. Each share button starts a background thread that is given this
 * ServiceDialog and a matching handler, then dismisses the dialog at once. The thread keeps the
 * ServiceDialog object, and dismissDialog clears only the dialog field, so the text fields stay
 * readable after dismissal. The three constructors decide which text the dialog carries and
 * whether mode is 1.
 */
package app.core

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.dialog.ToastUtil
import cn.com.jw.R

class ServiceDialog {

    // Fields, not properties: the Java share threads and handlers read them directly.
    @JvmField
    var activity: Activity? = null
    @JvmField
    var title: String? = null
    @JvmField
    var content: String? = null
    @JvmField
    var copyText: String? = null
    @JvmField
    var footer: String? = null
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var mode = 0

    /**
     * Leaves title, content, copyText and footer null and mode 0, so the copy action would put
     * null text on the clipboard.
     */
    constructor(acitivity: Activity) {
        this.activity = acitivity
    }

    /**
     * The only constructor that sets mode to 1, with a fixed title and content and an empty
     * footer.
     */
    constructor(acitivity: Activity, copyText: String) {
        this.activity = acitivity
        this.title = "示例-专注老师上门服务"
        this.content = "专注老师上门服务，诚邀有志之士入驻!"
        this.copyText = copyText
        this.footer = ""
        this.mode = 1
    }

    /**
     * Sets all text fields from arguments but leaves mode at 0.
     */
    constructor(acitivity: Activity, title: String, content: String, copyText: String, footer: String) {
        this.activity = acitivity
        this.title = title
        this.content = content
        this.copyText = copyText
        this.footer = footer
    }

    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null)
        
        // 设置点击事件
        view.findViewById<View>(R.id.dialog_send_friend).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Friend sharing pairs TypedThumbnailLoadThread with SessionShareHandler, while
                // timeline sharing below pairs ThumbnailLoadThread with TimelineShareHandler.
                val handler = SessionShareHandler(this@ServiceDialog)
                val thread = TypedThumbnailLoadThread(this@ServiceDialog, handler)
                thread.start()
                dismissDialog(this@ServiceDialog)
            }
        })

        view.findViewById<View>(R.id.dialog_send_timeline).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val handler = TimelineShareHandler(this@ServiceDialog)
                val thread = ThumbnailLoadThread(this@ServiceDialog, handler)
                thread.start()
                dismissDialog(this@ServiceDialog)
            }
        })

        view.findViewById<View>(R.id.dialog_copy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Copying does not dismiss the dialog, and the clip carries a null label.
                val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, copyText))
                if (clipboard.hasPrimaryClip()) {
                    clipboard.primaryClip!!.getItemAt(0).text
                }
                ToastUtil.showToast("已复制到粘贴板")
            }
        })

        view.findViewById<View>(R.id.dialog_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog(this@ServiceDialog)
            }
        })

        // 创建对话框
        dialog = Dialog(activity!!, R.style.MyDialogStyle)
        dialog!!.setCanceledOnTouchOutside(true)
        // requestFeature must come before setContentView, because the platform throws if a feature
        // is requested after content is added.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(view)

        // 设置对话框样式
        val window = dialog!!.window
        val windowManager = window!!.windowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = window.attributes
        // Inflating with a null parent drops the layout's root size, so the width is forced here
        // to the screen width and the dialog is anchored to the bottom.
        layoutParams.width = displayMetrics.widthPixels
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        
        dialog!!.show()
    }

    companion object {
        @JvmStatic
        fun withTimestamp(serviceDialog: ServiceDialog, text: String): String {
            // The serviceDialog argument is not read; the result is the text followed by the
            // current epoch milliseconds.
            return text + System.currentTimeMillis()
        }

        @JvmStatic
        fun dismissDialog(serviceDialog: ServiceDialog) {
            // The null check makes repeat calls harmless, and clearing the field lets a later show
            // build a new Dialog.
            if (serviceDialog.dialog != null) {
                serviceDialog.dialog!!.dismiss()
                serviceDialog.dialog = null
            }
        }
    }
}
