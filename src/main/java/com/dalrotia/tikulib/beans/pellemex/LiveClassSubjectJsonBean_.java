/*
 * Static ObjectBox metadata for LiveClassSubjectJsonBean: its names, entity id, the id and
 * subjectBean properties, cursor factory and id getter. The cursor takes the subjectBean property
 * id and __ID_GETTER from here.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

import io.objectbox.internal.IdGetter;

public final class LiveClassSubjectJsonBean_ implements EntityInfo<LiveClassSubjectJsonBean> {

    public static final String __DB_NAME = "LiveClassSubjectJsonBean";

    public static final int __ENTITY_ID = 45;

    public static final String __ENTITY_NAME = "LiveClassSubjectJsonBean";

    /**
     * This must come before the Property fields, which pass __INSTANCE to their constructors;
     * static initializers run top to bottom.
     */
    public final static LiveClassSubjectJsonBean_ __INSTANCE = new LiveClassSubjectJsonBean_();

    public static final Property<LiveClassSubjectJsonBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. LiveClassSubjectJsonBeanCursor copies this id into its
     * __ID_subjectBean.
     */
    public static final Property<LiveClassSubjectJsonBean> subjectBean = new Property<>(__INSTANCE, 1, 2, String.class, "subjectBean");

    @Override
    @SuppressWarnings("unchecked")
    public Property<LiveClassSubjectJsonBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public final static Property<LiveClassSubjectJsonBean> __ID_PROPERTY = id;

    /**
     * Must follow the id and subjectBean declarations, or it would capture nulls. The array order
     * matches the ordinals.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LiveClassSubjectJsonBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            subjectBean
    };

    @Override
    @SuppressWarnings("unchecked")
    public Class<LiveClassSubjectJsonBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same literal as __ENTITY_NAME and __DB_NAME, so keep all three in sync on a
     * rename.
     */
    @Override
    public String getEntityName() {
        return "LiveClassSubjectJsonBean";
    }

    @Override
    public String getDbName() {
        return "LiveClassSubjectJsonBean";
    }

    public static final Class<LiveClassSubjectJsonBean> __ENTITY_CLASS = LiveClassSubjectJsonBean.class;

    public static final CursorFactory<LiveClassSubjectJsonBean> __CURSOR_FACTORY = new LiveClassSubjectJsonBeanCursor.Factory();

    @Override
    public CursorFactory<LiveClassSubjectJsonBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final LiveClassSubjectJsonBeanIdGetter __ID_GETTER = new LiveClassSubjectJsonBeanIdGetter();

    @Override
    @SuppressWarnings("unchecked")
    public Property<LiveClassSubjectJsonBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Duplicates __ENTITY_ID as a literal; both must change together.
     */
    @Override
    public int getEntityId() {
        return 45;
    }

    @Override
    public IdGetter<LiveClassSubjectJsonBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public final static class LiveClassSubjectJsonBeanIdGetter implements IdGetter<LiveClassSubjectJsonBean> {

        /**
         * Returns 0 for a null id, meaning not yet stored.
         */
        @Override
        public long getId(LiveClassSubjectJsonBean entity) {
            Long id = entity.getId();
            return id != null ? id : 0;
        }

    }
}
