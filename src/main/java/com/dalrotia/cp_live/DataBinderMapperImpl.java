package com.dalrotia.cp_live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The live component's layouts and their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.live_layout_main && "layout/live_layout_main_0".equals(view.getTag())) {
            return new LayoutLiveViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_today_live_single && "layout/item_today_live_single_0".equals(view.getTag())) {
            return new com.dalrotia.cp_live.databinding.ItemTodayLiveSingleBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
