package event

/** A book (bookId) was opened by its code: the lists mark it opened. */
class OpenBookEvent(val bookId: Int)
