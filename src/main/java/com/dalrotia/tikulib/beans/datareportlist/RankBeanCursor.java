/*
 * Turns a RankBean into ObjectBox's native put calls. Property ids cached from RankBean_ label
 * each value, put spreads the fields over two collect calls, and the returned id is stored back on
 * the entity. The library creates instances through Factory, which RankBean_ exposes as its cursor
 * factory.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Knows how to deal with {@link RankBean} entities by providing a database cursor.
 */
public final class RankBeanCursor extends Cursor<RankBean> {
    private final static RankBean_.RankBeanIdGetter ID_GETTER = RankBean_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals: __ID_item_name is 7 although item_name is the
     * fourth property.
     */
    private final static int __ID_below_num = RankBean_.below_num.id;
    private final static int __ID_total_num = RankBean_.total_num.id;
    private final static int __ID_item_name = RankBean_.item_name.id;
    private final static int __ID_is_position = RankBean_.is_position.id;
    private final static int __ID_position_name = RankBean_.position_name.id;
    private final static int __ID_user_position_id = RankBean_.user_position_id.id;

    @Override
    public final long getId(RankBean entity) {
        return ID_GETTER.getId(entity);
    }

    /** Inserts (or updates in case of ID > 0) a new RankBean.
     * @return The ID of the entity (newly inserted or updated)
     */
    @Override
    public final long put(RankBean entity) {
        String item_name = entity.getItem_name();
        // A null string gets property id 0, which marks its slot as unused, so nothing is written
        // for that field.
        int __id4 = item_name != null ? __ID_item_name : 0;
        String position_name = entity.getPosition_name();
        int __id6 = position_name != null ? __ID_position_name : 0;

        // The first call opens the put, with id 0 and flag 1. Each value is paired with its
        // property id, and pairs with id 0 are empty slots. With one float slot per call,
        // below_num goes here and total_num has to wait for the second call.
        collect313311(cursor, 0, 1,
                __id4, item_name, __id6, position_name,
                0, null,
                0, null,
                __ID_is_position, entity.getIs_position(),
                __ID_user_position_id, entity.getUser_position_id(),
                0, 0L,
                0, 0, 0, 0, 0, 0,
                __ID_below_num, entity.getBelow_num(), 0, 0.0);

        Long id = entity.getId();
        // The second call carries the entity's id (0 if null) and flag 2, and returns the id the
        // store used; a new object sends 0 and gets a fresh id back.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 2,
        0, null,
        0, null,
        0, null,
        0, null,
        0, 0L, 0, 0L, 0, 0L,
        0, 0, 0, 0, 0, 0,
        __ID_total_num, entity.getTotal_num(), 0, 0.0);

        // With the id written back, a later put of the same object updates it instead of inserting
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public RankBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,RankBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<RankBean> {
        @Override
        public Cursor<RankBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RankBeanCursor(tx, cursor, boxStore);
        }
    }
}
