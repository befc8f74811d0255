/*
 * Keeps the current playback line selection in static fields shared by all code in the process: an
 * insertion-ordered map of lines, the current route and its name, the name before a change, and a
 * long node value. Accessors read and write the fields directly with no synchronization, and
 * clearPlayOldData resets all five.
 */
package com.pelvavex.module_playback.bean;

import java.util.LinkedHashMap;

public class PlayLineUtils {


    public static LinkedHashMap<String, String> playLineMaps = new LinkedHashMap<>();

    public static String playRouteName, playRoute, beforeChangeRouteName;

    public static long playnode = 0;

    public static void setPlaynode(long playnode) {
        PlayLineUtils.playnode = playnode;
    }

    public static void setBeforeChangeRouteName(String beforeChangeRouteName) {
        PlayLineUtils.beforeChangeRouteName = beforeChangeRouteName;
    }

    public static void setPlayRoute(String playRoute) {
        PlayLineUtils.playRoute = playRoute;
    }

    public static void setPlayRouteName(String playRouteName) {
        PlayLineUtils.playRouteName = playRouteName;
    }

    public static String getBeforeChangeRouteName() {
        return beforeChangeRouteName;
    }

    public static String getPlayRoute() {
        return playRoute;
    }

    public static String getPlayRouteName() {
        return playRouteName;
    }

    public static long getPlaynode() {
        return playnode;
    }

    public static LinkedHashMap<String, String> getPlayLineMaps() {
        return playLineMaps;
    }

    public static void setPlayLineMaps(LinkedHashMap<String, String> playLineMaps) {
        PlayLineUtils.playLineMaps = playLineMaps;
    }

    public static void clearPlayOldData() {

        // Assigns a new map instead of clearing the old one, so a map obtained earlier from
        // getPlayLineMaps keeps its entries; the strings reset to empty rather than null, although
        // they start as null before the first call.
        playLineMaps = new LinkedHashMap<>();
        playnode = 0;
        playRoute = "";
        playRouteName = "";
        beforeChangeRouteName = "";

    }

}
