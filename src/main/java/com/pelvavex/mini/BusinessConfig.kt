package com.pelvavex.mini

import com.pelvavex.mini.model.data.SubjectBean

/** The app's business settings. */
object BusinessConfig {
    /** The one-key login (QuickLogin) business id. */
    const val BUSINESS_ID = "YOUR_BUSINESS_ID"

    /** The exam type whose courses are sold without an area. */
    const val specialExamType = 13

    /** The customer service phone. */
    val servicePhone: String get() = App.instance.getString(R.string.customer_service_phone)

    /** The subjects the book explanations have a page for (values/mineC.xml: names and ids). */
    fun getSubjects(): List<SubjectBean> {
        val names = App.instance.resources.getStringArray(R.array.book_subject_names)
        val ids = App.instance.resources.getStringArray(R.array.book_subject_ids)
        return names.indices.map { SubjectBean(names[it], ids[it]) }
    }
}
