package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox-generated cursor for {@link NwnPackageDetailIntroduce} entities.
 */
public final class NwnPackageDetailIntroduceCursor extends Cursor<NwnPackageDetailIntroduce> {
    /**
     * Returns the entity id used to lookup the corresponding entity properties (via {@link EntityInfo}).
     */
    @Override
    public final long getId(NwnPackageDetailIntroduce entity) {
        return NwnPackageDetailIntroduce_.__ID_GETTER.getId(entity);
    }

    private static final NwnPackageDetailIntroduce_.NwnPackageDetailIntroduceIdGetter ID_GETTER = NwnPackageDetailIntroduce_.__ID_GETTER;
    private static final int __ID_userId = NwnPackageDetailIntroduce_.userId.id;

    private static final int __ID_elvoLorDetailIntroduceStr = NwnPackageDetailIntroduce_.elvoLorDetailIntroduceStr.id;
    private static final int __ID_elvoLorId = NwnPackageDetailIntroduce_.elvoLorId.id;

    /**
     * Inserts or updates the given object.
     */
    @Override
    public final long put(NwnPackageDetailIntroduce entity) {
        Long id = entity.getId();
        // A missing id is sent as 0, so ObjectBox inserts the object under a freshly assigned id.
        id = id != null ? id : 0;
        String userId = entity.getUserId();
        // Property id 0 marks the slot unused, so a null userId or introduce string is not
        // written.
        int __roId_userId = userId != null ? __ID_userId : 0;
        String elvoLorDetailIntroduceStr = entity.getElvoLorDetailIntroduceStr();
        int __roId_elvoLorDetailIntroduceStr = elvoLorDetailIntroduceStr != null ?
                __ID_elvoLorDetailIntroduceStr : 0;

        // elvoLorId goes into the first long slot, widened from int. Its property id is
        // always passed because an int cannot be null. Every other slot gets id 0.
        long __assignedId = collect313311(
                cursor, id,
                3, __roId_userId, userId, __roId_elvoLorDetailIntroduceStr,
                elvoLorDetailIntroduceStr, 0, null, 0, null, __ID_elvoLorId,
                entity.getElvoLorId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        // Writing the assigned id back makes a later put of the same object update the stored
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public NwnPackageDetailIntroduceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NwnPackageDetailIntroduce_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<NwnPackageDetailIntroduce> {
        @Override
        public Cursor<NwnPackageDetailIntroduce> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NwnPackageDetailIntroduceCursor(tx, cursor, boxStore);
        }
    }
}
