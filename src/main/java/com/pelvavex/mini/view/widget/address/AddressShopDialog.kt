package com.pelvavex.mini.view.widget.address

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import city.CityItem
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CityBean
import io.reactivex.Single
import listener.OnAddressSelectedListener
import presenter.ItemPresenter

/**
 * Picks province, city and area in turn from the server's area list; the last level chosen (or one
 * with no areas below it) ends the pick and hands the address to the listener.
 */
class AddressShopDialog(
    private val activity: Activity,
    private val listener: OnAddressSelectedListener,
    private val current: AddressShopEntity?,
    private val areaList: (String) -> Single<BaseJson<List<CityBean>>>,
    private val owner: LifecycleOwner
) : ItemPresenter<CityItem> {
    private val items = ObservableArrayList<CityItem>()
    private val chosen = ArrayList<CityItem>()
    private lateinit var dialog: Dialog

    fun create(): Dialog {
        dialog = Dialog(activity)
        dialog.setContentView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = SingleTypeAdapter(activity, R.layout.item_address_dialog, items).apply {
                itemPresenter = this@AddressShopDialog
            }
        })
        load("00")
        return dialog
    }

    private fun load(code: String) {
        areaList(code).autoDisposeDelayedSingle(owner).subscribe({ json ->
            val areas = json.data.orEmpty()
            if (areas.isEmpty() && chosen.isNotEmpty()) {
                finishPick()
            } else {
                items.clear()
                items.addAll(areas.map { CityItem(it.id, it.city) })
            }
        }, {
            activity.showToast("网络加载失败")
        })
    }

    override fun onItemClick(view: View?, item: CityItem) {
        item.selectState.set(true)
        chosen.add(item)
        if (chosen.size == 3) finishPick() else load(item.code.substring(0, chosen.size * 2))
    }

    private fun finishPick() {
        listener.onAddressSelected((current?.copy() ?: AddressShopEntity()).apply {
            province = chosen[0].name
            city = chosen.getOrNull(1)?.name ?: ""
            area = chosen.getOrNull(2)?.name ?: ""
            town = ""
            addressCode = chosen.last().code
            detailAddress = ""
        })
        dialog.dismiss()
    }
}
