// Stand-in for Baidu location (com.baidu.location): a point of interest near a fix.
package com.baidu.location;

public class Poi {
    private String mAddr;

    public String getAddr() {
        return mAddr;
    }
}
