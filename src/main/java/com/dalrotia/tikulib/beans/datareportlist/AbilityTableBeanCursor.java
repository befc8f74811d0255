/*
 * Writes AbilityTableBean objects into an ObjectBox store. put reads the id and abilityData and
 * passes them, with the property id from AbilityTableBean_, to the native collect call. It then
 * stores the returned row id back on the object. Factory builds one cursor per transaction.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AbilityTableBean}. Implements methods to map properties a cursor's returned row to Java fields
 * (POJO parameters) and vice versa.
 */
public final class AbilityTableBeanCursor extends Cursor<AbilityTableBean> {
    private final static AbilityTableBean_.AbilityTableBeanIdGetter ID_GETTER = AbilityTableBean_.__ID_GETTER;

    private final static int __ID_abilityData = AbilityTableBean_.abilityData.id;


    @Override
    public final long getId(AbilityTableBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity to the database and assigns the resulting id to it.
     */
    @Override
    public final long put(AbilityTableBean entity) {
        Long id = entity.getId();

        String abilityData = entity.getAbilityData();
        // A null abilityData goes out with property id 0, so no value is written for it.
        int __id = abilityData != null ? __ID_abilityData : 0;

        // A null id is sent as 0 so the store creates a new row; the trailing zero pairs mark
        // slots this entity does not use.
        long rowId = collect313311(cursor, id != null ? id : 0, 3,
                __id, abilityData,
                0, null, 0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Without this, putting the same object again would create another row instead of
        // replacing the first.
        entity.setId(rowId);
        return rowId;
    }

    public AbilityTableBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AbilityTableBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<AbilityTableBean> {
        @Override
        public Cursor<AbilityTableBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AbilityTableBeanCursor(tx, cursor, boxStore);
        }
    }
}
