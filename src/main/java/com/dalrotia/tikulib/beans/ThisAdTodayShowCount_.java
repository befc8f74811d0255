package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * @generated
 */
public final class ThisAdTodayShowCount_ implements EntityInfo<ThisAdTodayShowCount> {

    public static final String __DB_NAME = "ThisAdTodayShowCount";

    public static final int __ENTITY_ID = 63;

    public static final String __ENTITY_NAME = "ThisAdTodayShowCount";

    public static final Class<ThisAdTodayShowCount> __ENTITY_CLASS = ThisAdTodayShowCount.class;

    public static final CursorFactory<ThisAdTodayShowCount> __CURSOR_FACTORY = new ThisAdTodayShowCountCursor.Factory();

    @Internal
    public static final ThisAdTodayShowCountIdGetter __ID_GETTER = new ThisAdTodayShowCountIdGetter();

    public final static ThisAdTodayShowCount_ __INSTANCE = new ThisAdTodayShowCount_();

    /**
     * 主键ID
     */
    public final static Property<ThisAdTodayShowCount> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * 用户ID
     */
    public final static Property<ThisAdTodayShowCount> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    /**
     * 考试ID
     */
    public final static Property<ThisAdTodayShowCount> pelleMexExamId = new Property<>(__INSTANCE, 2, 3, String.class, "pelleMexExamId");
    /**
     * 广告ID
     */
    public final static Property<ThisAdTodayShowCount> pelleMexAdId = new Property<>(__INSTANCE, 3, 4, String.class, "pelleMexAdId");
    /**
     * 时间
     */
    public final static Property<ThisAdTodayShowCount> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    /**
     * 展示次数
     */
    public final static Property<ThisAdTodayShowCount> theAdShowCount = new Property<>(__INSTANCE, 5, 6, int.class, "theAdShowCount");

    @SuppressWarnings("unchecked")
    public final static Property<ThisAdTodayShowCount>[] __ALL_PROPERTIES = new Property[]{id, userId, pelleMexExamId, pelleMexAdId, date, theAdShowCount};

    public final static Property<ThisAdTodayShowCount> __ID_PROPERTY = id;

    @Override
    public Property<ThisAdTodayShowCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ThisAdTodayShowCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ThisAdTodayShowCount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ThisAdTodayShowCount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ThisAdTodayShowCount> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Internal
    public static final class ThisAdTodayShowCountIdGetter implements IdGetter<ThisAdTodayShowCount> {
        @Override
        public long getId(ThisAdTodayShowCount object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
