/*
 * Writes OldPaperLevelBean objects into the store. put pairs the two string fields with their
 * property ids from OldPaperLevelBean_, passes them with the entity's id to the native collect
 * call, and stores the returned id back into the public id field. The Factory makes a new cursor
 * for each call.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class OldPaperLevelBeanCursor extends Cursor<OldPaperLevelBean> {
    private final static OldPaperLevelBean_.OldPaperLevelBeanIdGetter ID_GETTER = OldPaperLevelBean_.__ID_GETTER;


    private final static int __ID_userId = OldPaperLevelBean_.userId.id;
    private final static int __ID_levelData = OldPaperLevelBean_.levelData.id;

    public OldPaperLevelBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OldPaperLevelBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OldPaperLevelBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(OldPaperLevelBean entity) {
        String userId = entity.getUserId();
        // A null userId or levelData is sent with property id 0, so that string is left out of the
        // write.
        int __id1 = userId != null ? __ID_userId : 0;
        String levelData = entity.getLevelData();
        int __id2 = levelData != null ? __ID_levelData : 0;

        // Only the first two string slots carry data; every other id/value pair is zero or null
        // and so goes unused. An entity id of 0 asks the store for a new id.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, userId, __id2, levelData, 0, null, 0, null, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        // Copying the id back means a later put of the same object updates it rather than adding a
        // duplicate.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<OldPaperLevelBean> {
        @Override
        public Cursor<OldPaperLevelBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OldPaperLevelBeanCursor(tx, cursor, boxStore);
        }
    }

}
