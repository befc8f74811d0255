/*
 * Shows help entries grouped by problem type and opens the detail screen for a tapped entry.
 * refreshData asks HelpListViewModel for the list and folds each run of consecutive entries that
 * share a problemTypeId into one HelpGroupItem in mViewModel.items. The outer vertical list
 * renders one title per group, and each title binds its own nested flexbox list of that group's
 * children. The "intent_extra_from" extra decides whether the title bar gets a dial button for the
 * passed phone number.
 */
package com.pelvavex.mini.view.help

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.HelpListActivityBinding
import com.pelvavex.mini.databinding.ItemHelpTitleBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedFlowable
import app.util7.DeviceUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.HelpEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.help.viewmodel.HelpGroupItem
import com.pelvavex.mini.view.help.viewmodel.HelpListViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler
import presenter.ItemPresenter
import listener.OnBindListener

class HelpListActivity  : BaseActivity<HelpListActivityBinding>() ,RefreshHandler, ItemPresenter<HelpEntity> {
    override fun getLayoutId(): Int = R.layout.help_list_activity


    private val mViewModel: HelpListViewModel by viewModel()

    /**
     * Read lazily so the intent is only queried on first use; a missing extra yields "", which
     * matches no branch in initView.
     */
    private val mFrom : String by lazy { getIntentExtra("intent_extra_from", "") }

    private val mTitle : String by lazy { getIntentExtra(IntentKeys.extraTitle, "") }

    private val mPhone : String by lazy { getIntentExtra(IntentKeys.extraPhone, "") }

    /**
     * Built over mViewModel.items, the same list refreshData appends groups to, so position in
     * onBind indexes that list directly.
     */
    private val mAdapter : SingleTypeAdapter<HelpGroupItem> by lazy {
        SingleTypeAdapter<HelpGroupItem>(context,R.layout.item_help_title, mViewModel.items).apply {
            setOnBindListener(object : OnBindListener {
                override fun onBind(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    (holder?.binding as? ItemHelpTitleBinding)?.let {binding->
                        // Each group title hosts a nested list of its help entries
                        val adapter = SingleTypeAdapter<HelpEntity>(this@HelpListActivity,R.layout.item_help_child, mViewModel.items[position].children).apply {
                            // Child taps are routed to this activity's onItemClick.
                            setItemPresenter(this@HelpListActivity)
                        }
                        // A flexbox manager lets the child entries flow side by side and wrap
                        // instead of stacking one per row.
                        val manager = FlexboxLayoutManager(this@HelpListActivity)
                        binding.childRecyclerView.layoutManager = manager
                        binding.childRecyclerView.isFocusable = false
                        binding.childRecyclerView.adapter = adapter
                        // The tag keeps the child adapter reachable from the nested RecyclerView
                        // itself.
                        binding.childRecyclerView.tag = adapter
                    }
                }
            })
        }
    }

    override fun refreshData(isRefresh:Boolean) {
        mViewModel.onLoadStart()
        mViewModel.loadHelpList().autoDisposeDelayedFlowable(this).subscribe({
            mViewModel.onLoadFinish()
            // Empty or null data only changes the status; the loop below then adds no groups.
            if (it.data.isNullOrEmpty()){
                // -2: no data
                mViewModel.changeStatus(-2)
            }
            // Consecutive entries with the same problem type share one group
            it.data?.forEach {entity ->
                if (mViewModel.items.isEmpty()){
                    mViewModel.items.add(HelpGroupItem(entity, 1))
                }else{
                    // Only the last group is compared, so types A, A, B, A give three groups, not
                    // two.
                    if (mViewModel.items.last().entity.problemTypeId == entity.problemTypeId){
                        mViewModel.items.last().children.add(entity)
                    }else{
                        // The second argument is the new group's 1-based position: the first group
                        // gets 1, and with two groups present the next gets 3.
                        mViewModel.items.add(HelpGroupItem(entity, mViewModel.items.size+1))
                    }
                }
            }
        },{
            // -1: load failed
            mViewModel.changeStatus(-1)
        })
    }

    override fun onRefresh() = refreshData(true)


    override fun initView(){
        binding.viewModel = mViewModel
        // The layout uses this handler to trigger onRefresh.
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // The default title stays unless a non-empty title was passed.
        if (mTitle.isNotEmpty()) binding.titleBar.setTitleText(mTitle)

        // Only the "intent_extra_from_2" origin customises the title bar; "intent_extra_from_1"
        // and any other value keep its default behaviour.
        when(mFrom){
            "intent_extra_from_1" ->{

            }
            "intent_extra_from_2" ->{
                // The dial icon appears only with a phone number, though the delegate below is
                // installed either way.
                if (mPhone.isNotEmpty())binding.titleBar.setRightSecondaryDrawableRes(R.drawable.ic_service_one)

                binding.titleBar.setDelegate(object : CommonTitleBar.ClickDelegate {
                    override fun onLeftClick() {
                        onBackPressed()
                    }

                    override fun onRightClick() {
                    }

                    override fun onRightSecondaryClick() {
                        DeviceUtils.openDial(this@HelpListActivity, mPhone)
                    }

                    override fun onTitleClick() {
                    }
                })
            }
        }
    }
    override fun onItemClick(view: View?, item: HelpEntity) {
        // The entity id travels under "intent_extra_normal", and the origin is forwarded so the
        // detail screen sees the same "intent_extra_from" value.
        val pairs = arrayOf("intent_extra_normal" to item.id, "intent_extra_from" to mFrom)
        val intent = Intent(this, HelpActivity::class.java)
        for (pair in pairs) {
            intent.putExtra(pair.first, pair.second)
        }
        startActivity(intent)
    }

}
