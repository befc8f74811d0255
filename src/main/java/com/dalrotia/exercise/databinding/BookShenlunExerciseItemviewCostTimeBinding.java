/*
 * Binds R.layout.book_shenlun_exercise_itemview_cost_time: a LinearLayout root with six children,
 * three of them ImpactTextView, plus a LinearLayout, a RelativeLayout and a TextView. The inflate
 * overloads inflate the layout and call bind. bind resolves each ID in a fixed order and stops at
 * the first one missing, throwing a NullPointerException with its resource name. When all six are
 * found it calls the constructor, which stores them in final fields.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;

public final class BookShenlunExerciseItemviewCostTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ImpactTextView, so the lookup in bind casts to that class and the layout must use
   * it for cost_time.
   */
  @NonNull
  public final ImpactTextView costTime;

  @NonNull
  public final LinearLayout scoreUserLayout;

  @NonNull
  public final RelativeLayout referenceAnswersTitle;

  @NonNull
  public final ImpactTextView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImpactTextView userScore;

  /**
   * Arguments are positional, and score and userScore share a type; swapping them in bind would
   * still compile, so the order there must match this list.
   */
  public BookShenlunExerciseItemviewCostTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImpactTextView costTime, @NonNull LinearLayout scoreUserLayout,
      @NonNull RelativeLayout referenceAnswersTitle, @NonNull ImpactTextView score,
      @NonNull TextView title, @NonNull ImpactTextView userScore) {
    this.rootView = rootView;
    this.costTime = costTime;
    this.scoreUserLayout = scoreUserLayout;
    this.referenceAnswersTitle = referenceAnswersTitle;
    this.score = score;
    this.title = title;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShenlunExerciseItemviewCostTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShenlunExerciseItemviewCostTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching to get layout params; the addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.book_shenlun_exercise_itemview_cost_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShenlunExerciseItemviewCostTimeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID in "id".
    int id;
    // Lookups go cost_time, ll_score_user, reference_answers_title_rl, score, title, user_score;
    // when several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cost_time;
      ImpactTextView costTime = rootView.findViewById(id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.ll_score_user;
      LinearLayout scoreUserLayout = rootView.findViewById(id);
      if (scoreUserLayout == null) {
        break missingId;
      }

      id = R.id.reference_answers_title_rl;
      RelativeLayout referenceAnswersTitle = rootView.findViewById(id);
      if (referenceAnswersTitle == null) {
        break missingId;
      }

      id = R.id.score;
      ImpactTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // These unprefixed IDs, such as title and score, share the app's single R.id namespace. If
      // the layout reused one, findViewById would return only the first match it reaches.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_score;
      ImpactTextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BookShenlunExerciseItemviewCostTimeBinding((LinearLayout) rootView, costTime,
          scoreUserLayout, referenceAnswersTitle, score, title, userScore);
    }
    // The ID is resolved to its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
