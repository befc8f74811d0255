/*
 * Binds the proposal report card layout, whose root is a LinearLayout holding ten required
 * children. Three of those children are ImpactTextView and one is a ScoreView. The inflate
 * overloads build the layout and pass the root to bind. bind checks each child in a fixed order
 * and throws NullPointerException naming the first id it cannot find. Because of that check, a
 * binding returned by bind or inflate has every field set.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;
import com.ui.libui.ScoreView;

public final class ExerciseLayoutProposalReportCardBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, so both getRoot and the cast in bind use that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the views under average_score, defeat_rate and max_score to ImpactTextView. If the
   * layout holds a plain TextView under any of those ids, the cast throws ClassCastException.
   */
  @NonNull
  public final ImpactTextView averageScore;

  @NonNull
  public final TextView compareTarget;

  @NonNull
  public final ImpactTextView defeatRate;

  @NonNull
  public final LinearLayout llCompareTarget;

  @NonNull
  public final ImpactTextView maxScore;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTotalScoreDes;

  /**
   * Assigns each argument with no null check. Only bind ensures every child was found.
   */
  public ExerciseLayoutProposalReportCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImpactTextView averageScore, @NonNull TextView compareTarget,
      @NonNull ImpactTextView defeatRate, @NonNull LinearLayout llCompareTarget,
      @NonNull ImpactTextView maxScore, @NonNull ScoreView score, @NonNull TextView title,
      @NonNull TextView tvRank, @NonNull TextView tvTotalScore, @NonNull TextView tvTotalScoreDes) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.compareTarget = compareTarget;
    this.defeatRate = defeatRate;
    this.llCompareTarget = llCompareTarget;
    this.maxScore = maxScore;
    this.score = score;
    this.title = title;
    this.tvRank = tvRank;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreDes = tvTotalScoreDes;
  }

  /**
   * Declared to return LinearLayout, so callers can use linear-layout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and has no layout params from a container.
   */
  @NonNull
  public static ExerciseLayoutProposalReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutProposalReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The addView below attaches the root, so it
    // is added once at most.
    View root = inflater.inflate(R.layout.exercise_layout_proposal_report_card, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, because findViewById searches descendants
   * as well as the root itself.
   */
  @NonNull
  public static ExerciseLayoutProposalReportCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.average_score;
      ImpactTextView averageScore = (ImpactTextView) rootView.findViewById(id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.compare_target;
      TextView compareTarget = (TextView) rootView.findViewById(id);
      if (compareTarget == null) {
        break missingId;
      }

      id = R.id.defeat_rate;
      ImpactTextView defeatRate = (ImpactTextView) rootView.findViewById(id);
      if (defeatRate == null) {
        break missingId;
      }

      id = R.id.ll_compare_target;
      LinearLayout llCompareTarget = (LinearLayout) rootView.findViewById(id);
      if (llCompareTarget == null) {
        break missingId;
      }

      id = R.id.max_score;
      ImpactTextView maxScore = (ImpactTextView) rootView.findViewById(id);
      if (maxScore == null) {
        break missingId;
      }

      id = R.id.score;
      ScoreView score = (ScoreView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The title lookup uses R.id.title, the same constant the title bar bindings look up. Only a
      // match inside this rootView's subtree counts.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = (TextView) rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score_des;
      TextView tvTotalScoreDes = (TextView) rootView.findViewById(id);
      if (tvTotalScoreDes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ExerciseLayoutProposalReportCardBinding((LinearLayout) rootView, averageScore,
          compareTarget, defeatRate, llCompareTarget, maxScore, score, title, tvRank, tvTotalScore,
          tvTotalScoreDes);
    }
    // Reached only through a break. For example, if score and title are both absent, the message
    // names score because it is checked sixth and title seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
