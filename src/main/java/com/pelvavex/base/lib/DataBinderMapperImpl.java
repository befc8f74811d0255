package com.pelvavex.base.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;

/** Binds this module's one data-binding layout, base_layout_loading. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/base_layout_loading_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.base_layout_loading) {
            return null;
        }
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for base_layout_loading is invalid. Received: " + view.getTag());
        }
        return new BaseLayoutLoadingBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.base_layout_loading : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
