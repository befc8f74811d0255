/*
 * Connects the fragment's seven view fields to views found by id under the source view, and clears
 * them again. The constructor does all lookups at once, and unbind releases them. Each binding
 * object can be unbound only once.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class MoldTestCardFragment_ViewBinding implements Unbinder {
  public MoldTestCardFragment target;

  @UiThread
  public MoldTestCardFragment_ViewBinding(MoldTestCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvNumberOfTime = Utils.findRequiredViewAsType(source, R.id.tv_number_of_time, "field 'tvNumberOfTime'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDegreeOfDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_degree_of_difficulty, "field 'tvDegreeOfDifficulty'", TextView.class);
    target.tvWinRate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tvWinRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoldTestCardFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails at the check above.
    this.target = null;

    target.llRoot = null;
    target.tvNumberOfTime = null;
    target.tvTestName = null;
    target.tvUsedTime = null;
    target.tvScore = null;
    target.tvDegreeOfDifficulty = null;
    target.tvWinRate = null;
  }
}
