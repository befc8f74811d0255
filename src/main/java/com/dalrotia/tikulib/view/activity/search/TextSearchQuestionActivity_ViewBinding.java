/*
 * Binds the search activity's view fields by resource id and clears them again, under Butter
 * Knife's Unbinder contract. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches whatever root it is given, and both end up running the same lookups.
 * unbind may run once; after it, the target and every bound field are null.
 */
package com.dalrotia.tikulib.view.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TextSearchQuestionActivity_ViewBinding implements Unbinder {
  public TextSearchQuestionActivity target;

  @UiThread
  public TextSearchQuestionActivity_ViewBinding(TextSearchQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextSearchQuestionActivity_ViewBinding(TextSearchQuestionActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is missing or the view has the wrong type, and
    // the quoted field name appears in the error.
    target.etTextSearchInput = Utils.findRequiredViewAsType(source, R.id.et_text_search_input, "field 'etTextSearchInput'", EditText.class);
    target.ivTextSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_text_search_delete, "field 'ivTextSearchDelete'", ImageView.class);
    target.ivTextSearchPhoto = Utils.findRequiredViewAsType(source, R.id.iv_text_search_photo, "field 'ivTextSearchPhoto'", ImageView.class);
    target.tvTextSearch = Utils.findRequiredViewAsType(source, R.id.tv_text_search, "field 'tvTextSearch'", TextView.class);
    // ivReturn is bound to R.id.iv_left_arrow, so a layout change must keep that id.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_left_arrow, "field 'ivReturn'", ImageView.class);
    target.rvTextSearchList = Utils.findRequiredViewAsType(source, R.id.rv_text_search_list, "field 'rvTextSearchList'", RecyclerView.class);
    target.rlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rlSearchEmpty'", RelativeLayout.class);
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvSearchEmpty'", TextView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    // lineView is looked up as a plain View, so no type check applies to it.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSearchQuestionActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTextSearchInput = null;
    target.ivTextSearchDelete = null;
    target.ivTextSearchPhoto = null;
    target.tvTextSearch = null;
    target.ivReturn = null;
    target.rvTextSearchList = null;
    target.rlSearchEmpty = null;
    target.tvSearchEmpty = null;
    target.srfLayout = null;
    target.lineView = null;
  }
}
