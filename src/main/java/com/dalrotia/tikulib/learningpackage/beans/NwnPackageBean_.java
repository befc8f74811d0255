/*
 * Describes the NwnPackageBean entity to ObjectBox: its three properties, which one is the id, the
 * entity and database names, the entity id and the cursor factory, each returned by an EntityInfo
 * override. NwnPackageBeanCursor takes the ids it writes under from the static property fields
 * here and delegates getId to __ID_GETTER, so the ids here and the values that cursor writes must
 * stay in step.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for {@link NwnPackageBean}.
 */
public final class NwnPackageBean_ implements EntityInfo<NwnPackageBean> {

    /**
     * Declared before the properties because each Property is built with __INSTANCE and static
     * fields initialize in textual order. Moved below them, the properties would receive null.
     */
    public static final NwnPackageBean_ __INSTANCE = new NwnPackageBean_();
    /**
     * Ordinal 0 and property id 1, with the true argument marking the primary key that
     * __ID_PROPERTY points at.
     */
    public static final io.objectbox.Property<NwnPackageBean> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final io.objectbox.Property<NwnPackageBean> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final io.objectbox.Property<NwnPackageBean> elvoLorStr = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "elvoLorStr");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<NwnPackageBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        userId,
        elvoLorStr
    };
    public static final io.objectbox.Property<NwnPackageBean> __ID_PROPERTY = id;

    public static final String __DB_NAME = "NwnPackageBean";

    public static final int __ENTITY_ID = 58;

    public static final String __ENTITY_NAME = "NwnPackageBean";

    public static final Class<NwnPackageBean> __ENTITY_CLASS = NwnPackageBean.class;

    public static final CursorFactory<NwnPackageBean> __CURSOR_FACTORY = new NwnPackageBeanCursor.Factory();

    @Internal
    public static final NwnPackageBeanIdGetter __ID_GETTER = new NwnPackageBeanIdGetter();

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<NwnPackageBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<NwnPackageBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NwnPackageBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NwnPackageBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NwnPackageBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class NwnPackageBeanIdGetter implements IdGetter<NwnPackageBean> {
        @Override
        public long getId(NwnPackageBean object) {
            Long id = object.getId();
            // An object that was never put has a null id, and it is reported as 0, the same value
            // the cursor's put sends for a new object.
            return id != null ? id : 0;
        }
    }

}
