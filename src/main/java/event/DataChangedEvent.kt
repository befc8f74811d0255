package event

/** Posted when the signed-in account changes (login, visitor login). */
class DataChangedEvent
