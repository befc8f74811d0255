/*
 * Gives ObjectBox the schema of NwnPackageDetailIntroduce: four properties, which one is the id,
 * the entity and database names, the entity id and the cursor factory, all returned by EntityInfo
 * overrides. NwnPackageDetailIntroduceCursor takes the property ids it writes under from the
 * static fields here and delegates getId to __ID_GETTER, so the values here decide where each
 * field lands in the store.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for {@link NwnPackageDetailIntroduce}.
 */
public final class NwnPackageDetailIntroduce_ implements EntityInfo<NwnPackageDetailIntroduce> {

    /**
     * Declared first because the Property constructors below receive __INSTANCE, and static fields
     * initialize in textual order.
     */
    public static final NwnPackageDetailIntroduce_ __INSTANCE = new NwnPackageDetailIntroduce_();
    public static final io.objectbox.Property<NwnPackageDetailIntroduce> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final io.objectbox.Property<NwnPackageDetailIntroduce> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userId");
    /**
     * Ordinal 2 with property id 3, followed by elvoLorDetailIntroduceStr at ordinal 3 with
     * id 4. The ordinals follow the field order of the entity and of __ALL_PROPERTIES, while the
     * cursor writes each value under its property id.
     */
    public static final io.objectbox.Property<NwnPackageDetailIntroduce> elvoLorId = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "elvoLorId");
    /**
     * The cursor sends id 4 with elvoLorDetailIntroduceStr in its second string slot, while
     * elvoLorId's id 3 goes with the first long slot.
     */
    public static final io.objectbox.Property<NwnPackageDetailIntroduce> elvoLorDetailIntroduceStr = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "elvoLorDetailIntroduceStr");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<NwnPackageDetailIntroduce>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        userId,
        elvoLorId,
        elvoLorDetailIntroduceStr
    };
    public static final io.objectbox.Property<NwnPackageDetailIntroduce> __ID_PROPERTY = id;

    public static final String __DB_NAME = "NwnPackageDetailIntroduce";

    public static final int __ENTITY_ID = 60;

    public static final String __ENTITY_NAME = "NwnPackageDetailIntroduce";

    public static final Class<NwnPackageDetailIntroduce> __ENTITY_CLASS = NwnPackageDetailIntroduce.class;

    /**
     * A single shared Factory instance, returned by getCursorFactory, that builds a new
     * NwnPackageDetailIntroduceCursor on each createCursor call.
     */
    public static final CursorFactory<NwnPackageDetailIntroduce> __CURSOR_FACTORY = new NwnPackageDetailIntroduceCursor.Factory();

    @Internal
    public static final NwnPackageDetailIntroduceIdGetter __ID_GETTER = new NwnPackageDetailIntroduceIdGetter();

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
    public Class<NwnPackageDetailIntroduce> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<NwnPackageDetailIntroduce>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NwnPackageDetailIntroduce> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NwnPackageDetailIntroduce> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NwnPackageDetailIntroduce> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class NwnPackageDetailIntroduceIdGetter implements IdGetter<NwnPackageDetailIntroduce> {
        @Override
        public long getId(NwnPackageDetailIntroduce object) {
            Long id = object.getId();
            // A null id, as on an object that was never put, is reported as 0.
            return id != null ? id : 0;
        }
    }

}
