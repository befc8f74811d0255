package com.pelvavex.mini.helper.utils

/** The app's extra keys and navigations (IntentKeys), under the name the course page calls them. */
typealias IntentUtils = IntentKeys
