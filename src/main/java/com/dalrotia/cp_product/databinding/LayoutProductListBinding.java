/*
 * Holds the view handles and three bindable variables for the product list screen: list model,
 * keyword and view state. A subclass implements the abstract setters. The screen combines a filter
 * menu, a refresh layout with two RecyclerViews, lazily inflated empty and error stubs, and an
 * included loading layout. Instances come from the static inflate or bind methods. The overloads
 * without a component pass DataBindingUtil's default component and name
 * R.layout.layout_product_list.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_filter.DropDownMenu;
import com.dalrotia.cp_product.R;
import com.pelvavex.base.lib.ClickHandler;
import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.product.ProductsViewConfig;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public abstract class LayoutProductListBinding extends ViewDataBinding {
	@NonNull
	public final DropDownMenu filterMenu;

	@NonNull
	public final CommonViewErrorView errorView;

	/**
	 * A ViewStubProxy keeps the stub until it is inflated. Code must check whether it is inflated
	 * before using its root or binding.
	 */
	@NonNull
	public final ViewStubProxy emptyViewStub;

	@NonNull
	public final FrameLayout contentContainer;

	@NonNull
	public final ViewStubProxy errorViewStub;

	@NonNull
	public final LinearLayout headerLayout;

	/**
	 * A nested binding for the loading view. The constructor registers it as a child so it rebinds
	 * along with this one.
	 */
	@NonNull
	public final BaseLayoutLoadingBinding loadingLayout;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final RecyclerView listRecycler;

	/**
	 * Bindable backing fields are read by the getters below and written by the subclass setters.
	 */
	@Bindable
	public String mKeyword;

	@Bindable
	public ProductsViewConfig mListModel;

	@NonNull
	public final RecyclerView productRecycler;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@Bindable
	public ClickHandler mViewState;

	@NonNull
	public final RelativeLayout topBar;

	@NonNull
	public final TextView tipText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView sortLabel;

	/**
	 * The parameter order has to match the order the subclass casts the mapped views in. Swapping
	 * two views of the same type would compile but bind the wrong views.
	 */
	public LayoutProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout rootLayout, DropDownMenu filterMenu, CommonViewErrorView errorView,
			ViewStubProxy emptyViewStub, FrameLayout contentContainer,
			LinearLayout headerLayout, BaseLayoutLoadingBinding loadingLayout,
			RecyclerView productRecycler, TextView sortLabel,
			TextView countText, SmartRefreshLayout refreshLayout,
			RecyclerView listRecycler, ViewStubProxy errorViewStub,
			TextView tipText, RelativeLayout topBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.filterMenu = filterMenu;
		this.errorView = errorView;
		this.emptyViewStub = emptyViewStub;
		this.contentContainer = contentContainer;
		this.headerLayout = headerLayout;
		this.loadingLayout = loadingLayout;
		// Must follow the assignment above, since the registration is passed the field just set.
		setContainedBinding(this.loadingLayout);
		this.productRecycler = productRecycler;
		this.sortLabel = sortLabel;
		this.countText = countText;
		this.refreshLayout = refreshLayout;
		this.listRecycler = listRecycler;
		this.errorViewStub = errorViewStub;
		this.tipText = tipText;
		this.topBar = topBar;
	}

	/**
	 * Implementations receive null when a variable is cleared.
	 */
	public abstract void setListModel(@Nullable ProductsViewConfig listModel);

	public abstract void setKeyword(@Nullable String keyword);

	public abstract void setViewState(@Nullable ClickHandler viewState);

	@Nullable
	public ProductsViewConfig getListModel() {
		return mListModel;
	}

	@Nullable
	public String getKeyword() {
		return mKeyword;
	}

	@Nullable
	public ClickHandler getViewState() {
		return mViewState;
	}

	@NonNull
	public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and no attach, so the returned root has no layout params until the caller adds
		// it to a parent.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.layout_product_list, null, false, component);
	}

	@NonNull
	public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root at once. The binding is still
		// returned for the inflated layout.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.layout_product_list, root, attachToRoot, component);
	}

	public static LayoutProductListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutProductListBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the view was inflated from layout_product_list.
		return (LayoutProductListBinding) bind(component, view,
				R.layout.layout_product_list);
	}
}
