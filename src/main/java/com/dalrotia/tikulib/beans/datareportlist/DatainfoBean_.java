/*
 * Supplies ObjectBox with the metadata for DatainfoBean: four properties (id, name, total, user),
 * entity ID 29, the ID getter and the factory that builds DatainfoBeanCursor. That cursor reads
 * its property IDs from here when it writes objects, and every interface method returns the same
 * static objects.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "DatainfoBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DatainfoBean_ implements EntityInfo<DatainfoBean> {

    public static final Class<DatainfoBean> __ENTITY_CLASS = DatainfoBean.class;
    public static final String __DB_NAME = "DatainfoBean";
    public static final String __ENTITY_NAME = __DB_NAME;
    public static final int __ENTITY_ID = 29;
    public static final CursorFactory<DatainfoBean> __CURSOR_FACTORY = new DatainfoBeanCursor.Factory();
    @Internal
    public static final DatainfoBeanIdGetter __ID_GETTER = new DatainfoBeanIdGetter();


    /**
     * Created before the properties that reference it, because Java initialises statics in textual
     * order.
     */
    public static final DatainfoBean_ __INSTANCE = new DatainfoBean_();

    public static final Property<DatainfoBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<DatainfoBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Ordinal and property ID differ here: total sits at position 2 but carries ID 5, and user at
     * position 3 carries ID 6. The ID is what DatainfoBeanCursor passes when writing.
     */
    public static final Property<DatainfoBean> total = new Property<>(__INSTANCE, 2, 5, int.class, "total");

    public static final Property<DatainfoBean> user = new Property<>(__INSTANCE, 3, 6, int.class, "user");

    /**
     * Order matches the ordinals 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DatainfoBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        name,
        total,
        user
    };

    public static final Property<DatainfoBean> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<DatainfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DatainfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DatainfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DatainfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DatainfoBean> getEntityClass() {
        return __ENTITY_CLASS;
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
    public static final class DatainfoBeanIdGetter implements io.objectbox.internal.IdGetter<DatainfoBean> {
        @Override
        public long getId(DatainfoBean object) {
            Long id = object.getId();
            // A null ID, as on an object not yet put, reads as 0, which ObjectBox treats as a new
            // object.
            return id != null ? id : 0;
        }
    }

}
