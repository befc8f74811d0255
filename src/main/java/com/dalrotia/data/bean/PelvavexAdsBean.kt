package com.dalrotia.data.bean

/** The ad configuration: for each ad platform its app id and the placement id of each ad type. */
class PelvavexAdsBean(val data: List<Data> = emptyList()) {
    class Data(val platform: String = "", val appid: String = "", val ad_placements: Placements = Placements())

    class Placements(
        val splash: Placement? = null,
        val banner: Placement? = null,
        val native: Placement? = null,
        val paster: Placement? = null
    )

    class Placement(val placementid: String = "")
}
