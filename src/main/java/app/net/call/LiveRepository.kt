package app.net.call

import app.net2.ApiClient
import app.net2.ApiConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The today's-live component's requests; each answer is the response body as text. */
class LiveRepository {
    /** The products sold with a live course. */
    fun getProductInfo(goodsId: String): Observable<String> =
        post("/apiv3/visitor/live/goods", hashMapOf("goods_id" to goodsId))

    /** The lives of one recommendation (one day). */
    fun getLiveList(params: HashMap<String, String>): Observable<String> = post("/apiv3/visitor/live/list", params)

    private fun post(path: String, params: Map<String, String>): Observable<String> =
        Observable.fromCallable { ApiClient.getService().postFormToUrl(ApiConfig.BASE_URL + path, params).execute().body() ?: "" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
