package com.pelvavex.mini.utils

import com.pelvavex.mini.helper.utils.IntentKeys

/** The app's navigations (IntentKeys), under the name the course page calls them. */
typealias RouterUtils = IntentKeys
