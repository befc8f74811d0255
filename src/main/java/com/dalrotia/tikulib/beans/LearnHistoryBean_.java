/*
 * Metadata object ObjectBox uses to map LearnHistoryBean: it names the entity, lists its two
 * properties, and supplies the cursor factory and the id getter. Static fields are built in
 * textual order, so __INSTANCE exists before the Property objects that take it. Those Property
 * objects in turn exist before LearnHistoryBeanCursor reads their ids.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LearnHistoryBean_ implements EntityInfo<LearnHistoryBean> {

    public static final String __DB_NAME = "LearnHistoryBean";
    public static final int __ENTITY_ID = 32;
    public static final String __ENTITY_NAME = "LearnHistoryBean";
    public static final Class<LearnHistoryBean> __ENTITY_CLASS = LearnHistoryBean.class;
    public static final CursorFactory<LearnHistoryBean> __CURSOR_FACTORY = new LearnHistoryBeanCursor.Factory();
    @Internal
    public static final LearnHistoryBeanIdGetter __ID_GETTER = new LearnHistoryBeanIdGetter();

    public static final LearnHistoryBean_ __INSTANCE = new LearnHistoryBean_();

    /**
     * Arguments are the owning info, the position in __ALL_PROPERTIES, the property id, the type,
     * the name, an id flag and the stored name; id is at position 0 with property id 1.
     */
    public static final Property<LearnHistoryBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final Property<LearnHistoryBean> resposeData = new Property<>(__INSTANCE, 1, 2, String.class, "resposeData");

    @SuppressWarnings("unchecked")
    public static final Property<LearnHistoryBean>[] __ALL_PROPERTIES = new Property[] { id, resposeData };
    public static final Property<LearnHistoryBean>  __ID_PROPERTY = id;

    @Override
    public Property<LearnHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LearnHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LearnHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "LearnHistoryBean";
    }

    @Override
    public String getDbName() {
        return "LearnHistoryBean";
    }

    @Override
    public Class<LearnHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Repeats the 32 of __ENTITY_ID instead of reading it, so changing one leaves the other as
        // it was.
        return 32;
    }

    @Override
    public IdGetter<LearnHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class LearnHistoryBeanIdGetter implements IdGetter<LearnHistoryBean> {
        @Override
        public long getId(LearnHistoryBean object) {
            Long id = object.getId();
            // A null id reads as 0, the same value put sends for an unsaved object.
            return id != null ? id : 0;
        }
    }

}
