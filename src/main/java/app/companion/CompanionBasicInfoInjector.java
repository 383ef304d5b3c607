/*
 * Injects a CompanionBasicInfoBase once its context is available: it marks the owner injected,
 * takes the lazily built component as a Retryable and calls onRetry() on it.
 */
package app.companion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;

public final class CompanionBasicInfoInjector implements OnContextAvailableListener {
    public final CompanionBasicInfoBase owner;

    public CompanionBasicInfoInjector(CompanionBasicInfoBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            // Set before the component call, so later context callbacks skip this block.
            owner.injected = true;
            Retryable entryPoint = (Retryable) owner.generatedComponent();
            // Fails fast if the owner is not the expected activity
            CompanionBasicInfoActivity activity = (CompanionBasicInfoActivity) owner;
            entryPoint.onRetry();
        }
    }
}
