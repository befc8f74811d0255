/*
 * Describes the ZhuGuanEbookPracticeUserInput entity to ObjectBox: its entity and database names,
 * entity id, seven Property descriptors, a cursor factory and an id getter. The Property constants
 * can be passed to ObjectBox queries, and each EntityInfo method returns the same static object on
 * every call. Static fields initialize in textual order, so __INSTANCE must come before the
 * properties that pass it in, and __ALL_PROPERTIES and __ID_PROPERTY must come after the
 * properties they collect.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

public final class ZhuGuanEbookPracticeUserInput_ implements EntityInfo<ZhuGuanEbookPracticeUserInput> {

    public static final String __DB_NAME = "ZhuGuanEbookPracticeUserInput";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "ZhuGuanEbookPracticeUserInput";

    public static final Class<ZhuGuanEbookPracticeUserInput> __ENTITY_CLASS = ZhuGuanEbookPracticeUserInput.class;

    public static final CursorFactory<ZhuGuanEbookPracticeUserInput> __CURSOR_FACTORY = new ZhuGuanEbookPracticeUserInputCursor.Factory();

    @Internal
    public static final ZhuGuanEbookPracticeUserInputIdGetter __ID_GETTER = new ZhuGuanEbookPracticeUserInputIdGetter();

    public final static ZhuGuanEbookPracticeUserInput_ __INSTANCE = new ZhuGuanEbookPracticeUserInput_();

    /**
     * The arguments are this info object, the position in __ALL_PROPERTIES (0), the property id
     * (1), the Java type and the name, then true to mark this as the id property, and its database
     * name.
     */
    public static final Property<ZhuGuanEbookPracticeUserInput> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ZhuGuanEbookPracticeUserInput> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public static final Property<ZhuGuanEbookPracticeUserInput> examId = new Property<>(__INSTANCE, 2, 3, String.class, "examId");

    public static final Property<ZhuGuanEbookPracticeUserInput> bookId = new Property<>(__INSTANCE, 3, 4, String.class, "bookId");

    public static final Property<ZhuGuanEbookPracticeUserInput> recordId = new Property<>(__INSTANCE, 4, 5, String.class, "recordId");

    public static final Property<ZhuGuanEbookPracticeUserInput> questionId = new Property<>(__INSTANCE, 5, 6, String.class, "questionId");

    public static final Property<ZhuGuanEbookPracticeUserInput> userInput = new Property<>(__INSTANCE, 6, 7, String.class, "userInput");

    /**
     * The order here must follow each property's position argument, from 0 for id through 6 for
     * userInput.
     */
    @SuppressWarnings("unchecked")
  public static final Property<ZhuGuanEbookPracticeUserInput>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        examId,
        bookId,
        recordId,
        questionId,
        userInput
    };

    public static final Property<ZhuGuanEbookPracticeUserInput> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<ZhuGuanEbookPracticeUserInput>[] getAllProperties() {
        // Returns the shared static array itself, so writing into it would change the descriptor
        // list seen by every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ZhuGuanEbookPracticeUserInput> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ZhuGuanEbookPracticeUserInput> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ZhuGuanEbookPracticeUserInput> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ZhuGuanEbookPracticeUserInput> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the object's id field, which must therefore be visible from this
     * package, and a null object throws NullPointerException.
     */
    @Internal
    public static final class ZhuGuanEbookPracticeUserInputIdGetter implements IdGetter<ZhuGuanEbookPracticeUserInput> {
        @Override
        public long getId(ZhuGuanEbookPracticeUserInput object) {
            return object.id;
        }
    }

}
