package lantario

import java.math.BigDecimal

/** Money amounts: the server gives prices in fen. */
object AmountUtils {
    /** Fen to yuan with two decimals: 1990 gives "19.90". */
    fun changeF2Y(amount: Long): String = BigDecimal(amount).movePointLeft(2).setScale(2).toPlainString()
}
