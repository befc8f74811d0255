package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AbilityInfoBean}. Implements methods to map properties a cursor's returned row to Java fields
 * (POJO parameters) and vice versa.
 */
public final class AbilityInfoBeanCursor extends Cursor<AbilityInfoBean> {
    private final static AbilityInfoBean_.AbilityInfoBeanIdGetter ID_GETTER = AbilityInfoBean_.__ID_GETTER;

    private final static int __ID_preScore = AbilityInfoBean_.preScore.id;


    @Override
    public final long getId(AbilityInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity to the database and assigns the resulting id to it.
     */
    @Override
    public final long put(AbilityInfoBean entity) {
        // A null id is sent as 0, which asks the store for a new id.
        Long id = entity.getId();

        // Read through getPreScore(), so the value written is "-" whenever the field is null or
        // empty.
        String preScore = entity.getPreScore();
        int __id = preScore != null ? __ID_preScore : 0;

        // Only the one string slot is used. Every numeric pair has id 0 and is ignored.
        long rowId = collect313311(cursor, id != null ? id : 0, 3,
                __id, preScore,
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
        // Stores the assigned id on the entity so the next put updates the same row.
        entity.setId(rowId);
        return rowId;
    }

    public AbilityInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AbilityInfoBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<AbilityInfoBean> {
        @Override
        public Cursor<AbilityInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AbilityInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
