/*
 * Describes the AbilityBean entity to ObjectBox: its names, entity id, cursor factory, id getter
 * and one Property per stored field. Queries can use these Property objects, and AbilityBeanCursor
 * reads its property ids from them. Every interface method returns one of these static values, so
 * the single __INSTANCE is the description the store works with. The transient children list has
 * no Property, so it is never stored.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AbilityBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AbilityBean_ implements EntityInfo<AbilityBean> {

    public static final String __DB_NAME = "AbilityBean";

    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "AbilityBean";

    public static final Class<AbilityBean> __ENTITY_CLASS = AbilityBean.class;

    public static final CursorFactory<AbilityBean> __CURSOR_FACTORY = new AbilityBeanCursor.Factory();
    @Internal
    public static final AbilityBeanIdGetter __ID_GETTER = new AbilityBeanIdGetter();

    /**
     * Must stay above the Property fields: Java runs static initializers in source order, and each
     * Property is built with __INSTANCE, so moving this line below them would hand them null.
     */
    public final static AbilityBean_ __INSTANCE = new AbilityBean_();

    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its
     * property id. For example, total_num sits at position 3 but has id 8, and the cursor writes
     * it under 8. The true flag marks this as the id property.
     */
    public final static Property<AbilityBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<AbilityBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<AbilityBean> total_correct_num = new Property<>(__INSTANCE, 2, 3, int.class, "total_correct_num");

    public final static Property<AbilityBean> total_num = new Property<>(__INSTANCE, 3, 8, int.class, "total_num");

    public final static Property<AbilityBean> user_correct_num = new Property<>(__INSTANCE, 4, 5, int.class, "user_correct_num");

    public final static Property<AbilityBean> user_num = new Property<>(__INSTANCE, 5, 6, int.class, "user_num");

    public final static Property<AbilityBean> stats = new Property<>(__INSTANCE, 6, 9, int.class, "stats");

    public final static Property<AbilityBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        name,
        total_correct_num,
        total_num,
        user_correct_num,
        user_num,
        stats
    };

    public final static Property<AbilityBean> __ID_PROPERTY = id;

    @Override
    public Property<AbilityBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AbilityBean> getEntityClass() {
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

    @Override
    public CursorFactory<AbilityBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AbilityBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<AbilityBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    public static final class AbilityBeanIdGetter implements IdGetter<AbilityBean> {
        @Override
        public long getId(AbilityBean object) {
            Long id = object.getId();
            // An object whose id is still null reports 0, the same value put uses to request a new
            // row.
            return id != null ? id : 0;
        }
    }

}
