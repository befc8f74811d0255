package events

/** The book list's filter was set (filtered) or cleared. */
class DebugLog2(val filtered: Boolean)
