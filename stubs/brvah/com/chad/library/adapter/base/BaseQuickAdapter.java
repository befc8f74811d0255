// Stand-in for BaseRecyclerViewAdapterHelper 2.x: com.chad.library.adapter.base.BaseQuickAdapter (members the app calls).
// Rows: header views, the data items, footer views; with no data and an empty view set, only the empty view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    // ---- expandable items (IExpandable); positions are adapter positions ----

    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) return 0;
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            notifyItemChanged(position);
            return 0;
        }
        mData.addAll(position - getHeaderLayoutCount() + 1, subItems);
        notifyDataSetChanged();
        return subItems.size();
    }

    public int collapse(int position, boolean animate) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) return 0;
        int count = shownChildren((IExpandable) item);
        ((IExpandable) item).setExpanded(false);
        int start = position - getHeaderLayoutCount() + 1;
        mData.subList(start, Math.min(start + count, mData.size())).clear();
        notifyDataSetChanged();
        return count;
    }

    private int shownChildren(IExpandable item) {
        if (!item.isExpanded() || item.getSubItems() == null) return 0;
        int count = 0;
        for (Object sub : item.getSubItems()) {
            count++;
            if (sub instanceof IExpandable) count += shownChildren((IExpandable) sub);
        }
        return count;
    }

    // ---- header, footer, empty view ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newLayout(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Puts the header in the first header place, replacing the one there. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) return addHeaderView(header);
        mHeaderLayout.removeViewAt(0);
        mHeaderLayout.addView(header, 0);
        notifyDataSetChanged();
        return 0;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newLayout(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    /** Adds the footer at index (-1: last) in a footer row laid out in the given orientation. */
    public int addFooterView(View footer, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = newLayout(footer);
            mFooterLayout.setOrientation(orientation);
            if (orientation == LinearLayout.HORIZONTAL) {
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (index < 0 || index > mFooterLayout.getChildCount()) index = mFooterLayout.getChildCount();
        mFooterLayout.addView(footer, index);
        notifyDataSetChanged();
        return index;
    }

    /** Rebinds the item at position of the data (after the header row). */
    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeView(header);
            notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public int getEmptyViewCount() {
        return showEmpty() ? 1 : 0;
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private LinearLayout newLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_VIEW;
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int adjPosition = position - headers;
        if (adjPosition < mData.size()) return getDefItemViewType(adjPosition);
        return FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createBaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = createBaseViewHolder(detach(mFooterLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(detach(mEmptyLayout));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindViewClickListener(holder);
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    /** A holder of the adapter's holder type K (an inner class is made with this adapter), else a plain BaseViewHolder. */
    protected K createBaseViewHolder(View view) {
        Class<?> type = null;
        for (Class<?> c = getClass(); type == null && c != null; c = c.getSuperclass()) type = holderType(c);
        K holder = null;
        if (type != null) {
            try {
                java.lang.reflect.Constructor<?> made;
                if (type.isMemberClass() && !java.lang.reflect.Modifier.isStatic(type.getModifiers())) {
                    made = type.getDeclaredConstructor(getClass(), View.class);
                    made.setAccessible(true);
                    holder = (K) made.newInstance(this, view);
                } else {
                    made = type.getDeclaredConstructor(View.class);
                    made.setAccessible(true);
                    holder = (K) made.newInstance(view);
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return holder != null ? holder : (K) new BaseViewHolder(view);
    }

    /** The BaseViewHolder type among the type arguments of C's superclass, if any. */
    private static Class<?> holderType(Class<?> c) {
        if (!(c.getGenericSuperclass() instanceof java.lang.reflect.ParameterizedType)) return null;
        for (java.lang.reflect.Type t : ((java.lang.reflect.ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
            java.lang.reflect.Type raw = t instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) t).getRawType() : t;
            if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        View view = holder.itemView;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) return;
            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) return;
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || isFixedViewType(holder.getItemViewType())) {
            onBindViewHolder(holder, position);
            return;
        }
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    /** Partial rebind for notifyItemChanged(position, payload); by default nothing. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }
}
