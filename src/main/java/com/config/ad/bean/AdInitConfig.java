package com.config.ad.bean;

/** Ad set-up flags shared by the lists that show ads: whether the ad permissions are still to be asked for. */
public class AdInitConfig {
    public static boolean REQUEST_PERMISSION = true;
}
