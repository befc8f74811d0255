/*
 * Writes AbilityBean objects into an ObjectBox store. put reads each getter, pairs every value
 * with its property id from AbilityBean_, passes them to the native collect call and copies the
 * returned row id back onto the object. Factory builds a cursor for each transaction, and getId
 * uses the shared id getter, so a null id reads as 0.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AbilityBean}. Implements methods to map properties a cursor's returned row to Java fields
 * (POJO parameters) and vice versa.
 */
public final class AbilityBeanCursor extends Cursor<AbilityBean> {
    private final static AbilityBean_.AbilityBeanIdGetter ID_GETTER = AbilityBean_.__ID_GETTER;

    private final static int __ID_name = AbilityBean_.name.id;
    private final static int __ID_total_correct_num = AbilityBean_.total_correct_num.id;
    private final static int __ID_total_num = AbilityBean_.total_num.id;
    private final static int __ID_user_correct_num = AbilityBean_.user_correct_num.id;
    private final static int __ID_user_num = AbilityBean_.user_num.id;
    private final static int __ID_stats = AbilityBean_.stats.id;


    @Override
    public final long getId(AbilityBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity to the database and assigns the resulting id to it.
     */
    @Override
    public final long put(AbilityBean entity) {
        Long id = entity.getId();

        String name = entity.getName();
        // A null name is sent with property id 0, which leaves that slot unused, so no name is
        // written. The int counters need no such check because primitives cannot be null.
        int __id = name != null ? __ID_name : 0;
        int total_correct_num = entity.getTotal_correct_num();
        int total_num = entity.getTotal_num();
        int user_correct_num = entity.getUser_correct_num();
        int user_num = entity.getUser_num();
        int stats = entity.getStats();

        // An id of 0 asks the store for a new row, while an object that was already put keeps its
        // id and its row is replaced. The pairs of 0 with null or 0 fill the slots this entity
        // does not use.
        long rowId = collect313311(cursor, id != null ? id : 0, 3,
                __id, name,
                0, null, 0, null,
                0, null,
                __ID_total_correct_num, total_correct_num,
                __ID_total_num, total_num,
                __ID_user_correct_num, user_correct_num,
                __ID_user_num, user_num,
                __ID_stats, stats,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(rowId);
        return rowId;
    }

    public AbilityBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AbilityBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<AbilityBean> {
        @Override
        public Cursor<AbilityBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AbilityBeanCursor(tx, cursor, boxStore);
        }
    }
}
