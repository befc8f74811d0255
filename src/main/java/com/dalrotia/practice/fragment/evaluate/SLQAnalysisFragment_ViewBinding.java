/*
 * Connects an SLQAnalysisFragment to its layout. The constructor finds ten TextViews by resource
 * id and writes them into the fragment's public fields, which initData and updateTextSizes then
 * use. unbind sets the same ten fields back to null. Construction must happen on the UI thread
 * after inflation, and unbind is allowed once.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SLQAnalysisFragment_ViewBinding implements Unbinder {
  public SLQAnalysisFragment target;

  @UiThread
  public SLQAnalysisFragment_ViewBinding(SLQAnalysisFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name. Fields bound before the failing lookup stay set.
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTotalScoreText = Utils.findRequiredViewAsType(source, R.id.tv_total_score_text, "field 'tvTotalScoreText'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvUserScoreText = Utils.findRequiredViewAsType(source, R.id.tv_user_score_text, "field 'tvUserScoreText'", TextView.class);
    target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tvUserScore'", TextView.class);
    target.tvReferenceVersion = Utils.findRequiredViewAsType(source, R.id.tv_reference_version, "field 'tvReferenceVersion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvParse = Utils.findRequiredViewAsType(source, R.id.tv_parse, "field 'tvParse'", TextView.class);
    target.tvParseContent = Utils.findRequiredViewAsType(source, R.id.tv_parse_content, "field 'tvParseContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SLQAnalysisFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every text view field of the fragment is null, so initData or updateTextSizes
    // must not run on it afterwards.
    target.tvQuestionDes = null;
    target.tvQuestion = null;
    target.tvTotalScoreText = null;
    target.tvTotalScore = null;
    target.tvUserScoreText = null;
    target.tvUserScore = null;
    target.tvReferenceVersion = null;
    target.tvAnswer = null;
    target.tvParse = null;
    target.tvParseContent = null;
  }
}
