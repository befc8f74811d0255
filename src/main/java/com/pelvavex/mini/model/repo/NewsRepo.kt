package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.NewsEntity
import com.pelvavex.mini.model.remote.SettingsApi
import io.reactivex.Single

/** The articles of a news catalogue. */
class NewsRepo(private val api: SettingsApi) {

    fun getNewsList(catalogId: String, pageNum: Int, pageSize: Int): Single<BaseJson<List<NewsEntity>>> =
        api.getNewsList(catalogId, pageNum, pageSize)
}
