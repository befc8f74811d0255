/*
 * Declares the two RecyclerView fields and the bindable TeacherInfoViewModel for the teacher info
 * fragment layout, along with static factories that inflate or bind it. The setter is left to a
 * subclass. inflate and bind pass the teacher_info_fragment layout id through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel;

public abstract class TeacherInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView achievementRV;

  @NonNull
  public final RecyclerView styleRV;

  /**
   * Written by the subclass setter; assigning the field directly does not schedule a rebind.
   */
  @Bindable
  public TeacherInfoViewModel mViewModel;

  /**
   * achievementRV and styleRV arrive already found in the mapped layout and are kept in final
   * fields.
   */
  public TeacherInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievementRV, RecyclerView styleRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementRV = achievementRV;
    this.styleRV = styleRV;
  }

  public abstract void setViewModel(@Nullable TeacherInfoViewModel viewModel);

  @Nullable
  public TeacherInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An overload taking an explicit component. root supplies layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @Deprecated
  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherInfoFragmentBinding>inflateInternal(inflater, R.layout.teacher_info_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherInfoFragmentBinding>inflateInternal(inflater, R.layout.teacher_info_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static TeacherInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherInfoFragmentBinding)bind(component, view, R.layout.teacher_info_fragment);
  }
}
