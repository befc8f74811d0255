/*
 * Base binding type for the delete_account_activity layout. It exposes ten views of that layout as
 * final fields, holds one bindable view model and provides static inflate and bind factories. The
 * implementing class fills the fields once through the constructor and supplies setViewModel.
 * getViewModel returns whatever value was last stored.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel;

public abstract class DeleteAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView img2IV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView moneyTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip2TV;

  @NonNull
  public final TextView tip3TV;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final LinearLayout unSubscribeByPhone;

  @NonNull
  public final LinearLayout unSubscribeByServer;

  /**
   * Public and read by getViewModel. Assigning it directly bypasses setViewModel.
   */
  @Bindable
  public DeleteAccountViewModel mViewModel;

  /**
   * Parameters follow the fields sorted by name, not layout order. The implementing class picks
   * each one from its bindings array by index, so the two orders must stay matched.
   */
  public DeleteAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTV, ImageView img2IV, ImageView imgIV, TextView moneyTV,
      RecyclerView recyclerView, TextView tip2TV, TextView tip3TV, TextView tipTV,
      LinearLayout unSubscribeByPhone, LinearLayout unSubscribeByServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTV = contentTV;
    this.img2IV = img2IV;
    this.imgIV = imgIV;
    this.moneyTV = moneyTV;
    this.recyclerView = recyclerView;
    this.tip2TV = tip2TV;
    this.tip3TV = tip3TV;
    this.tipTV = tipTV;
    this.unSubscribeByPhone = unSubscribeByPhone;
    this.unSubscribeByServer = unSubscribeByServer;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with R.layout.delete_account_activity.
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<DeleteAccountActivityBinding>inflateInternal(inflater, R.layout.delete_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without parent layout parameters.
    return ViewDataBinding.<DeleteAccountActivityBinding>inflateInternal(inflater, R.layout.delete_account_activity, null, false, component);
  }

  public static DeleteAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the delete_account_activity layout id, so the cast relies on the view
    // coming from that layout.
    return (DeleteAccountActivityBinding)bind(component, view, R.layout.delete_account_activity);
  }
}
