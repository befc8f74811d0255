package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class TodayShowAdCountCursor extends Cursor<TodayShowAdCount> {
    private static final TodayShowAdCount_.TodayShowAdCountIdGetter ID_GETTER = TodayShowAdCount_.__ID_GETTER;


    private final static int __ID_date = TodayShowAdCount_.date.id;
    private final static int __ID_adShowCount = TodayShowAdCount_.adShowCount.id;

    @Override
    public final long getId(TodayShowAdCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TodayShowAdCount entity) {
        String date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;
        long __assignedId = collect313311(cursor, entity.getId() != null ? entity.getId() : 0, 3,
                __id4, date, 0, null, 0, null,
                0, null, __ID_adShowCount, entity.getAdShowCount(),
                0, 0, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0,0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
          }

    public TodayShowAdCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TodayShowAdCount_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<TodayShowAdCount> {
        @Override
        public Cursor<TodayShowAdCount> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TodayShowAdCountCursor(tx, cursor, boxStore);
        }
    }

}
