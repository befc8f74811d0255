/*
 * Fills the nested hot-city list inside the row of view type 3. The items come from the activity's
 * province view model, and the activity acts as their item presenter.
 */
package com.pelvavex.mini.view.user

import androidx.databinding.ViewDataBinding
import listener.OnBindListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemAddressHotcityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.view.widget.address.model.HotCityItem

class HotCityChildBinder(
    private val activity: ProvinceActivity
) : OnBindListener {
    // Sets up the nested hot-city grid once, when the hot-city row is bound
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        // View type 3 is the fallback that ItemViewTypeSelector gives to items that are not
        // location, title or city entries.
        if (viewType == 3 && holder?.binding is ItemAddressHotcityBinding) {
            (holder.binding as? ItemAddressHotcityBinding)?.let {
                // An existing adapter means this holder was already set up, so rebinding does not
                // rebuild the adapter or layout manager.
                if (it.hotRecyclerView.adapter == null) {
                    // The !! throws if the activity binding has no provinceViewModel set when this
                    // row binds.
                    val adapter = SingleTypeAdapter<HotCityItem>(activity, R.layout.item_address_hotcity_child,
                        activity.binding.provinceViewModel!!.hotCities
                    )
                    adapter.setItemPresenter(activity)

                    val man = FlexboxLayoutManager(activity)
                    it.hotRecyclerView.layoutManager = man
                    it.hotRecyclerView.isFocusable = false
                    it.hotRecyclerView.adapter = adapter
                }
            }
        }
    }
}
