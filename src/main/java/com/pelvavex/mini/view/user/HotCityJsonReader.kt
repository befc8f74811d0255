/*
 * Reads the bundled hotCity.json asset as text through the activity's base context.
 */
package com.pelvavex.mini.view.user

import com.pelvavex.mini.helper.extens.readAssetText

internal fun ProvinceActivity.readHotCityJson(): String =
    baseContext.readAssetText("hotCity.json")
