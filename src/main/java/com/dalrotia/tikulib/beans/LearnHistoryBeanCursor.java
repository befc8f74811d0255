/*
 * ObjectBox cursor for LearnHistoryBean: put sends the id and resposeData in one collect call and
 * writes the returned id back onto the entity, and Factory builds cursors for a transaction.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class LearnHistoryBeanCursor extends Cursor<LearnHistoryBean> {
    private static final LearnHistoryBean_.LearnHistoryBeanIdGetter ID_GETTER = LearnHistoryBean_.__ID_GETTER;
    private final static int __ID_resposeData = LearnHistoryBean_.resposeData.id;


    @Override
    public final long getId(LearnHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    public LearnHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LearnHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(LearnHistoryBean entity) {
        Long id = entity.getId();
        String resposeData = entity.getResposeData();
        // A property id of 0 makes the store skip that slot, so a null resposeData is left out;
        // otherwise id 2 from LearnHistoryBean_ is used.
        int __id2 = resposeData != null ? __ID_resposeData : 0;


        // A null id goes out as 0 so that the store assigns one; all remaining slots are zeroed.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id2, resposeData, 0, null,
                0, null,  0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<LearnHistoryBean> {
        @Override
        public Cursor<LearnHistoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LearnHistoryBeanCursor(tx, cursor, boxStore);
        }
    }
}
