// Stand-in for GDT (Tencent) ads, com.qq.e: global settings, taken and not used.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
