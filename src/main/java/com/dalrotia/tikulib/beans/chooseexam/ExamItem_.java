/*
 * Describes the ExamItem entity to ObjectBox: its store name and entity id, one Property per
 * stored field, the key property and how to read it, and the factory that builds ExamItemCursor.
 * ExamItemCursor reads its property ids from the Property constants here, so the two must change
 * together.
 */
package com.dalrotia.tikulib.beans.chooseexam;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ExamItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ExamItem_ implements EntityInfo<ExamItem> {

    public final static String __DB_NAME = "ExamItem";
    /**
     * Must match the entity id that the store's model holds for ExamItem.
     */
    public final static int __ENTITY_ID = 71;
    public final static String __ENTITY_NAME = "ExamItem";
    public final static Class<ExamItem> __ENTITY_CLASS = ExamItem.class;
    public final static CursorFactory<ExamItem> __CURSOR_FACTORY = new ExamItemCursor.Factory();
    @Internal
    public static final ExamItemIdGetter __ID_GETTER = new ExamItemIdGetter();
    public final static ExamItem_ __INSTANCE = new ExamItem_();
    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the model property
     * id, the type and the name; the trailing true marks dataId as the key.
     */
    public final static Property<ExamItem> dataId = new Property<ExamItem>(__INSTANCE, 0, 1, long.class, "dataId", true, "dataId");
    public final static Property<ExamItem> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public final static Property<ExamItem> is_exam = new Property<>(__INSTANCE, 2, 3, int.class, "is_exam");
    public final static Property<ExamItem> id = new Property<>(__INSTANCE, 3, 4, String.class, "id");

    /**
     * The order follows each Property's position argument, from 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ExamItem>[] __ALL_PROPERTIES = new Property[] {
        dataId,
        name,
        is_exam,
        id,
    };
    public final static Property<ExamItem> __ID_PROPERTY = dataId;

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
    public Class<ExamItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ExamItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ExamItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ExamItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<ExamItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class ExamItemIdGetter implements IdGetter<ExamItem> {
        /**
         * Reads the key straight from the public dataId field, so it is 0 for an object that has
         * never been put.
         */
        @Override
        public long getId(ExamItem object) {
            return object.dataId;
        }
    }

}
