/*
 * Binds the exercise_itemview_evaluate_rank layout: a ConstraintLayout root with eight children.
 * The children are a CircleImageView avatar from the circleimageview library, an ImageView, a
 * RelativeLayout and five TextViews. inflate creates the tree and hands its root to bind, which
 * resolves the eight IDs in order. It builds the binding only when all eight are found, and
 * otherwise throws naming the first missing ID.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExerciseItemviewEvaluateRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field's type matches the class used in its lookup in bind. If a view's class changes in
   * the layout, the field, the constructor parameter and the lookup must change together, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView devideLineInner;

  @NonNull
  public final ImageView icNumberOne;

  @NonNull
  public final TextView mask;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView score;

  public ExerciseItemviewEvaluateRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView devideLineInner,
      @NonNull ImageView icNumberOne, @NonNull TextView mask, @NonNull TextView name,
      @NonNull TextView rank, @NonNull RelativeLayout rl, @NonNull TextView score) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.devideLineInner = devideLineInner;
    this.icNumberOne = icNumberOne;
    this.mask = mask;
    this.name = name;
    this.rank = rank;
    this.rl = rl;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewEvaluateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewEvaluateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but is not attached. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exercise_itemview_evaluate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewEvaluateRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Each step records its ID in id, and any null breaks
    // to the code after the block, so construction is reached only when all eight views were
    // found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.devide_line_inner;
      TextView devideLineInner = rootView.findViewById(id);
      if (devideLineInner == null) {
        break missingId;
      }

      id = R.id.ic_number_one;
      ImageView icNumberOne = rootView.findViewById(id);
      if (icNumberOne == null) {
        break missingId;
      }

      id = R.id.mask;
      TextView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new ExerciseItemviewEvaluateRankBinding((ConstraintLayout) rootView, avatar,
          devideLineInner, icNumberOne, mask, name, rank, rl, score);
    }
    // getResourceName turns the int ID into its package-qualified resource name, so the exception
    // names the missing view, such as rank, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
