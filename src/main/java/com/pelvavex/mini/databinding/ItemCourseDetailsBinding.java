/*
 * Declares the binding type for the item_course_details layout. It keeps references to six of the
 * layout's views and holds a ColumnItemViewModel item and an ItemPresenter as bindable variables.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the base
 * bind, both with R.layout.item_course_details. Overloads without a component pass
 * DataBindingUtil's default one. setItem and setPresenter are abstract, so a subclass decides how
 * an assignment leads to a rebind.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import presenter.ItemPresenter;

public abstract class ItemCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chapterDetailLayout;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final EllipsizingTextView descriptionTv;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardCountTv;

  /**
   * Returned as is by getItem. Writing it directly, rather than through setItem, gives the
   * subclass no chance to schedule a rebind.
   */
  @Bindable
  public ColumnItemViewModel mItem;

  /**
   * Returned as is by getPresenter. The abstract setPresenter is the only path shown here by which
   * a subclass learns of a change.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The views arrive in the order chapter detail, cover, description, reward icon, reward row,
   * reward count. They are stored under this class's own field names.
   */
  public ItemCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chapterDetailLL, AspectImageView coverIv,
      EllipsizingTextView descTV, ImageView rewardIv, LinearLayout rewardLL,
      TextView rewardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterDetailLayout = chapterDetailLL;
    this.coverImage = coverIv;
    this.descriptionTv = descTV;
    this.rewardIcon = rewardIv;
    this.rewardLayout = rewardLL;
    this.rewardCountTv = rewardNumTv;
  }

  public abstract void setItem(@Nullable ColumnItemViewModel item);

  @Nullable
  public ColumnItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCourseDetailsBinding>inflateInternal(inflater, R.layout.item_course_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailsBinding>inflateInternal(inflater, R.layout.item_course_details, root, attachToRoot, component);
  }

  public static ItemCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already-inflated view by this layout id and casts it to this
    // type.
    return (ItemCourseDetailsBinding)bind(component, view, R.layout.item_course_details);
  }
}
