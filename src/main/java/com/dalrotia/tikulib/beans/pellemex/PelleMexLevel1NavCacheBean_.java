/*
 * Static description of the PelleMexLevel1NavCacheBean entity for ObjectBox: its ids, its names,
 * three Property objects, a cursor factory and an id getter. The cursor reads its property ids and
 * ID_GETTER from these constants. Each EntityInfo method only hands back one of these constants,
 * or a literal equal to one.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata that ObjectBox uses for PelleMexLevel1NavCacheBean.
 */
public final class PelleMexLevel1NavCacheBean_ implements EntityInfo<PelleMexLevel1NavCacheBean> {
    /**
     * The entity id and both names must stay equal to the literals returned by getEntityId,
     * getDbName and getEntityName below, so change them together.
     */
    public static final int __ENTITY_ID = 66;
    public static final String __ENTITY_NAME = "YouKeLevel1NavCacheBean";
    public static final String __DB_NAME = "YouKeLevel1NavCacheBean";
    public static final Class<PelleMexLevel1NavCacheBean> __ENTITY_CLASS = PelleMexLevel1NavCacheBean.class;
    public static final CursorFactory<PelleMexLevel1NavCacheBean> __CURSOR_FACTORY = new PelleMexLevel1NavCacheBeanCursor.Factory();
    @Internal
    public static final PelleMexLevel1NavCacheBeanIdGetter __ID_GETTER = new PelleMexLevel1NavCacheBeanIdGetter();
    /**
     * __INSTANCE is declared before the Property fields because each Property constructor receives
     * it. Declared after them, it would still be null when they are built.
     */
    public static final PelleMexLevel1NavCacheBean_ __INSTANCE = new PelleMexLevel1NavCacheBean_();
    /**
     * Arguments are ordinal, property id, type, name, an id flag and the database name. The
     * property ids 1, 2 and 3 are the values the cursor reads through __ID_pellemexExamId and
     * __ID_level1NavsData.
     */
    public static final Property<PelleMexLevel1NavCacheBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2 are the values the cursor's put uses to write this string.
     */
    public static final Property<PelleMexLevel1NavCacheBean> pellemexExamId = new Property<>(__INSTANCE, 1, 2, String.class, "pellemexExamId");
    public static final Property<PelleMexLevel1NavCacheBean> level1NavsData = new Property<>(__INSTANCE, 2, 3, String.class, "level1NavsData");
    /**
     * The properties are listed in ordinal order 0, 1, 2, matching each Property's ordinal
     * argument.
     */
    public static final Property<PelleMexLevel1NavCacheBean>[] __ALL_PROPERTIES = new Property[] {id, pellemexExamId, level1NavsData};
    /**
     * This is the one property whose id flag is true in its constructor.
     */
    public static final Property<PelleMexLevel1NavCacheBean> __ID_PROPERTY = id;

    @Override // io.objectbox.EntityInfo
    public Property<PelleMexLevel1NavCacheBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<PelleMexLevel1NavCacheBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        return "YouKeLevel1NavCacheBean";
    }

    @Override // io.objectbox.EntityInfo
    public Class<PelleMexLevel1NavCacheBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        return 66;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return "YouKeLevel1NavCacheBean";
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<PelleMexLevel1NavCacheBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override // io.objectbox.EntityInfo
    public Property<PelleMexLevel1NavCacheBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    public static final class PelleMexLevel1NavCacheBeanIdGetter implements IdGetter<PelleMexLevel1NavCacheBean> {
        @Override // ni.IdGetter
        public long getId(PelleMexLevel1NavCacheBean rxCacheBean) {
            Long id = rxCacheBean.getId();
            return id != null ? id.longValue() : 0;
        }
    }
}
