/*
 * Holds a data binding whose root view becomes the RecyclerView item view.
 */
package com.dalrotia.commoncomponent.view.ui.recycleview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
