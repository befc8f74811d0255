/*
 * Metadata object ObjectBox uses to map MainPageRecomendBean: it lists eight properties with sqlid
 * as the key, names the entity, and supplies the cursor factory and id getter. Static fields
 * initialise in textual order, so __INSTANCE is built before the Property objects that take it.
 * MainPageRecomendBeanCursor then copies the ids of those Property objects into its own constants.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MainPageRecomendBean_ implements EntityInfo<MainPageRecomendBean> {

    public static final String __DB_NAME = "MainPageRecomendBean";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "MainPageRecomendBean";
    public static final Class<MainPageRecomendBean> __ENTITY_CLASS = MainPageRecomendBean.class;
    public static final CursorFactory<MainPageRecomendBean> __CURSOR_FACTORY = new MainPageRecomendBeanCursor.Factory();
    @Internal
    public static final MainPageRecomendBeanIdGetter __ID_GETTER = new MainPageRecomendBeanIdGetter();

    public static final MainPageRecomendBean_ __INSTANCE = new MainPageRecomendBean_();

    /**
     * Arguments are the owning info, the position in __ALL_PROPERTIES, the property id, the Java
     * type, the name, an id flag and the stored name; sqlid is at position 0 with property id 1.
     */
    public static final Property<MainPageRecomendBean> sqlid = new Property<>(__INSTANCE, 0, 1, long.class, "sqlid", true,"sqlid");
    /**
     * Property ids do not follow position order: desc is at position 1 but has id 4, and use_id is
     * last by position yet has id 9, below content_id's 10. The cursor reads the id, not the
     * position.
     */
    public static final Property<MainPageRecomendBean> desc = new Property<>(__INSTANCE, 1, 4, String.class, "desc");
    public static final Property<MainPageRecomendBean> id = new Property<>(__INSTANCE, 2, 5, String.class, "id");
    public static final Property<MainPageRecomendBean> pic = new Property<>(__INSTANCE, 3, 6, String.class, "pic");
    public static final Property<MainPageRecomendBean> url = new Property<>(__INSTANCE, 4, 7, String.class, "url");
    public static final Property<MainPageRecomendBean> content_id = new Property<>(__INSTANCE, 5, 10, String.class, "content_id");
    public static final Property<MainPageRecomendBean> goods_spu_id = new Property<>(__INSTANCE, 6, 12, String.class, "goods_spu_id");
    public static final Property<MainPageRecomendBean> use_id = new Property<>(__INSTANCE, 7, 9, int.class, "use_id");

    @SuppressWarnings("unchecked")
    public static final Property<MainPageRecomendBean>[] __ALL_PROPERTIES = new Property[] { sqlid, desc, id, pic, url, content_id, goods_spu_id, use_id };
    public static final Property<MainPageRecomendBean>  __ID_PROPERTY = sqlid;

    @Override
    public Property<MainPageRecomendBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MainPageRecomendBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MainPageRecomendBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "MainPageRecomendBean";
    }

    @Override
    public String getDbName() {
        return "MainPageRecomendBean";
    }

    @Override
    public Class<MainPageRecomendBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Repeats the 9 of __ENTITY_ID as a literal, so the two are kept equal by hand.
        return 9;
    }

    @Override
    public IdGetter<MainPageRecomendBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class MainPageRecomendBeanIdGetter implements IdGetter<MainPageRecomendBean> {
        @Override
        public long getId(MainPageRecomendBean object) {
            // sqlid is primitive, so no null check is needed, and an unsaved bean reports 0.
            return object.getSqlid();
        }
    }

}
