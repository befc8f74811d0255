package com.pelvavex.mini.view.information.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.viewmodel.BaseViewModel
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

/** 全部群成员: the IM group's members, page after page as the IM SDK gives them. */
class AllMembersViewModel : BaseViewModel() {
    val memberList = ObservableArrayList<GroupMemberInfo>()
}
