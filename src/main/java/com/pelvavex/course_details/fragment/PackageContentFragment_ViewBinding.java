/*
 * Connects PackageContentFragment to its inflated layout: each required view is looked up by id,
 * cast and stored in the fragment's fields, and a missing or mistyped view throws. Both buttons
 * get a debouncing listener that forwards the clicked view to onViewClicked, which tells them
 * apart by id. The two button views are also kept here, so unbind can detach their listeners after
 * clearing the fragment's fields.
 */
package com.pelvavex.course_details.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.course_details.R;

public class PackageContentFragment_ViewBinding implements Unbinder {
  public PackageContentFragment target;

  public View chakanxiangqingView;

  public View lijibaomingView;

  @UiThread
  public PackageContentFragment_ViewBinding(final PackageContentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.couserdetial_taocanneirong, "field 'mRecyclerView'", RecyclerView.class);
    target.taocantupian_img = Utils.findRequiredViewAsType(source, R.id.taocantupian_img, "field 'taocantupian_img'", ImageView.class);
    View view;
    // The description names both the field and the method, for the exception message if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.chakanxiangqing_btn, "field 'chakanxiangqing_btn' and method 'onViewClicked'");
    target.chakanxiangqing_btn = Utils.castView(view, R.id.chakanxiangqing_btn, "field 'chakanxiangqing_btn'", Button.class);
    chakanxiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijibaoming_btn_set_meal, "field 'lijibaoming_btn_set_meal' and method 'onViewClicked'");
    target.lijibaoming_btn_set_meal = Utils.castView(view, R.id.lijibaoming_btn_set_meal, "field 'lijibaoming_btn_set_meal'", Button.class);
    lijibaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageContentFragment target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.taocantupian_img = null;
    target.chakanxiangqing_btn = null;
    target.lijibaoming_btn_set_meal = null;

    chakanxiangqingView.setOnClickListener(null);
    chakanxiangqingView = null;
    lijibaomingView.setOnClickListener(null);
    lijibaomingView = null;
  }
}
