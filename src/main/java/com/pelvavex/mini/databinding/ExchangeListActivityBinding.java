/*
 * Declares the typed view handle for the exchange_list_activity layout. It holds fourteen final
 * view references, among them a CommonTitleBar, two QMUIRelativeLayout containers and a
 * RecyclerView, which the constructor sets once. It also holds two bindable variables, a
 * ClickPresenter and an ExchangeListViewModel. The setters are abstract so an implementing class
 * can store the value and request a rebind, while the getters only return the field. The static
 * inflate and bind overloads all resolve to R.layout.exchange_list_activity, with the default
 * binding component when none is given.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

public abstract class ExchangeListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final QMUIRelativeLayout addressRL;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CommonTitleBar commonTB;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final Button exchangeBTN;

  @NonNull
  public final ImageView noAddressIv;

  @NonNull
  public final QMUIRelativeLayout noAddressRL;

  @NonNull
  public final TextView noReceiveTv;

  @NonNull
  public final ImageView noRightIv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a LinearLayout despite its name.
   */
  @NonNull
  public final LinearLayout relativeAddress;

  @NonNull
  public final TextView userNameTv;

  @Bindable
  public ClickPresenter mClickHandler;

  @Bindable
  public ExchangeListViewModel mViewModel;

  /**
   * The three leading values go straight to ViewDataBinding. The views follow in alphabetical
   * order of field name.
   */
  public ExchangeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIv, QMUIRelativeLayout addressRL, TextView addressTv,
      CommonTitleBar commonTB, ImageView editIv, Button exchangeBTN, ImageView noAddressIv,
      QMUIRelativeLayout noAddressRL, TextView noReceiveTv, ImageView noRightIv, TextView phoneTv,
      RecyclerView recyclerView, LinearLayout relativeAddress, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressRL = addressRL;
    this.addressTv = addressTv;
    this.commonTB = commonTB;
    this.editIv = editIv;
    this.exchangeBTN = exchangeBTN;
    this.noAddressIv = noAddressIv;
    this.noAddressRL = noAddressRL;
    this.noReceiveTv = noReceiveTv;
    this.noRightIv = noRightIv;
    this.phoneTv = phoneTv;
    this.recyclerView = recyclerView;
    this.relativeAddress = relativeAddress;
    this.userNameTv = userNameTv;
  }

  /**
   * Abstract so the implementing class can record the change. Until it runs, the getter returns
   * null.
   */
  public abstract void setClickHandler(@Nullable ClickPresenter clickHandler);

  @Nullable
  public ClickPresenter getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable ExchangeListViewModel viewModel);

  @Nullable
  public ExchangeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExchangeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null root and attachToRoot false, so the view
    // comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, like the other overload that takes a component. Both pass the
    // exchange_list_activity layout id to inflateInternal.
    return ViewDataBinding.<ExchangeListActivityBinding>inflateInternal(inflater, R.layout.exchange_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExchangeListActivityBinding>inflateInternal(inflater, R.layout.exchange_list_activity, null, false, component);
  }

  public static ExchangeListActivityBinding bind(@NonNull View view) {
    // Uses the same default component that the parameterless inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the exchange_list_activity layout id and casts it to this
    // class.
    return (ExchangeListActivityBinding)bind(component, view, R.layout.exchange_list_activity);
  }
}
