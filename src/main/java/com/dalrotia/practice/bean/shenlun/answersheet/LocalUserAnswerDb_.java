/*
 * ObjectBox metadata for LocalUserAnswerDb: a singleton instance, one Property per field, and the
 * entity id and name. It also supplies the id getter and cursor factory that the store asks for.
 * LocalUserAnswerDbCursor reads its property ids and ID getter from here, and queries can be built
 * from the Property constants.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LocalUserAnswerDb".
 */
public final class LocalUserAnswerDb_ implements EntityInfo<LocalUserAnswerDb> {

    /**
     * Must stay above the Property fields. Static initializers run in textual order, and each
     * Property is constructed with __INSTANCE, which would still be null if this line moved below
     * them.
     */
    public static final LocalUserAnswerDb_ __INSTANCE = new LocalUserAnswerDb_();

    /**
     * Arguments are ordinal 0, model property id 1, type, name, true to mark the id property, and
     * the stored name.
     */
    public static final Property<LocalUserAnswerDb> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The ordinal follows field order (1), but the property id comes from the model (7). The
     * cursor writes with this id, so the two numbers are independent.
     */
    public static final Property<LocalUserAnswerDb> userIdAndMockSubjectId = new Property<>(__INSTANCE, 1, 7, String.class, "userIdAndMockSubjectId");

    public static final Property<LocalUserAnswerDb> questionId = new Property<>(__INSTANCE, 2, 3, String.class, "questionId");

    public static final Property<LocalUserAnswerDb> userAnswer = new Property<>(__INSTANCE, 3, 4, String.class, "userAnswer");

    public static final Property<LocalUserAnswerDb> isSubmit = new Property<>(__INSTANCE, 4, 5, int.class, "isSubmit");

    public static final Property<LocalUserAnswerDb> updateTime = new Property<>(__INSTANCE, 5, 6, String.class, "updateTime");

    /**
     * Listed in ordinal order 0 to 5, matching the first argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LocalUserAnswerDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            userIdAndMockSubjectId,
            questionId,
            userAnswer,
            isSubmit,
            updateTime
    };

    public static final Property<LocalUserAnswerDb> __ID_PROPERTY = id;

    @Override
    public Class<LocalUserAnswerDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 5, the same value as __ENTITY_ID below; the two must agree.
        return 5;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __DB_NAME = "LocalUserAnswerDb";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "LocalUserAnswerDb";

    public static final Class<LocalUserAnswerDb> __ENTITY_CLASS = LocalUserAnswerDb.class;

    /**
     * Built at class load; the store uses it through getCursorFactory to create
     * LocalUserAnswerDbCursor instances.
     */
    public static final CursorFactory<LocalUserAnswerDb> __CURSOR_FACTORY = new LocalUserAnswerDbCursor.Factory();

    /**
     * The same instance is read by LocalUserAnswerDbCursor as ID_GETTER, so both paths read the id
     * the same way.
     */
    @Internal
    public static final LocalUserAnswerDbIdGetter __ID_GETTER = new LocalUserAnswerDbIdGetter();

    @Override
    public IdGetter<LocalUserAnswerDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<LocalUserAnswerDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocalUserAnswerDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LocalUserAnswerDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class LocalUserAnswerDbIdGetter implements IdGetter<LocalUserAnswerDb> {
        /**
         * Reads the public field directly, so an object never put reports the default 0.
         */
        public long getId(LocalUserAnswerDb object) {
            return object.id;
        }
    }

}
