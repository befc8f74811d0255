/*
 * Captures the generic List<AdressEntity> type so Gson can build address lists.
 */
package com.pelvavex.mini.view.shop

import com.google.gson.reflect.TypeToken
import com.pelvavex.mini.model.data.AdressEntity

class AddressListTypeToken : TypeToken<List<AdressEntity>>()
