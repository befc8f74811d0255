/*
 * Keeps the List<HotCityEntity> generic type at runtime for Gson.
 */
package com.pelvavex.mini.view.user

import com.google.gson.reflect.TypeToken
import com.pelvavex.mini.model.data.HotCityEntity

class HotCityListTypeToken : TypeToken<List<HotCityEntity>>()
