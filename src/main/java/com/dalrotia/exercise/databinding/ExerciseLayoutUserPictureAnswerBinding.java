/*
 * Binds the exercise_layout_user_picture_answer layout: a pager container, a list, a page label
 * and a file pager, all reachable from one LinearLayout root. inflate creates the view tree and
 * hands it to bind. bind resolves the four ids in order and, if any is absent, fails with that
 * id's name, so a returned holder always has every field set.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLayoutUserPictureAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeTextView showPage;

  @NonNull
  public final ViewPager filePager;

  public ExerciseLayoutUserPictureAnswerBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout pagerLayout, @NonNull RecyclerView list,
      @NonNull ShapeTextView showPage, @NonNull ViewPager filePager) {
    this.root = root;
    this.pagerLayout = pagerLayout;
    this.list = list;
    this.showPage = showPage;
    this.filePager = filePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is set, so a null
    // parent works only together with false.
    View root = inflater.inflate(R.layout.exercise_layout_user_picture_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.rl_pager;
      RelativeLayout pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_show_page;
      ShapeTextView showPage = rootView.findViewById(id);
      if (showPage == null) {
        break missingId;
      }

      // The lookup's generic return is assigned to a typed local, so a view with this id but of
      // another class fails with ClassCastException at the assignment.
      id = R.id.vp_file_pager;
      ViewPager filePager = rootView.findViewById(id);
      if (filePager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. The lookups above succeed on any container, so a
      // wrong root type only shows up at this cast.
      return new ExerciseLayoutUserPictureAnswerBinding((LinearLayout) rootView, pagerLayout, list,
          showPage, filePager);
    }
    // Reached only through a break. The message carries the resource name of the id that
    // findViewById could not find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
