package event

/** An order changed (cancelled or paid): its courses and its number; the order lists load again. */
class OrderRefreshEvent(val status: Int = 0, val courseIds: List<Int> = listOf(), val orderNum: String = "")
