/*
 * Describes the MainPageBeanDb entity to ObjectBox. The interface methods return the static name,
 * entity id 55, class, id property, id getter and cursor factory defined below. The Property
 * constants give each field's ordinal, property id, type and name for queries and for
 * MainPageBeanDbCursor. All state is static and created once during class initialization.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "MainPageBeanDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MainPageBeanDb_ implements EntityInfo<MainPageBeanDb> {
    @Override
    public Property<MainPageBeanDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "MainPageBeanDb";
    }

    @Override
    public int getEntityId() {
        // Returns the literal 55 rather than __ENTITY_ID, so changing one of them means changing
        // the other too.
        return 55;
    }

    @Override
    public Class<MainPageBeanDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MainPageBeanDb";
    }

    @Override
    public Property<MainPageBeanDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MainPageBeanDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MainPageBeanDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static String __ENTITY_NAME = "MainPageBeanDb";
    public final static int __ENTITY_ID = 55;
    public final static Class<MainPageBeanDb> __ENTITY_CLASS = MainPageBeanDb.class;
    public final static String __DB_NAME = "MainPageBeanDb";
    public final static CursorFactory<MainPageBeanDb> __CURSOR_FACTORY = new MainPageBeanDbCursor.Factory();
    @Internal
    public final static MainPageBeanDbIdGetter __ID_GETTER = new MainPageBeanDbIdGetter();

    /**
     * Declared before the Property constants because Java runs static initializers in order;
     * placed after them, it would hand each Property a null entity.
     */
    public final static MainPageBeanDb_ __INSTANCE = new MainPageBeanDb_();

    public final static Property<MainPageBeanDb> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 here is the id MainPageBeanDbCursor copies into __ID_mainpagedata and sends on
     * put.
     */
    public final static Property<MainPageBeanDb> mainpagedata = new Property<>(__INSTANCE, 1, 2, String.class, "mainpagedata");

    /**
     * Must follow id and mainpagedata, or the array would be filled with nulls during static
     * initialization.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MainPageBeanDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            mainpagedata
    };

    public final static Property<MainPageBeanDb> __ID_PROPERTY = id;


    @Internal
    public static final class MainPageBeanDbIdGetter implements io.objectbox.internal.IdGetter<MainPageBeanDb> {
        @Override
        public long getId(MainPageBeanDb object) {
            return object.id;
        }
    }
}
