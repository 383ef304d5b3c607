/*
 * show builds and opens a new AlertDialog on each call, with a fixed message and buttons under the
 * given title.
 */
package cn.com.jw.ui.mine

import android.app.AlertDialog
import android.content.Context

/**
 * Asks the user to confirm a payment before it is sent. [title] names the way of paying (for
 * example "支付宝付款"); [onConfirm] receives that title once the user confirms, and nothing
 * happens on cancel.
 */
class PayDialog(
    private val context: Context,
    private val title: String,
    private val onConfirm: (String) -> Unit
) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage("确认支付？")
            .setPositiveButton("确认") { dialog, _ ->
                dialog.dismiss()
                // Called after dismiss, so the callback runs once the dialog is already closed.
                onConfirm(title)
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
