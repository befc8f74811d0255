/*
 * Puts MainPageListBean objects into ObjectBox. The Factory creates a cursor for a transaction and
 * a native handle. put passes the one string field through the native collect call and stores the
 * returned id on the entity, and getId reads it back through the getter in MainPageListBean_.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for once database transaction with direct entity read/write access.
 */
public final class MainPageListBeanCursor extends Cursor<MainPageListBean> {
    private final static MainPageListBean_.MainPageListBeanIdGetter ID_GETTER = MainPageListBean_.__ID_GETTER;
    private final static int __ID_mianlistData = MainPageListBean_.mianlistData.id;


    @Override
    public final long getId(MainPageListBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MainPageListBean entity) {
        String mianlistData = entity.getMianlistData();
        // Property id 0 for a null string means the slot is skipped, so no value is stored for it.
        int __id1 = mianlistData != null ? __ID_mianlistData : 0;

        long __assignedId = collect313311(cursor, entity.id,
                3, __id1, mianlistData, 0, null,
                0, null, 0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0);
        // After this the entity holds its row id, so putting it again overwrites that row.
        entity.id = __assignedId;

        return __assignedId;
    }

    public MainPageListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainPageListBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements io.objectbox.internal.CursorFactory<MainPageListBean> {
        @Override
        public Cursor<MainPageListBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainPageListBeanCursor(tx, cursor, boxStore);
        }
    }
}
