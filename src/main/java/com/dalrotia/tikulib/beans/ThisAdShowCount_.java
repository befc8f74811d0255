package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * @generated
 */
public final class ThisAdShowCount_ implements EntityInfo<ThisAdShowCount> {

    public static final String __DB_NAME = "ThisAdShowCount";

    public static final int __ENTITY_ID = 62;

    public static final String __ENTITY_NAME = "ThisAdShowCount";

    public static final Class<ThisAdShowCount> __ENTITY_CLASS = ThisAdShowCount.class;

    public static final CursorFactory<ThisAdShowCount> __CURSOR_FACTORY = new ThisAdShowCountCursor.Factory();

    @Internal
    public static final ThisAdShowCountIdGetter __ID_GETTER = new ThisAdShowCountIdGetter();

    public final static ThisAdShowCount_ __INSTANCE = new ThisAdShowCount_();

    /**
     * 主键ID
     */
    public final static Property<ThisAdShowCount> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * 用户ID
     */
    public final static Property<ThisAdShowCount> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    /**
     * 考试ID
     */
    public final static Property<ThisAdShowCount> pelleMexExamId = new Property<>(__INSTANCE, 2, 3, String.class, "pelleMexExamId");
    /**
     * 广告ID
     */
    public final static Property<ThisAdShowCount> pelleMexAdId = new Property<>(__INSTANCE, 3, 4, String.class, "pelleMexAdId");
    /**
     * 展示次数
     */
    public final static Property<ThisAdShowCount> theAdShowCount = new Property<>(__INSTANCE, 4, 5, int.class, "theAdShowCount");

    @SuppressWarnings("unchecked")
    public final static Property<ThisAdShowCount>[] __ALL_PROPERTIES = new Property[]{id, userId, pelleMexExamId, pelleMexAdId, theAdShowCount};

    public final static Property<ThisAdShowCount> __ID_PROPERTY = id;

    @Override
    public Property<ThisAdShowCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ThisAdShowCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ThisAdShowCount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ThisAdShowCount> getIdGetter() {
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
    public Class<ThisAdShowCount> getEntityClass() {
        return __ENTITY_CLASS;
    }


    @Internal
    public static final class ThisAdShowCountIdGetter implements IdGetter<ThisAdShowCount> {
        @Override
        public long getId(ThisAdShowCount object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
