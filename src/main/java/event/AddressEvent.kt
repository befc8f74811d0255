package event

import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.EmptyTag

/** An address added (type 0), edited (1), deleted (2) or chosen (3); tag names the screen that asked for it. */
class AddressEvent(val address: AddressShopEntity, val type: Int = 0, val tag: EmptyTag? = null, val position: Int = 0)
