/*
 * Describes SaveClassSubjectBean to ObjectBox: three properties (db_id as the Long key, then the
 * strings id and subId), the entity name and id, an id getter and the cursor factory. The static
 * block builds all of these once, when the class loads. The EntityInfo getters return those shared
 * objects, so the library and SaveClassSubjectBeanCursor read the same metadata.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SaveClassSubjectBean_ implements EntityInfo<SaveClassSubjectBean> {
    public static final Property<SaveClassSubjectBean>[] __ALL_PROPERTIES;
    public static final Property<SaveClassSubjectBean> __ID_PROPERTY;
    /**
     * Set before the static block runs, because static initializers run in text order; each
     * Property below needs this instance to be non-null.
     */
    public static final SaveClassSubjectBean_ __INSTANCE = new SaveClassSubjectBean_();
    public static final Class<SaveClassSubjectBean> __ENTITY_CLASS;
    public static final Property<SaveClassSubjectBean> db_id;
    public static final Property<SaveClassSubjectBean> id;
    public static final Property<SaveClassSubjectBean> subId;
    public static final String __ENTITY_NAME = "SaveClassSubjectBean";
    public static final String __DB_NAME = "SaveClassSubjectBean";
    public static final int __ENTITY_ID = 48;
    @Internal
    public static final SaveClassSubjectBean_.SaveClassSubjectBeanIdGetter __ID_GETTER;
    public static final CursorFactory<SaveClassSubjectBean> __CURSOR_FACTORY;

    static {
        // Arguments are ordinal, property id, type, name, id flag and database name; ordinals 0 to
        // 2 match positions in __ALL_PROPERTIES, and ids 1 to 3 are what the cursor passes to the
        // native put.
        db_id = new Property(__INSTANCE, 0, 1, Long.class, "db_id", true, "db_id");
        id = new Property(__INSTANCE, 1, 2, String.class, "id");
        subId = new Property(__INSTANCE, 2, 3, String.class, "subId");
        __ALL_PROPERTIES = new Property[]{db_id, id, subId};
        // db_id is the only property built with the id flag set, so it is the key.
        __ID_PROPERTY = db_id;
        __ENTITY_CLASS = SaveClassSubjectBean.class;
        __ID_GETTER = new SaveClassSubjectBean_.SaveClassSubjectBeanIdGetter();
        __CURSOR_FACTORY = new SaveClassSubjectBeanCursor.Factory();
    }

    public SaveClassSubjectBean_() {
    }

    @Override
    public Property<SaveClassSubjectBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SaveClassSubjectBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SaveClassSubjectBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SaveClassSubjectBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // Returns the literal rather than __ENTITY_NAME, so the two must be kept equal by hand;
        // the same holds for getDbName and __DB_NAME.
        return "SaveClassSubjectBean";
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID, 48.
        return 48;
    }

    @Override
    public Class<SaveClassSubjectBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SaveClassSubjectBean";
    }

    @Internal
    public static final class SaveClassSubjectBeanIdGetter implements IdGetter<SaveClassSubjectBean> {
        public SaveClassSubjectBeanIdGetter() {
        }

        @Override
        public long getId(SaveClassSubjectBean object) {
            Long id = object.getDb_id();
            return id != null ? id : 0L;
        }
    }
}
