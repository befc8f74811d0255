package com.pelvavex.mini.model.remote

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.HelpEntity
import io.reactivex.Flowable
import retrofit2.http.GET

interface AccountApi2 {
    @GET("app/short/problem/list")
    fun getHelpList(): Flowable<BaseJson<List<HelpEntity>>>
}
