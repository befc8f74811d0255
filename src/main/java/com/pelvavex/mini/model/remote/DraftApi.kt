package com.pelvavex.mini.model.remote

import com.pelvavex.mini.model.data.CheckUpdateEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface DraftApi {
    /** The version file at url; time keeps it from being served from a cache. */
    @GET
    fun checkUpdate(@Url url: String, @Query("time") time: Long): Single<CheckUpdateEntity>
}
