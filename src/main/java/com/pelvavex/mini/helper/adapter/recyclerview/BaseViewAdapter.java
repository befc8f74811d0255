package com.pelvavex.mini.helper.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.BR;

import listener.OnBindListener;

/**
 * Base of the data-binding list adapters: each row's layout gets its item in the variable {@code item} and the
 * item presenter in {@code presenter}; the OnBindListener then adjusts the row.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    private final LayoutInflater layoutInflater;
    protected ObservableList<T> list;
    private Object itemPresenter;
    private OnBindListener onBindListener;
    /** The last row bound; -1 once the list is empty. */
    private int lastPosition = -1;

    public BaseViewAdapter(Context context, ObservableList<T> list) {
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public ObservableList<T> getItems() {
        return list;
    }

    public Object getItemPresenter() {
        return itemPresenter;
    }

    public void setItemPresenter(Object itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public OnBindListener getOnBindListener() {
        return onBindListener;
    }

    public void setOnBindListener(OnBindListener onBindListener) {
        this.onBindListener = onBindListener;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        holder.getBinding().setVariable(BR.item, list.get(position));
        holder.getBinding().setVariable(BR.presenter, itemPresenter);
        holder.getBinding().executePendingBindings();
        lastPosition = position;
        if (onBindListener != null) onBindListener.onBind(holder, position, getItemViewType(position));
    }
}
