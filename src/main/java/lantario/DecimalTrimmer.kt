/*
 * Drops a trailing ".00", so "12.00" becomes "12" and "12.50" stays unchanged.
 */
package lantario

/**
 * 小数字符串末尾零修剪工具
 */
object DecimalTrimmer {
    fun stripDotZeros(string: String): String {
        if (string.endsWith(".00")) {
            return string.substring(0, string.length - 3)
        }
        return string
    }
}
