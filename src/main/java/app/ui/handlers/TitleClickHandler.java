/*
 * Dispatches a click by kind to the object held in target. Only kind 1 acts, casting target to
 * DialingRecordActivity and finishing it.
 */
package app.ui.handlers;

import android.view.View;

import cn.com.jw.nursing.companion.DialingRecordActivity;

/**
 * Click handler of title-bar back texts (one case per screen, chosen by kind): 1 DialingRecord.
 */
public final class TitleClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public TitleClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The back text closes the records screen.
                ((DialingRecordActivity) this.target).finish();
                return;
            // Every other kind leaves the click without effect.
            default:
                return;
        }
    }
}
