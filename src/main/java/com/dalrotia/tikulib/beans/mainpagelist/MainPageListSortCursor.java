/*
 * Puts MainPageListSort objects into ObjectBox. The Factory creates the cursor for a transaction.
 * put reads subtype_id and itemDataPosition from the entity, hands both to the native collect call
 * and writes the returned id back to entity.id, using property ids taken from MainPageListSort_.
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
public final class MainPageListSortCursor extends Cursor<MainPageListSort> {
    private final static MainPageListSort_.MainPageListSortIdGetter ID_GETTER = MainPageListSort_.__ID_GETTER;

    private final static int __ID_subtype_id = MainPageListSort_.subtype_id.id;
    private final static int __ID_itemDataPosition = MainPageListSort_.itemDataPosition.id;

    @Override
    public final long getId(MainPageListSort entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within their box.
     */
    @Override
    public final long put(MainPageListSort entity) {
        String subtype_id = entity.getSubtype_id();
        // A null subtype_id is sent with property id 0, so its slot is skipped. itemDataPosition
        // is always sent, so an unset position is stored as 0.
        int __id2 = subtype_id != null ? __ID_subtype_id : 0;

        // The string goes in the first string slot and the position in the first numeric slot,
        // after the unused string and byte-array slots.
        long __assignedId = collect313311(cursor, entity.id,
                3, __id2, subtype_id, 0, null,
                0, null, 0, null, __ID_itemDataPosition, entity.getItemDataPosition(),
                0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    public MainPageListSortCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainPageListSort_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<MainPageListSort> {
        @Override
        public Cursor<MainPageListSort> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainPageListSortCursor(tx, cursor, boxStore);
        }
    }
}
