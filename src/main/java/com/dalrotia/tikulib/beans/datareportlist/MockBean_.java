/*
 * Describes the stored MockBean entity to ObjectBox: its entity and database names, its numeric
 * entity id, a cursor factory, an id getter and one Property per persisted field. The library
 * reads all of this through the EntityInfo getters, which only return the static constants. Java
 * initialises these static fields top to bottom, so their order matters.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MockBean_ implements EntityInfo<MockBean> {

    public static final String __ENTITY_NAME = "MockBean";

    public static final String __DB_NAME = "MockBean";

    /**
     * Numeric entity id that getEntityId reports; RankBean_ reports 27 for its entity.
     */
    public static final int __ENTITY_ID = 22;

    public static final Class<MockBean> __ENTITY_CLASS = MockBean.class;

    /**
     * Builds the MockBeanCursor that reads and writes MockBean objects, the same way
     * RankBeanCursor.Factory does for RankBean.
     */
    public static final CursorFactory<MockBean> __CURSOR_FACTORY = new MockBeanCursor.Factory();

    @Internal
    public static final MockBeanIdGetter __ID_GETTER = new MockBeanIdGetter();

    /**
     * Declared before every Property because each Property constructor receives __INSTANCE; if it
     * were moved below them, static initialisation would pass null.
     */
    public final static MockBean_ __INSTANCE = new MockBean_();

    /**
     * Arguments are owner, ordinal, property id, type and name; the two extra arguments mark id as
     * the id property and give its database name. Ordinals run 0 to 24 in declaration order, but
     * property ids skip numbers: commonsense_score has ordinal 3 and id 27.
     */
    public final static Property<MockBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Long.TYPE and Integer.TYPE describe primitive fields, unlike Long.class on id, which allows
     * null.
     */
    public final static Property<MockBean> begin = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "begin");

    public final static Property<MockBean> below_num = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, "below_num");

    public final static Property<MockBean> commonsense_score = new Property<>(__INSTANCE, 3, 27, String.class, "commonsense_score");

    public final static Property<MockBean> dataanalysis_score = new Property<>(__INSTANCE, 4, 28, String.class, "dataanalysis_score");

    public final static Property<MockBean> difficulty = new Property<>(__INSTANCE, 5, 6, String.class, "difficulty");

    public final static Property<MockBean> end = new Property<>(__INSTANCE, 6, 7, Long.TYPE, "end");

    public final static Property<MockBean> lalognosis_score = new Property<>(__INSTANCE, 7, 29, String.class, "lalognosis_score");

    public final static Property<MockBean> logic_score = new Property<>(__INSTANCE, 8, 30, String.class, "logic_score");

    public final static Property<MockBean> mock_id = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "mock_id");

    public final static Property<MockBean> mock_use_id = new Property<>(__INSTANCE, 10, 12, Integer.TYPE, "mock_use_id");

    public final static Property<MockBean> mock_subject_id = new Property<>(__INSTANCE, 11, 36, String.class, "mock_subject_id");

    public final static Property<MockBean> num = new Property<>(__INSTANCE, 12, 13, Integer.TYPE, "num");

    public final static Property<MockBean> numrelation_score = new Property<>(__INSTANCE, 13, 31, String.class, "numrelation_score");

    public final static Property<MockBean> paper_id = new Property<>(__INSTANCE, 14, 15, Integer.TYPE, "paper_id");

    public final static Property<MockBean> defeat = new Property<>(__INSTANCE, 15, 35, String.class, "defeat");

    public final static Property<MockBean> stage = new Property<>(__INSTANCE, 16, 17, Integer.TYPE, "stage");

    public final static Property<MockBean> status = new Property<>(__INSTANCE, 17, 18, Integer.TYPE, "status");

    public final static Property<MockBean> title = new Property<>(__INSTANCE, 18, 19, String.class, "title");

    public final static Property<MockBean> frequency = new Property<>(__INSTANCE, 19, 20, String.class, "frequency");

    public final static Property<MockBean> duration = new Property<>(__INSTANCE, 20, 21, Long.TYPE, "duration");

    public final static Property<MockBean> origin = new Property<>(__INSTANCE, 21, 22, Integer.TYPE, "origin");

    public final static Property<MockBean> recordId = new Property<>(__INSTANCE, 22, 23, String.class, "recordId");

    /**
     * The Java field score is stored under the database name user_score, the only property here
     * whose two names differ.
     */
    public final static Property<MockBean> score = new Property<>(__INSTANCE, 23, 33, String.class, "score", false, "user_score");

    public final static Property<MockBean> notice = new Property<>(__INSTANCE, 24, 34, String.class, "notice");

    /**
     * Lists the properties in ordinal order; it is built after all of them so that no entry is
     * still null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MockBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            begin,
            below_num,
            commonsense_score,
            dataanalysis_score,
            difficulty,
            end,
            lalognosis_score,
            logic_score,
            mock_id,
            mock_use_id,
            mock_subject_id,
            num,
            numrelation_score,
            paper_id,
            defeat,
            stage,
            status,
            title,
            frequency,
            duration,
            origin,
            recordId,
            score,
            notice
    };

    public final static Property<MockBean> __ID_PROPERTY = id;

    @Override
    public Property<MockBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MockBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MockBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MockBean> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MockBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Gives the library a primitive id: a null id, as on an object never stored, becomes 0.
     */
    @Internal
    public static final class MockBeanIdGetter implements IdGetter<MockBean> {
        @Override
        public long getId(MockBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
