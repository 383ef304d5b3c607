package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager (com.github.zhpanvip, not served): BaseBannerAdapter, which makes a
 * banner's pages: one view of {@link #getLayoutId} per item, filled by {@link #bindData}. A tap on
 * a page goes to {@link #mPageClickListener}.
 *
 * @param <T> the page data type
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Told of a tap on a page. */
    public interface PageClickListener {
        void onPageClick(View clickedView, int adapterPosition, int position);
    }

    protected List<T> mData = new ArrayList<>();
    public PageClickListener mPageClickListener;

    /** The layout of one page. */
    public abstract int getLayoutId(int viewType);

    /** Shows one item in its page. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position);

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> list) {
        mData = list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public int getListSize() {
        return mData.size();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 wants its pages to fill it.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BaseViewHolder<T> holder = createViewHolder(parent, itemView, viewType);
        itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (mPageClickListener != null && position != RecyclerView.NO_POSITION) {
                // Both index arguments are the same here because this stub's adapter does not
                // loop. In the library, when it loops, the adapter position can be far past the
                // data size, and only the last argument is reduced to the data index.
                mPageClickListener.onPageClick(v, position, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, mData.get(position), position);
    }
}
