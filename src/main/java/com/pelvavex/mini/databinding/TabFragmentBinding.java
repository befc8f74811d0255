/*
 * Abstract binding for the tab layout. It exposes the root RelativeLayout, the fragment content
 * container, a debug text view and a bottom navigation bar made of five groups (minute lesson,
 * book, elective, study, mine), each with a layout, an icon and a text view. It also carries a
 * bindable view-model slot. The static factories inflate R.layout.tab_fragment or attach to a view
 * already built from it. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.main.viewmodel.TabViewModel;

public abstract class TabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookIcon;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final ImageView electiveIcon;

  @NonNull
  public final LinearLayout electiveLayout;

  @NonNull
  public final TextView electiveText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView minuteLessonIcon;

  @NonNull
  public final LinearLayout minuteLessonLayout;

  @NonNull
  public final TextView minuteLessonText;

  @NonNull
  public final ImageView studyIcon;

  @NonNull
  public final LinearLayout studyLayout;

  @NonNull
  public final TextView studyText;

  /**
   * getViewModel returns this as-is. The subclass only stores it, so setting it changes no view.
   */
  @Bindable
  public TabViewModel mViewModel;

  /**
   * Parameters are positional and several share a type: five ImageViews, six LinearLayouts and six
   * TextViews. A swapped argument still compiles but fills the wrong field. Some names differ from
   * their fields, for example contentFL is stored as contentContainer and debugTV as debugText.
   */
  public TabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookIv, LinearLayout bookLl, TextView bookTv, LinearLayout bottomNavigation,
      FragmentContainerView contentFL, RelativeLayout contentView, TextView debugTV,
      ImageView electiveIv, LinearLayout electiveLL, TextView electiveTv, ImageView mineIv,
      LinearLayout mineLL, TextView mineTv, ImageView minuteLessonIv, LinearLayout minuteLessonLL,
      TextView minuteLessonTv, ImageView studyIv, LinearLayout studyLL, TextView studyTv) {
    // The subclass passes 0 here because it registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookIcon = bookIv;
    this.bookLayout = bookLl;
    this.bookText = bookTv;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentFL;
    this.contentView = contentView;
    this.debugText = debugTV;
    this.electiveIcon = electiveIv;
    this.electiveLayout = electiveLL;
    this.electiveText = electiveTv;
    this.mineIcon = mineIv;
    this.mineLayout = mineLL;
    this.mineText = mineTv;
    this.minuteLessonIcon = minuteLessonIv;
    this.minuteLessonLayout = minuteLessonLL;
    this.minuteLessonText = minuteLessonTv;
    this.studyIcon = studyIv;
    this.studyLayout = studyLL;
    this.studyText = studyTv;
  }

  /**
   * The subclass implementation stores the model without marking anything dirty or requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TabViewModel viewModel);

  @Nullable
  public TabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach false gives a detached root, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<TabFragmentBinding>inflateInternal(inflater, R.layout.tab_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the layout is added to root. A non-null root also supplies layout
    // params.
    return ViewDataBinding.<TabFragmentBinding>inflateInternal(inflater, R.layout.tab_fragment, root, attachToRoot, _bindingComponent);
  }

  public static TabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The result is cast, so the view must come from tab_fragment.
    return (TabFragmentBinding) bind(_bindingComponent, view, R.layout.tab_fragment);
  }
}
