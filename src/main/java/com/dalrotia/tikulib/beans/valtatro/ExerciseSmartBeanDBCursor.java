/*
 * Writes ExerciseSmartBeanDB objects into an ObjectBox store. put reads the two string fields
 * through the getters and passes them with their property ids to the native collect call in one
 * step. It then copies the returned id onto the entity. The property ids and the id getter are
 * taken from ExerciseSmartBeanDB_ at class load, and the nested Factory is what
 * ExerciseSmartBeanDB_ hands out to create cursors.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ExerciseSmartBeanDBCursor extends Cursor<ExerciseSmartBeanDB> {
    private static final ExerciseSmartBeanDB_.ExerciseSmartBeanDBIdGetter ID_GETTER = ExerciseSmartBeanDB_.__ID_GETTER;

    private static final int __ID_exam_id = ExerciseSmartBeanDB_.exam_id.id;
    private static final int __ID_smartListData = ExerciseSmartBeanDB_.smartListData.id;

    public ExerciseSmartBeanDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExerciseSmartBeanDB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ExerciseSmartBeanDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 会为给定实体分配并设置一个 ID（即，setId(T_entityClass,
     * long)——只要实体中的 ID 属性被声明为可变的（而非 final）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(ExerciseSmartBeanDB entity) {
        String exam_id = entity.getExam_id();
        // A null string is sent with id 0, so that slot is skipped rather than written. For
        // example, a set exam_id gives __id1 = 2, its property id in ExerciseSmartBeanDB_, while a
        // null one gives 0.
        int __id1 = exam_id != null ? __ID_exam_id : 0;
        String smartListData = entity.getSmartListData();
        int __id2 = smartListData != null ? __ID_smartListData : 0;

        // Only the first two string slots are used. The third string slot, the byte-array slot and
        // all number slots are passed as 0 or null.
        long id = collect313311(cursor, entity.id, 3, __id1, exam_id, __id2, smartListData, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates its row instead of
        // adding a new one.
        entity.id = id;

        return id;
    }

    @Internal
    public final static class Factory implements CursorFactory<ExerciseSmartBeanDB> {
        @Override
        public Cursor<ExerciseSmartBeanDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExerciseSmartBeanDBCursor(tx, cursor, boxStore);
        }
    }
}
