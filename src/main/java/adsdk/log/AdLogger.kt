/*
 * Gates three log levels on AdManager.debug, and each level builds the same arrow-prefixed string,
 * so the levels differ only by method name.
 */
package adsdk.log

import ad.AdManager

internal object AdLogger {
    const val TAG = "pelvavex_ad_sdk_tag"

    // The message is only built; it is not written anywhere
    internal fun logInfo(msg: String) {
        // When debug is false the message is never concatenated.
        if (AdManager.debug) {
            StringBuilder().append(">>>>>>>>>>>>>>>>").append(msg)
        }
    }

    internal fun logWarning(msg: String) {
        if (AdManager.debug) {
            StringBuilder().append(">>>>>>>>>>>>>>>>").append(msg)
        }
    }

    internal fun logError(msg: String) {
        if (AdManager.debug) {
            StringBuilder().append(">>>>>>>>>>>>>>>>").append(msg)
        }
    }
}
