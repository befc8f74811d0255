/*
 * Describes the ChildrenBean entity to ObjectBox: its class, database name, entity ID, the six
 * properties used in queries and by the cursor, the ID getter and the cursor factory. Every
 * interface method returns one of these static singletons, so all callers share the same objects.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "ChildrenBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChildrenBean_ implements EntityInfo<ChildrenBean> {

    public static final Class<ChildrenBean> __ENTITY_CLASS = ChildrenBean.class;
    public static final String __DB_NAME = "ChildrenBean";
    public static final String __ENTITY_NAME = __DB_NAME;
    public static final int __ENTITY_ID = 30;
    public static final CursorFactory<ChildrenBean> __CURSOR_FACTORY = new ChildrenBeanCursor.Factory();
    @Internal
    public static final ChildrenBeanIdGetter __ID_GETTER = new ChildrenBeanIdGetter();


    /**
     * Java runs static initialisers top to bottom, so this instance must come before the Property
     * fields that receive it; if it were moved below them, they would get null.
     */
    public static final ChildrenBean_ __INSTANCE = new ChildrenBean_();

    /**
     * The arguments are owner, ordinal, property ID, Java type and name; the trailing true and
     * name mark id as the ID property. Ordinals 0 to 5 match the positions in the array below.
     */
    public static final Property<ChildrenBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<ChildrenBean> cate_id = new Property<>(__INSTANCE, 1, 2, String.class, "cate_id");

    public static final Property<ChildrenBean> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<ChildrenBean> user_correct_num = new Property<>(__INSTANCE, 3, 4, float.class, "user_correct_num");

    public static final Property<ChildrenBean> user_num = new Property<>(__INSTANCE, 4, 5, float.class, "user_num");

    public static final Property<ChildrenBean> stats = new Property<>(__INSTANCE, 5, 6, float.class, "stats");

    /**
     * Declared after the properties so the array holds the built objects rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ChildrenBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        cate_id,
        name,
        user_correct_num,
        user_num,
        stats
    };

    public static final Property<ChildrenBean> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<ChildrenBean>[] getAllProperties() {
        // Returns the shared array itself, so a caller that writes into it changes the metadata
        // for every user.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChildrenBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ChildrenBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChildrenBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ChildrenBean> getEntityClass() {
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
    public static final class ChildrenBeanIdGetter implements io.objectbox.internal.IdGetter<ChildrenBean> {
        @Override
        public long getId(ChildrenBean object) {
            // An object not yet stored has a null ID, which is reported as 0.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
