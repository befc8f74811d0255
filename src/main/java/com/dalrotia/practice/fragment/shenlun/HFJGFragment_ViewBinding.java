/*
 * Binds HFJGFragment's root, recyclerView and placeHolder from the given root view by id. unbind
 * nulls the same three fields.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class HFJGFragment_ViewBinding implements Unbinder {
    public HFJGFragment fragment;

    @UiThread
    public HFJGFragment_ViewBinding(HFJGFragment fragment, View source) {
        this.fragment = fragment;

        fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // placeHolder is looked up as a plain View with no type check, unlike the other two
        // fields, which are checked against their declared types.
        fragment.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HFJGFragment target = this.fragment;
        // Unbinding twice throws, because the first call already dropped the fragment reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.root = null;
        target.recyclerView = null;
        target.placeHolder = null;
    }
}
