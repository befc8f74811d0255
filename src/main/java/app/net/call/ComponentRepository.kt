package app.net.call

import app.net2.ApiClient
import app.net2.ApiConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A home component's detail by its id; the answer is the response body as text. */
class ComponentRepository {
    fun getComponentDetail(id: Int): Observable<String> =
        Observable.fromCallable {
            ApiClient.getService().postFormToUrl(ApiConfig.BASE_URL + "/apiv3/visitor/component/detail", mapOf("id" to id.toString()))
                .execute().body() ?: ""
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
