/*
 * Holds the package ids of four map apps, their display names, and the string keys for province,
 * city, latitude and longitude. The package ids identify each map app by its installed package.
 */
package app.map2;

/**
 * 地图应用包名、AppName及Key常量类
 */
public class MapConstants {
    // ------------------------------------map包名--------------------------------------------
    /**
     * 百度地图应用包名
     */
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 腾讯地图应用包名
     */
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map";

    /**
     * 谷歌地图应用包名
     */
    public static final String GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps";

    /**
     * 高德地图应用包名
     */
    public static final String AUTONAVI_MAP_PACKAGE = "com.autonavi.minimap";

    // ------------------------------------map包名(end)--------------------------------------------


    // ------------------------------------map名称--------------------------------------------

    /**
     * 应用名称
     */
    public static final String BAIDU_MAP_NAME = "百度地图";
    /**
     * The names follow the same order as the packages above, though the AUTONAVI package pairs
     * with the constant named AMAP_NAME.
     */
    public static final String TENCENT_MAP_NAME = "腾讯地图";
    public static final String GOOGLE_MAP_NAME = "谷歌地图";
    public static final String AMAP_NAME = "高德地图";


    // ------------------------------------map名称(end)--------------------------------------------


    // ------------------------------------map参数--------------------------------------------

    public static final String PROVINCE_KEY = "province";
    /**
     * Key strings for location fields; code that writes and code that reads a value must use the
     * same constant so the spellings match.
     */
    public static final String CITY_KEY = "city";
    public static final String LATITUDE_KEY = "latitude";
    public static final String LONGITUDE_KEY = "longitude";

    // ------------------------------------map参数(end)--------------------------------------------
}
