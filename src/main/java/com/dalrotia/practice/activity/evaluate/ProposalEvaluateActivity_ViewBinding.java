/*
 * Assigns the fourteen view fields of ProposalEvaluateActivity by looking up each id under the
 * given root and casting to the field's declared type, and clears them again on unbind. No
 * listeners are attached here; the activity sets its own in initListener. The binding is
 * single-use: after unbind every bound field is null and a second unbind throws.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;

public class ProposalEvaluateActivity_ViewBinding implements Unbinder {
  public ProposalEvaluateActivity target;

  @UiThread
  public ProposalEvaluateActivity_ViewBinding(ProposalEvaluateActivity target) {
    // The window's decor view is the lookup root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProposalEvaluateActivity_ViewBinding(ProposalEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the description string names the field in that error.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EViewErrorView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fontSize = Utils.findRequiredViewAsType(source, R.id.font_size, "field 'fontSize'", ImageView.class);
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", TextView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", LinearLayout.class);
    target.answerCardRl = Utils.findRequiredViewAsType(source, R.id.answerCardRl, "field 'answerCardRl'", RelativeLayout.class);
    target.allView = Utils.findRequiredViewAsType(source, R.id.all_view, "field 'allView'", RelativeLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.llDoFlag = Utils.findRequiredViewAsType(source, R.id.ll_do_flag, "field 'llDoFlag'", LinearLayout.class);
    target.ivDoFlag = Utils.findRequiredViewAsType(source, R.id.iv_do_flag, "field 'ivDoFlag'", ImageView.class);
    target.draftPaper = Utils.findRequiredViewAsType(source, R.id.draft_paper, "field 'draftPaper'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared below.
    ProposalEvaluateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on the activity's view fields are null, so its methods that touch views must not
    // run once unbound.
    target.ll_root = null;
    target.viewPager = null;
    target.emptyView = null;
    target.back = null;
    target.title = null;
    target.fontSize = null;
    target.currentPosition = null;
    target.questionCount = null;
    target.answerCardRl = null;
    target.allView = null;
    target.tvTotalCount = null;
    target.llDoFlag = null;
    target.ivDoFlag = null;
    target.draftPaper = null;
  }
}
