/*
 * Shows the user's address list loaded through AddressViewModel and keeps it in step with add,
 * edit and delete AddressEvents that arrive over EventBus, changing viewModel.addressList in
 * place. The "from" extra sets the mode: 1 and 2 turn on check boxes, any other value is plain
 * browsing. In mode 1, tapping a row posts a type 3 event with that address and closes. In mode 2,
 * taps only toggle checks, and onFixClick later posts the first checked row. Edit and add both go
 * through AddressEditActivity.
 */
package com.pelvavex.mini.view.address

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.AddressActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.view.address.viewmodel.AddressViewModel
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.widget.RecycleViewDivider
import address.AddressItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import event.AddressEvent
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

//删除，更新，添加
class AddressActivity : BaseActivity<AddressActivityBinding>(), ItemPresenter<Any>, RefreshHandler {
    /**
     * Read from the intent in initView and sent back unchanged in both events this screen posts.
     */
    private var fromTag: EmptyTag? = null

    private val viewModel by viewModel<AddressViewModel>()
    /**
     * Read on first use. 1 and 2 enable selection, and 2 also shows the confirm button through
     * showOk.
     */
    private val from by lazy {
        getIntentExtra("intent_extra_from", 0)
    }
    private val uaid by lazy {
        // uaid of the address to show as checked when the list loads in selection mode.
        getIntentExtra<String>("intent_extra_normal", "")
    }
    private val position by lazy {
        // Sent back only with the event posted by onFixClick.
        getIntentExtra<Int>(IntentKeys.EXTRA_POSITION, 0)
    }
    /**
     * Binds straight to viewModel.addressList, so the event handler edits that list rather than
     * the adapter.
     */
    private val adapter by lazy {
        SingleTypeAdapter<AddressItem>(this, R.layout.item_address, viewModel.addressList)
                .apply { setItemPresenter(this@AddressActivity) }
    }

    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.editIV -> {
                startActivityWithBundle(AddressEditActivity::class.java, Bundle().apply {
                    putInt("intent_extra_from", 1)
                    // Opens the editor in mode 1 with the tapped row converted to a shop entity.
                    putSerializable("intent_extra_normal", viewModel.convertToShopEntity(item as AddressItem))
                })
            }
            R.id.addressLL -> {
                if (viewModel.selectState.get()) {
                    item as AddressItem
                    // Flips only this row and leaves other checked rows as they are, so mode 2 can
                    // end up with several rows checked.
                    item.checked.set(!item.checked.get())
                    if (from == 2) {
                        return
                    }
                    // Type 3 has no branch in onAddressEvent, so this screen ignores the event if
                    // it receives it itself.
                    EventBus.getDefault().post(AddressEvent(viewModel.convertToShopEntity(item), 3, fromTag))
                    finish()
                }
            }
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // Recomputed before the items are built, because each item copies selectState into
        // showCheck.
        viewModel.selectState.set(from == 1 || from == 2)
        viewModel.showLoading()
        viewModel.fetchAddresses().autoDisposeDelayedSingle(this).subscribe({
            viewModel.hideLoading()
            // Cleared only on success, so a failed load keeps the rows already shown.
            viewModel.addressList.clear()
            val data = it.data
            if (data == null || data.isEmpty()) {
                // -2 marks an empty result and -1 below marks a failed request.
                viewModel.showErrorState(-2)
            } else {
                viewModel.addressList.addAll(data.map {
                    AddressItem(it).apply {
                        this.showCheck.set(viewModel.selectState.get())
                        if (viewModel.selectState.get()) {
                            this.checked.set(uaid == it.uaid)
                        }
                    }
                })
            }
        }, {
            showToast("网络加载失败")
            viewModel.showErrorState(-1)
        })
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        viewModel.showOk.set(from == 2)
        // The safe cast gives null when the extra is absent or has another type.
        fromTag = intent.getSerializableExtra(IntentKeys.EXTRA_FROM_TAG) as? EmptyTag
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddressActivity)
            this.adapter = this@AddressActivity.adapter
            addItemDecoration(RecycleViewDivider(this@AddressActivity.context, 0, 2, this@AddressActivity.getColor(R.color.line_gray)))
        }
    }

    fun onAddAddress(v: View) {
        // Mode 0 opens the editor for a new address.
        startActivityWithBundle(AddressEditActivity::class.java, Bundle().apply {
            putInt("intent_extra_from", 0)
            if (!viewModel.hasAnySelected()) putSerializable("intent_extra_normal", AddressShopEntity().apply { defaultSetting = true })//若没有地址，置为默认添加
        })
    }

    fun onFixClick(v: View) {
        // If several rows are checked, the first one in list order wins. If none is checked,
        // nothing is posted and the screen stays open.
        val f = viewModel.addressList.find { it.checked.get() }
        if (f != null) {
            EventBus.getDefault().post(AddressEvent(viewModel.convertToShopEntity(f), 3, fromTag, position))
            finish()
        }
    }

    /**
     * Applies type 0 (add), 1 (edit) and 2 (delete). Any other type falls through the when and is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressEvent) {
        val entity = event.address
        when (event.type) {
            0 -> {//增
                viewModel.hideLoading()
                if (entity.defaultSetting) {//把默认地址之前的设置置为不默认
                    viewModel.addressList.forEach {
                        it.defaultSetting.set(false)
                    }
                    viewModel.addressList.add(0, AddressItem(entity).apply { if (viewModel.selectState.get()) showCheck.set(true) })
                } else {
                    // When the new address is not the default, it goes to index 1 if
                    // hasAnySelected() is true. For example, [A, B] plus C gives [A, C, B].
                    // Otherwise it goes to the top.
                    if (viewModel.addressList.size > 0 && viewModel.hasAnySelected()) {
                        viewModel.addressList.add(1, AddressItem(entity).apply { if (viewModel.selectState.get()) showCheck.set(true) })
                    } else {
                        viewModel.addressList.add(0, AddressItem(entity).apply { if (viewModel.selectState.get()) showCheck.set(true) })
                    }
                }
            }
            1 -> {//改
                // iterate over a copy, the list is modified inside the loop
                for (addressItem in viewModel.addressList.toList()) {
                    // A default edit clears the flag on every row the loop visits, including rows
                    // after the match, because that loop does not break. The reinserted row is not
                    // in the copy, so it keeps the entity's flag.
                    if (entity.defaultSetting) {
                        addressItem.defaultSetting.set(false)
                    }
                    if (addressItem.uaid == entity.uaid) {
                        // Saved before removal so the rebuilt row keeps the user's check.
                        val hasSelect = addressItem.checked.get()
                        viewModel.addressList.remove(addressItem)
                        if (entity.defaultSetting) {//移除之后，然后填充到第一位上
                            viewModel.addressList.add(0, AddressItem(entity).apply {
                                if (viewModel.selectState.get()) {
                                    showCheck.set(true)
                                    checked.set(hasSelect)
                                }
                            })
                        } else {
                            if (viewModel.addressList.size > 0 && viewModel.hasAnySelected()) {
                                viewModel.addressList.add(1, AddressItem(entity).apply {
                                    if (viewModel.selectState.get()) {
                                        showCheck.set(true)
                                        checked.set(hasSelect)
                                    }
                                })
                            } else {
                                viewModel.addressList.add(0, AddressItem(entity).apply {
                                    if (viewModel.selectState.get()) {
                                        showCheck.set(true)
                                        checked.set(hasSelect)
                                    }
                                })
                            }
                        }
                        // A non-default edit stops at the first matching uaid.
                        if (!entity.defaultSetting)
                            break
                    }
                }
            }
            2 -> {//删
                //移除指定的item
                val remove = viewModel.addressList.find {
                    it.uaid == entity.uaid
                } ?: return
                viewModel.addressList.remove(remove)
                // Removing the last row shows the same empty state as an empty load.
                if (viewModel.addressList.size == 0) {
                    viewModel.showErrorState(-2)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.address_activity
    }

    fun onBackClick(v: View) {
        finish()
    }

    /**
     * refreshData does not read its flag, so every pull reloads the whole list.
     */
    override fun onRefresh() {
        refreshData(true)
    }
}
