/*
 * Connects each @BindView field of MyPaperListDetail to the view with the matching id under a root
 * view, checking its type, and unbind sets all those fields back to null.
 */
package com.dalrotia.tikulib.view.activity;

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

public class MyPaperListDetail_ViewBinding implements Unbinder {
  private MyPaperListDetail target;

  @UiThread
  public MyPaperListDetail_ViewBinding(MyPaperListDetail target) {
    // Uses the window's decor view as root, so the content view must already be set or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPaperListDetail_ViewBinding(MyPaperListDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is of another type.
    target.tvMypaperDetialTitle = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_detial_title, "field 'tvMypaperDetialTitle'", TextView.class);
    target.vpMyPaperList = Utils.findRequiredViewAsType(source, R.id.vp_mypaper_list, "field 'vpMyPaperList'", ViewPager.class);
    target.ivPaperDetail = Utils.findRequiredViewAsType(source, R.id.iv_mypaper_deital_back, "field 'ivPaperDetail'", ImageView.class);
    target.detailPaperNum = Utils.findRequiredViewAsType(source, R.id.tv_mypaper_detial_page_num, "field 'detailPaperNum'", TextView.class);
    target.removeNoteLl = Utils.findRequiredViewAsType(source, R.id.remove_note_ll, "field 'removeNoteLl'", LinearLayout.class);
    target.draftPaperLl = Utils.findRequiredViewAsType(source, R.id.draft_paper_ll, "field 'draftPaperLl'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", DragFloatActionButton.class);
    // titleBar is a plain View, so no type check is needed.
    target.titleBar = Utils.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.analysisMoreLl = Utils.findRequiredViewAsType(source, R.id.analysis_more, "field 'analysisMoreLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaperListDetail target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding keeps no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMypaperDetialTitle = null;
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
