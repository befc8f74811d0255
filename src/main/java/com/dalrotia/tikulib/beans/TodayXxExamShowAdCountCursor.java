/*
 * Writes TodayXxExamShowAdCount objects into an ObjectBox store in a single native call, using the
 * property ids published by TodayXxExamShowAdCount_. The nested factory is what the store calls to
 * make a cursor for a transaction.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ob生成的操作数据库自动生成的类
 */
public final class TodayXxExamShowAdCountCursor extends Cursor<TodayXxExamShowAdCount> {

    private final static TodayXxExamShowAdCount_.TodayXxExamShowAdCountIdGetter ID_GETTER = TodayXxExamShowAdCount_.__ID_GETTER;

    private final static int __ID_userId = TodayXxExamShowAdCount_.userId.id;
    private final static int __ID_date = TodayXxExamShowAdCount_.date.id;
    private final static int __ID_pelleMexExamId = TodayXxExamShowAdCount_.pelleMexExamId.id;
    private final static int __ID_theAdShowCount = TodayXxExamShowAdCount_.theAdShowCount.id;

    @Override
    public final long getId(TodayXxExamShowAdCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TodayXxExamShowAdCount entity) {
        String userId = entity.getUserId();
        // Passing 0 instead of the property id leaves that string slot unused, which is how a null
        // field is skipped.
        int __id1 = userId != null ? __ID_userId : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String pelleMexExamId = entity.getPelleMexExamId();
        int __id4 = pelleMexExamId != null ? __ID_pelleMexExamId : 0;

        Long id = entity.getId();
        // collect313311 takes three string slots, one byte-array slot, then long, int, float and
        // double slots; the count goes in the first long slot and every spare slot is zeroed. The
        // flags value 3 marks this as the first and final collect call for the object.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id1, userId, __id3, date, __id4, pelleMexExamId, 0,
                null, __ID_theAdShowCount, entity.getTheAdShowCount(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    public TodayXxExamShowAdCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TodayXxExamShowAdCount_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<TodayXxExamShowAdCount> {
        @Override
        public Cursor<TodayXxExamShowAdCount> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TodayXxExamShowAdCountCursor(tx, cursor, boxStore);
        }
    }
}
