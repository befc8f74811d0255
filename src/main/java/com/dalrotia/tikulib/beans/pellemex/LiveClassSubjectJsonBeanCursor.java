/*
 * ObjectBox cursor that writes LiveClassSubjectJsonBean entities, using the metadata in
 * LiveClassSubjectJsonBean_. Its Factory is what that class hands to the store.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class LiveClassSubjectJsonBeanCursor extends Cursor<LiveClassSubjectJsonBean> {
    private final static LiveClassSubjectJsonBean_.LiveClassSubjectJsonBeanIdGetter ID_GETTER = LiveClassSubjectJsonBean_.__ID_GETTER;

    private final static int __ID_subjectBean = LiveClassSubjectJsonBean_.subjectBean.id;


    public LiveClassSubjectJsonBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LiveClassSubjectJsonBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LiveClassSubjectJsonBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null subjectBean passes property id 0, so that slot is left unwritten. A null id is sent
     * as 0 for a new object, and the id the store assigns is set back on the entity and returned,
     * so a later put updates the same record.
     */
    @Override
    public final long put(LiveClassSubjectJsonBean entity) {
        String subjectBean = entity.getSubjectBean();
        int __id1 = subjectBean != null ? __ID_subjectBean : 0;

        Long id = entity.getId();
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id1, subjectBean, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }


    @Internal
    public static final class Factory implements CursorFactory<LiveClassSubjectJsonBean> {
        @Override
        public Cursor<LiveClassSubjectJsonBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LiveClassSubjectJsonBeanCursor(tx, cursor, boxStore);
        }


    }
}
