/*
 * Holds the ObjectBox metadata for MainPageListBean: entity id 11, names, class, the id getter,
 * the cursor factory and one Property per stored field. The interface methods only return these
 * static values. MainPageListBeanCursor reads the property id of mianlistData from here, and
 * queries use the Property constants to refer to fields.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "MainPageListBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MainPageListBean_ implements EntityInfo<MainPageListBean> {
    @Override
    public Property<MainPageListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "MainPageListBean";
    }

    @Override
    public int getEntityId() {
        // Repeats the value of __ENTITY_ID as a literal, so the two must be edited together.
        return 11;
    }

    @Override
    public Class<MainPageListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MainPageListBean";
    }

    @Override
    public Property<MainPageListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MainPageListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MainPageListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static String __ENTITY_NAME = "MainPageListBean";
    public final static int __ENTITY_ID = 11;
    public final static Class<MainPageListBean> __ENTITY_CLASS = MainPageListBean.class;
    public final static String __DB_NAME = "MainPageListBean";
    public final static CursorFactory<MainPageListBean> __CURSOR_FACTORY = new MainPageListBeanCursor.Factory();
    @Internal
    public final static MainPageListBeanIdGetter __ID_GETTER = new MainPageListBeanIdGetter();

    /**
     * Java runs these static initializers top to bottom. __INSTANCE must therefore come before the
     * Property constants that pass it in, and __ALL_PROPERTIES and __ID_PROPERTY must come after
     * them.
     */
    public final static MainPageListBean_ __INSTANCE = new MainPageListBean_();

    public final static Property<MainPageListBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are ordinal 1 and property id 2. The id is what the cursor sends, and the ordinal
     * matches this field's place in __ALL_PROPERTIES.
     */
    public final static Property<MainPageListBean> mianlistData = new Property<>(__INSTANCE, 1, 2, String.class, "mianlistData");

    @SuppressWarnings("unchecked")
    public final static Property<MainPageListBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            mianlistData
    };

    public final static Property<MainPageListBean> __ID_PROPERTY = id;

    @Internal
    public static final class MainPageListBeanIdGetter implements io.objectbox.internal.IdGetter<MainPageListBean> {
        @Override
        public long getId(MainPageListBean object) {
            return object.id;
        }
    }
}
