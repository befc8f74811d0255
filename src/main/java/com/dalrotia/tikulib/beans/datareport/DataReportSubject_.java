/*
 * Describes the DataReportSubject entity to ObjectBox: its store name and entity id, a Property
 * for each stored field, which property is the key and how to read it, and the factory for
 * DataReportSubjectCursor. The cursor copies its property ids from these constants, so edits here
 * change what put writes.
 */
package com.dalrotia.tikulib.beans.datareport;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DataReportSubject". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DataReportSubject_ implements EntityInfo<DataReportSubject> {

    public final static String __DB_NAME = "DataReportSubject";
    public final static int __ENTITY_ID = 68;
    public final static String __ENTITY_NAME = "DataReportSubject";
    public final static Class<DataReportSubject> __ENTITY_CLASS = DataReportSubject.class;
    public final static CursorFactory<DataReportSubject> __CURSOR_FACTORY = new DataReportSubjectCursor.Factory();
    @Internal
    public static final DataReportSubjectIdGetter __ID_GETTER = new DataReportSubjectIdGetter();
    public final static DataReportSubject_ __INSTANCE = new DataReportSubject_();
    /**
     * The key sits at position 0 but carries model property id 4, after id, name and selected with
     * ids 1 to 3. The position orders __ALL_PROPERTIES, while the model id is what the store
     * records.
     */
    public final static Property<DataReportSubject> subject_object_box_id = new Property<DataReportSubject>(__INSTANCE, 0, 4, long.class, "subject_object_box_id", true, "subject_object_box_id");
    public final static Property<DataReportSubject> id = new Property<>(__INSTANCE, 1, 1, String.class, "id");
    public final static Property<DataReportSubject> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");
    /**
     * Declared boolean; the cursor stores it as an int, 1 or 0.
     */
    public final static Property<DataReportSubject> selected = new Property<>(__INSTANCE, 3, 3, boolean.class, "selected");

    @SuppressWarnings("unchecked")
    public final static Property<DataReportSubject>[] __ALL_PROPERTIES = new Property[] {
        subject_object_box_id,
        id,
        name,
        selected,
    };
    /**
     * getIdProperty returns this, and the id getter below reads the same field, so both must name
     * subject_object_box_id.
     */
    public final static Property<DataReportSubject> __ID_PROPERTY = subject_object_box_id;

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
    public Class<DataReportSubject> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<DataReportSubject> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DataReportSubject> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DataReportSubject> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<DataReportSubject>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class DataReportSubjectIdGetter implements IdGetter<DataReportSubject> {
        @Override
        public long getId(DataReportSubject object) {
            // Stays 0 for an object the cursor has not yet put, since put is what fills this
            // field.
            return object.subject_object_box_id;
        }
    }

}
