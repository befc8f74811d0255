/*
 * Gives typed access to the activity_exercise_detail layout: an AppBarLayout, a SlidingTabLayout
 * with its LinearLayout container, a ViewPager and two header views of different types. inflate
 * builds the tree and passes it to bind, which requires all six children and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.books.widget.ValtaTroHeader;
import com.dalrotia.books.widget.ValtaTroLockedSoloHeader;
import com.dalrotia.exercise.R;
import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityExerciseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ValtaTroHeader bookHeader;

  /**
   * Both bookHeader and lockedBookHeader are required, so the layout must contain both header
   * views for bind to succeed.
   */
  @NonNull
  public final ValtaTroLockedSoloHeader lockedBookHeader;

  @NonNull
  public final ViewPager viewPager;

  public ActivityExerciseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout tabContainer, @NonNull ValtaTroHeader bookHeader,
      @NonNull ValtaTroLockedSoloHeader lockedBookHeader, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.bookHeader = bookHeader;
    this.lockedBookHeader = lockedBookHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, app_bar_layout first and viewPager last, and each sets id
    // before searching, so a break reports exactly the first id that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The field tabLayout maps to the id emi_detail_exercise_tabs, and tabContainer to
      // ll_tab_layout.
      id = R.id.emi_detail_exercise_tabs;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.view_book_header;
      ValtaTroHeader bookHeader = rootView.findViewById(id);
      if (bookHeader == null) {
        break missingId;
      }

      id = R.id.view_book_header_locked;
      ValtaTroLockedSoloHeader lockedBookHeader = rootView.findViewById(id);
      if (lockedBookHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityExerciseDetailBinding((LinearLayout) rootView, appBarLayout, tabLayout,
          tabContainer, bookHeader, lockedBookHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
