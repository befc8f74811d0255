/*
 * Writes MockBean objects into the ObjectBox store and reports their IDs, caching each property's
 * schema ID from MockBean_ when the class loads. A put sends all 24 non-ID fields through five
 * native calls on the same cursor handle. Three of these carry four strings each, a fourth carries
 * the last string plus six numbers, and the final one adds five more numbers along with the object
 * ID and returns the ID the store assigned. The calls run in that order, the first flagged as the
 * start and the last as completion. The store builds this cursor through the nested Factory.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor to run operations on {@link MockBean}.
 */
@SuppressWarnings("unused")
public final class MockBeanCursor extends Cursor<MockBean> {

    /**
     * Each constant caches a Property's id field, so put passes plain ints without reading the
     * metadata on every call.
     */
    private static final int __ID_begin = MockBean_.begin.id;
    private static final int __ID_below_num = MockBean_.below_num.id;
    private static final int __ID_commonsense_score = MockBean_.commonsense_score.id;
    private static final int __ID_dataanalysis_score = MockBean_.dataanalysis_score.id;
    private static final int __ID_difficulty = MockBean_.difficulty.id;
    private static final int __ID_end = MockBean_.end.id;
    private static final int __ID_lalognosis_score = MockBean_.lalognosis_score.id;
    private static final int __ID_logic_score = MockBean_.logic_score.id;
    private static final int __ID_mock_id = MockBean_.mock_id.id;
    private static final int __ID_mock_use_id = MockBean_.mock_use_id.id;
    private static final int __ID_mock_subject_id = MockBean_.mock_subject_id.id;
    private static final int __ID_num = MockBean_.num.id;
    private static final int __ID_numrelation_score = MockBean_.numrelation_score.id;
    private static final int __ID_paper_id = MockBean_.paper_id.id;
    private static final int __ID_defeat = MockBean_.defeat.id;
    private static final int __ID_stage = MockBean_.stage.id;
    private static final int __ID_status = MockBean_.status.id;
    private static final int __ID_title = MockBean_.title.id;
    private static final int __ID_frequency = MockBean_.frequency.id;
    private static final int __ID_duration = MockBean_.duration.id;
    private static final int __ID_origin = MockBean_.origin.id;
    private static final int __ID_recordId = MockBean_.recordId.id;
    private static final int __ID_score = MockBean_.score.id;
    private static final int __ID_notice = MockBean_.notice.id;

    private static final MockBean_.MockBeanIdGetter ID_GETTER = MockBean_.__ID_GETTER;


    @Override
    public final long getId(MockBean entity) {
        // Uses the shared getter, which maps a null ID to 0.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given MockBean in the box.
     *
     * @return The ID of the object within its box
     */
    @Override
    public final long put(MockBean entity) {
        String commonsense_score = entity.getCommonsense_score();
        // A null string gets property ID 0, which leaves its slot unused, so that column is not
        // written for this object.
        int __id1 = commonsense_score != null ? __ID_commonsense_score : 0;
        String dataanalysis_score = entity.getDataanalysis_score();
        int __id2 = dataanalysis_score != null ? __ID_dataanalysis_score : 0;
        String difficulty = entity.getDifficulty();
        int __id4 = difficulty != null ? __ID_difficulty : 0;
        String lalognosis_score = entity.getLalognosis_score();
        int __id6 = lalognosis_score != null ? __ID_lalognosis_score : 0;

        // Properties are written in chunks; only the last call carries the ID and completes the put
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, commonsense_score, __id2, dataanalysis_score, __id4, difficulty, __id6, lalognosis_score);

        String logic_score = entity.getLogic_score();
        int __id7 = logic_score != null ? __ID_logic_score : 0;
        String mock_subject_id = entity.getMock_subject_id();
        int __id11 = mock_subject_id != null ? __ID_mock_subject_id : 0;
        String numrelation_score = entity.getNumrelation_score();
        int __id12 = numrelation_score != null ? __ID_numrelation_score : 0;
        String defeat = entity.getDefeat();
        int __id16 = defeat != null ? __ID_defeat : 0;

        // Flags of 0 mark a middle chunk, which only adds properties to the put already begun.
        collect400000(cursor, 0, 0,
                __id7, logic_score, __id11, mock_subject_id, __id12, numrelation_score, __id16, defeat);

        String title = entity.getTitle();
        int __id18 = title != null ? __ID_title : 0;
        String frequency = entity.getFrequency();
        int __id19 = frequency != null ? __ID_frequency : 0;
        String recordId = entity.getRecordId();
        int __id21 = recordId != null ? __ID_recordId : 0;
        String score = entity.getScore();
        int __id22 = score != null ? __ID_score : 0;

        collect400000(cursor, 0, 0,
                __id18, title, __id19, frequency, __id21, recordId, __id22, score);

        String notice = entity.getNotice();
        int __id26 = notice != null ? __ID_notice : 0;

        // notice fills the one string slot used here. begin, end and duration go in the three long
        // slots, and below_num, mock_id and mock_use_id in the three int slots. The float and
        // double slots stay empty with ID 0.
        collect313311(cursor, 0, 0,
                __id26, notice, 0, null, 0, null, 0, null, __ID_begin, entity.getBegin(), __ID_end, entity.getEnd(), __ID_duration, entity.getDuration(), __ID_below_num, entity.getBelow_num(), __ID_mock_id, entity.getMock_id(), __ID_mock_use_id, entity.getMock_use_id(), 0, 0.0f, 0, 0.0);

        Long id = entity.getId();
        // num, paper_id and stage are ints passed through the long slots, and status and origin
        // through two of the int slots. A null id goes in as 0 so the store assigns a fresh one,
        // and that ID is returned.
        long __assignedId = collect313311(cursor, id != null ? id : 0L, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_num, entity.getNum(), __ID_paper_id, entity.getPaper_id(), __ID_stage, entity.getStage(), __ID_status, entity.getStatus(), __ID_origin, entity.getOrigin(), 0, 0, 0, 0.0f, 0, 0.0);

        // Writing the ID back means that putting the same object again updates the stored row
        // instead of inserting a duplicate.
        entity.setId(__assignedId);

        return __assignedId;
    }

    public MockBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MockBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<MockBean> {
        @Override
        public Cursor<MockBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MockBeanCursor(tx, cursor, boxStore);
        }
    }
}
