package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class ThisAdTodayShowCountCursor extends Cursor<ThisAdTodayShowCount> {
    private static final ThisAdTodayShowCount_.ThisAdTodayShowCountIdGetter ID_GETTER = ThisAdTodayShowCount_.__ID_GETTER;


    private final static int __ID_userId = ThisAdTodayShowCount_.userId.id;
    private final static int __ID_pelleMexExamId = ThisAdTodayShowCount_.pelleMexExamId.id;
    private final static int __ID_pelleMexAdId = ThisAdTodayShowCount_.pelleMexAdId.id;
    private final static int __ID_date = ThisAdTodayShowCount_.date.id;

    private final static int __ID_theAdShowCount = ThisAdTodayShowCount_.theAdShowCount.id;
    @Override
    public final long getId(ThisAdTodayShowCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ThisAdTodayShowCount entity) {
        String userId = entity.getUserId();
        int __id1 = userId != null ? __ID_userId : 0;
        String pelleMexExamId = entity.getPelleMexExamId();
        int __id2 = pelleMexExamId != null ? __ID_pelleMexExamId : 0;
        String pelleMexAdId = entity.getPelleMexAdId();
        int __id3 = pelleMexAdId != null ? __ID_pelleMexAdId : 0;
        String date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;

        collect400000(cursor, 0, 1,
                __id1, userId, __id2, pelleMexExamId, __id3, pelleMexAdId, __id4, date);

        long id2 = collect004000(cursor, entity.getId() != null ? entity.getId() : 0, 2,
                __ID_theAdShowCount, entity.getTheAdShowCount(), 0, 0, 0, 0,0,0);

        entity.setId(id2);
        return id2;
    }

    public ThisAdTodayShowCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ThisAdTodayShowCount_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<ThisAdTodayShowCount> {
        @Override
        public Cursor<ThisAdTodayShowCount> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ThisAdTodayShowCountCursor(tx, cursor, boxStore);
        }
    }

}
