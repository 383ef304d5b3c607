/*
 * When the owning activity first gets a context, fetches its generated component and calls
 * onSelected on it, guarded by the owner's injected flag so this happens once.
 */
package app.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.ui.mine.BasicInfoActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final HiltBaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) 
    {

        if (!owner.injected) {
            // Set before the call so a repeated callback does nothing.
            owner.injected = true;
            ClickCallback clickCallback = (ClickCallback) owner.generatedComponent();
            BasicInfoActivity this_ = (BasicInfoActivity) owner;

            clickCallback.onSelected();
        }
    }

    public ActivityInjectionListener(HiltBaseActivity this_) {this.owner = this_; }
}
