// Stand-in for Baidu location (com.baidu.location): the request settings, kept and not used.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public enum FirstLocType { SPEED_IN_FIRST_LOC }

    private String mCoorType;
    private int mScanSpan;
    private LocationMode mLocationMode;

    public String getCoorType() { return mCoorType; }
    public void setCoorType(String coorType) { mCoorType = coorType; }
    public int getScanSpan() { return mScanSpan; }
    public void setScanSpan(int scanSpan) { mScanSpan = scanSpan; }
    public LocationMode getLocationMode() { return mLocationMode; }
    public void setLocationMode(LocationMode mode) { mLocationMode = mode; }
    public void setIsNeedAddress(boolean need) { }
    public void setIsNeedLocationDescribe(boolean need) { }
    public void setNeedDeviceDirect(boolean need) { }
    public void setLocationNotify(boolean notify) { }
    public void setIgnoreKillProcess(boolean ignore) { }
    public void setIsNeedLocationPoiList(boolean need) { }
    public void SetIgnoreCacheException(boolean ignore) { }
    public void setIsNeedAltitude(boolean need) { }
    public void setIsEnableBeidouMode(boolean enable) { }
    public void setFirstLocType(FirstLocType type) { }
}
