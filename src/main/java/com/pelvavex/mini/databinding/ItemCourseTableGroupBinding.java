/*
 * Holds the views of one course-table group row from the item_course_table_group layout, together
 * with an optional click presenter. The seven view fields are assigned once in the constructor
 * from views a subclass has located. The static inflate and bind overloads create an instance for
 * that layout. setListener is left to the subclass, and getListener returns mListener.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemCourseTableGroupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Presenter kept for the row; the subclass stores it without marking anything for rebinding, and
   * no view reads it.
   */
  @Bindable
  public ItemPresenter mListener;

  /**
   * Parameters follow this class's field order rather than the layout's view order; the subclass
   * picks each one from its slot array by index.
   */
  public ItemCourseTableGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stateIcon, RelativeLayout container, View topLine, View topView, TextView numView,
      TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIcon = stateIcon;
    this.container = container;
    this.topLine = topLine;
    this.topView = topView;
    this.numView = numView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public abstract void setListener(@Nullable ItemPresenter listener);

  @Nullable
  public ItemPresenter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCourseTableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableGroupBinding>inflateInternal(inflater, R.layout.item_course_table_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemCourseTableGroupBinding>inflateInternal(inflater, R.layout.item_course_table_group, null, false, component);
  }

  public static ItemCourseTableGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ItemCourseTableGroupBinding)bind(component, view, R.layout.item_course_table_group);
  }
}
