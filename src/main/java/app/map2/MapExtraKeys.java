/*
 * Key strings for a GD longitude, a GD latitude and a destination value.
 */
package app.map2;

public class MapExtraKeys {
    /**
     * 高德经度的键
     */
    public static final String GD_LNG_KEY = "gd_lng";

    /**
     * 高德纬度的键
     */
    public static final String GD_LAT_KEY = "gd_lat";

    /**
     * 目的地的键
     */
    public static final String DESTINATION_KEY = "destination";
}
