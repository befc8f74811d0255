/*
 * Metadata that ObjectBox uses for SaveOpenClassShopBean: the Long key id, the strings parentId
 * and classShop, the entity name, the entity id 50, an id getter and the cursor factory. The
 * static block builds all of these once at class load. The EntityInfo getters return those shared
 * objects, and SaveOpenClassShopBeanCursor reads its property ids from the same static fields.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SaveOpenClassShopBean_ implements EntityInfo<SaveOpenClassShopBean> {
    public static final Property<SaveOpenClassShopBean>[] __ALL_PROPERTIES;
    public static final Property<SaveOpenClassShopBean> __ID_PROPERTY;
    /**
     * Initialized before the static block runs, because static initializers run in text order, so
     * the Property constructors get a non-null instance.
     */
    public static final SaveOpenClassShopBean_ __INSTANCE = new SaveOpenClassShopBean_();
    public static final Class<SaveOpenClassShopBean> __ENTITY_CLASS;
    public static final Property<SaveOpenClassShopBean> id;
    public static final Property<SaveOpenClassShopBean> parentId;
    public static final Property<SaveOpenClassShopBean> classShop;
    public static final String __ENTITY_NAME = "SaveOpenClassShopBean";
    public static final String __DB_NAME = "SaveOpenClassShopBean";
    public static final int __ENTITY_ID = 50;
    @Internal
    public static final SaveOpenClassShopBean_.SaveOpenClassShopBeanIdGetter __ID_GETTER;
    public static final CursorFactory<SaveOpenClassShopBean> __CURSOR_FACTORY;

    static {
        // Arguments are ordinal, property id, type, name, id flag and database name; ordinals 0 to
        // 2 give the position in __ALL_PROPERTIES, and ids 1 to 3 go to the native put.
        id = new Property(__INSTANCE, 0, 1, Long.class, "id", true, "id");
        parentId = new Property(__INSTANCE, 1, 2, String.class, "parentId");
        classShop = new Property(__INSTANCE, 2, 3, String.class, "classShop");
        __ALL_PROPERTIES = new Property[]{id, parentId, classShop};
        // The key is id, the one property created with the id flag.
        __ID_PROPERTY = id;
        __ENTITY_CLASS = SaveOpenClassShopBean.class;
        __ID_GETTER = new SaveOpenClassShopBean_.SaveOpenClassShopBeanIdGetter();
        __CURSOR_FACTORY = new SaveOpenClassShopBeanCursor.Factory();
    }

    public SaveOpenClassShopBean_() {
    }

    @Override
    public Property<SaveOpenClassShopBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SaveOpenClassShopBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SaveOpenClassShopBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SaveOpenClassShopBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // Returns a literal equal to __ENTITY_NAME and __DB_NAME; renaming means changing all of
        // them, along with getDbName.
        return "SaveOpenClassShopBean";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID, 50; they must not drift apart.
        return 50;
    }

    @Override
    public Class<SaveOpenClassShopBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SaveOpenClassShopBean";
    }

    @Internal
    public static final class SaveOpenClassShopBeanIdGetter implements IdGetter<SaveOpenClassShopBean> {
        public SaveOpenClassShopBeanIdGetter() {
        }

        @Override
        public long getId(SaveOpenClassShopBean object) {
            Long id = object.getId();
            return id != null ? id : 0L;
        }
    }
}
