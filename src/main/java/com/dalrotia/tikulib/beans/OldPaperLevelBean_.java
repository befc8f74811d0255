/*
 * Describes OldPaperLevelBean to ObjectBox with entity id 39, the id getter, the cursor factory,
 * and three properties: a long id flagged as the id property, then userId and levelData. The
 * EntityInfo methods return these static fields unchanged. OldPaperLevelBeanCursor reads the
 * property ids of userId and levelData from here.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OldPaperLevelBean_ implements EntityInfo<OldPaperLevelBean> {

    public static final String __DB_NAME = "OldPaperLevelBean";

    public static final int __ENTITY_ID = 39;

    public static final String __ENTITY_NAME = "OldPaperLevelBean";

    public static final Class<OldPaperLevelBean> __ENTITY_CLASS = OldPaperLevelBean.class;

    public static final CursorFactory<OldPaperLevelBean> __CURSOR_FACTORY = new OldPaperLevelBeanCursor.Factory();

    @Internal
    public static final OldPaperLevelBeanIdGetter __ID_GETTER = new OldPaperLevelBeanIdGetter();

    /**
     * Must be initialised before the Property fields, which take it as their first argument;
     * moving it lower would give them null.
     */
    public final static OldPaperLevelBean_ __INSTANCE = new OldPaperLevelBean_();

    /**
     * Ordinal 0 and property id 1; the true flag marks this as the id property that __ID_PROPERTY
     * and getIdProperty return.
     */
    public final static Property<OldPaperLevelBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<OldPaperLevelBean> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public final static Property<OldPaperLevelBean> levelData = new Property<>(__INSTANCE, 2, 3, String.class, "levelData");

    /**
     * Listed in ordinal order 0, 1, 2. A new property has to be added here as well as declared as
     * a field, or getAllProperties will not report it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<OldPaperLevelBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            levelData
    };

    public final static Property<OldPaperLevelBean> __ID_PROPERTY = id;

    @Override
    public Property<OldPaperLevelBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OldPaperLevelBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OldPaperLevelBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OldPaperLevelBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<OldPaperLevelBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    public static final class OldPaperLevelBeanIdGetter implements IdGetter<OldPaperLevelBean> {
        /**
         * The id is a primitive long, so unlike MeInfoBean's getter there is no null case, and an
         * unsaved object yields 0.
         */
        @Override
        public long getId(OldPaperLevelBean object) {
            return object.id;
        }
    }

}
