/*
 * Writes PelleMexBannerCacheBean objects into the ObjectBox store. put reads the id and both
 * string fields, passes them to the native collect call and copies the returned id onto the
 * entity. getId goes through the id getter from PelleMexBannerCacheBean_. The nested Factory gives
 * the store a new cursor bound to a transaction.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for PelleMexBannerCacheBean.
 */
public final class PelleMexBannerCacheBeanCursor extends Cursor<PelleMexBannerCacheBean> {

    private final static PelleMexBannerCacheBean_.PelleMexBannerCacheBeanIdGetter ID_GETTER = PelleMexBannerCacheBean_.__ID_GETTER;

    /**
     * Property ids are read from PelleMexBannerCacheBean_ once, when this class loads, and reused
     * by every put.
     */
    private final static int __ID_pellemexExamId = PelleMexBannerCacheBean_.pellemexExamId.id;
    private final static int __ID_pellemexBannersData = PelleMexBannerCacheBean_.pellemexBannersData.id;


    public PelleMexBannerCacheBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, PelleMexBannerCacheBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PelleMexBannerCacheBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PelleMexBannerCacheBean entity) {
        // A null id is sent as 0, which ObjectBox treats as a new object and assigns the next id;
        // a non-null id overwrites the object stored under it.
        Long id = entity.getId();
        String pellemexExamId = entity.getPellemexExamId();
        // A property id of 0 tells the collect call to skip that slot, so a null pellemexExamId is
        // not written at all.
        int __id2 = pellemexExamId != null ? __ID_pellemexExamId : 0;
        String pellemexBannersData = entity.getPellemexBannersData();
        int __id3 = pellemexBannersData != null ? __ID_pellemexBannersData : 0;

        // Only the two string slots are used; all other property slots stay empty.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id2,
                pellemexExamId, __id3, pellemexBannersData, 0, null,
                0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // Writing the id back lets a second put of the same object update its row instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<PelleMexBannerCacheBean> {
        @Override
        public Cursor<PelleMexBannerCacheBean> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new PelleMexBannerCacheBeanCursor(tx, rawCursor, boxStore);
        }
    }
}
