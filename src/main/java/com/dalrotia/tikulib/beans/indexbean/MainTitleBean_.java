/*
 * Metadata that tells ObjectBox how MainTitleBean is stored: its names, its entity id, one
 * Property per persisted field, the id property, an id getter and the cursor factory. The static
 * block builds the Property objects against __INSTANCE and collects them in __ALL_PROPERTIES,
 * which getAllProperties returns. MainTitleBeanCursor reads its property ids from here.
 */
package com.dalrotia.tikulib.beans.indexbean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * @Description MainTitleBean 实体属性信息
 **/
public final class MainTitleBean_ implements EntityInfo<MainTitleBean> {
    public static final String __DB_NAME = "MainTitleBean";
    /**
     * getEntityId returns the literal 40 instead of this constant, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 40;
    public static final String __ENTITY_NAME = "MainTitleBean";
    public static final Class<MainTitleBean> __ENTITY_CLASS = MainTitleBean.class;
    public static final Property<MainTitleBean> main_title_id;
    public static final Property<MainTitleBean> userAreaId;
    public static final Property<MainTitleBean> titleId;
    public static final Property<MainTitleBean> examName;
    public static final Property<MainTitleBean> examId;
    public static final Property<MainTitleBean> exam_Type;
    public static final Property<MainTitleBean> province_ID;
    public static final Property<MainTitleBean> if_default;
    public static final Property<MainTitleBean>[] __ALL_PROPERTIES;
    public static final Property<MainTitleBean> __ID_PROPERTY;
    public static final CursorFactory<MainTitleBean> __CURSOR_FACTORY = new MainTitleBeanCursor.Factory();
    @Internal
    public static final MainTitleBeanIdGetter __ID_GETTER = new MainTitleBeanIdGetter();
    /**
     * Static fields initialize in textual order, so __INSTANCE already exists when the static
     * block below passes it to every Property.
     */
    public static final MainTitleBean_ __INSTANCE = new MainTitleBean_();

    static {
        // The arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
        // type and the name. The extra true marks this as the id property, and the last string is
        // its database name.
        main_title_id = new Property<>(__INSTANCE, 0, 1, long.class, "main_title_id", true, "main_title_id");
        userAreaId = new Property<>(__INSTANCE, 1, 9, String.class, "userAreaId");
        titleId = new Property<>(__INSTANCE, 2, 10, String.class, "titleId");
        examName = new Property<>(__INSTANCE, 3, 11, String.class, "examName");
        examId = new Property<>(__INSTANCE, 4, 12, String.class, "examId");
        exam_Type = new Property<>(__INSTANCE, 5, 15, String.class, "exam_Type");
        province_ID = new Property<>(__INSTANCE, 6, 16, String.class, "province_ID");
        // Position 7 keeps the array order, while its id 8 is lower than the ids of the other
        // non-id properties, so positions and ids must not be assumed to follow each other.
        if_default = new Property<>(__INSTANCE, 7, 8, int.class, "if_default");
        __ALL_PROPERTIES = new Property[]{
                main_title_id,
                userAreaId,
                titleId,
                examName,
                examId,
                exam_Type,
                province_ID,
                if_default
        };
        // getIdProperty returns this, pointing ObjectBox at main_title_id as the key.
        __ID_PROPERTY = main_title_id;
    }

    @Override
    public Property<MainTitleBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, so a rename must update both; the same holds
        // for getEntityName.
        return "MainTitleBean";
    }

    @Override
    public IdGetter<MainTitleBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MainTitleBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "MainTitleBean";
    }

    @Override
    public Class<MainTitleBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<MainTitleBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 40;
    }

    @Internal
    public static final class MainTitleBeanIdGetter implements IdGetter<MainTitleBean> {
        @Override
        public long getId(MainTitleBean object) {
            // Reads the public field directly, the same value MainTitleBeanCursor.getId returns.
            return object.main_title_id;
        }
    }
}
