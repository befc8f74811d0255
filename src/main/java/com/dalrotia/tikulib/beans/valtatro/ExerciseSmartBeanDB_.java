/*
 * Describes ExerciseSmartBeanDB to ObjectBox: its three properties, which one is the id, its
 * names, its entity id, its id getter and its cursor factory. Each EntityInfo method returns one
 * of these static constants, so nothing changes after the class loads. ExerciseSmartBeanDBCursor
 * reads the property ids and the id getter from here.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ExerciseSmartBeanDB_ implements EntityInfo<ExerciseSmartBeanDB> {
    /**
     * __INSTANCE must come first because static fields initialize from top to bottom. Each
     * Property below receives it, and any Property declared above it would get null.
     */
    public static final ExerciseSmartBeanDB_ __INSTANCE = new ExerciseSmartBeanDB_();
    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id that
     * the cursor caches: id is 1, exam_id is 2 and smartListData is 3. The trailing true marks
     * this property as the id.
     */
    public static final Property<ExerciseSmartBeanDB> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ExerciseSmartBeanDB> exam_id
            = new Property<>(__INSTANCE, 1, 2, String.class, "exam_id");
    public static final Property<ExerciseSmartBeanDB> smartListData
            = new Property<>(__INSTANCE, 2, 3, String.class, "smartListData");
    @SuppressWarnings("unchecked")
    public static final Property<ExerciseSmartBeanDB>[] __ALL_PROPERTIES = new Property[]{
            id,
            exam_id,
            smartListData

    };
    public static final Property<ExerciseSmartBeanDB> __ID_PROPERTY = id;
    public static final String __ENTITY_NAME = "ExerciseSmartBeanDB";
    public static final Class<ExerciseSmartBeanDB> __ENTITY_CLASS = ExerciseSmartBeanDB.class;
    public static final String __DB_NAME = "ExerciseSmartBeanDB";
    public static final int __ENTITY_ID = 42;
    @Internal
    public final static ExerciseSmartBeanDBIdGetter __ID_GETTER = new ExerciseSmartBeanDBIdGetter();
    public static final CursorFactory<ExerciseSmartBeanDB> __CURSOR_FACTORY = new ExerciseSmartBeanDBCursor.Factory();

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ExerciseSmartBeanDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ExerciseSmartBeanDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ExerciseSmartBeanDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ExerciseSmartBeanDB> getCursorFactory() {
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
    public Class<ExerciseSmartBeanDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    public static final class ExerciseSmartBeanDBIdGetter implements IdGetter<ExerciseSmartBeanDB> {
        @Override
        public long getId(ExerciseSmartBeanDB object) {
            // Reads the public field directly, so an object that has never been put gives 0.
            return object.id;
        }
    }
}
