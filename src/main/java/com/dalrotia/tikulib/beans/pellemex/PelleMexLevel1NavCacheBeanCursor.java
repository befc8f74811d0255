/*
 * ObjectBox cursor for PelleMexLevel1NavCacheBean. put flattens an entity's id and its two string
 * properties into one native collect313311 call, then writes the returned id back into the entity.
 * getId reads ids through the shared ID_GETTER. Every property id comes from the
 * PelleMexLevel1NavCacheBean_ metadata, so the two files must agree.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes PelleMexLevel1NavCacheBean rows; the Factory creates one per
 * transaction.
 */
public final class PelleMexLevel1NavCacheBeanCursor extends Cursor<PelleMexLevel1NavCacheBean> {
    /**
     * These values are read once from the metadata class. They must match the Property definitions
     * there, or put writes values into the wrong slots.
     */
    private static final PelleMexLevel1NavCacheBean_.PelleMexLevel1NavCacheBeanIdGetter ID_GETTER = PelleMexLevel1NavCacheBean_.__ID_GETTER;
    private static final int __ID_pellemexExamId = PelleMexLevel1NavCacheBean_.pellemexExamId.id;
    private static final int __ID_level1NavsData = PelleMexLevel1NavCacheBean_.level1NavsData.id;

    public PelleMexLevel1NavCacheBeanCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, PelleMexLevel1NavCacheBean_.__INSTANCE, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(PelleMexLevel1NavCacheBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override // io.objectbox.Cursor
    public final long put(PelleMexLevel1NavCacheBean entity) {
        // A null id is sent as 0, which makes ObjectBox assign a new id. A non-null id overwrites
        // that row.
        Long id = entity.getId();
        String pellemexExamId = entity.getPellemexExamId();
        // A property id of 0 tells collect313311 to skip that slot, so a null pellemexExamId is not
        // written.
        int i = pellemexExamId != null ? __ID_pellemexExamId : 0;
        String level1NavsData = entity.getLevel1NavsData();
        // The two strings fill the first two string slots. Every remaining string, long, int,
        // float and double slot is passed with property id 0, so it stays unused.
        long collect313311 = Cursor.collect313311(this.cursor, id != null ? id.longValue() : 0L, 3, i, pellemexExamId, level1NavsData != null ? __ID_level1NavsData : 0, level1NavsData, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // The assigned id is stored on the entity, so a later put of the same object updates its
        // row instead of inserting a new one.
        entity.setId(collect313311);
        return collect313311;
    }

    @Internal
    public static final class Factory implements CursorFactory<PelleMexLevel1NavCacheBean> {
        @Override // ni.CursorFactory
        public Cursor<PelleMexLevel1NavCacheBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PelleMexLevel1NavCacheBeanCursor(tx, cursor, boxStore);
        }
    }
}
