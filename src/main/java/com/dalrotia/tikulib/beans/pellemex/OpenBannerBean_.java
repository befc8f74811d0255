/*
 * Describes the OpenBannerBean entity to ObjectBox: its names, entity id 46, its two properties id
 * and banner, and the helpers the store uses to read ids and create cursors. Static fields are set
 * up in source order, so __INSTANCE must come before the Property fields that pass it, and id and
 * banner must come before __ALL_PROPERTIES. OpenBannerBeanCursor reads banner.id from here when it
 * writes.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OpenBannerBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class OpenBannerBean_ implements EntityInfo<OpenBannerBean> {

    public static final String __ENTITY_NAME = "OpenBannerBean";

    public static final int __ENTITY_ID = 46;

    public static final String __DB_NAME = "OpenBannerBean";

    public static final Class<OpenBannerBean> __ENTITY_CLASS = OpenBannerBean.class;

    public static final CursorFactory<OpenBannerBean> __CURSOR_FACTORY = new OpenBannerBeanCursor.Factory();

    @Internal
    public static final OpenBannerBeanIdGetter __ID_GETTER = new OpenBannerBeanIdGetter();

    public final static OpenBannerBean_ __INSTANCE = new OpenBannerBean_();

    /**
     * Ordinal 0, property id 1; the true flag marks this as the id property, held as a nullable
     * Long.
     */
    public final static Property<OpenBannerBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true,
            "id");

    /**
     * Ordinal 1, property id 2; this id is the one the cursor passes when banner is non-null.
     */
    public final static Property<OpenBannerBean> banner = new Property<>(__INSTANCE, 1, 2, String.class, "banner");

    public final static Property<OpenBannerBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            banner
    };

    public final static Property<OpenBannerBean> __ID_PROPERTY = id;

    @Override
    public Class<OpenBannerBean> getEntityClass() {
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
    public Property<OpenBannerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OpenBannerBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OpenBannerBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OpenBannerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 46, which must stay equal to __ENTITY_ID.
        return 46;
    }

    @Internal
    public static final class OpenBannerBeanIdGetter implements IdGetter<OpenBannerBean> {
        @Override
        public long getId(OpenBannerBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
