package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @generated
 */
public final class ThisAdShowCountCursor extends Cursor<ThisAdShowCount> {
    private static final ThisAdShowCount_.ThisAdShowCountIdGetter ID_GETTER = ThisAdShowCount_.__ID_GETTER;


    private final static int __ID_userId = ThisAdShowCount_.userId.id;
    private final static int __ID_pelleMexExamId = ThisAdShowCount_.pelleMexExamId.id;
    private final static int __ID_pelleMexAdId = ThisAdShowCount_.pelleMexAdId.id;
    private final static int __ID_theAdShowCount = ThisAdShowCount_.theAdShowCount.id;

    @Override
    public final long getId(ThisAdShowCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ThisAdShowCount entity) {
        String userId = entity.getUserId();
        int __id1 = userId != null ? __ID_userId : 0;
        String pelleMexExamId = entity.getPelleMexExamId();
        int __id2 = pelleMexExamId != null ? __ID_pelleMexExamId : 0;
        String pelleMexAdId = entity.getPelleMexAdId();
        int __id3 = pelleMexAdId != null ? __ID_pelleMexAdId : 0;

        long __assignedId = collect313311(cursor, entity.getId() != null ? entity.getId() : 0, 3,
                __id1, userId, __id2, pelleMexExamId, __id3, pelleMexAdId,
                0, null, __ID_theAdShowCount, entity.getTheAdShowCount(),
                0, 0, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
          }

    public ThisAdShowCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ThisAdShowCount_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<ThisAdShowCount> {
        @Override
        public Cursor<ThisAdShowCount> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ThisAdShowCountCursor(tx, cursor, boxStore);
        }
    }

}
