/*
 * Writes ExamItem objects into the ObjectBox store. The Factory builds a cursor over a
 * transaction, and put packs the entity's fields into one collect call, using the property ids
 * taken from ExamItem_. It then copies the key the store assigned back onto the object.
 */
package com.dalrotia.tikulib.beans.chooseexam;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ExamItemCursor extends Cursor<ExamItem> {
    private static final ExamItem_.ExamItemIdGetter ID_GETTER = ExamItem_.__ID_GETTER;

    private final static int __ID_name = ExamItem_.name.id;
    private final static int __ID_is_exam = ExamItem_.is_exam.id;
    private final static int __ID_id = ExamItem_.id.id;

    @Override
    public final long getId(ExamItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ExamItem entity) {
        String name = entity.getName();
        // A null string is passed with property id 0 instead of its real id, so collect leaves
        // that slot out rather than storing a value.
        int __id3 = name != null ? __ID_name : 0;
        String id = entity.getId();
        int __id4 = id != null ? __ID_id : 0;

        long __assignedId = collect313311(cursor, entity.dataId, 3, __id3, name, __id4, id, 0, null, 0, null, __ID_is_exam, entity.getIs_exam(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned key back lets a later put of the same object update its row instead
        // of adding a new one.
        entity.dataId = __assignedId;
        return __assignedId;
    }

    public ExamItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExamItem_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<ExamItem> {
        @Override
        public Cursor<ExamItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ExamItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
