/*
 * Holds the ObjectBox metadata for SaveLiveClassShopBean: the Long key id, the strings parentId
 * and classShop, the entity name, the entity id 49, an id getter and the cursor factory. The
 * static block builds these once at class load. The EntityInfo methods return those shared
 * objects, and SaveLiveClassShopBeanCursor reads its property ids from the same static fields.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SaveLiveClassShopBean_ implements EntityInfo<SaveLiveClassShopBean> {
    public static final Property<SaveLiveClassShopBean>[] __ALL_PROPERTIES;
    public static final Property<SaveLiveClassShopBean> __ID_PROPERTY;
    /**
     * Declared ahead of the static block so it is already set when the Property constructors
     * receive it; Java runs static initializers in text order.
     */
    public static final SaveLiveClassShopBean_ __INSTANCE = new SaveLiveClassShopBean_();
    public static final Class<SaveLiveClassShopBean> __ENTITY_CLASS;
    public static final Property<SaveLiveClassShopBean> id;
    public static final Property<SaveLiveClassShopBean> parentId;
    public static final Property<SaveLiveClassShopBean> classShop;
    public static final String __ENTITY_NAME = "SaveLiveClassShopBean";
    public static final String __DB_NAME = "SaveLiveClassShopBean";
    public static final int __ENTITY_ID = 49;
    @Internal
    public static final SaveLiveClassShopBean_.SaveLiveClassShopBeanIdGetter __ID_GETTER;
    public static final CursorFactory<SaveLiveClassShopBean> __CURSOR_FACTORY;

    static {
        // Arguments are ordinal, property id, type, name, id flag and database name; only this
        // property has the id flag, which makes it the key.
        id = new Property(__INSTANCE, 0, 1, Long.class, "id", true, "id");
        parentId = new Property(__INSTANCE, 1, 2, String.class, "parentId");
        classShop = new Property(__INSTANCE, 2, 3, String.class, "classShop");
        // Array order follows the ordinals 0, 1 and 2 given above.
        __ALL_PROPERTIES = new Property[]{id, parentId, classShop};
        __ID_PROPERTY = id;
        __ENTITY_CLASS = SaveLiveClassShopBean.class;
        __ID_GETTER = new SaveLiveClassShopBean_.SaveLiveClassShopBeanIdGetter();
        __CURSOR_FACTORY = new SaveLiveClassShopBeanCursor.Factory();
    }

    public SaveLiveClassShopBean_() {
    }

    @Override
    public Property<SaveLiveClassShopBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SaveLiveClassShopBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SaveLiveClassShopBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SaveLiveClassShopBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // Literal copy of __ENTITY_NAME; if the name changes, this, __DB_NAME and getDbName must
        // change together.
        return "SaveLiveClassShopBean";
    }

    @Override
    public int getEntityId() {
        // Duplicates __ENTITY_ID, 49; the two must match.
        return 49;
    }

    @Override
    public Class<SaveLiveClassShopBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SaveLiveClassShopBean";
    }

    @Internal
    public static final class SaveLiveClassShopBeanIdGetter implements IdGetter<SaveLiveClassShopBean> {
        public SaveLiveClassShopBeanIdGetter() {
        }

        @Override
        public long getId(SaveLiveClassShopBean object) {
            Long id = object.getId();
            return id != null ? id : 0L;
        }
    }
}
