package com.pelvavex.course_details.utils;

/** The distributor's code and path that came with the course last loaded (kept for the order that may follow). */
public class ConfigCache {
    private static final ConfigCache INSTANCE = new ConfigCache();
    private String code;
    private String parvalue;

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        code = null;
        parvalue = null;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParvalue(String parvalue) {
        this.parvalue = parvalue;
    }
}
