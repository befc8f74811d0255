package event

/** Closes the login transition page (posted when the live room's back key is pressed). */
class FinishEvent
