package com.pelvavex.mini

/** The app's business settings. */
object BusinessConfig {
    /** The one-key login (QuickLogin) business id. */
    const val BUSINESS_ID = "YOUR_BUSINESS_ID"
}
