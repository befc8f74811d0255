package com.pelvavex.live.util;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * greenDAO conditions that also hold for a null value: a null compares as "IS NULL" (SQL's
 * "= NULL" never matches).
 */
public class ZGLCheckNullProperty {

    public static WhereCondition eq(Property property, Object value) {
        return value == null ? property.isNull() : property.eq(value);
    }

    public static WhereCondition le(Property property, Object value) {
        return value == null ? property.isNull() : property.le(value);
    }

    public static WhereCondition like(Property property, String value) {
        return value == null ? property.isNull() : property.like("%" + value + "%");
    }
}
