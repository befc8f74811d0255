/*
 * Typed access to the live-course screen's views: a material refresh header, a recycler view, a
 * smart refresh layout and a title bar. It also declares two bindable variables, a RefreshHandler
 * and a LiveCourseViewModel. The static bind and inflate overloads resolve to the
 * live_course_activity layout, and those without a component argument use DataBindingUtil's
 * default. Subclasses implement both setters and decide how a new value reaches the views.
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

import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class LiveCourseActivityBinding extends ViewDataBinding {

	@NonNull

	public final MaterialHeader header;




	@NonNull

	public final RecyclerView recyclerView;




	@NonNull

	public final SmartRefreshLayout refreshLayout;




	@NonNull

	public final CommonTitleBar titleBar;




	/**
	 * This is set only through setRefresh; the getter below returns it as stored.
	 */
	@Bindable
	public RefreshHandler mRefresh;

	/**
	 * This is set only through setViewModel; getViewModel returns it unchanged.
	 */
	@Bindable
	public com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel mViewModel;

	/**
	 * The views are found by the subclass and passed in this fixed order: header, recycler view,
	 * refresh layout, title bar.
	 */
	public LiveCourseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialHeader header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.header = header;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titleBar = titleBar;
	}

	public static LiveCourseActivityBinding bind(@NonNull View view) {
		// This fills in the default component and delegates to the two-argument overload.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LiveCourseActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is bound against live_course_activity, and the result is cast to this type.
		return (LiveCourseActivityBinding)bind(component, view, com.pelvavex.mini.R.layout.live_course_activity);
	}

	@NonNull
	public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// This uses the default component with no parent and no attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot follow LayoutInflater's usual meaning.
		return (LiveCourseActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.live_course_activity, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LiveCourseActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.live_course_activity, null, false, component);
	}


	/**
	 * Subclasses store the handler and may schedule a rebind.
	 */
	public abstract void setRefresh(@Nullable RefreshHandler refresh);

	@Nullable
	public RefreshHandler getRefresh() {
		return mRefresh;
	}


	/**
	 * The concrete class uses this to trigger LiveData registration for the model's state values.
	 */
	public abstract void setViewModel(@Nullable com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel viewModel);

	@Nullable
	public com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel getViewModel() {
		return mViewModel;
	}

}
