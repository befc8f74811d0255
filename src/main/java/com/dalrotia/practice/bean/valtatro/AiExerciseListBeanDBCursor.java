/*
 * ObjectBox cursor that turns an AiExerciseListBeanDB into a native store write. The property ids
 * are read once from AiExerciseListBeanDB_. put passes the non-null string properties and
 * totalCount in a single collect313311 call and stores the returned key on the entity. The nested
 * Factory is what AiExerciseListBeanDB_ hands to ObjectBox, so a cursor of this type is created
 * for each transaction that needs one.
 */
package com.dalrotia.practice.bean.valtatro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AiExerciseListBeanDBCursor extends Cursor<AiExerciseListBeanDB> {
    private static final AiExerciseListBeanDB_.AiExerciseListBeanDBIdGetter ID_GETTER= AiExerciseListBeanDB_.__ID_GETTER;

    /**
     * These ids come from the Property definitions (2, 3, 4 and 5), so they must stay in step with
     * AiExerciseListBeanDB_.
     */
    private static final int __ID_practice_id = AiExerciseListBeanDB_.practice_id.id;
    private static final int __ID_smartListData = AiExerciseListBeanDB_.smartListData.id;
    private static final int __ID_record_id = AiExerciseListBeanDB_.record_id.id;
    private static final int __ID_totalCount = AiExerciseListBeanDB_.totalCount.id;


    @Override
    public final long getId(AiExerciseListBeanDB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AiExerciseListBeanDB entity) {
        // A null string gets property id 0 so it is not written; for example a row built with the
        // two-argument constructor has record_id null, giving __id4 = 0.
        int __id1 = entity.getPractice_id() != null ? __ID_practice_id : 0;
        int __id3 = entity.getSmartListData() != null ? __ID_smartListData : 0;
        int __id4 = entity.getRecord_id() != null ? __ID_record_id : 0;

        // Slots are filled in order: the three strings, an unused byte-array slot (0, null),
        // totalCount in the first numeric slot, and every remaining slot with id 0 so nothing else
        // is written. The call returns the object's key, which is newly assigned when entity.id
        // was 0.
        long __assignedPk = Cursor.collect313311(cursor, entity.id, 3, __id1, entity.getPractice_id(), __id3, entity.getSmartListData(), __id4, entity.getRecord_id(), 0, null, __ID_totalCount, entity.getTotalCount(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the key back makes a later put of the same object update its row instead of
        // inserting a duplicate.
        entity.id = __assignedPk;
        return __assignedPk;
    }

    public AiExerciseListBeanDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AiExerciseListBeanDB_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<AiExerciseListBeanDB> {
        @Override
        public Cursor<AiExerciseListBeanDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AiExerciseListBeanDBCursor(tx, cursor, boxStore);
        }
    }

}
