/*
 * Lets one list show rows of several view types by pairing each type number with an ItemDelegate.
 * registerDelegate wraps a delegate in a DelegateListener and registers it with the library under
 * its type. For each position, getItemViewType asks preset for the type, and the library then
 * sends that type's create, bind and attach/detach/recycle calls to the wrapped delegate. A
 * delegate must be registered for every type preset can return, or for type 0 when preset is null.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 * A list adapter with one delegate per view type (BaseRecyclerViewAdapterHelper's
 * BaseMultiItemAdapter). Subclasses register a delegate for each type and set {@link #preset},
 * which picks the type of each item.
 */
public abstract class BaseMultiTypeAdapter<T> extends BaseMultiItemAdapter<T> {

    /** Picks each item's view type; without one every item is type 0. */
    public BaseMultiItemAdapter.OnItemViewTypeListener<? super T> preset;

    public BaseMultiTypeAdapter(List<T> items) {
        super(items);
    }

    /**
     * The delegate is held by its own DelegateListener, so each registered type keeps an
     * independent adapter-side object; registering a delegate is the only way a type gets holders.
     */
    public final <V extends RecyclerView.ViewHolder> void registerDelegate(int type, ItemDelegate<T, V> delegate) {
        addItemType(type, new DelegateListener<>(delegate));
    }

    @Override
    protected int getItemViewType(int position, List<? extends T> list) {
        // With no preset every position maps to 0, so a subclass that never sets preset needs
        // registerDelegate(0, ...). The raw List cast only widens the generic type for the
        // listener; the same list object is passed.
        return preset != null ? preset.onItemViewType(position, (List) list) : 0;
    }

    /**
     * Makes, binds and follows the holders of one view type.
     */
    public interface ItemDelegate<T, V extends RecyclerView.ViewHolder> {
        /** True when the item takes a whole row of a grid. */
        boolean isFullSpan();

        V createViewHolder(Context context, ViewGroup parent);

        void bind(V holder, int position, T item);

        void bindWithPayloads(V holder, int position, T item, List<Object> payloads);

        void onViewAttached(V holder);

        void onViewDetached(V holder);

        void onViewRecycled(V holder);

        void onViewFailedToRecycle(V holder);
    }

    /** Hands the library's per-type calls to a delegate. */
    private static final class DelegateListener<T, V extends RecyclerView.ViewHolder> implements BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V> {
        private final ItemDelegate<T, V> delegate;

        DelegateListener(ItemDelegate<T, V> delegate) {
            this.delegate = delegate;
        }

        @Override
        public V onCreate(Context context, ViewGroup parent, int viewType) {
            // viewType is not passed on, because each listener is registered for exactly one type.
            return delegate.createViewHolder(context, parent);
        }

        @Override
        public void onBind(V holder, int position, T item) {
            delegate.bind(holder, position, item);
        }

        @Override
        public void onBind(V holder, int position, T item, List<?> payloads) {
            // The cast does not copy: the delegate receives the same payload list the library
            // passed in.
            delegate.bindWithPayloads(holder, position, item, (List<Object>) payloads);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            delegate.onViewAttached((V) holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            delegate.onViewDetached((V) holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            delegate.onViewRecycled((V) holder);
        }

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            delegate.onViewFailedToRecycle((V) holder);
            // Returning false tells RecyclerView not to recycle a holder that failed to recycle,
            // so it is dropped; the delegate is only notified.
            return false;
        }

        @Override
        public boolean isFullSpanItem(int itemType) {
            // itemType is ignored because this listener serves one type, so the answer is the
            // delegate's fixed isFullSpan.
            return delegate.isFullSpan();
        }
    }
}
