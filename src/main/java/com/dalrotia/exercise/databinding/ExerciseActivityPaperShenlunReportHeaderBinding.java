/*
 * Binds the report-header layout's views into one holder of typed references, so callers reach
 * each view without looking it up again. Callers either inflate the layout, which hands the new
 * tree to bind, or call bind on a view already inflated from this layout. bind checks every
 * required id in a fixed order and throws NullPointerException naming the first one it cannot
 * find, so a returned instance has every field set. The root appears twice, as rootView and
 * rootLayout, and both refer to the same RelativeLayout object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;
import com.ui.libui.ScoreView;

public final class ExerciseActivityPaperShenlunReportHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImpactTextView averageScore;

  @NonNull
  public final LinearLayout averageScoreLl;

  @NonNull
  public final ImpactTextView costTime;

  @NonNull
  public final ImageView dashLine;

  @NonNull
  public final LinearLayout defeatLl;

  @NonNull
  public final ImpactTextView defeatRate;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final ImpactTextView maxScore;

  @NonNull
  public final LinearLayout maxScoreLl;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final LinearLayout scoreReportLl;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView totalScore2;

  @NonNull
  public final RelativeLayout totalScore2Ll;

  public ExerciseActivityPaperShenlunReportHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImpactTextView averageScore, @NonNull LinearLayout averageScoreLl,
      @NonNull ImpactTextView costTime, @NonNull ImageView dashLine,
      @NonNull LinearLayout defeatLl, @NonNull ImpactTextView defeatRate,
      @NonNull TextView difficulty, @NonNull ImpactTextView maxScore,
      @NonNull LinearLayout maxScoreLl, @NonNull ScoreView score,
      @NonNull LinearLayout scoreReportLl, @NonNull RelativeLayout root,
      @NonNull TextView submitTime, @NonNull TextView title, @NonNull TextView totalScore,
      @NonNull TextView totalScore2, @NonNull RelativeLayout totalScore2Ll) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.averageScoreLl = averageScoreLl;
    this.costTime = costTime;
    this.dashLine = dashLine;
    this.defeatLl = defeatLl;
    this.defeatRate = defeatRate;
    this.difficulty = difficulty;
    this.maxScore = maxScore;
    this.maxScoreLl = maxScoreLl;
    this.score = score;
    this.scoreReportLl = scoreReportLl;
    // The parameter named root lands in rootLayout; bind passes the same object for both rootView
    // and root, so these two fields always alias when built through bind.
    this.rootLayout = root;
    this.submitTime = submitTime;
    this.title = title;
    this.totalScore = totalScore;
    this.totalScore2 = totalScore2;
    this.totalScore2Ll = totalScore2Ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Meets the ViewBinding contract by returning the top of the inflated tree, already typed as
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ExerciseActivityPaperShenlunReportHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityPaperShenlunReportHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent goes to the inflater so it can build layout params suited to that container,
    // but attach stays false; attaching is done by hand below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.exercise_activity_paper_shenlun_report_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the first null ends the labeled block
   * early. Example: if average_score is found but average_score_ll is not, id still holds
   * R.id.average_score_ll at the break, and the exception names that resource.
   */
  @NonNull
  public static ExerciseActivityPaperShenlunReportHeaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.average_score;
      ImpactTextView averageScore = (ImpactTextView) rootView.findViewById(id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.average_score_ll;
      LinearLayout averageScoreLl = (LinearLayout) rootView.findViewById(id);
      if (averageScoreLl == null) {
        break missingId;
      }

      id = R.id.cost_time;
      ImpactTextView costTime = (ImpactTextView) rootView.findViewById(id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.dash_line;
      ImageView dashLine = (ImageView) rootView.findViewById(id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.defeat_ll;
      LinearLayout defeatLl = (LinearLayout) rootView.findViewById(id);
      if (defeatLl == null) {
        break missingId;
      }

      id = R.id.defeat_rate;
      ImpactTextView defeatRate = (ImpactTextView) rootView.findViewById(id);
      if (defeatRate == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = (TextView) rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.max_score;
      ImpactTextView maxScore = (ImpactTextView) rootView.findViewById(id);
      if (maxScore == null) {
        break missingId;
      }

      id = R.id.max_score_ll;
      LinearLayout maxScoreLl = (LinearLayout) rootView.findViewById(id);
      if (maxScoreLl == null) {
        break missingId;
      }

      id = R.id.score;
      ScoreView score = (ScoreView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The id score_report fills the scoreReportLl field, and several field names differ from
      // their ids, so go by the id when changing the layout.
      id = R.id.score_report;
      LinearLayout scoreReportLl = (LinearLayout) rootView.findViewById(id);
      if (scoreReportLl == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view exception, and only after the eleven
      // lookups above have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.submit_time;
      TextView submitTime = (TextView) rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = (TextView) rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.total_score2;
      TextView totalScore2 = (TextView) rootView.findViewById(id);
      if (totalScore2 == null) {
        break missingId;
      }

      id = R.id.total_score2_ll;
      RelativeLayout totalScore2Ll = (RelativeLayout) rootView.findViewById(id);
      if (totalScore2Ll == null) {
        break missingId;
      }

      // root is passed twice, once for rootView and once for the rootLayout parameter.
      return new ExerciseActivityPaperShenlunReportHeaderBinding(root,
          averageScore, averageScoreLl, costTime, dashLine, defeatLl, defeatRate, difficulty,
          maxScore, maxScoreLl, score, scoreReportLl, root, submitTime, title, totalScore,
          totalScore2, totalScore2Ll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
