/*
 * Releases pooled views: notifyViewTree stores a PoolingListenerHolder under listenerHolderTag on
 * each visited view that lacks one and calls its dispatchRelease.
 */
package app.pooling;

import android.view.View;

import androidx.customview.poolingcontainer.R;

import androidx.core.view.ViewKt;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PoolingContainers {
    public static final int isPoolingContainerTag = R.id.is_pooling_container_tag;
    public static final int listenerHolderTag = R.id.pooling_container_listener_holder_tag;

    // Walks the view and all of its descendants and releases each one's listener holder.
    public static final void notifyViewTree(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator<View> iterator = ViewKt.getAllViews(view).iterator();
        while (iterator.hasNext()) {
            View child = iterator.next();
            int i = listenerHolderTag;
            PoolingListenerHolder poolingListenerHolder = (PoolingListenerHolder) child.getTag(i);
            // A view without a holder gets an empty one stored, so later lookups find it;
            // dispatching to an empty holder does nothing.
            if (poolingListenerHolder == null) {
                poolingListenerHolder = new PoolingListenerHolder();
                child.setTag(i, poolingListenerHolder);
            }
            poolingListenerHolder.dispatchRelease();
        }
    }
}
