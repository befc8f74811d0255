package event

/** The user's region changed (type 0): lists that depend on it load again. */
class AddressChangeEvent(val type: Int = 0)
