package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Entity metadata for PelleMexGetCateGoodsResCacheBean, used by the BoxStore.
 * This is where metadata is kept, such as the entity ID.
 */
public final class PelleMexGetCateGoodsResCacheBean_ implements EntityInfo<PelleMexGetCateGoodsResCacheBean> {

    // ---------------------------------------------------------------------
    // Meta data to be used in queries
    // ---------------------------------------------------------------------

    /** Identifier for the entity. */
    public static final int __ENTITY_ID = 67;

    /** The entity name. */
    public static final String __ENTITY_NAME = "PelleMexGetCateGoodsResCacheBean";

    /** The Class representing the entity. */
    public static final Class<PelleMexGetCateGoodsResCacheBean> __ENTITY_CLASS = PelleMexGetCateGoodsResCacheBean.class;

    /** DB name of the entity. */
    public static final String __DB_NAME = "PelleMexGetCateGoodsResCacheBean";

    /** Cursor factory for the entity. */
    public static final CursorFactory<PelleMexGetCateGoodsResCacheBean> __CURSOR_FACTORY = new PelleMexGetCateGoodsResCacheBeanCursor.Factory();

    /** ID getter for the entity. */
    @Internal
    public static final PelleMexGetCateGoodsResCacheBeanIdGetter __ID_GETTER = new PelleMexGetCateGoodsResCacheBeanIdGetter();

    /**
     * Instance of this class. Could be used in Query as a parameter.
     */
    public static final PelleMexGetCateGoodsResCacheBean_ __INSTANCE = new PelleMexGetCateGoodsResCacheBean_();

    /**
     * Property to be used as a parameter in a Query condition.
     * Points to the primary ID property.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Arguments are ordinal 1 and property id 2. The cursor reads this id as __ID_pellemexExamId, and
     * the stored value is keyed by it.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean> pellemexExamId = new Property<>(__INSTANCE, 1, 2, String.class, "pellemexExamId");

    /**
     * Ordinal 2, property id 3. Changing the id breaks the mapping to level1NavId values already
     * stored.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean> level1NavId = new Property<>(__INSTANCE, 2, 3, String.class, "level1NavId");

    /**
     * Ordinal 3, property id 4. The ordinal must stay equal to the index in __ALL_PROPERTIES.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean> resData = new Property<>(__INSTANCE, 3, 4, String.class, "resData");

    /**
     * All properties of the entity.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        pellemexExamId,
        level1NavId,
        resData
    };

    /**
     * The same object as id, so getIdProperty and queries on id refer to one property.
     */
    public static final Property<PelleMexGetCateGoodsResCacheBean> __ID_PROPERTY = id;

    @Override
    public Property<PelleMexGetCateGoodsResCacheBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PelleMexGetCateGoodsResCacheBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PelleMexGetCateGoodsResCacheBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PelleMexGetCateGoodsResCacheBean> getEntityClass() {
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
    public io.objectbox.internal.IdGetter<PelleMexGetCateGoodsResCacheBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class PelleMexGetCateGoodsResCacheBeanIdGetter implements io.objectbox.internal.IdGetter<PelleMexGetCateGoodsResCacheBean> {
        @Override
        public long getId(PelleMexGetCateGoodsResCacheBean object) {
            // The entity has no id until it is first stored.
            Long id = object.getId();
            // An unsaved entity reports 0, which ObjectBox reads as a new object.
            return id != null ? id : 0;
        }
    }

}
