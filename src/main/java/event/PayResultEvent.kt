package event

/** WeChat's answer to a payment: 0 paid, 1 failed, 2 cancelled by the user. */
class PayResultEvent(val prepayId: String?, val payResult: Int)
