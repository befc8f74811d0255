/*
 * Writes ChildrenBean objects into an ObjectBox store and reports their IDs, using property IDs
 * taken from the ChildrenBean_ metadata. The store gets this cursor through the nested Factory,
 * which ChildrenBean_ exposes as its cursor factory. put then sends the properties in two native
 * calls on the same cursor handle and writes the assigned ID back onto the object.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor to run operations on {@link ChildrenBean}.
 */
@SuppressWarnings("unused")
public final class ChildrenBeanCursor extends Cursor<ChildrenBean> {

    /**
     * Property IDs are cached from the metadata once, when the class loads; with the shown
     * metadata they run from 2 for cate_id to 6 for stats.
     */
    private static final int __ID_cate_id = ChildrenBean_.cate_id.id;
    private static final int __ID_name = ChildrenBean_.name.id;
    private static final int __ID_user_correct_num = ChildrenBean_.user_correct_num.id;
    private static final int __ID_user_num = ChildrenBean_.user_num.id;
    private static final int __ID_stats = ChildrenBean_.stats.id;

    private static final ChildrenBean_.ChildrenBeanIdGetter ID_GETTER = ChildrenBean_.__ID_GETTER;


    @Override
    public final long getId(ChildrenBean entity) {
        // Delegates to the shared getter, so an object whose ID is still null reports 0.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given ChildrenBean in the box.
     *
     * @return The ID of the object within its box
     */
    @Override
    public final long put(ChildrenBean entity) {
        String cate_id = entity.getCate_id();
        // A zero property ID leaves the slot unwritten, which is how a null string is skipped
        // rather than stored.
        int __id1 = cate_id != null ? __ID_cate_id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Properties are written in chunks; only the last call carries the ID and completes the put
        collect313311(cursor, 0L, PUT_FLAG_FIRST,
                __id1, cate_id, __id2, name, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                __ID_user_correct_num, entity.getUser_correct_num(), 0, 0.0);

        Long id = entity.getId();
        // user_num and stats fill two float slots. A null ID goes in as 0 so the store assigns a
        // new one, and setting the result on the entity makes the next put of this object update
        // it instead of adding another.
        long __assignedId2 = collect002033(cursor, id != null ? id : 0L, PUT_FLAG_COMPLETE,
                0, 0L, 0, 0L, __ID_user_num, entity.getUser_num(), __ID_stats, entity.getStats(), 0, 0.0f, 0, 0.0, 0, 0.0, 0, 0.0);
        entity.setId(__assignedId2);

        return __assignedId2;
    }

    public ChildrenBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChildrenBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<ChildrenBean> {
        @Override
        public Cursor<ChildrenBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChildrenBeanCursor(tx, cursor, boxStore);
        }
    }
}
