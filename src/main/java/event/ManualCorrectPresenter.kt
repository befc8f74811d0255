package event

/** Posted when the account's phone has been changed: the change-phone page closes. */
class ManualCorrectPresenter
