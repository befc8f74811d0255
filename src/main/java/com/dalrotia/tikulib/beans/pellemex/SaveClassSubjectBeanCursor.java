/*
 * Stores SaveClassSubjectBean objects in an ObjectBox database. The Factory makes a cursor bound
 * to a transaction. put packs the db_id key and the two string properties into a single native
 * collect call, then writes the key it gets back onto the object. Property ids and the id getter
 * are read once from SaveClassSubjectBean_, so loading this class also loads that metadata class.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SaveClassSubjectBeanCursor extends Cursor<SaveClassSubjectBean> {
    private static final SaveClassSubjectBean_.SaveClassSubjectBeanIdGetter ID_GETTER = SaveClassSubjectBean_.__ID_GETTER;
    /**
     * Copied from the Property objects so put can pass plain ints; __ID_id is 2 and __ID_subId is
     * 3, per the ids set in SaveClassSubjectBean_.
     */
    private static final int __ID_id = SaveClassSubjectBean_.id.id;
    private static final int __ID_subId = SaveClassSubjectBean_.subId.id;

    public SaveClassSubjectBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SaveClassSubjectBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SaveClassSubjectBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SaveClassSubjectBean entity) {
        Long id = entity.getDb_id();
        // A property id of 0 leaves that slot empty, so a null string is not written; e.g. id "a"
        // with subId null gives __id1 = 2 and __id2 = 0, and only "a" is stored.
        int __id1 = entity.getId() != null ? __ID_id : 0;
        String id1 = entity.getId();
        int __id2 = entity.getSubId() != null ? __ID_subId : 0;
        String id2 = entity.getSubId();
        // A null db_id is sent as 0, which asks the store for a new key; the unused string, long,
        // int, float and double slots are all filled with id 0.
        long __assignedId = collect313311(this.cursor, id != null ? id : 0, 3, __id1, id1, __id2, id2, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setDb_id(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SaveClassSubjectBean> {
        public Factory() {
        }

        @Override
        public Cursor<SaveClassSubjectBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SaveClassSubjectBeanCursor(tx, cursor, boxStore);
        }
    }
}
