/*
 * Typed access to the lesson-list screen's recycler view and title bar, plus a bindable
 * LessonListViewModel. The static bind and inflate overloads all resolve to the
 * lesson_list_activity layout and cast the result. The overloads without a component argument fill
 * in DataBindingUtil's default component. The concrete subclass supplies setViewModel and locates
 * the views it hands to the constructor.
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

import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class LessonListActivityBinding extends ViewDataBinding {

	@NonNull

	public final RecyclerView recyclerView;




	@NonNull

	public final CommonTitleBar titleBar;




	@Bindable
	public LessonListViewModel mViewModel;

	/**
	 * The views arrive already located by the subclass. The local field count is passed through to
	 * the base binding.
	 */
	public LessonListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CommonTitleBar titleBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
	}

	public static LessonListActivityBinding bind(@NonNull View view) {
		// This uses the default component and then delegates to the two-argument overload.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LessonListActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view is bound against lesson_list_activity, and the result is cast to this type.
		return (LessonListActivityBinding)bind(component, view, com.pelvavex.mini.R.layout.lesson_list_activity);
	}

	@NonNull
	public static LessonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// This chains to the component overload with no parent and no attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LessonListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LessonListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot follow LayoutInflater's usual rules: the parent supplies layout
		// params, and attaching adds the inflated tree to it.
		return (LessonListActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.lesson_list_activity, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static LessonListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LessonListActivityBinding)inflateInternal(inflater, com.pelvavex.mini.R.layout.lesson_list_activity, null, false, component);
	}


	/**
	 * The subclass decides whether setting the model also marks the binding dirty.
	 */
	public abstract void setViewModel(@Nullable LessonListViewModel viewModel);

	@Nullable
	public LessonListViewModel getViewModel() {
		return mViewModel;
	}

}
