package com.dalrotia.cp_product.communication

import com.pelvavex.base.lib.communication.BaseCommunication

/** The channel between a product component and its page; key names it in the page's map. */
open class BaseProductCommuniaction(val type: Int, val id: String, val key: String) : BaseCommunication() {
    companion object {
        /** The map a page hands to the home builder: one channel of the given type under the component type. */
        fun create(type: Int, componentType: Int): HashMap<Any, BaseCommunication> =
            hashMapOf(componentType to BaseProductCommuniaction(type, "", componentType.toString()))
    }
}
