/*
 * Metadata that tells ObjectBox how RankBean is stored: its names, entity id 27, its cursor
 * factory and seven Property descriptors. RankBeanCursor reads each Property's id to label the
 * values it writes, and the library reads the rest through the EntityInfo getters. Static fields
 * initialise in textual order, so __INSTANCE must come before the properties and the array after
 * them.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RankBean_ implements EntityInfo<RankBean> {

    public static final String __ENTITY_NAME = "RankBean";

    public static final String __DB_NAME = "RankBean";

    public static final int __ENTITY_ID = 27;

    public static final Class<RankBean> __ENTITY_CLASS = RankBean.class;

    public static final CursorFactory<RankBean> __CURSOR_FACTORY = new RankBeanCursor.Factory();

    @Internal
    public static final RankBeanIdGetter __ID_GETTER = new RankBeanIdGetter();

    public final static RankBean_ __INSTANCE = new RankBean_();

    /**
     * Ordinals follow declaration order from 0 to 6, but property ids do not: item_name has
     * ordinal 3 and id 7, and RankBeanCursor uses the id.
     */
    public final static Property<RankBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<RankBean> below_num = new Property<>(__INSTANCE, 1, 2, Float.TYPE, "below_num");

    public final static Property<RankBean> total_num = new Property<>(__INSTANCE, 2, 3, Float.TYPE, "total_num");

    public final static Property<RankBean> item_name = new Property<>(__INSTANCE, 3, 7, String.class, "item_name");

    public final static Property<RankBean> is_position = new Property<>(__INSTANCE, 4, 4, Integer.TYPE, "is_position");

    public final static Property<RankBean> position_name = new Property<>(__INSTANCE, 5, 5, String.class, "position_name");

    public final static Property<RankBean> user_position_id = new Property<>(__INSTANCE, 6, 6, Integer.TYPE, "user_position_id");

    /**
     * Lists the properties in ordinal order; it is built after all of them so that no entry is
     * null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RankBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            below_num,
            total_num,
            item_name,
            is_position,
            position_name,
            user_position_id
    };

    /**
     * Same object as id, so getIdProperty and the first array entry agree.
     */
    public final static Property<RankBean> __ID_PROPERTY = id;

    @Override
    public Property<RankBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RankBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RankBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RankBean> getCursorFactory() {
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
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RankBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Maps a null id to 0, as MockBean_'s getter does; RankBeanCursor.getId delegates here.
     */
    @Internal
    public static final class RankBeanIdGetter implements IdGetter<RankBean> {
        @Override
        public long getId(RankBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
