/*
 * Holds the ObjectBox metadata for TodayXxExamShowAdCount: its five properties with their ordinal
 * positions and property ids, the id property, the store name, the cursor factory and the id
 * getter. TodayXxExamShowAdCountCursor reads the property ids from the Property fields here when
 * it packs a put, so the two classes must agree. Every accessor returns a static constant built at
 * class load.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TodayXxExamShowAdCount_ implements EntityInfo<TodayXxExamShowAdCount> {

    public static final String __DB_NAME = "TodayXxExamShowAdCount";
    public static final int __ENTITY_ID = 70;
    public static final String __ENTITY_NAME = "TodayXxExamShowAdCount";
    public static final Class<TodayXxExamShowAdCount> __ENTITY_CLASS = TodayXxExamShowAdCount.class;
    public static final CursorFactory<TodayXxExamShowAdCount> __CURSOR_FACTORY = new TodayXxExamShowAdCountCursor.Factory();
    @Internal
    public static final TodayXxExamShowAdCountIdGetter __ID_GETTER = new TodayXxExamShowAdCountIdGetter();
    /**
     * Declared ahead of the Property fields because each of them passes __INSTANCE as its owner;
     * if it were placed after them, it would still be null when they are built.
     */
    public static final TodayXxExamShowAdCount_ __INSTANCE = new TodayXxExamShowAdCount_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name, then for the id an is-id
     * flag and the stored name; ordinals 0 to 4 sit one below ids 1 to 5.
     */
    public static final Property<TodayXxExamShowAdCount> id =
            new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public static final Property<TodayXxExamShowAdCount> userId =
            new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<TodayXxExamShowAdCount> date =
            new Property<>(__INSTANCE, 2, 3, String.class, "date");
    public static final Property<TodayXxExamShowAdCount> pelleMexExamId =
            new Property<>(__INSTANCE, 3, 4, String.class, "pelleMexExamId");
    public static final Property<TodayXxExamShowAdCount> theAdShowCount =
            new Property<>(__INSTANCE, 4, 5, int.class, "theAdShowCount");

    /**
     * The order follows the ordinals, so __ALL_PROPERTIES[2] is date.
     */
    public static final Property<TodayXxExamShowAdCount>[] __ALL_PROPERTIES = new Property[] {
            id,
            userId,
            date,
            pelleMexExamId,
            theAdShowCount
    };
    public static final Property<TodayXxExamShowAdCount> __ID_PROPERTY = id;

    @Override
    public Property<TodayXxExamShowAdCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TodayXxExamShowAdCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TodayXxExamShowAdCount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TodayXxExamShowAdCount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public Class<TodayXxExamShowAdCount> getEntityClass() {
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
    public static final class TodayXxExamShowAdCountIdGetter implements IdGetter<TodayXxExamShowAdCount> {
        @Override
        public long getId(TodayXxExamShowAdCount object) {
            Long id = object.getId();
            // Unboxes the id and gives 0 for a null one, which ObjectBox treats as never stored.
            return id != null ? id : 0;
        }
    }

}
