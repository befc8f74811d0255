/*
 * Inflates layoutID through data binding for each row holder and delegates per-row binding to
 * subclasses via bindItem, passing the binding typed as T, the position and the matching dataArray
 * element. The row count is the list size, so each position indexes dataArray directly.
 */
package com.dalrotia.commoncomponent.view.ui.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingRvAdapter<T : Any, D : Any>(
        private val layoutID: Int,
        private val clazz: Class<T>,
        private val dataArray: List<D>,
        private val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutID,
                parent,
                false
        )
        // Only with an owner do LiveData expressions in the layout refresh the views.
        lifecycleOwner?.let {
            binding.lifecycleOwner = it
        }
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataArray.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        bindItem(holder.binding as T, position, dataArray[position])
    }

    abstract fun bindItem(bindingData: T, position: Int, item: D)

}
