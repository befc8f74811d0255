/*
 * Supplies ObjectBox with the schema of NwnPackageDetailCatalog: four properties, which one is the
 * id, the entity and database names, the entity id and the cursor factory, each handed out by an
 * EntityInfo override. NwnPackageDetailCatalogCursor looks up its property ids here and calls
 * __ID_GETTER for getId, so changing an id in this file changes the slot id that cursor writes the
 * value under.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for {@link NwnPackageDetailCatalog}.
 */
public final class NwnPackageDetailCatalog_ implements EntityInfo<NwnPackageDetailCatalog> {

    /**
     * Must come before the properties, which pass __INSTANCE to their constructors, because static
     * fields initialize from top to bottom.
     */
    public static final NwnPackageDetailCatalog_ __INSTANCE = new NwnPackageDetailCatalog_();
    /**
     * Ordinal 0 and property id 1, with the true argument marking the primary key that
     * __ID_PROPERTY points at.
     */
    public static final io.objectbox.Property<NwnPackageDetailCatalog> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final io.objectbox.Property<NwnPackageDetailCatalog> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userId");
    /**
     * Ordinal 2 with property id 3, followed by elvoLorDetailCatalogStr at ordinal 3 with id
     * 4. The ordinals follow the field order of the entity and of __ALL_PROPERTIES, while the
     * cursor writes each value under its property id.
     */
    public static final io.objectbox.Property<NwnPackageDetailCatalog> packageId = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "packageId");
    /**
     * The cursor sends id 4 with elvoLorDetailCatalogStr in the second string slot, while userId,
     * with id 2, fills the first.
     */
    public static final io.objectbox.Property<NwnPackageDetailCatalog> elvoLorDetailCatalogStr = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "elvoLorDetailCatalogStr");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<NwnPackageDetailCatalog>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        userId,
        packageId,
        elvoLorDetailCatalogStr
    };
    public static final io.objectbox.Property<NwnPackageDetailCatalog> __ID_PROPERTY = id;

    public static final String __DB_NAME = "NwnPackageDetailCatalog";

    public static final int __ENTITY_ID = 59;

    public static final String __ENTITY_NAME = "NwnPackageDetailCatalog";

    public static final Class<NwnPackageDetailCatalog> __ENTITY_CLASS = NwnPackageDetailCatalog.class;

    public static final CursorFactory<NwnPackageDetailCatalog> __CURSOR_FACTORY = new NwnPackageDetailCatalogCursor.Factory();

    @Internal
    public static final NwnPackageDetailCatalogIdGetter __ID_GETTER = new NwnPackageDetailCatalogIdGetter();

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
    public Class<NwnPackageDetailCatalog> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<NwnPackageDetailCatalog>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NwnPackageDetailCatalog> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NwnPackageDetailCatalog> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NwnPackageDetailCatalog> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class NwnPackageDetailCatalogIdGetter implements IdGetter<NwnPackageDetailCatalog> {
        @Override
        public long getId(NwnPackageDetailCatalog object) {
            Long id = object.getId();
            // Maps the null id of an unsaved object to 0, the same value the cursor's put sends
            // for a new object.
            return id != null ? id : 0;
        }
    }

}
