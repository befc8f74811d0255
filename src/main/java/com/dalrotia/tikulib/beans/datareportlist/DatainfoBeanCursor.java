package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor to run operations on {@link DatainfoBean}.
 */
@SuppressWarnings("unused")
public final class DatainfoBeanCursor extends Cursor<DatainfoBean> {

    /**
     * Property ids are read once from DatainfoBean_; total and user carry ids 5 and 6 there, not 3
     * and 4.
     */
    private static final int __ID_name = DatainfoBean_.name.id;
    private static final int __ID_total = DatainfoBean_.total.id;
    private static final int __ID_user = DatainfoBean_.user.id;

    private static final DatainfoBean_.DatainfoBeanIdGetter ID_GETTER = DatainfoBean_.__ID_GETTER;


    @Override
    public final long getId(DatainfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given DatainfoBean in the box.
     *
     * @return The ID of the object within its box
     */
    @Override
    public final long put(DatainfoBean entity) {
        // A null id goes to the store as 0, so the object is inserted under a newly assigned id.
        Long id = entity.getId();
        String name = entity.getName();
        // A null name is sent with property id 0, which leaves that column unset.
        int __id1 = name != null ? __ID_name : 0;

        // All properties fit into a single call, which both starts and completes the put
        long __assignedId = collect313311(cursor, id != null ? id : 0L, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name, 0, null, 0, null, 0, null, __ID_total, entity.getTotal(), __ID_user, entity.getUser(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // The assigned id is written back, so saving the same object again updates it.
        entity.setId(__assignedId);

        return __assignedId;
    }

    public DatainfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DatainfoBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<DatainfoBean> {
        @Override
        public Cursor<DatainfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DatainfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
