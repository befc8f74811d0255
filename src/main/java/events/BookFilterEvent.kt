package events

/** The book list's filter was set (filtered) or cleared. */
class BookFilterEvent(val filtered: Boolean)
