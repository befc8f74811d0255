/*
 * Describes the HistoryExam entity to ObjectBox: its names, entity id, class, cursor factory, id
 * getter and one Property per field. Each Property pairs a zero-based ordinal with a property id,
 * running from 0 and 1 for primaryKey up to 25 and 26 for mock_category, and the cursor reads
 * those ids when it writes values. The same Property objects can be used to name fields in
 * queries. Everything is static and built once when the class loads, and the getters on __INSTANCE
 * return those shared values.
 */
package com.dalrotia.tikulib.beans.mockExam;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HistoryExam_ implements EntityInfo<HistoryExam> {

    public static final String __ENTITY_NAME = "HistoryExam";

    public static final String __DB_NAME = "HistoryExam";

    public static final int __ENTITY_ID = 16;

    public static final Class<HistoryExam> __ENTITY_CLASS = HistoryExam.class;

    public static final CursorFactory<HistoryExam> __CURSOR_FACTORY = new HistoryExamCursor.Factory();

    @Internal
    public static final HistoryExamIdGetter __ID_GETTER = new HistoryExamIdGetter();

    /**
     * This must stay above every Property declaration. Static fields initialize in text order, so
     * a Property placed above this line would receive a null entity.
     */
    public final static HistoryExam_ __INSTANCE = new HistoryExam_();

    /**
     * The arguments are entity, ordinal, property id, Java type and field name; for the key they
     * also include the id flag true and its database name. primaryKey is the only entry that has
     * the id flag.
     */
    public final static Property<HistoryExam> primaryKey = new Property<>(__INSTANCE, 0, 1, Long.class, "primaryKey", true, "primaryKey");

    public final static Property<HistoryExam> needMakeUp = new Property<>(__INSTANCE, 1, 2, int.class, "needMakeUp");

    /**
     * long fields such as totalPeople are declared with long.class, matching the long slots the
     * cursor uses for them.
     */
    public final static Property<HistoryExam> totalPeople = new Property<>(__INSTANCE, 2, 3, long.class, "totalPeople");

    public final static Property<HistoryExam> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    public final static Property<HistoryExam> score = new Property<>(__INSTANCE, 4, 5, String.class, "score");

    public final static Property<HistoryExam> rank = new Property<>(__INSTANCE, 5, 6, String.class, "rank");

    public final static Property<HistoryExam> mockId = new Property<>(__INSTANCE, 6, 7, int.class, "mockId");

    public final static Property<HistoryExam> mockPaperId = new Property<>(__INSTANCE, 7, 8, int.class, "mockPaperId");

    public final static Property<HistoryExam> paperId = new Property<>(__INSTANCE, 8, 9, int.class, "paperId");

    public final static Property<HistoryExam> stage = new Property<>(__INSTANCE, 9, 10, int.class, "stage");

    public final static Property<HistoryExam> desc = new Property<>(__INSTANCE, 10, 11, String.class, "desc");

    public final static Property<HistoryExam> end = new Property<>(__INSTANCE, 11, 12, long.class, "end");

    public final static Property<HistoryExam> begin = new Property<>(__INSTANCE, 12, 13, long.class, "begin");

    public final static Property<HistoryExam> record_id = new Property<>(__INSTANCE, 13, 14, String.class, "record_id");

    public final static Property<HistoryExam> cdn_download_url = new Property<>(__INSTANCE, 14, 15, String.class, "cdn_download_url");

    public final static Property<HistoryExam> viewType = new Property<>(__INSTANCE, 15, 16, int.class, "viewType");

    public final static Property<HistoryExam> pdf_size = new Property<>(__INSTANCE, 16, 17, String.class, "pdf_size");

    public final static Property<HistoryExam> mock_explain_url = new Property<>(__INSTANCE, 17, 18, String.class, "mock_explain_url");

    public final static Property<HistoryExam> difficulty = new Property<>(__INSTANCE, 18, 19, String.class, "difficulty");

    public final static Property<HistoryExam> progress = new Property<>(__INSTANCE, 19, 20, int.class, "progress");

    public final static Property<HistoryExam> time_interval = new Property<>(__INSTANCE, 20, 21, long.class, "time_interval");

    public final static Property<HistoryExam> is_done = new Property<>(__INSTANCE, 21, 22, int.class, "is_done");

    public final static Property<HistoryExam> position = new Property<>(__INSTANCE, 22, 23, int.class, "position");

    public final static Property<HistoryExam> mock_type = new Property<>(__INSTANCE, 23, 24, int.class, "mock_type");

    public final static Property<HistoryExam> is_statis = new Property<>(__INSTANCE, 24, 25, int.class, "is_statis");

    public final static Property<HistoryExam> mock_category = new Property<>(__INSTANCE, 25, 26, int.class, "mock_category");

    /**
     * Lists all 26 properties in ordinal order, primaryKey first, so index i holds the property
     * with ordinal i. It must follow the declarations above, or it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HistoryExam>[] __ALL_PROPERTIES = new Property[]{
            primaryKey,
            needMakeUp,
            totalPeople,
            title,
            score,
            rank,
            mockId,
            mockPaperId,
            paperId,
            stage,
            desc,
            end,
            begin,
            record_id,
            cdn_download_url,
            viewType,
            pdf_size,
            mock_explain_url,
            difficulty,
            progress,
            time_interval,
            is_done,
            position,
            mock_type,
            is_statis,
            mock_category
    };

    /**
     * primaryKey serves as the id property, matching the id flag given in its declaration.
     */
    public final static Property<HistoryExam> __ID_PROPERTY = primaryKey;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<HistoryExam> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes it for every later
     * caller.
     */
    @Override
    public Property<HistoryExam>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HistoryExam> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HistoryExam> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistoryExam> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class HistoryExamIdGetter implements IdGetter<HistoryExam> {
        @Override
        public long getId(HistoryExam object) {
            Long __primaryKey = object.getPrimaryKey();
            return __primaryKey != null ? __primaryKey : 0;
        }
    }

}
