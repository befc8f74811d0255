/*
 * Puts PracticeCategoryBean objects into ObjectBox. The Factory creates a cursor for a
 * transaction. put reads desc, subtype_id and tiny_title through the getters, passes them to the
 * native collect call and writes the returned id back with setId. getId also goes through the
 * entity accessor, via the getter in PracticeCategoryBean_.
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
public final class PracticeCategoryBeanCursor extends Cursor<PracticeCategoryBean> {
    private final static PracticeCategoryBean_.PracticeCategoryBeanIdGetter ID_GETTER = PracticeCategoryBean_.__ID_GETTER;

    private final static int __ID_desc = PracticeCategoryBean_.desc.id;
    private final static int __ID_subtype_id = PracticeCategoryBean_.subtype_id.id;
    private final static int __ID_tiny_title = PracticeCategoryBean_.tiny_title.id;


    @Override
    public final long getId(PracticeCategoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PracticeCategoryBean entity) {
        String desc = entity.getDesc();
        // Each null string gets property id 0, so its slot is skipped. For example, a bean with
        // only desc set sends desc and two skipped slots.
        int __id1 = desc != null ? __ID_desc : 0;
        String subtype_id = entity.getSubtype_id();
        int __id2 = subtype_id != null ? __ID_subtype_id : 0;
        String tiny_title = entity.getTiny_title();
        int __id3 = tiny_title != null ? __ID_tiny_title : 0;

        // The three strings fill the three string slots in the order desc, subtype_id, tiny_title;
        // every other slot is unused.
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id1, desc, __id2, subtype_id, __id3, tiny_title,
                0, null, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public PracticeCategoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PracticeCategoryBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<PracticeCategoryBean> {
        @Override
        public Cursor<PracticeCategoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PracticeCategoryBeanCursor(tx, cursor, boxStore);
        }
    }
}
