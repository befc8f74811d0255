/*
 * Writes MainPageBeanDb objects through an ObjectBox transaction. The Factory builds a cursor from
 * a transaction and a native cursor handle, put hands the entity's string to the native collect
 * call, and getId reads the id through the getter from MainPageBeanDb_, whose property ids this
 * class copies.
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
public final class MainPageBeanDbCursor extends Cursor<MainPageBeanDb> {
    private final static MainPageBeanDb_.MainPageBeanDbIdGetter ID_GETTER = MainPageBeanDb_.__ID_GETTER;

    private final static int __ID_mainpagedata = MainPageBeanDb_.mainpagedata.id;


    @Override
    public final long getId(MainPageBeanDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within their box.
     */
    @Override
    public final long put(MainPageBeanDb entity) {
        String mainpagedata = entity.getMainpagedata();
        // A null string is sent with property id 0, which leaves that slot unused instead of
        // storing a value.
        int __id1 = mainpagedata != null ? __ID_mainpagedata : 0;

        long __assignedId = collect313311(cursor, entity.id,
                3, __id1, mainpagedata, 0, null,
                0, null, 0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates its row
        // instead of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    public MainPageBeanDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainPageBeanDb_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements io.objectbox.internal.CursorFactory<MainPageBeanDb> {
        @Override
        public Cursor<MainPageBeanDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainPageBeanDbCursor(tx, cursor, boxStore);
        }
    }
}
