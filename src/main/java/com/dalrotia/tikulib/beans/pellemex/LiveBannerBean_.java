/*
 * Static ObjectBox metadata for LiveBannerBean: its names, entity id, two properties, cursor
 * factory and id getter. LiveBannerBeanCursor reads the banner property id and __ID_GETTER from
 * here.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

import io.objectbox.internal.IdGetter;

/**
 * 缓存直播展示banner
 */
public final class LiveBannerBean_ implements EntityInfo<LiveBannerBean> {
    public static final String __DB_NAME = "LiveBannerBean";

    public static final int __ENTITY_ID = 44;

    public static final String __ENTITY_NAME = "LiveBannerBean";

    /**
     * This must be initialized before the Property fields below, because each one references
     * __INSTANCE and Java runs static initializers in textual order.
     */
    public final static LiveBannerBean_ __INSTANCE = new LiveBannerBean_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property.
     */
    public static final io.objectbox.Property<LiveBannerBean> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final io.objectbox.Property<LiveBannerBean> banner = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "banner");


    @Override
    @SuppressWarnings("unchecked")
    public io.objectbox.Property<LiveBannerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public final static io.objectbox.Property<LiveBannerBean> __ID_PROPERTY = id;

    /**
     * Declared after id and banner so that both are already set; placed earlier, the array would
     * hold nulls. Its order follows the ordinals 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<LiveBannerBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            banner
    };


    @Override
    @SuppressWarnings("unchecked")
    public Class<LiveBannerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns a literal equal to __ENTITY_NAME, so a rename must change both.
     */
    @Override
    public String getEntityName() {
        return "LiveBannerBean";
    }

    @Override
    public String getDbName() {
        return "LiveBannerBean";
    }

    public static final Class<LiveBannerBean> __ENTITY_CLASS = LiveBannerBean.class;

    public static final CursorFactory<LiveBannerBean> __CURSOR_FACTORY = new LiveBannerBeanCursor.Factory();

    @Override
    public CursorFactory<LiveBannerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final LiveBannerBeanIdGetter __ID_GETTER = new LiveBannerBeanIdGetter();


    @Override
    @SuppressWarnings("unchecked")
    public io.objectbox.Property<LiveBannerBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Repeats __ENTITY_ID as a literal; the two must stay equal.
     */
    @Override
    public int getEntityId() {
        return 44;
    }

    @Override
    public IdGetter<LiveBannerBean> getIdGetter() {
        return __ID_GETTER;
    }


    @Internal
    public final static class LiveBannerBeanIdGetter implements IdGetter<LiveBannerBean> {

        /**
         * Maps a null id, meaning an object not yet stored, to 0.
         */
        @Override
        public long getId(LiveBannerBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
