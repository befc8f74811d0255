/*
 * Turns a millisecond count given as a string into minutes and seconds with prime marks, or
 * returns the input unchanged if it doesn't parse.
 */
package com.dalrotia.picture.util

object DurationFormatter {
    fun formatDuration(duration: String): String {
        var time = duration
        try {
            val minutes = ((duration.toLong() / 1000) / 60).toInt()
            //transfer ms to s
            val s = ((duration.toLong() - minutes * 1000 * 60) / 1000).toInt()
            // E.g. "90500" gives "1’30’’"; "5000" gives "00’5’’".
            time = if (minutes == 0) {
                "00’$s’’"
            } else {
                minutes.toString() + "’" + s + "’’"
            }
            return time
        } catch (e: Exception) {
        }
        return time
    }
}
