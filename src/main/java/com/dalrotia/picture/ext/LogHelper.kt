/*
 * Prints debug messages to standard output, with an optional tag, only when AppConfig reports
 * debug mode.
 */
package com.dalrotia.picture.ext

import config.AppConfig

object LogHelper {
    fun log(msg: String?) {
        if (AppConfig.isDebug()) {
            println("log------->$msg")
        }
    }

    fun logWithTag(TAG: String, msg: String?) {
        if (AppConfig.isDebug()) {
            println("log---++++>$TAG--->$msg")
        }
    }
}
