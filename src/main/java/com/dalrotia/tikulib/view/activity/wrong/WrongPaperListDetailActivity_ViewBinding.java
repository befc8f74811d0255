/*
 * Looks up each view the activity marks with @BindView in a given root view and assigns it to the
 * matching field. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type.
 * unbind later sets those same fields to null.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.ui.libui.DragFloatActionButton;

public class WrongPaperListDetailActivity_ViewBinding implements Unbinder {
  private WrongPaperListDetailActivity target;

  @UiThread
  public WrongPaperListDetailActivity_ViewBinding(WrongPaperListDetailActivity target) {
    // Uses the activity window's decor view as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongPaperListDetailActivity_ViewBinding(WrongPaperListDetailActivity target, View source) {
    this.target = target;

    target.vpMyPaperList = Utils.findRequiredViewAsType(source, R.id.vp_mypaper_list, "field 'vpMyPaperList'", ViewPager.class);
    target.ivPaperDetail = Utils.findRequiredViewAsType(source, R.id.iv_mypaper_deital_back, "field 'ivPaperDetail'", ImageView.class);
    target.detailPaperNum = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_detial_page_num, "field 'detailPaperNum'", TextView.class);
    target.removeNoteLl = Utils.findRequiredViewAsType(source, R.id.remove_note_ll, "field 'removeNoteLl'", LinearLayout.class);
    target.draftPaperLl = Utils.findRequiredViewAsType(source, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", DragFloatActionButton.class);
    // Only this view is bound as a plain View, matching the field's declared type.
    target.titleBar = Utils.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPaperListDetailActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMyPaperList = null;
    target.ivPaperDetail = null;
    target.detailPaperNum = null;
    target.removeNoteLl = null;
    target.draftPaperLl = null;
    target.ivCollect = null;
    target.titleBar = null;
    target.analysisMoreLl = null;
  }
}
