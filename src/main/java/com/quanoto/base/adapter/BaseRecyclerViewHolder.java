/*
 * Holds one RecyclerView row and creates its ItemViewHolder binding once in the constructor, so
 * the adapter reads the same binding back through getBinding on every bind.
 */
package com.quanoto.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holder.ItemViewHolder;

/**
 * 基础RecyclerView的ViewHolder
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
	/**
	 * 项视图
	 */
	public ItemViewHolder binding;

	public BaseRecyclerViewHolder(View itemView) {
		super(itemView);
		binding = ItemViewHolder.create(itemView);
	}

	public ItemViewHolder getBinding() {
		return binding;
	}
}
