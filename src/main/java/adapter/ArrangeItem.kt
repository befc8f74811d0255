package adapter

/** A list header row; type 1 is the first header, another type (3) a later one. */
class ArrangeItem(val type: Int = 1)
