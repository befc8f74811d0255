package event

/** The courses ids changed state (status 1 or 5: bought); type 1 (a sign-up or a redeem): the account's courses changed. */
class BookStatusEvent(val ids: List<Int> = emptyList(), val status: Int = 0, val type: Int = 1)
