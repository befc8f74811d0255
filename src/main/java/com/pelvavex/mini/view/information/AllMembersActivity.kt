/*
 * Shows the members of a group in a five-column grid and opens a chat with a member when one is
 * tapped. The adapter is built over the view model's memberList, so the pages that
 * loadGroupMembers fetches and appends to that list are the rows the grid shows. refreshData
 * starts paging at sequence 0, and each successful page triggers the request for the next one. A
 * click turns the tapped member into a ChatInfo and starts ChatActivity with it.
 */
package com.pelvavex.mini.view.information

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.AllMembersActivityBinding
import presenter.ItemPresenter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.information.viewmodel.AllMembersViewModel
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllMembersActivity : BaseActivity<AllMembersActivityBinding>(), ItemPresenter<GroupMemberInfo> {
    override fun getLayoutId() = R.layout.all_members_activity

    private val mViewModel by viewModel<AllMembersViewModel>()

    /**
     * Lazy, so the adapter and the view model's list are first touched when initView assigns it to
     * the RecyclerView.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_allgroup_members, mViewModel.memberList)
            .apply { setItemPresenter(this@AllMembersActivity) }
    }

    private var groupId: String? = null

    override fun initView() {
        binding.setViewModel(mViewModel)
        // Stays null if the intent has no "groupId" extra, and is passed unchanged to the member
        // query.
        groupId = intent.getStringExtra("groupId")
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@AllMembersActivity, 5)
            adapter = mAdapter
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // Sequence 0 requests the first page.
        loadGroupMembers(0)
    }

    //加载群成员，按 nextSeq 逐页继续拉取
    private fun loadGroupMembers(seq: Long) {
        V2TIMManager.getGroupManager()
            .getGroupMemberList(
                groupId,
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                seq,
                object :
                    V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                    override fun onSuccess(result: V2TIMGroupMemberInfoResult) {
                        val list = ArrayList<GroupMemberInfo>()
                        for (i in 0 until result.memberInfoList.size) {
                            val member = result.memberInfoList[i]
                            val groupMemberInfo = GroupMemberInfo().covertTIMGroupMemberInfo(member)
                            list.add(groupMemberInfo)
                        }
                        mViewModel.memberList.addAll(list)
                        // A nextSeq of 0 marks the last page. For example, a page returning 100
                        // leads to a call with seq 100, and paging stops once a page returns 0.
                        // Each request is sent only after the previous page succeeded, so pages
                        // are appended in order.
                        if (result.nextSeq != 0L) {
                            loadGroupMembers(result.nextSeq)
                        }
                    }

                    override fun onError(code: Int, desc: String) {

                    }
                })
    }

    override fun onItemClick(v: View?, item: GroupMemberInfo) {
        val chatInfo = ChatInfo()
        // The chat is keyed by the member's userID and titled with their nickName. ChatActivity
        // receives it under the "chatInfo" extra.
        chatInfo.type = 1
        chatInfo.id = item.userID
        chatInfo.chatName = item.nickName

        val intent = Intent(this@AllMembersActivity, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        startActivity(intent)
    }
}
