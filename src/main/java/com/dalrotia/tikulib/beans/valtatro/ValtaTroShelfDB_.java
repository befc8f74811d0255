/*
 * Each EntityInfo method returns one static constant, so the description is fixed once the class
 * loads. The properties are listed in the same order as their ordinals, and the id getter reads
 * the entity's public id field directly.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes ValtaTroShelfDB to ObjectBox. The cursor and the box read property and entity ids
 * from here.
 */
public final class ValtaTroShelfDB_ implements EntityInfo<ValtaTroShelfDB> {

    /**
     * __INSTANCE must come before the properties because static fields initialize from top to
     * bottom. Each Property takes __INSTANCE and would get null if it were declared later.
     */
    public static final ValtaTroShelfDB_ __INSTANCE = new ValtaTroShelfDB_();

    /**
     * The arguments give ordinal 0 and property id 1. Across the four properties the property ids
     * run from 1 to 4, and ValtaTroShelfDBCursor caches these ids for put.
     */
    public static final Property<ValtaTroShelfDB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ValtaTroShelfDB> examId = new Property<>(__INSTANCE, 1, 2, String.class, "examId");

    public static final Property<ValtaTroShelfDB> levelOneId = new Property<>(__INSTANCE, 2, 3, String.class, "levelOneId");

    public static final Property<ValtaTroShelfDB> levelSecondId = new Property<>(__INSTANCE, 3, 4, String.class, "levelSecondId");

    /**
     * The array follows the ordinals 0 to 3, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ValtaTroShelfDB>[] __ALL_PROPERTIES = new Property[]{
            id,
            examId,
            levelOneId,
            levelSecondId

    };
    public static final Property<ValtaTroShelfDB> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "ValtaTroShelfDB";
    public static final Class<ValtaTroShelfDB> __ENTITY_CLASS = ValtaTroShelfDB.class;
    public static final String __DB_NAME = "ValtaTroShelfDB";
    public static final int __ENTITY_ID = 56;
    @Internal
    public final static ValtaTroShelfDB_.ValtaTroShelfDBIdGetter __ID_GETTER = new ValtaTroShelfDB_.ValtaTroShelfDBIdGetter();
    public static final CursorFactory<ValtaTroShelfDB> __CURSOR_FACTORY = new ValtaTroShelfDBCursor.Factory();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ValtaTroShelfDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ValtaTroShelfDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ValtaTroShelfDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ValtaTroShelfDB> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public Class<ValtaTroShelfDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    public static final class ValtaTroShelfDBIdGetter implements IdGetter<ValtaTroShelfDB> {
        @Override
        public long getId(ValtaTroShelfDB object) {
            // An object that has never been put gives 0 here.
            return object.id;
        }
    }
}
