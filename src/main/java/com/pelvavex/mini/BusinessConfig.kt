package com.pelvavex.mini

/** The app's business settings. */
object BusinessConfig {
    /** The one-key login (QuickLogin) business id. */
    const val BUSINESS_ID = "YOUR_BUSINESS_ID"

    /** The exam type whose courses are sold without an area. */
    const val specialExamType = 13

    /** The customer service phone. */
    val servicePhone: String get() = App.instance.getString(R.string.customer_service_phone)
}
