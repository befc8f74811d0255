/*
 * Single-choice list that shows the items of a bound BaseListAdapter and passes each accepted tap
 * to a DataCallback, along with its position and adapter item. Every constructor runs initView.
 * initView sets single choice mode, removes the dividers, makes the selector transparent and
 * registers the view as its own item click listener. bindAdapter must run before setItems or any
 * click, because both read the adapter field directly.
 */
package com.dalrotia.filter_lib.type;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.callback2.DataCallback;
import app.filter.BaseListAdapter;
import app.util2.CommonUtils;

import java.util.List;

/**
 * 单选列表
 */
public class SingleListView<DATA> extends ListView implements AdapterView.OnItemClickListener {


    public BaseListAdapter<DATA> adapter;
    public DataCallback<DATA> itemClickListener;

    public SingleListView(Context context) {
        this(context, null);
    }


    public SingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public SingleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    public SingleListView<DATA> bindAdapter(BaseListAdapter<DATA> a) {
        adapter = a;
        setAdapter(a);
        return this;
    }

    public final void initView(Context context) {
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));

        setOnItemClickListener(this);
    }


    /**
     * A currentItem of -1 leaves every row unchecked. Any other index is marked checked through
     * the list's single choice mode.
     */
    public void setItems(List<DATA> ds, int currentItem) {
        adapter.setItems(ds);
        if (currentItem != -1)
            setItemChecked(currentItem, true);
    }


    /**
     * Returns 0 until an adapter has been bound.
     */
    @Override
    public int getCount() {
        int cnt = 0;
        if (adapter != null)
            cnt = adapter.getCount();
        return cnt;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // When CommonUtils.isFastClick returns true, the click is dropped and the listener is not
        // called.
        if (CommonUtils.isFastClick()) return;
        DATA r = adapter.getItem(position);

        if (itemClickListener != null) {
            itemClickListener.onData(position, r);
        }

    }


    public SingleListView<DATA> setItemClickListener(DataCallback<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
}
