/*
 * Writes a HistoryExam into the ObjectBox store by handing its 25 non-id property values to native
 * collect calls in a fixed sequence, and wraps a native cursor handle for that entity type.
 * Property ids are read once from HistoryExam_ into static fields, so the numbers used here always
 * match that table. A put starts with PUT_FLAG_FIRST, passes the middle values with flag 0, and
 * ends with PUT_FLAG_COMPLETE on the call that carries the key and returns the stored id. Factory
 * builds this cursor from a transaction and native handle on request.
 */
package com.dalrotia.tikulib.beans.mockExam;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class HistoryExamCursor extends Cursor<HistoryExam> {
    /**
     * Shares the id lookup of HistoryExam_, so a null primaryKey reads as 0.
     */
    private final static HistoryExam_.HistoryExamIdGetter ID_GETTER = HistoryExam_.__ID_GETTER;

    private final static int __ID_needMakeUp = HistoryExam_.needMakeUp.id;
    private final static int __ID_totalPeople = HistoryExam_.totalPeople.id;
    private final static int __ID_title = HistoryExam_.title.id;
    private final static int __ID_score = HistoryExam_.score.id;
    private final static int __ID_rank = HistoryExam_.rank.id;
    private final static int __ID_mockId = HistoryExam_.mockId.id;
    private final static int __ID_mockPaperId = HistoryExam_.mockPaperId.id;
    private final static int __ID_paperId = HistoryExam_.paperId.id;
    private final static int __ID_stage = HistoryExam_.stage.id;
    private final static int __ID_desc = HistoryExam_.desc.id;
    private final static int __ID_end = HistoryExam_.end.id;
    private final static int __ID_begin = HistoryExam_.begin.id;
    private final static int __ID_record_id = HistoryExam_.record_id.id;
    private final static int __ID_cdn_download_url = HistoryExam_.cdn_download_url.id;
    private final static int __ID_viewType = HistoryExam_.viewType.id;
    private final static int __ID_pdf_size = HistoryExam_.pdf_size.id;
    private final static int __ID_mock_explain_url = HistoryExam_.mock_explain_url.id;
    private final static int __ID_difficulty = HistoryExam_.difficulty.id;
    private final static int __ID_progress = HistoryExam_.progress.id;
    private final static int __ID_time_interval = HistoryExam_.time_interval.id;
    private final static int __ID_is_done = HistoryExam_.is_done.id;
    private final static int __ID_position = HistoryExam_.position.id;
    private final static int __ID_mock_type = HistoryExam_.mock_type.id;
    private final static int __ID_is_statis = HistoryExam_.is_statis.id;
    private final static int __ID_mock_category = HistoryExam_.mock_category.id;

    @Override
    public final long getId(HistoryExam entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HistoryExam entity) {
        String title = entity.getTitle();
        // A null String gets property id 0 instead of its real id, which marks the slot as empty
        // so nothing is written for it; reading the object back then gives null for that field.
        int __id3 = title != null ? __ID_title : 0;
        String score = entity.getScore();
        int __id4 = score != null ? __ID_score : 0;
        String rank = entity.getRank();
        int __id5 = rank != null ? __ID_rank : 0;
        String desc = entity.getDesc();
        int __id10 = desc != null ? __ID_desc : 0;

        // This is the opening call of the put. The first two calls each carry four String slots,
        // which together cover eight of the nine String properties.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, title, __id4, score, __id5, rank, __id10, desc);

        String record_id = entity.getRecord_id();
        int __id14 = record_id != null ? __ID_record_id : 0;
        String cdn_download_url = entity.getCdn_download_url();
        int __id15 = cdn_download_url != null ? __ID_cdn_download_url : 0;
        String pdf_size = entity.getPdf_size();
        int __id17 = pdf_size != null ? __ID_pdf_size : 0;
        String mock_explain_url = entity.getMock_explain_url();
        int __id18 = mock_explain_url != null ? __ID_mock_explain_url : 0;

        collect400000(cursor, 0, 0,
                __id14, record_id, __id15, cdn_download_url, __id17, pdf_size, __id18, mock_explain_url);

        String difficulty = entity.getDifficulty();
        int __id19 = difficulty != null ? __ID_difficulty : 0;

        // Fills one String slot, three long slots and three int slots; unused slots are passed as
        // id 0 with null or 0. Primitive fields are always written, so a 0 in the object is stored
        // as 0 rather than left out.
        collect313311(cursor, 0, 0,
                __id19, difficulty, 0, null, 0, null, 0, null,
                __ID_totalPeople, entity.getTotalPeople(), __ID_end, entity.getEnd(), __ID_begin, entity.getBegin(),
                __ID_needMakeUp, entity.getNeedMakeUp(), __ID_mockId, entity.getMockId(), __ID_mockPaperId, entity.getMockPaperId(),
                0, 0, 0, 0);

        // The int fields paperId and stage travel in long slots here, and Java widens them without
        // loss.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_time_interval, entity.getTime_interval(), __ID_paperId, entity.getPaperId(), __ID_stage, entity.getStage(),
                __ID_viewType, entity.getViewType(), __ID_progress, entity.getProgress(), __ID_is_done, entity.getIs_done(),
                0, 0, 0, 0);

        Long primaryKey = entity.getPrimaryKey();
        // Only this last call carries the key and the complete flag. A key of 0, from a null or
        // new primaryKey, asks the store for a fresh id, for example 7, while a key of 7 replaces
        // the stored object that has id 7.
        long __assignedId = collect004000(cursor, primaryKey != null ? primaryKey : 0, PUT_FLAG_COMPLETE,
                __ID_position, entity.getPosition(), __ID_mock_type, entity.getMock_type(), __ID_is_statis, entity.getIs_statis(),
                __ID_mock_category, entity.getMock_category());

        // Writing the id back keeps the object tied to its record, so a second put of the same
        // instance updates it rather than duplicating it.
        entity.setPrimaryKey(__assignedId);
        return __assignedId;
    }

    public HistoryExamCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryExam_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<HistoryExam> {
        @Override
        public Cursor<HistoryExam> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HistoryExamCursor(tx, cursor, boxStore);
        }
    }
}
