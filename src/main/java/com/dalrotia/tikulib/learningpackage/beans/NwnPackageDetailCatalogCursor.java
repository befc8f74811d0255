/*
 * Stores NwnPackageDetailCatalog objects with one native collect call per put, pairing each value
 * with a property id taken from NwnPackageDetailCatalog_. BoxStore creates instances through the
 * nested Factory, which NwnPackageDetailCatalog_ returns as its cursor factory. Each put hands
 * back the assigned id after setting it on the entity.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox-generated cursor for {@link NwnPackageDetailCatalog} entities.
 */
public final class NwnPackageDetailCatalogCursor extends Cursor<NwnPackageDetailCatalog> {
    /**
     * Returns the entity id used to lookup the corresponding entity properties (via {@link EntityInfo}).
     */
    @Override
    public final long getId(NwnPackageDetailCatalog entity) {
        return NwnPackageDetailCatalog_.__ID_GETTER.getId(entity);
    }

    private static final NwnPackageDetailCatalog_.NwnPackageDetailCatalogIdGetter ID_GETTER = NwnPackageDetailCatalog_.__ID_GETTER;
    private static final int __ID_userId = NwnPackageDetailCatalog_.userId.id;

    private static final int __ID_elvoLorDetailCatalogStr = NwnPackageDetailCatalog_.elvoLorDetailCatalogStr.id;
    private static final int __ID_packageId = NwnPackageDetailCatalog_.packageId.id;

    /**
     * Inserts or updates the given object.
     */
    @Override
    public final long put(NwnPackageDetailCatalog entity) {
        Long id = entity.getId();
        // A null id goes in as 0, so the store inserts a new object with a fresh id instead of
        // updating an existing one.
        id = id != null ? id : 0;
        String userId = entity.getUserId();
        // Each string goes into a string slot with its property id, or with 0 when it is null, so
        // that the slot is left out.
        int __roId_userId = userId != null ? __ID_userId : 0;
        String elvoLorDetailCatalogStr = entity.getElvoLorDetailCatalogStr();
        int __roId_elvoLorDetailCatalogStr = elvoLorDetailCatalogStr != null ?
                __ID_elvoLorDetailCatalogStr : 0;

        // packageId is an int but is passed widened in the first long slot. Its id 3 is always set
        // because a primitive cannot be null, so a package id that was never set is stored as 0
        // rather than left out.
        long __assignedId = collect313311(
                cursor, id,
                3, __roId_userId, userId, __roId_elvoLorDetailCatalogStr,
                elvoLorDetailCatalogStr, 0, null, 0, null, __ID_packageId,
                entity.getPackageId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public NwnPackageDetailCatalogCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NwnPackageDetailCatalog_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<NwnPackageDetailCatalog> {
        @Override
        public Cursor<NwnPackageDetailCatalog> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NwnPackageDetailCatalogCursor(tx, cursor, boxStore);
        }
    }
}
