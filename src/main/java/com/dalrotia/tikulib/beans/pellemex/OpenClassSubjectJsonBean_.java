/*
 * Describes the OpenClassSubjectJsonBean entity to ObjectBox: entity id 47, its names, its two
 * properties id and subjectBean, and the id getter and cursor factory the store calls. Statics are
 * set up in source order, so __INSTANCE is created before the Property fields that pass it, and
 * those fields before __ALL_PROPERTIES. OpenClassSubjectJsonBeanCursor takes subjectBean.id from
 * here for each write.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OpenClassSubjectJsonBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class OpenClassSubjectJsonBean_ implements EntityInfo<OpenClassSubjectJsonBean> {

    public static final String __ENTITY_NAME = "OpenClassSubjectJsonBean";

    public static final int __ENTITY_ID = 47;

    public static final String __DB_NAME = "OpenClassSubjectJsonBean";

    public static final Class<OpenClassSubjectJsonBean> __ENTITY_CLASS = OpenClassSubjectJsonBean.class;

    public static final CursorFactory<OpenClassSubjectJsonBean> __CURSOR_FACTORY = new OpenClassSubjectJsonBeanCursor.Factory();

    @Internal
    public static final OpenClassSubjectJsonBeanIdGetter __ID_GETTER = new OpenClassSubjectJsonBeanIdGetter();

    public final static OpenClassSubjectJsonBean_ __INSTANCE = new OpenClassSubjectJsonBean_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property, read as a nullable
     * Long.
     */
    public final static Property<OpenClassSubjectJsonBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true,
            "id");

    /**
     * Ordinal 1 and property id 2, which the cursor passes whenever subjectBean is non-null.
     */
    public final static Property<OpenClassSubjectJsonBean> subjectBean = new Property<>(__INSTANCE, 1, 2, String.class, "subjectBean");

    /**
     * Lists properties in ordinal order, matching the ordinals 0 and 1 given above.
     */
    public final static Property<OpenClassSubjectJsonBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            subjectBean
    };

    public final static Property<OpenClassSubjectJsonBean> __ID_PROPERTY = id;

    @Override
    public Class<OpenClassSubjectJsonBean> getEntityClass() {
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
    public Property<OpenClassSubjectJsonBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OpenClassSubjectJsonBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OpenClassSubjectJsonBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OpenClassSubjectJsonBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 47, which must stay equal to __ENTITY_ID.
        return 47;
    }

    @Internal
    public static final class OpenClassSubjectJsonBeanIdGetter implements IdGetter<OpenClassSubjectJsonBean> {
        @Override
        public long getId(OpenClassSubjectJsonBean object) {
            // A null id, as on an object never stored, is reported as 0, meaning no id has been
            // assigned yet.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
