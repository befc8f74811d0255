/*
 * Supplies a flatMap step for a course exchange Single, so the chain continues with exactly one
 * response whether or not a second exchange request is made.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseExchangeEntity

import io.reactivex.Single
import io.reactivex.SingleSource

// A failed "tb" order is requested again with type 2; any other response is passed on unchanged
class CourseByCodeFallback(val orderSource: String, val repo: UserRepo, val orderNum:String): (BaseJson<CourseExchangeEntity>) -> SingleSource<out BaseJson<CourseExchangeEntity>> {
    override fun invoke(it: BaseJson<CourseExchangeEntity>): SingleSource<out BaseJson<CourseExchangeEntity>> {
        var singleSource: SingleSource<out BaseJson<CourseExchangeEntity>>
        // The retry reuses the same order number and source. Success, or any source other than
        // "tb", costs no extra call.
        if(orderSource == "tb" && !it.isSuccess){
            val source = repo.exchangeCourse(orderNum, orderSource, 2)
            singleSource = source
        } else {
            singleSource = Single.just(it)
        }
        return singleSource
    }

}
