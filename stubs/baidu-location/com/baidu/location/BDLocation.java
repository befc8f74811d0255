// Stand-in for Baidu location (com.baidu.location): a location result; here it only carries its type.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    private final int mLocType;

    public BDLocation(int locType) {
        mLocType = locType;
    }

    public int getLocType() {
        return mLocType;
    }

    public List<Poi> getPoiList() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
