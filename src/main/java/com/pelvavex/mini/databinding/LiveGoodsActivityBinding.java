/*
 * Typed access to the live-goods screen's recycler view and smart refresh layout, and to an
 * included state layout exposed through its LayoutStateBinding. It also declares two bindable
 * variables, a RefreshHandler and a LiveGoodsViewModel. The static bind and inflate overloads
 * resolve to the live_goods_activity layout, and those without a component argument use
 * DataBindingUtil's default. Subclasses implement the two setters.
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

import com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class LiveGoodsActivityBinding extends ViewDataBinding {

	@NonNull

	public final RecyclerView recyclerView;




	@NonNull

	public final SmartRefreshLayout refreshLayout;




	/**
	 * This holds the included state layout's own binding, so its views and variables are reached
	 * through it rather than through this class.
	 */
	@NonNull

	public final LayoutStateBinding layoutState;




	@Bindable
	public RefreshHandler mRefresh;

	@Bindable
	public LiveGoodsViewModel mViewModel;

	/**
	 * The views and the include's binding are supplied by the subclass in this order: recycler
	 * view, refresh layout, state binding.
	 */
	public LiveGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutStateBinding layoutState) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.layoutState = layoutState;
	}

	public static LiveGoodsActivityBinding bind(@NonNull View view) {
		// This fills in the default component and delegates to the two-argument overload.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LiveGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is bound against live_goods_activity, and the result is cast to this type.
		return (LiveGoodsActivityBinding)bind(component, view, com.pelvavex.mini.R.layout.live_goods_activity);
	}

	@NonNull
	public static LiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// This uses the default component with no parent and no attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot follow LayoutInflater's usual meaning.
		return (LiveGoodsActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.live_goods_activity, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static LiveGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LiveGoodsActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.live_goods_activity, null, false, component);
	}


	/**
	 * Subclasses store the handler; getRefresh returns it as stored.
	 */
	public abstract void setRefresh(@Nullable RefreshHandler refresh);

	@Nullable
	public RefreshHandler getRefresh() {
		return mRefresh;
	}


	/**
	 * Subclasses store the model; getViewModel returns it unchanged.
	 */
	public abstract void setViewModel(@Nullable LiveGoodsViewModel viewModel);

	@Nullable
	public LiveGoodsViewModel getViewModel() {
		return mViewModel;
	}

}
