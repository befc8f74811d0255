package com.pelvavex.mini.view.book.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CatalogEntity
import com.pelvavex.mini.model.data.CatalogGroupEntity
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/** A book's catalogue: the book's head (name, cover, counts, shop link) and its chapters (groupList). */
class CatalogViewModel(val repo: BookRepo) : PagedViewModel() {
    val bookName = ObservableField<String>()
    val opened = ObservableInt()
    val bookUrl = ObservableField<String>()
    val learnCount = ObservableInt()
    val coverImg = ObservableField<String>()
    val questionCount = ObservableField<String>()
    val videoCount = ObservableField<String>()
    val freeYn = ObservableInt()
    val catalogEntity = ObservableField<CatalogEntity>()
    val groupList = arrayListOf<CatalogGroupEntity>()

    fun loadCatalog(bookId: String): Single<BaseJson<CatalogEntity>> = repo.getCatalog(bookId)

    fun setErrorState(state: Int) = showErrorState(state)
}
