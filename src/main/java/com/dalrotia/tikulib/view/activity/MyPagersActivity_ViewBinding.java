/*
 * Binds MyPagersActivity's views by resource id. The constructor finds each view under a root view
 * and stores it in the activity field of the same name, and unbind later sets those fields back to
 * null. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. The two-argument constructor does the lookups. unbind
 * works once per instance, and a second call throws.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.HeadSwitchYellowTitle;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

public class MyPagersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared.
   */
  public MyPagersActivity target;

  @UiThread
  public MyPagersActivity_ViewBinding(MyPagersActivity target) {
    // Uses the decor view as the search root, so every id below must already be in the inflated
    // content view or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPagersActivity_ViewBinding(MyPagersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout must contain every id bound here with a matching view type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    target.myPaperViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mypager, "field 'myPaperViewPager'", NoScrollViewPager.class);
    target.llTopBtn = Utils.findRequiredViewAsType(source, R.id.ll_top_btn, "field 'llTopBtn'", LinearLayout.class);
    target.headSwitchTitle = Utils.findRequiredViewAsType(source, R.id.head_mypaper_swithtitle, "field 'headSwitchTitle'", HeadSwitchYellowTitle.class);
    target.tvCurrentCityNum = Utils.findRequiredViewAsType(source, R.id.tv_currentcity_question_num, "field 'tvCurrentCityNum'", TextView.class);
    target.tvSelectProject = Utils.findRequiredViewAsType(source, R.id.tv_select_project, "field 'tvSelectProject'", TextView.class);
    target.rlProjectView = Utils.findRequiredViewAsType(source, R.id.rl_project_view, "field 'rlProjectView'", RelativeLayout.class);
    target.questionNotell = Utils.findRequiredViewAsType(source, R.id.question_note_ll, "field 'questionNotell'", LinearLayout.class);
    // lineAllQuestion and lineQuestionNote are bound as plain View with no type check, so any view
    // class with these ids is accepted.
    target.lineAllQuestion = Utils.findRequiredView(source, R.id.view_all_question, "field 'lineAllQuestion'");
    target.tvAllQuestion = Utils.findRequiredViewAsType(source, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
    target.tvQuestionNote = Utils.findRequiredViewAsType(source, R.id.tv_question_note, "field 'tvQuestionNote'", TextView.class);
    target.lineQuestionNote = Utils.findRequiredView(source, R.id.view_question_note, "field 'lineQuestionNote'");
    target.allQuestionll = Utils.findRequiredViewAsType(source, R.id.all_question_ll, "field 'allQuestionll'", LinearLayout.class);
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.rlSelectProject = Utils.findRequiredViewAsType(source, R.id.rl_select_project, "field 'rlSelectProject'", RelativeLayout.class);
    target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before the views are cleared, so a second
    // unbind call finds null and throws instead of silently repeating.
    MyPagersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views, so they are no longer
    // reachable through these fields after unbind.
    target.commonTitleBar = null;
    target.myPaperViewPager = null;
    target.llTopBtn = null;
    target.headSwitchTitle = null;
    target.tvCurrentCityNum = null;
    target.tvSelectProject = null;
    target.rlProjectView = null;
    target.questionNotell = null;
    target.lineAllQuestion = null;
    target.tvAllQuestion = null;
    target.tvQuestionNote = null;
    target.lineQuestionNote = null;
    target.allQuestionll = null;
    target.rvProjectList = null;
    target.rlSelectProject = null;
    target.ivSelectArrow = null;
    target.errorView = null;
  }
}
