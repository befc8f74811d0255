/*
 * Supplies ObjectBox with the metadata for MainPageListSort: entity id 12, its names and class,
 * the id getter, the cursor factory and three Property constants. The interface methods return
 * these static values. MainPageListSortCursor reads the subtype_id and itemDataPosition property
 * ids from here, and queries refer to fields through the constants.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "MainPageListSort". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MainPageListSort_ implements EntityInfo<MainPageListSort> {
    @Override
    public Property<MainPageListSort>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "MainPageListSort";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID, written as a literal, so both need changing together.
        return 12;
    }

    @Override
    public Class<MainPageListSort> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MainPageListSort";
    }

    @Override
    public Property<MainPageListSort> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MainPageListSort> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MainPageListSort> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static String __ENTITY_NAME = "MainPageListSort";
    public final static int __ENTITY_ID = 12;
    public final static Class<MainPageListSort> __ENTITY_CLASS = MainPageListSort.class;
    public final static String __DB_NAME = "MainPageListSort";
    public final static CursorFactory<MainPageListSort> __CURSOR_FACTORY = new MainPageListSortCursor.Factory();
    @Internal
    public final static MainPageListSortIdGetter __ID_GETTER = new MainPageListSortIdGetter();

    /**
     * Must precede the Property constants, since static fields initialize in order and a later
     * declaration would pass null into each Property.
     */
    public final static MainPageListSort_ __INSTANCE = new MainPageListSort_();

    public final static Property<MainPageListSort> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MainPageListSort> subtype_id = new Property<>(__INSTANCE, 1, 2, String.class, "subtype_id", false, "cata_id");

    /**
     * Property id 3, which the cursor sends with the position value on every put.
     */
    public final static Property<MainPageListSort> itemDataPosition = new Property<>(__INSTANCE, 2, 3, int.class, "itemDataPosition");

    @SuppressWarnings("unchecked")
    public final static Property<MainPageListSort>[] __ALL_PROPERTIES = new Property[]{
            id,
            subtype_id,
            itemDataPosition
    };

    public final static Property<MainPageListSort> __ID_PROPERTY = id;

    @Internal
    public static final class MainPageListSortIdGetter implements io.objectbox.internal.IdGetter<MainPageListSort> {
        @Override
        public long getId(MainPageListSort object) {
            return object.id;
        }
    }
}
