package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SaveOpenClassSubjectBean objects to ObjectBox. The Factory makes a cursor for a
 * transaction. put sends the dbId key and the saveSubjectId and saveSubjectName strings in one
 * native collect call, then writes the returned key into dbId. Property ids are cached from
 * SaveOpenClassSubjectBean_ when this class loads.
 */
public final class SaveOpenClassSubjectBeanCursor extends Cursor<SaveOpenClassSubjectBean> {
    private static final SaveOpenClassSubjectBean_.SaveOpenClassSubjectBeanIdGetter ID_GETTER = SaveOpenClassSubjectBean_.__ID_GETTER;
    /**
     * Property ids from SaveOpenClassSubjectBean_: saveSubjectId is 2 and saveSubjectName is 3.
     */
    private static final int __ID_saveSubjectId = SaveOpenClassSubjectBean_.saveSubjectId.id;
    private static final int __ID_saveSubjectName = SaveOpenClassSubjectBean_.saveSubjectName.id;

    public SaveOpenClassSubjectBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SaveOpenClassSubjectBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SaveOpenClassSubjectBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SaveOpenClassSubjectBean entity) {
        Long dbId = entity.getDbId();
        // A null string gets property id 0 and is left out; e.g. saveSubjectId "s" with
        // saveSubjectName "n" gives __id1 = 2 and __id2 = 3, so both are written.
        int __id1 = entity.getSaveSubjectId() != null ? __ID_saveSubjectId : 0;
        String id1 = entity.getSaveSubjectId();
        int __id2 = entity.getSaveSubjectName() != null ? __ID_saveSubjectName : 0;
        String id2 = entity.getSaveSubjectName();
        // A null dbId is sent as 0 so the store picks a new key; the remaining string, byte array,
        // long, int, float and double slots are unused and carry id 0.
        long __assignedId = collect313311(this.cursor, dbId != null ? dbId : 0, 3, __id1, id1, __id2, id2, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // Storing the key on the object lets a later put of the same object reuse it instead of
        // asking for another.
        entity.setDbId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SaveOpenClassSubjectBean> {
        public Factory() {
        }

        @Override
        public Cursor<SaveOpenClassSubjectBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SaveOpenClassSubjectBeanCursor(tx, cursor, boxStore);
        }
    }
}
