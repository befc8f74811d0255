/*
 * Declares the header layout's binding type: the four views with ids or tags in mine_header and
 * three bindable variables, with the setters left to a subclass. The static inflate and bind
 * methods all go through inflateInternal or ViewDataBinding.bind with R.layout.mine_header, and
 * the result is cast to this type. The variants without a component use DataBindingUtil's default
 * component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.mine.viewmodel.MineViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ClickPresenter;

public abstract class MineHeaderBinding extends ViewDataBinding {

  /**
   * The subclass setters store these bindable fields; the getters here only return them.
   */
  @Bindable
  public ClickPresenter mPresenter;
  @Bindable
  public AccountUtils mUser;
  @Bindable
  public MineViewModel mViewModel;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRelativeLayout userInfoLayout;

  public MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView contentText, TextView nameText,
      QMUIRelativeLayout userInfoLayout) {
    // _localFieldCount sizes the table of observed fields that the subclass registers by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Abstract so the implementation can set dirty bits and request a rebind when a variable
   * changes.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUser(@Nullable AccountUtils user);

  @Nullable
  public AccountUtils getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_header, null, false, component);
  }

  public static MineHeaderBinding bind(@NonNull View view) {
    // Binds an already-inflated mine_header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineHeaderBinding)ViewDataBinding.bind(component, view, R.layout.mine_header);
  }
}
