/*
 * Holds typed references to a CardView root and nine views of the score report card variant
 * layout. inflate inflates that layout and hands the tree to bind. bind, which can also be called
 * on an existing tree, looks up each view in turn and constructs the binding only when every
 * lookup succeeds. Otherwise it throws with the resource name of the first view it could not find.
 * The fields point at live views and carry no state of their own.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;

/**
 * Every ID'd view of the score report card variant, with a CardView root. Both valtaTroName
 * and valtaTroNameLl are bound, as are exerciseTotalCount and exerciseTotalCountLl, and all of
 * them must exist.
 */
public final class ExerciseLayoutExerciseScoreReportCardZhuguantiBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImpactTextView costTime;

  @NonNull
  public final TextView difficulty;

  /**
   * Filled from R.id.exercise_book_leaf_node_name, not from an ID matching the field name.
   */
  @NonNull
  public final TextView valtaTroLeafNodeName;

  /**
   * Filled from R.id.exercise_book_name. The sibling fields ending in Ll and Path come from IDs
   * prefixed exercise_book_ in the same way.
   */
  @NonNull
  public final TextView valtaTroName;

  @NonNull
  public final LinearLayout valtaTroNameLl;

  @NonNull
  public final TextView valtaTroPath;

  /**
   * exerciseTotalCount and exerciseTotalCountLl come from camelCase IDs of the same spelling,
   * unlike the snake_case IDs used for the other views.
   */
  @NonNull
  public final ImpactTextView exerciseTotalCount;

  @NonNull
  public final LinearLayout exerciseTotalCountLl;

  @NonNull
  public final TextView submitTime;

  public ExerciseLayoutExerciseScoreReportCardZhuguantiBinding(@NonNull CardView root,
      @NonNull ImpactTextView costTime, @NonNull TextView difficulty,
      @NonNull TextView valtaTroLeafNodeName, @NonNull TextView valtaTroName,
      @NonNull LinearLayout valtaTroNameLl, @NonNull TextView valtaTroPath,
      @NonNull ImpactTextView exerciseTotalCount, @NonNull LinearLayout exerciseTotalCountLl,
      @NonNull TextView submitTime) {
    this.root = root;
    this.costTime = costTime;
    this.difficulty = difficulty;
    this.valtaTroLeafNodeName = valtaTroLeafNodeName;
    this.valtaTroName = valtaTroName;
    this.valtaTroNameLl = valtaTroNameLl;
    this.valtaTroPath = valtaTroPath;
    this.exerciseTotalCount = exerciseTotalCount;
    this.exerciseTotalCountLl = exerciseTotalCountLl;
    this.submitTime = submitTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardZhuguantiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach. The root's layout_ attributes are
    // therefore not applied until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardZhuguantiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params. Attaching is done below by
    // addView, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_layout_exercise_score_report_card_zhuguanti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardZhuguantiBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup. A null result breaks out with id naming the
    // missing view; for example, if exercise_book_path is absent, the first five lookups succeed
    // and the exception names exercise_book_path.
    missingId: {
      id = R.id.cost_time;
      ImpactTextView costTime = rootView.findViewById(id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.exercise_book_leaf_node_name;
      TextView valtaTroLeafNodeName = rootView.findViewById(id);
      if (valtaTroLeafNodeName == null) {
        break missingId;
      }

      id = R.id.exercise_book_name;
      TextView valtaTroName = rootView.findViewById(id);
      if (valtaTroName == null) {
        break missingId;
      }

      id = R.id.exercise_book_name_ll;
      LinearLayout valtaTroNameLl = rootView.findViewById(id);
      if (valtaTroNameLl == null) {
        break missingId;
      }

      id = R.id.exercise_book_path;
      TextView valtaTroPath = rootView.findViewById(id);
      if (valtaTroPath == null) {
        break missingId;
      }

      id = R.id.exerciseTotalCount;
      ImpactTextView exerciseTotalCount = rootView.findViewById(id);
      if (exerciseTotalCount == null) {
        break missingId;
      }

      id = R.id.exerciseTotalCountLl;
      LinearLayout exerciseTotalCountLl = rootView.findViewById(id);
      if (exerciseTotalCountLl == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException after all nine
      // lookups have passed.
      return new ExerciseLayoutExerciseScoreReportCardZhuguantiBinding((CardView) rootView, costTime,
          difficulty, valtaTroLeafNodeName, valtaTroName, valtaTroNameLl,
          valtaTroPath, exerciseTotalCount, exerciseTotalCountLl, submitTime);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
