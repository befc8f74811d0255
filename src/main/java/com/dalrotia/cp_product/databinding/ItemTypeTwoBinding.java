/*
 * Declares the view handles and the two bindable variables, click handler and item data, for the
 * item_type_two layout, and leaves the setters to a subclass that turns them into view updates.
 * Callers get an instance through the static inflate or bind methods. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, which name R.layout.item_type_two. The
 * getters only return whatever the setters last stored.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeTwoBinding extends ViewDataBinding {
	@NonNull
	public final TextView badgeView;

	@NonNull
	public final QMUIRelativeLayout clickContainer;

	@NonNull
	public final IncludeInfoLayoutBinding infoLayout;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Holds the last value passed to setClickHandler. The subclass reads it again when the
	 * container is clicked, so a handler changed later still takes effect.
	 */
	@Bindable
	public ItemClickListener mClickHandler;

	@Bindable
	public ProductItem mItemData;

	@NonNull
	public final TextView subtitleView;

	@NonNull
	public final TextView tagView;

	@NonNull
	public final TextView titleView;

	public ItemTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleView, RecyclerView recyclerView,
			TextView subtitleView, IncludeInfoLayoutBinding infoLayout,
			TextView tagView, QMUIRelativeLayout clickContainer,
			TextView badgeView) {
		// The local field count of 2 covers the included info binding (id 0) and the item list
		// observed by the subclass (id 1).
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.recyclerView = recyclerView;
		this.subtitleView = subtitleView;
		this.infoLayout = infoLayout;
		// Registers infoLayout as a child binding so this binding can drive its rebinding. It must
		// come after the field is assigned, since it is passed that field.
		setContainedBinding(this.infoLayout);
		this.tagView = tagView;
		this.clickContainer = clickContainer;
		this.badgeView = badgeView;
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
	 */
	public abstract void setClickHandler(
			@Nullable ItemClickListener clickHandler);

	public abstract void setItemData(@Nullable ProductItem itemData);

	@Nullable
	public ItemClickListener getClickHandler() {
		return mClickHandler;
	}

	@Nullable
	public ProductItem getItemData() {
		return mItemData;
	}

	@NonNull
	public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the caller must attach the returned
		// root itself.
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.item_type_two, null, false, component);
	}

	@NonNull
	public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater,
				R.layout.item_type_two, root, attachToRoot, component);
	}

	public static ItemTypeTwoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemTypeTwoBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Binds a view that is already inflated. The cast assumes the view was inflated from
		// item_type_two.
		return (ItemTypeTwoBinding) bind(component, view, R.layout.item_type_two);
	}
}
