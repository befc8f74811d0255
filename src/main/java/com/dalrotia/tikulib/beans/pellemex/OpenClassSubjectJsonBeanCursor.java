/*
 * Writes OpenClassSubjectJsonBean objects into the ObjectBox store. put sends the id and the
 * subjectBean string in a single native collect call and copies the returned id onto the object.
 * The nested Factory builds cursors for the store, and the property id it writes under comes from
 * OpenClassSubjectJsonBean_.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for OpenClassSubjectJsonBean.
 *
 * @see io.objectbox.Cursor
 */
public final class OpenClassSubjectJsonBeanCursor extends Cursor<OpenClassSubjectJsonBean> {
    private final static OpenClassSubjectJsonBean_.OpenClassSubjectJsonBeanIdGetter ID_GETTER = OpenClassSubjectJsonBean_.__ID_GETTER;

    private final static int __ID_subjectBean = OpenClassSubjectJsonBean_.subjectBean.id;

    @Override
    public final long getId(OpenClassSubjectJsonBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OpenClassSubjectJsonBean entity) {
        Long id = entity.getId();
        String subjectBean = entity.getSubjectBean();
        // A property id of 0 marks the string slot as unused, so a null subjectBean is not
        // written.
        int __id2 = subjectBean != null ? __ID_subjectBean : 0;

        // Id 0 means a new object that gets a fresh id, while a non-zero id overwrites the stored
        // one. The trailing zeros and nulls fill slots this entity does not use.
        long __assignedId = collect313311(cursor, id != null ? id : 0L, 3, __id2, subjectBean,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the assigned id on the entity makes a later put update this record instead of
        // inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public OpenClassSubjectJsonBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OpenClassSubjectJsonBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<OpenClassSubjectJsonBean> {
        @Override
        public Cursor<OpenClassSubjectJsonBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OpenClassSubjectJsonBeanCursor(tx, cursor, boxStore);
        }
    }
}
