/*
 * Writes NwnPackageBean objects into the store with one native collect call per put, pairing each
 * value with a property id taken from NwnPackageBean_ and reading the values through the entity's
 * getters. A BoxStore gets instances from the nested Factory, which NwnPackageBean_ hands out as
 * its cursor factory. Each put returns the id the store assigned and also writes it back onto the
 * entity.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox-generated cursor for {@link NwnPackageBean} entities.
 */
public final class NwnPackageBeanCursor extends Cursor<NwnPackageBean> {
    /**
     * Returns the entity id used to lookup the corresponding entity properties (via {@link EntityInfo}).
     */
    @Override
    public final long getId(NwnPackageBean entity) {
        return NwnPackageBean_.__ID_GETTER.getId(entity);
    }

    private static final NwnPackageBean_.NwnPackageBeanIdGetter ID_GETTER = NwnPackageBean_.__ID_GETTER;
    private static final int __ID_userId = NwnPackageBean_.userId.id;

    private static final int __ID_elvoLorStr = NwnPackageBean_.elvoLorStr.id;

    /**
     * Inserts or updates the given object.
     */
    @Override
    public final long put(NwnPackageBean entity) {
        Long id = entity.getId();
        // A null id goes in as 0, which the store treats as a new object that needs a fresh id.
        id = id != null ? id : 0;
        String userId = entity.getUserId();
        // A zero property id makes the collect call skip the slot, so a null userId is left out.
        // Otherwise the id is 2, read from NwnPackageBean_.userId.
        int __roId_userId = userId != null ? __ID_userId : 0;
        String elvoLorStr = entity.getElvoLorStr();
        int __roId_elvoLorStr = elvoLorStr != null ?
                __ID_elvoLorStr : 0;

        long __assignedId = collect313311(
                cursor, id,
                3, __roId_userId, userId, __roId_elvoLorStr,
                elvoLorStr, 0, null, 0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        // Writing the assigned id back means a second put of the same object updates it instead of
        // inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public NwnPackageBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NwnPackageBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<NwnPackageBean> {
        @Override
        public Cursor<NwnPackageBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NwnPackageBeanCursor(tx, cursor, boxStore);
        }
    }
}
