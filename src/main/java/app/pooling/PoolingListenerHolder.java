package app.pooling;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

public final class PoolingListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();

    // Notifies the listeners from the last one to the first one.
    public final void dispatchRelease() {
        for (int i = kotlin.collections.CollectionsKt.getLastIndex(this.listeners); -1 < i; i--) {
            // Walking backwards keeps the remaining indices valid if a listener removes itself
            // from the list here.
            this.listeners.get(i).onRelease();
        }
    }
}
