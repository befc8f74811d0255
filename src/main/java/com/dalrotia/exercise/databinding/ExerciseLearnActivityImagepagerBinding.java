/*
 * Exposes the page number label and the ViewPagerFixed of exercise_learn_activity_imagepager under
 * its RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind must
 * find pager_scaner_tv_num and then pager_scaner_viewpager; if either is missing, it throws an
 * exception naming that id and makes no holder.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseLearnActivityImagepagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseLearnActivityImagepagerBinding(@NonNull RelativeLayout root,
      @NonNull TextView pageNumber, @NonNull ViewPagerFixed viewPager) {
    this.root = root;
    this.pageNumber = pageNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout's root take parent's layout params while adding it
    // stays optional.
    View root = inflater.inflate(R.layout.exercise_learn_activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnActivityImagepagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names this id.
      id = R.id.pager_scaner_tv_num;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pager_scaner_viewpager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type must be RelativeLayout.
      return new ExerciseLearnActivityImagepagerBinding((RelativeLayout) rootView, pageNumber,
          viewPager);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
