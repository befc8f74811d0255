package com.pelvavex.base.lib.communication

/**
 * A channel between a component and its host: self is the host side's object, otherInitFinish is
 * told when the other side has finished its set-up.
 */
open class BaseCommunication {
    var self: Any? = null
    var otherInitFinish: Service? = null

    /** What a host hands over to be called back. */
    interface Service
}
