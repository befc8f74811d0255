/*
 * Backs a column detail page with bindable fields for the column's project, follow state and like,
 * follow and share counts. Its load methods wrap FollowRepo calls so results are observed on the
 * Android main thread, and they raise a loading flag once subscribed. The caller must subscribe
 * and copy results into these fields, since nothing here writes project, list, the counts or
 * loadSuccess.
 */
package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ColumnInfo
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.repo.FollowRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ColumnViewModel(val repo: FollowRepo) :PagedViewModel(){
    val project=ObservableField<Project>(Project())
    val list: ObservableArrayList<InteresetItemViewModelWrapper> = ObservableArrayList()
    val dataList=ArrayList<Project>()
    var isAttended=ObservableBoolean(false)
    val loadInterest=ObservableBoolean(false)
    /**
     * All three counts start at -1 rather than 0, so an unloaded count can be told apart from a
     * real zero.
     */
    val likesNum = ObservableInt(-1)
    val followNum = ObservableInt(-1)
    val shareNum =ObservableInt(-1)

    val loadSuccess=ObservableBoolean(false)

    fun setPageState(state: Int) = showErrorState(state)

    fun loadColumnInfo(projectId:Int):Single<BaseJson<ColumnInfo>>{
        return repo.getColumnInfo(projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on subscription, before the request goes out; nothing here clears the
                // loading state.
                showLoading()
            }
    }

    fun loadInterestData(projectId:Int):Single<BaseJson<List<Project>>>{
        return repo.getProjects(projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Stays true after the request ends unless the caller resets it.
                loadInterest.set(true)
            }
    }
    fun addAttendColumn(projectId:Int,followed:Boolean):Single<BaseJson<Any>>{
        // 传入当前状态，请求切换为相反状态
        return repo.follow(projectId, !followed)
            .delaySingle()
    }
}
