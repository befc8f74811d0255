/*
 * Loads a paged, filtered list of books from BookRepo and exposes it for display. loadData
 * requests one page using courseStage and mSelectType, then on the main thread appends the results
 * to both dataList and list. It reports each outcome through the loading, error-state and
 * refreshState calls inherited from PagedViewModel. A refresh asks for page 1 and clears both
 * lists before appending, while a plain load uses page and advances it. updateFilter changes only
 * mSelectWrapper, whereas loadData reads mSelectType.
 */
package com.pelvavex.mini.view.book.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.data.BookFilterType
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class BookListViewModel(val repo: BookRepo) : PagedViewModel() {

    var hasLoadSubject = false
    var hasInitSelectType = false

    val list = ObservableArrayList<BookItemViewModel>()
    /**
     * Kept in step with list: each load appends the same entities in the same order, and a refresh
     * clears both.
     */
    val dataList = arrayListOf<BookEntity>()
    val mSubjectList = ObservableArrayList<SubjectBean>()

    val mSelectWrapper = MutableLiveData(BookFilterType())
    var mSelectType = BookFilterType()

    var page = 1
    /**
     * Also the threshold for the end of paging: a non-refresh page shorter than this posts 4
     * instead of 3.
     */
    var pageSize = 18
    var courseStage: Int? = 0


    fun loadData(owner: LifecycleOwner, isRefresh: Boolean = false) {
        // A refresh requests page 1 without touching page; page is only updated after a non-empty
        // success.
        repo.getBookList(if (isRefresh) 1 else page, pageSize, courseStage, mSelectType.bookType, mSelectType.subjectId)
                .delaySingle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // With items already shown, no loading indicator is started, which is why
                    // hideLoading below is guarded the same way.
                    if (list.size == 0) {
                        showLoading()
                    }
                }
                .autoDisposeSingle(owner)
                .subscribe(Consumer {
                    if (it.isSuccess()) {
                        val data = it.data
                        if (data != null) {
                            // Checked before the refresh clear, so a refresh over existing items
                            // skips hideLoading, matching the skipped showLoading.
                            if (list.size == 0) {
                                hideLoading()
                            }
                            if (isRefresh) {
                                list.clear()
                                dataList.clear()
                            }
                            if (data.size == 0) {
                                // After a refresh clear, list is empty here, so an empty refresh
                                // result shows error state -2 rather than posting 2.
                                if (list.size == 0) {
                                    showErrorState(-2)
                                } else {
                                    if (isRefresh) {
                                        refreshState().postLiveValue(2)
                                    } else {
                                        refreshState().postLiveValue(4)
                                    }
                                }
                            } else {
                                dataList.addAll(data)
                                val arrays = data.map { model ->
                                    BookItemViewModel(model)
                                }
                                list.addAll(arrays)
                                if (isRefresh) {
                                    // Page 1 was just loaded, so the next load-more asks for page
                                    // 2.
                                    this.page = 2
                                    refreshState().postLiveValue(2)
                                } else {
                                    this.page += 1
                                    // With pageSize 18, a page of 12 items posts 4 and a full page
                                    // of 18 posts 3.
                                    if (data.size < pageSize) {
                                        refreshState().postLiveValue(4)
                                    } else {
                                        refreshState().postLiveValue(3)
                                    }
                                }
                            }
                        } else {
                            // Success with null data leaves both lists uncleared, even on a
                            // refresh.
                            DensityUtils.showToast(App.instance, "${it.msg}")
                            if (list.size == 0) {
                                showErrorState(-1)
                            } else {
                                if (isRefresh) {
                                    refreshState().postLiveValue(2)
                                } else {
                                    refreshState().postLiveValue(4)
                                }
                            }
                        }
                    } else {
                        // A failed response never clears the lists, so existing items stay
                        // visible.
                        DensityUtils.showToast(App.instance, "${it.msg}")
                        if (list.size == 0) {
                            showErrorState(-1)
                        } else {
                            if (isRefresh) {
                                refreshState().postLiveValue(1)
                            } else {
                                refreshState().postLiveValue(3)
                            }
                        }
                    }
                }, Consumer {
                    // On a stream error the toast appears only when items are already shown; an
                    // empty list gets error state -1 instead.
                    if (list.size == 0) {
                        showErrorState(-1)
                    } else {
                        DensityUtils.showToast(App.instance, "${it.message}")
                        if (isRefresh) {
                            refreshState().postLiveValue(1)
                        } else {
                            refreshState().postLiveValue(3)
                        }
                    }
                })
    }

    fun updateFilter(subjectId: String = "0", bookType: Int = 0) {
        // Mutates the current filter object in place and reassigns it so observers are notified;
        // if the value is null it stays null.
        mSelectWrapper.value = mSelectWrapper.value?.apply {
            this.subjectId = subjectId
            this.bookType = bookType
        }
    }

    /**
     * Returns the Single unsubscribed, so threading and disposal are up to the caller;
     * hasLoadSubject is not set here.
     */
    fun fetchSubjects(courseStage: String): Single<BaseJson<List<SubjectBean>>> {
        return repo.getSubjects(courseStage)
    }
}
