/*
 * Submit handler of an InputDialog. If the EditText is empty or holds only whitespace, it shows a
 * toast prompt and stops. Otherwise it passes the text to the owner's callback.onConfirm.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class SubmitClickListener implements View.OnClickListener {
    public final EditText input;
    public final InputDialog owner;

    public SubmitClickListener(InputDialog inputDialog, EditText editText) {
        this.owner = inputDialog;
        this.input = editText;
    }

    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.input.getText().toString().trim())) {
            Context context = this.owner.context;
            ToastUtil.showToast("请输入亮点内容");
            return;
        }
        // The untrimmed text is passed on; trimming only serves the emptiness check.
        this.owner.callback.onConfirm(this.input.getText().toString());
    }
}
