/*
 * Describes the MainPageUserScoreInfo entity to ObjectBox. It gives the store name, the entity id,
 * eleven properties with their ordinals and property ids, which property is the id, how to read an
 * object's id, and the cursor factory for the type. Everything sits in static final fields that
 * the EntityInfo methods return unchanged. The single __INSTANCE is the descriptor that every
 * Property points back to.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MainPageUserScoreInfo_ implements EntityInfo<MainPageUserScoreInfo> {

    public static final String __DB_NAME = "MainPageUserScoreInfo";

    /**
     * Entity id 3 sets this type apart from the other entities in this package, such as MeInfoBean
     * (34) and OldPaperLevelBean (39); getEntityId returns it as is.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "MainPageUserScoreInfo";

    public static final Class<MainPageUserScoreInfo> __ENTITY_CLASS = MainPageUserScoreInfo.class;

    public static final CursorFactory<MainPageUserScoreInfo> __CURSOR_FACTORY = new MainPageUserScoreInfoCursor.Factory();

    @Internal
    public static final MainPageUserScoreInfoIdGetter __ID_GETTER = new MainPageUserScoreInfoIdGetter();

    /**
     * __INSTANCE is created before any Property below because each Property constructor receives
     * it. Static fields initialise from top to bottom, so moving this line under them would hand
     * the properties null.
     */
    public final static MainPageUserScoreInfo_ __INSTANCE = new MainPageUserScoreInfo_();

    /**
     * The arguments are ordinal 0, property id 1, the Java type, the name, the flag marking the id
     * property, and the database name. userScoreId is a primitive long.
     */
    public final static Property<MainPageUserScoreInfo> userScoreId = new Property<>(__INSTANCE, 0, 1, long.class, "userScoreId", true, "userScoreId");

    public final static Property<MainPageUserScoreInfo> encourage = new Property<>(__INSTANCE, 1, 2, String.class, "encourage");

    /**
     * Property ids jump from 2 to 5 here while ordinals keep counting by one. The two numbers are
     * independent, and neither should be renumbered to close the gap.
     */
    public final static Property<MainPageUserScoreInfo> today = new Property<>(__INSTANCE, 2, 5, String.class, "today");

    public final static Property<MainPageUserScoreInfo> total = new Property<>(__INSTANCE, 3, 6, String.class, "total");

    public final static Property<MainPageUserScoreInfo> user_id = new Property<>(__INSTANCE, 4, 7, String.class, "user_id");

    public final static Property<MainPageUserScoreInfo> study_days = new Property<>(__INSTANCE, 5, 8, String.class, "study_days");

    /**
     * has_ai_practice, has_cup and has_position are stored as int, not boolean.
     */
    public final static Property<MainPageUserScoreInfo> has_ai_practice = new Property<>(__INSTANCE, 6, 9, int.class, "has_ai_practice");

    public final static Property<MainPageUserScoreInfo> has_cup = new Property<>(__INSTANCE, 7, 10, int.class, "has_cup");

    public final static Property<MainPageUserScoreInfo> cup_url = new Property<>(__INSTANCE, 8, 11, String.class, "cup_url");

    public final static Property<MainPageUserScoreInfo> cup_num = new Property<>(__INSTANCE, 9, 12, String.class, "cup_num");

    public final static Property<MainPageUserScoreInfo> has_position = new Property<>(__INSTANCE, 10, 13, int.class, "has_position");

    /**
     * The array order follows ordinals 0 to 10. getAllProperties returns this same array object,
     * so a caller that writes into it changes the shared descriptor.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MainPageUserScoreInfo>[] __ALL_PROPERTIES = new Property[]{
        userScoreId,
        encourage,
        today,
        total,
        user_id,
        study_days,
        has_ai_practice,
        has_cup,
        cup_url,
        cup_num,
        has_position
    };

    public final static Property<MainPageUserScoreInfo> __ID_PROPERTY = userScoreId;

    @Override
    public Property<MainPageUserScoreInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MainPageUserScoreInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MainPageUserScoreInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MainPageUserScoreInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<MainPageUserScoreInfo> getEntityClass() {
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

    /**
     * Reads the id straight from getUserScoreId; the object passed in is not checked for null.
     */
    @Internal
    public static final class MainPageUserScoreInfoIdGetter implements IdGetter<MainPageUserScoreInfo> {
        @Override
        public long getId(MainPageUserScoreInfo object) {
            return object.getUserScoreId();
        }
    }

}
