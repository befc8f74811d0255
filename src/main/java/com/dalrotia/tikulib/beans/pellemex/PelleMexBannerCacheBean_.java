package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Entity metadata for PelleMexBannerCacheBean, used by the BoxStore.
 * This is where metadata is kept, such as the entity ID.
 */
public final class PelleMexBannerCacheBean_ implements EntityInfo<PelleMexBannerCacheBean> {

    // ---------------------------------------------------------------------
    // Meta data to be used in queries
    // ---------------------------------------------------------------------

    /** Identifier for the entity. */
    public static final int __ENTITY_ID = 65;

    /** The entity name. */
    public static final String __ENTITY_NAME = "PelleMexBannerCacheBean";

    /** The Class representing the entity. */
    public static final Class<PelleMexBannerCacheBean> __ENTITY_CLASS = PelleMexBannerCacheBean.class;

    /** DB name of the entity. */
    public static final String __DB_NAME = "PelleMexBannerCacheBean";

    /** Cursor factory for the entity. */
    public static final CursorFactory<PelleMexBannerCacheBean> __CURSOR_FACTORY = new PelleMexBannerCacheBeanCursor.Factory();

    /** ID getter for the entity. */
    @Internal
    public static final PelleMexBannerCacheBeanIdGetter __ID_GETTER = new PelleMexBannerCacheBeanIdGetter();

    /**
     * Instance of this class. Could be used in Query as a parameter.
     */
    public static final PelleMexBannerCacheBean_ __INSTANCE = new PelleMexBannerCacheBean_();

    /**
     * Property to be used as a parameter in a Query condition.
     * Points to the primary ID property.
     */
    public static final Property<PelleMexBannerCacheBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Property arguments are entity info, ordinal 1, property id 2, type and name. The ordinal is
     * this property's position in __ALL_PROPERTIES. The property id is the number used to store
     * the value, so changing it detaches the stored banner data.
     */
    public static final Property<PelleMexBannerCacheBean> pellemexExamId = new Property<>(__INSTANCE, 1, 2, String.class, "pellemexExamId");

    /**
     * Ordinal 2 and property id 3 must stay distinct from the other properties of this entity.
     */
    public static final Property<PelleMexBannerCacheBean> pellemexBannersData = new Property<>(__INSTANCE, 2, 3, String.class, "pellemexBannersData");

    /**
     * All properties of the entity.
     */
    public static final Property<PelleMexBannerCacheBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        pellemexExamId,
        pellemexBannersData
    };

    /**
     * The same object as id, so getIdProperty and queries on id refer to one property.
     */
    public static final Property<PelleMexBannerCacheBean> __ID_PROPERTY = id;

    @Override
    public Property<PelleMexBannerCacheBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PelleMexBannerCacheBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PelleMexBannerCacheBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PelleMexBannerCacheBean> getEntityClass() {
        return __ENTITY_CLASS;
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
    public io.objectbox.internal.IdGetter<PelleMexBannerCacheBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class PelleMexBannerCacheBeanIdGetter implements io.objectbox.internal.IdGetter<PelleMexBannerCacheBean> {
        @Override
        public long getId(PelleMexBannerCacheBean object) {
            // An entity that has never been stored has a null id.
            Long id = object.getId();
            // A null id is reported as 0, which ObjectBox treats as a new object that still needs
            // an id.
            return id != null ? id : 0;
        }
    }

}
