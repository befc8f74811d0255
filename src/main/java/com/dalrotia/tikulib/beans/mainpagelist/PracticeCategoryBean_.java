/*
 * Gives ObjectBox the metadata for PracticeCategoryBean: entity id 10, its names and class, the id
 * getter, the cursor factory and four Property constants. The interface methods return these
 * static values. PracticeCategoryBeanCursor takes the desc, subtype_id and tiny_title property ids
 * from here, and queries refer to fields through the constants.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "PracticeCategoryBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PracticeCategoryBean_ implements EntityInfo<PracticeCategoryBean> {
    @Override
    public Property<PracticeCategoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "PracticeCategoryBean";
    }

    @Override
    public int getEntityId() {
        // Literal copy of __ENTITY_ID; change both together.
        return 10;
    }

    @Override
    public Class<PracticeCategoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PracticeCategoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PracticeCategoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PracticeCategoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static String __ENTITY_NAME = "PracticeCategoryBean";
    public final static int __ENTITY_ID = 10;
    public final static Class<PracticeCategoryBean> __ENTITY_CLASS = PracticeCategoryBean.class;
    public final static String __DB_NAME = "PracticeCategoryBean";
    public final static CursorFactory<PracticeCategoryBean> __CURSOR_FACTORY = new PracticeCategoryBeanCursor.Factory();
    @Internal
    public final static PracticeCategoryBeanIdGetter __ID_GETTER = new PracticeCategoryBeanIdGetter();

    /**
     * Declared ahead of the Property constants because static initializers run in order; declared
     * later, it would give each Property a null entity.
     */
    public final static PracticeCategoryBean_ __INSTANCE = new PracticeCategoryBean_();

    public final static Property<PracticeCategoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ids 2, 3 and 4 go to desc, subtype_id and tiny_title, and the cursor sends them in
     * that order. Each ordinal matches the field's index in __ALL_PROPERTIES.
     */
    public final static Property<PracticeCategoryBean> desc = new Property<>(__INSTANCE, 1, 2, String.class, "desc");

    public final static Property<PracticeCategoryBean> subtype_id = new Property<>(__INSTANCE, 2, 3, String.class, "subtype_id");

    public final static Property<PracticeCategoryBean> tiny_title = new Property<>(__INSTANCE, 3, 4, String.class, "tiny_title");

    @SuppressWarnings("unchecked")
    public final static Property<PracticeCategoryBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            desc,
            subtype_id,
            tiny_title
    };

    /**
     * Points at id, so getIdProperty and id return the same object; it must come after id or it
     * would be null.
     */
    public final static Property<PracticeCategoryBean> __ID_PROPERTY = id;

    @Internal
    public static final class PracticeCategoryBeanIdGetter implements io.objectbox.internal.IdGetter<PracticeCategoryBean> {
        @Override
        public long getId(PracticeCategoryBean object) {
            // Reads through getId because the entity's id field is private.
            return object.getId();
        }
    }
}
