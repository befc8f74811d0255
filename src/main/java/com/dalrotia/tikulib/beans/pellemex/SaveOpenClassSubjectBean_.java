/*
 * Describes SaveOpenClassSubjectBean to ObjectBox: the Long key dbId, the strings saveSubjectId
 * and saveSubjectName, the entity name, the entity id 51, an id getter and the cursor factory. The
 * static block builds these once at class load. The EntityInfo methods return those shared
 * objects, and SaveOpenClassSubjectBeanCursor takes its property ids from the same static fields,
 * so both sides use one set of ids.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SaveOpenClassSubjectBean_ implements EntityInfo<SaveOpenClassSubjectBean> {
    public static final Property<SaveOpenClassSubjectBean>[] __ALL_PROPERTIES;
    public static final Property<SaveOpenClassSubjectBean> __ID_PROPERTY;
    /**
     * Declared before the static block so it is already set when the Property objects are created;
     * static initializers run in text order.
     */
    public static final SaveOpenClassSubjectBean_ __INSTANCE = new SaveOpenClassSubjectBean_();
    public static final Class<SaveOpenClassSubjectBean> __ENTITY_CLASS;
    public static final Property<SaveOpenClassSubjectBean> dbId;
    public static final Property<SaveOpenClassSubjectBean> saveSubjectId;
    public static final Property<SaveOpenClassSubjectBean> saveSubjectName;
    public static final String __ENTITY_NAME = "SaveOpenClassSubjectBean";
    public static final String __DB_NAME = "SaveOpenClassSubjectBean";
    public static final int __ENTITY_ID = 51;
    @Internal
    public static final SaveOpenClassSubjectBean_.SaveOpenClassSubjectBeanIdGetter __ID_GETTER;
    public static final CursorFactory<SaveOpenClassSubjectBean> __CURSOR_FACTORY;

    static {
        // Arguments are ordinal, property id, type, name, id flag and database name; dbId is the
        // only property built with the id flag, so it is the key.
        dbId = new Property(__INSTANCE, 0, 1, Long.class, "dbId", true, "dbId");
        saveSubjectId = new Property(__INSTANCE, 1, 2, String.class, "saveSubjectId");
        saveSubjectName = new Property(__INSTANCE, 2, 3, String.class, "saveSubjectName");
        // Array order matches the ordinals 0, 1 and 2 used above.
        __ALL_PROPERTIES = new Property[]{dbId, saveSubjectId, saveSubjectName};
        __ID_PROPERTY = dbId;
        __ENTITY_CLASS = SaveOpenClassSubjectBean.class;
        __ID_GETTER = new SaveOpenClassSubjectBean_.SaveOpenClassSubjectBeanIdGetter();
        __CURSOR_FACTORY = new SaveOpenClassSubjectBeanCursor.Factory();
    }

    public SaveOpenClassSubjectBean_() {
    }

    @Override
    public Property<SaveOpenClassSubjectBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SaveOpenClassSubjectBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SaveOpenClassSubjectBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SaveOpenClassSubjectBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // Returns the literal rather than __ENTITY_NAME; keep it, __DB_NAME and getDbName in step
        // when renaming.
        return "SaveOpenClassSubjectBean";
    }

    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID, 51.
        return 51;
    }

    @Override
    public Class<SaveOpenClassSubjectBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SaveOpenClassSubjectBean";
    }

    @Internal
    public static final class SaveOpenClassSubjectBeanIdGetter implements IdGetter<SaveOpenClassSubjectBean> {
        public SaveOpenClassSubjectBeanIdGetter() {
        }

        @Override
        public long getId(SaveOpenClassSubjectBean object) {
            Long id = object.getDbId();
            return id != null ? id : 0L;
        }
    }
}
