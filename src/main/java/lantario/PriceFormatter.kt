/*
 * Builds display text from lists: price ranges from amounts converted with AmountUtils.changeF2Y
 * and trimmed of ".00", a choice between a single item and a placeholder, and comma-joined
 * strings.
 */
package lantario

object PriceFormatter {

    /**
     * 格式化课程价格区间
     */
    @Throws(Exception::class)
    fun formatPriceRange(priceList: ArrayList<Int>): String {
        // Only lists of one or two prices are formatted; any other size yields an empty string. A
        // single 0 shows 免费, while two equal zeros go through changeF2Y instead.
        return when (priceList.size) {
            1 -> if(priceList[0] == 0) "免费" else DecimalTrimmer.stripDotZeros(AmountUtils.changeF2Y(priceList[0].toLong()))
            2 -> {
                if (priceList[0] == priceList[1]) {
                    DecimalTrimmer.stripDotZeros(AmountUtils.changeF2Y(priceList[0].toLong()))
                } else {
                    DecimalTrimmer.stripDotZeros(AmountUtils.changeF2Y(priceList[0].toLong())) + "-" +
                            DecimalTrimmer.stripDotZeros(AmountUtils.changeF2Y(priceList[1].toLong()))
                }
            }
            else -> ""
        }
    }

    /**
     * 单个元素时返回该元素，多个时返回占位文本
     */
    fun selectText(list: ArrayList<String>, placeholder: String): String {
        return when {
            list.size == 0 -> {
                ""
            }
            list.size == 1 -> {
                list[0]
            }
            list.size > 1 -> {
                placeholder
            }
            else -> ""
        }
    }

    fun joinWithComma(array: ArrayList<String>): String {
        return if (array.isEmpty()) {
            ""
        } else {
            val stringBuilder = StringBuilder()
            for (str in array) {
                stringBuilder.append(str).append(",")
            }
            // Cuts the last trailing comma, so ["a", "b"] builds "a,b," and returns "a,b".
            stringBuilder.substring(0, stringBuilder.length - 1)
        }
    }
}
