/*
 * Backs the category screen with a bindable tab list and passes project, column-list and
 * follow-toggle requests straight to CategoryRepository. It returns each Single unchanged, so
 * callers choose threads and when to subscribe.
 */
package com.pelvavex.mini.view.category.viewmodel

import androidx.databinding.ObservableArrayList

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ColumnListEntity
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.repo.CategoryRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

import io.reactivex.Single

class CategoryViewModel(val repo: CategoryRepository) :PagedViewModel(){
    //选项卡数据
    val list: ObservableArrayList<Any> = ObservableArrayList()
    //根据选项卡获取课程数据
    fun loadProjectsByClass(classId:Int):Single<BaseJson<List<Project>>>{
        // Nothing runs until the caller subscribes, and no scheduler is set here.
        return repo.getProjectsByClass(classId)
    }
    //获取分类目录数据
    fun loadColumnList():Single<BaseJson<List<ColumnListEntity>>>{
        return repo.getColumnList()
    }
    //切换分类目录的收藏状态
    fun addAttendColumn(projectId:Int,followed:Boolean):Single<BaseJson<Any>>{
        // 仓库的 addAttendColumn 带有 UmengEvent 注解，调用时由统计切面记录事件
        // 传入当前状态，请求切换为相反状态
        return repo.addAttendColumn(projectId, !followed)
    }
}
