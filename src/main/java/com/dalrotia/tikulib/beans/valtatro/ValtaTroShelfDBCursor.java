/*
 * Writes ValtaTroShelfDB objects. put reads the three string fields and passes them with their
 * property ids to the native collect call in one step, then copies the returned id onto the
 * entity. The nested Factory lets ValtaTroShelfDB_ hand ObjectBox a way to create a cursor for a
 * given transaction and native handle.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes ValtaTroShelfDB rows. The cached property ids are read from ValtaTroShelfDB_ at
 * class load and must match it.
 */
public final class ValtaTroShelfDBCursor extends Cursor<ValtaTroShelfDB> {
    private static final ValtaTroShelfDB_.ValtaTroShelfDBIdGetter ID_GETTER = ValtaTroShelfDB_.__ID_GETTER;

    private static final int __ID_examId = ValtaTroShelfDB_.examId.id;
    private static final int __ID_levelOneId = ValtaTroShelfDB_.levelOneId.id;
    private static final int __ID_levelSecondId = ValtaTroShelfDB_.levelSecondId.id;

    public ValtaTroShelfDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ValtaTroShelfDB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ValtaTroShelfDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 会为给定实体分配并设置一个 ID（即，setId(T_entityClass,
     * long)——只要实体中的 ID 属性被声明为可变的（而非 final）。
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(ValtaTroShelfDB entity) {
        String examId = entity.getExamId();
        // A null field is sent with id 0, so the store skips that slot. For example, a set examId
        // sends id 2, levelOneId sends 3 and levelSecondId sends 4, as defined in
        // ValtaTroShelfDB_.
        int __id1 = examId != null ? __ID_examId : 0;
        String levelOneId = entity.getLevelOneId();
        int __id2 = levelOneId != null ? __ID_levelOneId : 0;
        String levelSecondId = entity.getLevelSecondId();
        int __id3 = levelSecondId != null ? __ID_levelSecondId : 0;

        // The three string slots are filled in property order. The fourth string slot, the
        // byte-array slot and all number slots are passed as 0 or null.
        long id = collect313311(cursor, entity.id, 3, __id1, examId, __id2, levelOneId, __id3, levelSecondId, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back makes a second put of the same object update its row instead of
        // inserting a new one.
        entity.id = id;

        return id;
    }

    @Internal
    public final static class Factory implements CursorFactory<ValtaTroShelfDB> {
        @Override
        public Cursor<ValtaTroShelfDB> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Builds each new cursor on the transaction and native cursor handle it is given.
            return new ValtaTroShelfDBCursor(tx, cursor, boxStore);
        }
    }
}
