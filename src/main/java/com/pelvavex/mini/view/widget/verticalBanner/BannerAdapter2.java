/*
 * Abstract adapter for a vertical banner that holds the item list and leaves creating and binding
 * item views to subclasses. After setDatas swaps the list, notifyDataChanged calls the registered
 * listener, so setOnDataChangedListener must be called before either of them.
 */
package com.pelvavex.mini.view.widget.verticalBanner;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 竖向轮播的数据适配器
 */
public abstract class BannerAdapter2 <T> {
    public List<T> datas;

    public OnDataChangedListener listener;

    /**
     * The list is stored first, then a null or empty list is rejected with a RuntimeException.
     */
    public BannerAdapter2(List<T> datas) {
        this.datas = datas;
        if (datas == null || datas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    public BannerAdapter2(T[] datas) {
        // Wraps the array in a new ArrayList, so changes to the adapter's list do not write
        // through to the caller's array.
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View createView(VerticalBannerView parent);

    public void notifyDataChanged() {
        listener.onChanged();
    }

    public abstract void bindView(View view, T item);

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
