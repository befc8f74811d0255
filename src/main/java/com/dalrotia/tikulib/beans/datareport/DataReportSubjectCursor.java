/*
 * Writes DataReportSubject objects into the ObjectBox store. The Factory creates the cursor for a
 * transaction, and put gathers id, name and selected into one collect call keyed by the property
 * ids from DataReportSubject_. It then stores the returned key in subject_object_box_id.
 */
package com.dalrotia.tikulib.beans.datareport;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DataReportSubjectCursor extends Cursor<DataReportSubject> {
    private static final DataReportSubject_.DataReportSubjectIdGetter ID_GETTER = DataReportSubject_.__ID_GETTER;

    private final static int __ID_id = DataReportSubject_.id.id;
    private final static int __ID_name = DataReportSubject_.name.id;
    private final static int __ID_selected = DataReportSubject_.selected.id;

    @Override
    public final long getId(DataReportSubject entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DataReportSubject entity) {
        String id = entity.getId();
        // A null string is passed with property id 0 instead of its real id, so that slot is left
        // out of the write.
        int __id1 = id != null ? __ID_id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // The boolean is written into an int slot, as 1 for true and 0 for false.
        long __assignedId = collect313311(cursor, entity.subject_object_box_id, 3, __id1, id, __id2, name, 0, null, 0, null, __ID_selected, entity.isSelected() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.subject_object_box_id = __assignedId;
        return __assignedId;
    }

    public DataReportSubjectCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DataReportSubject_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<DataReportSubject> {
        @Override
        public Cursor<DataReportSubject> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DataReportSubjectCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
