/*
 * Describes the TodayShowAdCount entity to ObjectBox: its three stored properties, which one is
 * the id, the cursor factory used to read and write rows, and the id getter. The static fields
 * build this metadata once when the class loads. The EntityInfo methods only hand back those
 * shared constants.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TodayShowAdCount_ implements EntityInfo<TodayShowAdCount> {

    public static final String __DB_NAME = "TodayShowAdCount";
    public static final int __ENTITY_ID = 64;
    public static final String __ENTITY_NAME = "TodayShowAdCount";
    public static final Class<TodayShowAdCount> __ENTITY_CLASS = TodayShowAdCount.class;
    public static final CursorFactory<TodayShowAdCount> __CURSOR_FACTORY = new TodayShowAdCountCursor.Factory();
    @Internal
    public static final TodayShowAdCountIdGetter __ID_GETTER = new TodayShowAdCountIdGetter();
    /**
     * Must be created before the Property fields below, because each one passes __INSTANCE as its
     * owning entity; moving it lower would leave them holding null during static initialisation.
     */
    public static final TodayShowAdCount_ __INSTANCE = new TodayShowAdCount_();

    /**
     * The arguments are owner, position in __ALL_PROPERTIES, property id, Java type and name, then
     * for the id an is-id flag and the stored name; positions run 0 to 2 and ids run 1 to 3.
     */
    public static final Property<TodayShowAdCount> id =
            new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final Property<TodayShowAdCount> date =
            new Property<>(__INSTANCE, 1, 2, String.class, "date");
    public static final Property<TodayShowAdCount> adShowCount =
            new Property<>(__INSTANCE, 2, 3, int.class, "adShowCount");

    public static final Property<TodayShowAdCount>[] __ALL_PROPERTIES = new Property[] {
            id,
            date,
            adShowCount
    };
    public static final Property<TodayShowAdCount> __ID_PROPERTY = id;

    @Override
    public Property<TodayShowAdCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TodayShowAdCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TodayShowAdCount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TodayShowAdCount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public Class<TodayShowAdCount> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class TodayShowAdCountIdGetter implements IdGetter<TodayShowAdCount> {
        @Override
        public long getId(TodayShowAdCount object) {
            Long id = object.getId();
            // A null id maps to 0, which ObjectBox reads as an object not yet stored.
            return id != null ? id : 0;
        }
    }

}
