/*
 * Schema description of AiExerciseListBeanDB for ObjectBox: entity id and name, the five
 * properties with their ordinals and ids, which property is the key, how to read an object's key,
 * and which factory builds its cursor. AiExerciseListBeanDBCursor reads the property ids and the
 * id getter from the static fields here, so changing an id here changes what put writes. Static
 * fields are set up in declaration order, which the Property fields and __ALL_PROPERTIES depend
 * on.
 */
package com.dalrotia.practice.bean.valtatro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AiExerciseListBeanDB_ implements EntityInfo<AiExerciseListBeanDB> {

    public static final Class<AiExerciseListBeanDB> __ENTITY_CLASS = AiExerciseListBeanDB.class;
    public static final CursorFactory<AiExerciseListBeanDB> __CURSOR_FACTORY = new AiExerciseListBeanDBCursor.Factory();
    /**
     * Entity id and names identify this type in the store's model and must match it.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "AiExerciseListBeanDB";
    public static final String __DB_NAME = "AiExerciseListBeanDB";
    @Internal
    public static final AiExerciseListBeanDBIdGetter __ID_GETTER = new AiExerciseListBeanDBIdGetter();
    /**
     * Must be declared before the Property fields, which take it as their owner; moved below them
     * they would receive null.
     */
    public static final AiExerciseListBeanDB_ __INSTANCE = new AiExerciseListBeanDB_();
    /**
     * Arguments are owner, ordinal, property id, type and name, plus the key flag and database
     * name for id; the ordinal is the position in __ALL_PROPERTIES and the property id is what the
     * cursor uses.
     */
    public static final Property<AiExerciseListBeanDB> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AiExerciseListBeanDB> practice_id = new Property<>(__INSTANCE, 1, 2, String.class, "practice_id");
    public static final Property<AiExerciseListBeanDB> smartListData = new Property<>(__INSTANCE, 2, 3, String.class, "smartListData");
    public static final Property<AiExerciseListBeanDB> record_id = new Property<>(__INSTANCE, 3, 4, String.class, "record_id");
    public static final Property<AiExerciseListBeanDB> totalCount = new Property<>(__INSTANCE, 4, 5, int.class, "totalCount");
    /**
     * Declared after all five properties so none of the entries is null, in ordinal order 0 to 4.
     */
    public static final Property<AiExerciseListBeanDB>[] __ALL_PROPERTIES = new Property[]{id, practice_id, smartListData, record_id, totalCount};
    public static final Property<AiExerciseListBeanDB> __ID_PROPERTY = id;

    @Override
    public Property<AiExerciseListBeanDB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AiExerciseListBeanDB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AiExerciseListBeanDB> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AiExerciseListBeanDB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<AiExerciseListBeanDB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class AiExerciseListBeanDBIdGetter implements IdGetter<AiExerciseListBeanDB> {
        @Override
        public long getId(AiExerciseListBeanDB object) {
            return object.id;
        }
    }

}
