/*
 * Describes AbilityInfoBean to ObjectBox: the entity names, entity id, cursor factory, id getter
 * and Property objects for the two stored fields, id and preScore. Each interface method returns
 * one of these static values. AbilityInfoBeanCursor takes the preScore property id from here when
 * it writes a row. The transient ability list and rank have no Property, so they are not stored.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AbilityInfoBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AbilityInfoBean_ implements EntityInfo<AbilityInfoBean> {

    public static final String __DB_NAME = "AbilityInfoBean";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "AbilityInfoBean";

    public static final Class<AbilityInfoBean> __ENTITY_CLASS = AbilityInfoBean.class;

    public static final CursorFactory<AbilityInfoBean> __CURSOR_FACTORY = new AbilityInfoBeanCursor.Factory();
    @Internal
    public static final AbilityInfoBeanIdGetter __ID_GETTER = new AbilityInfoBeanIdGetter();

    /**
     * Has to come before the Property fields, because static initializers run in source order and
     * each Property is built with __INSTANCE.
     */
    public final static AbilityInfoBean_ __INSTANCE = new AbilityInfoBean_();

    public final static Property<AbilityInfoBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Position 1 in __ALL_PROPERTIES with property id 4, so the cursor writes the score under id
     * 4.
     */
    public final static Property<AbilityInfoBean> preScore = new Property<>(__INSTANCE, 1, 4, String.class, "preScore");

    public final static Property<AbilityInfoBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        preScore
    };

    public final static Property<AbilityInfoBean> __ID_PROPERTY = id;

    @Override
    public Property<AbilityInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AbilityInfoBean> getEntityClass() {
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
    public CursorFactory<AbilityInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AbilityInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<AbilityInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    public static final class AbilityInfoBeanIdGetter implements IdGetter<AbilityInfoBean> {
        @Override
        public long getId(AbilityInfoBean object) {
            Long id = object.getId();
            // A null id becomes 0, which put treats as a request for a new row.
            return id != null ? id : 0;
        }
    }

}
