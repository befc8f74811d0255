/*
 * Describes AbilityTableBean to ObjectBox: its names, entity id, cursor factory, id getter and one
 * Property each for id and abilityData. Queries can use these Property objects, and the cursor
 * reads its property ids from them. Every interface method returns one of these static values, so
 * __INSTANCE is the single description the store works with.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AbilityTableBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AbilityTableBean_ implements EntityInfo<AbilityTableBean> {

    public static final String __DB_NAME = "AbilityTableBean";

    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "AbilityTableBean";

    public static final Class<AbilityTableBean> __ENTITY_CLASS = AbilityTableBean.class;

    public static final CursorFactory<AbilityTableBean> __CURSOR_FACTORY = new AbilityTableBeanCursor.Factory();
    @Internal
    public static final AbilityTableBeanIdGetter __ID_GETTER = new AbilityTableBeanIdGetter();

    /**
     * Keep this above the Property fields: static fields initialize in source order, and each
     * Property is built with __INSTANCE.
     */
    public final static AbilityTableBean_ __INSTANCE = new AbilityTableBean_();

    public final static Property<AbilityTableBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Position 1 in __ALL_PROPERTIES with property id 2, the id AbilityTableBeanCursor passes when
     * it writes abilityData.
     */
    public final static Property<AbilityTableBean> abilityData = new Property<>(__INSTANCE, 1, 2, String.class, "abilityData");

    public final static Property<AbilityTableBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        abilityData
    };

    public final static Property<AbilityTableBean> __ID_PROPERTY = id;

    @Override
    public Property<AbilityTableBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AbilityTableBean> getEntityClass() {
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
    public CursorFactory<AbilityTableBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AbilityTableBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<AbilityTableBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    public static final class AbilityTableBeanIdGetter implements IdGetter<AbilityTableBean> {
        @Override
        public long getId(AbilityTableBean object) {
            Long id = object.getId();
            // Reports 0 for an unsaved object, which put reads as a request for a new row.
            return id != null ? id : 0;
        }
    }

}
