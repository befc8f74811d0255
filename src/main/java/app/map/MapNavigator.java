/*
 * Starts driving directions in external map apps and wraps a location SDK. For each app it builds
 * that app's URI, then fires an ACTION_VIEW intent limited to that app's package. navigate
 * dispatches by display label to the Baidu, Amap or Tencent method with a zero start latitude,
 * which leaves the origin out of the URI. Helpers convert coordinates between BD-09 and GCJ-02,
 * and the Baidu path converts before building its URI. Installed maps are detected either by
 * scanning the package list for display labels or by probing a data directory. Location requests
 * go through MapHelper, and the singleton keeps the latest callback in listener.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Vibrator;

import androidx.annotation.NonNull;

import com.brivono.sdk.MapHelper;
import com.brivono.sdk.constants.LocationType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import location.LocationCallback2;

/**
 * 地图导航工具类（百度/高德/腾讯）
 */
public class MapNavigator {
    public final static String BAIDU_PACKAGE = "com.baidu.BaiduMap";// 百度地图的包名
    public final static String AMAP_PACKAGE = "com.autonavi.minimap";// 高德地图的包名
    public final static String TENCENT_PACKAGE = "com.tencent.map";// 腾讯地图的包名
    public final static String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";

    //    定位城市
    public static final String CITY_NAME_1 = "北京市";
    public static final String CITY_NAME_2 = "天津市";
    public static final String CITY_NAME_3 = "上海市";
    public static final String CITY_NAME_4 = "重庆市";

    /**
     * Filled lazily by getInstance. The public constructor still allows other, separate instances.
     */
    public static MapNavigator instance;

    public final double defaultLatitude = 39.9037448095;
    public final double defaultLongitude = 116.3980007172;
    public final String defaultName = "北京天安门";

    /**
     * Holds the callback from the latest startLocation call. The SDK callbacks use the captured
     * parameter directly, not this field.
     */
    public LocationCallback listener;

    public Vibrator vibrator;

    public MapNavigator() {

    }

    /**
     * Double-checked creation: the null check is repeated inside the lock so two threads cannot
     * both build an instance.
     */
    public static MapNavigator getInstance() {
        if (instance == null) {
            synchronized (MapNavigator.class) {
                if (instance == null) {
                    instance = new MapNavigator();
                }
            }
        }
        return instance;
    }

    /**
     * bd09坐标系转换为gcj02坐标系
     *
     * @param lat 纬度
     * @param lon 经度
     * @return 返回坐标数组，0：经度；1：纬度
     */
    public double[] bd09ToGcj02(double lat, double lon) {
        // Subtracts the fixed offsets (0.0065 from longitude, 0.006 from latitude), then corrects
        // the radius and angle in polar form before converting back. The result is index 0
        // longitude and index 1 latitude.
        double[] result = new double[2];
        double x = 0.0065;
        double y = 0.006;
        double x2 = lon - x;
        double y2 = lat - y;
        double z = Math.sqrt(x2 * x2 + y2 * y2) - 0.00002 * Math.sin(y2 * 52.35987755982988);
        double theta = Math.atan2(y2, x2) - 0.000003 * Math.cos(x2 * 52.35987755982988);
        result[0] = z * Math.cos(theta);
        result[1] = z * Math.sin(theta);
        return result;
    }

    /**
     * 获得已安装的地图
     */
    public List<String> getInstalledMapNames(Context context) {
        // Label order follows this array: Baidu, Amap, Tencent.
        String[] pkgNameArrays = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> installedMaps = new ArrayList<>(); // 已安装的地图列表
        // A null or empty package list yields an empty result.
        if (packages == null || packages.size() <= 0) {
            return installedMaps;
        }
        for (int i = 0; i < pkgNameArrays.length; i++) {
            String pkgName = pkgNameArrays[i];
            for (int j = 0; j < packages.size(); j++) {
                PackageInfo pinfo = packages.get(j);
                // Matching uses contains. Any installed package whose name includes the target
                // adds its label again, and the scan stops as soon as three labels are collected.
                if (pinfo.packageName.contains(pkgName)) {
                    if (pkgName.equals(BAIDU_PACKAGE)) {
                        installedMaps.add("百度地图");
                    } else if (pkgName.equals(TENCENT_PACKAGE)) {
                        installedMaps.add("腾讯地图");
                    } else if (pkgName.equals(AMAP_PACKAGE)) {
                        installedMaps.add("高德地图");
                    } else if (pkgName.equals(GOOGLE_MAPS_PACKAGE)) {
                        installedMaps.add("谷歌地图");
                    }
                    if (installedMaps.size() == 3) {
                        return installedMaps;
                    }
                }
            }
        }
        return installedMaps;
    }


    /**
     * gcj02坐标系转换为bd09坐标系
     *
     * @param lon 经度
     * @param lat 纬度
     * @return 返回坐标数组，0：经度；1：纬度
     */
    public final double[] gcj02ToBd09(double lon, double lat) {
        // Reverses bd09ToGcj02: it applies the polar correction first and adds the 0.0065 and
        // 0.006 offsets last.
        double[] result = new double[2];
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * 52.35987755982988);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * 52.35987755982988);
        result[0] = z * Math.cos(theta) + 0.0065;
        result[1] = z * Math.sin(theta) + 0.006;
        return result;
    }

    /**
     * 传入当前位置和目的地名称，调起百度地图进行导航，坐标先转换为百度坐标
     *
     * @param startLatitude  当前纬度，为0时不传起点
     * @param startLongitude 当前经度
     * @param startName      当前地址
     * @param endLatitude    目的地纬度
     * @param endLongitude   目的地经度
     * @param endName        目的地地址
     */


    public void navigateBaidu(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        // The converted pair overwrites the destination parameters before they are written as
        // latlng:first,second.
        double[] end = gcj02ToBd09(endLatitude, endLongitude);
        endLatitude = end[0];
        endLongitude = end[1];
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&");
        // A start latitude of exactly 0.0 leaves out the origin. navigate always passes 0.0, so
        // its URIs contain only the destination.
        if (startLatitude != 0.0D) {
            double[] start = gcj02ToBd09(startLatitude, startLongitude);
            startLatitude = start[0];
            startLongitude = start[1];
            // Names are passed through Uri.encode so characters such as | or & in a place name do
            // not split the query.
            uri.append("origin=latlng:").append(startLatitude).append(",").append(startLongitude).append("|name:").append(Uri.encode(startName));
        }
        uri.append("&destination=latlng:").append(endLatitude).append(",").append(endLongitude).append("|name:").append(Uri.encode(endName));
//        mode驾车模式
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BAIDU_PACKAGE);
        intent.setData(Uri.parse(uri.toString()));
        // NEW_TASK lets a non-Activity context start the activity. If no activity in the package
        // handles the URI, startActivity throws ActivityNotFoundException, which is not caught
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * 传入当前位置和目的地名称，调起高德地图进行导航
     *
     * @param startLatitude   当前纬度值，为0时不传起点
     * @param startLongitude  当前经度值
     * @param startName       当前地址
     * @param endLatitude     目的地纬度值
     * @param endLongitude    目的地经度值
     * @param endName         目的地地址
     */
    public void navigateAmap(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        // Amap receives the coordinates unchanged, in slat/slon and dlat/dlon form.
        StringBuilder uri = new StringBuilder("amapuri://route/plan?" + "sourceApplication=exampleapp");
        if (startLatitude != 0.0D) {
            uri.append("&sname=").append(Uri.encode(startName)).append("&slat=").append(startLatitude).append("&slon=").append(startLongitude);
        }
        uri.append("&dlat=").append(endLatitude).append("&dlon=").append(endLongitude).append("&dname=").append(Uri.encode(endName)).append("&dev=0").append("&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AMAP_PACKAGE);
        intent.setData(Uri.parse(uri.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 根据地图名称调起对应的地图导航到目的地
     */
    public void navigate(Context context, String mapName, double endLatitude, double endLongitude, String endName) {
        // The cases match the labels produced by getInstalledMapNames. Any other label does
        // nothing, and a null mapName throws NullPointerException from the String switch.
        switch (mapName) {
            case "百度地图":
                MapNavigator.getInstance().navigateBaidu(context, 0.0D, 0.0D, null, endLatitude, endLongitude, endName);
                break;
            case "高德地图":
                MapNavigator.getInstance().navigateAmap(context, 0.0D, 0.0D, null, endLatitude, endLongitude, endName);
                break;
            case "腾讯地图":
                MapNavigator.getInstance().navigateTencent(context, 0.0D, 0.0D, null, endLatitude, endLongitude, endName);
                break;
        }
    }

    /**
     * True when the argument is a substring of any of the four city names. For example, "上海"
     * matches "上海市", an empty string matches all four, and null throws from contains.
     */
    public boolean isSupportedCity(String cityName) {
        return CITY_NAME_1.contains(cityName)
                || CITY_NAME_4.contains(cityName)
                || CITY_NAME_3.contains(cityName)
                || CITY_NAME_2.contains(cityName);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Stops the SDK's location updates.
        MapHelper.Companion.getInstanceLazy().stopLocation();
    }

    /**
     * 释放内存资源
     */
    public void release() {
        // Does the same as stopLocation, stopping location through the SDK.
        MapHelper.Companion.getInstanceLazy().stopLocation();
    }

    public void clearRoute(String startAddress, String endAddress) {

    }

    public void stopNavigation() {

    }

    /**
     * 检测是否安装了百度地图
     *
     * @return true:安装 false:未安装
     */
    public boolean isBaiduMapInstalled() {
        return isAppInstalled(BAIDU_PACKAGE);
    }

    /**
     * 检测是否安装了高德地图
     *
     * @return true:安装 false:未安装
     */
    public boolean isAmapInstalled() {
        return isAppInstalled(AMAP_PACKAGE);
    }

    /**
     * Decides installation by whether the package's data directory path exists as seen by
     * File.exists, not by asking PackageManager.
     */
    public final boolean isAppInstalled(String packagename) {
        String dataDir = "/data/data/" + packagename;
        File file = new File(dataDir);
        return file.exists();
    }

    /**
     * 检测是否安装了腾讯地图
     *
     * @return true:安装 false:未安装
     */
    public boolean isTencentMapInstalled() {
        return isAppInstalled(TENCENT_PACKAGE);
    }


    /**
     * 传入当前位置和目的地名称，调起腾讯地图进行导航
     *
     * @param startLatitude   当前纬度值，为0时不传起点
     * @param startLongitude  当前经度值
     * @param startName       当前地址
     * @param endLatitude     目的地纬度值
     * @param endLongitude    目的地经度值
     * @param endName         目的地地址
     */
    public void navigateTencent(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        // Tencent takes coordinates as "lat,lon" pairs after fromcoord and tocoord, with names
        // URI-encoded.
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&" + "policy=0&referer=examplecorp");
        if (startLatitude != 0.0D) {
            uri.append("&from=").append(Uri.encode(startName)).append("&fromcoord=").append(startLatitude).append(",").append(startLongitude);
        }
        uri.append("&to=").append(Uri.encode(endName)).append("&tocoord=").append(endLatitude).append(",").append(endLongitude);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(TENCENT_PACKAGE);
        intent.setData(Uri.parse(uri.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Forwards one SDK location result to callback. On success it passes province, city, district
     * and coordinates, and drops street and address.
     */
    public void startLocation(final Activity activity, final LocationCallback callback) {
        listener = callback;
        MapHelper.Companion.getInstanceLazy().requestLocation(new LocationCallback2() {
            @Override
            public void onReceiveLocation(@NonNull String province, @NonNull String city, @NonNull String district, @NonNull String street, double latitude, double longitude, @NonNull String address) {
                //定位成功
                new StringBuilder().append("onReceiveLocation: address->").append(address);
                callback.onLocated(province, city, district, latitude, longitude);
            }

            @Override
            public void onLocationFailed(LocationType locationtype, @NonNull String errorDesc) {
                // A missing location service also guides the user to enable it with request code
                // 1000. Every failure then reaches callback.onError.
                switch (locationtype) {
                    case NEED_LOCATION_SERVER:
                        MapHelper.Companion.getInstanceLazy().isOpenLocationServiceWithGuide(activity, 1000, null);
                        break;
                }
                callback.onError();

            }
        });
    }


    /**
     * 初始化定位SDK
     */
    public void initSdk(Context context) {
        // Initializes the MapHelper singleton with the given context.
        MapHelper.Companion.getInstanceLazy().init(context);
    }

    /**
     * Receives the outcome of startLocation: onLocated with the place and coordinates, or onError
     * on any failure.
     */
    public interface LocationCallback {

        void onLocated(String province, String city, String district, double latitude, double longitude);

        void onError();
    }
}
