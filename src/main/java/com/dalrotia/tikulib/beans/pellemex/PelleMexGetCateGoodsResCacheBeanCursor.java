/*
 * ObjectBox cursor that writes PelleMexGetCateGoodsResCacheBean records. Factory creates it inside
 * a transaction. put reads the three string fields and passes each, with its property id taken
 * from the metadata class, to the native collect call. It then copies the returned id back into
 * the entity.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes PelleMexGetCateGoodsResCacheBean entities into the
 * database. It is used inside a transaction.
 */
public final class PelleMexGetCateGoodsResCacheBeanCursor extends Cursor<PelleMexGetCateGoodsResCacheBean> {

    @Override
    public final long getId(PelleMexGetCateGoodsResCacheBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null pk is sent as 0, which ObjectBox treats as a new object. A null string field gets
     * property id 0, so its value is not written. For example, a null level1NavId gives __id2 = 0,
     * while pellemexExamId keeps id 2.
     */
    @Override
    public final long put(PelleMexGetCateGoodsResCacheBean entity) {
        Long pk = entity.getId();
        String pellemexExamId = entity.getPellemexExamId();
        int __id1 = pellemexExamId != null ? __ID_pellemexExamId : 0;
        String level1NavId = entity.getLevel1NavId();
        int __id2 = level1NavId != null ? __ID_level1NavId : 0;
        String resData = entity.getResData();
        int __id3 = resData != null ? __ID_resData : 0;

        // Every remaining id/value pair passes id 0, the same marker used above for a null string,
        // so only the three string slots carry data.
        long id = collect313311(this.cursor, pk != null ? pk : 0, 3, __id1, pellemexExamId, __id2, level1NavId, __id3, resData, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates that record instead of
        // inserting a new one.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<PelleMexGetCateGoodsResCacheBean> {
        @Override
        public Cursor<PelleMexGetCateGoodsResCacheBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PelleMexGetCateGoodsResCacheBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final PelleMexGetCateGoodsResCacheBean_.PelleMexGetCateGoodsResCacheBeanIdGetter ID_GETTER = PelleMexGetCateGoodsResCacheBean_.__ID_GETTER;


    /**
     * These ids are resolved once from the metadata, giving 2, 3 and 4, and must match the
     * Property ids declared there.
     */
    private final static int __ID_pellemexExamId = PelleMexGetCateGoodsResCacheBean_.pellemexExamId.id;
    private final static int __ID_level1NavId = PelleMexGetCateGoodsResCacheBean_.level1NavId.id;
    private final static int __ID_resData = PelleMexGetCateGoodsResCacheBean_.resData.id;


    public PelleMexGetCateGoodsResCacheBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PelleMexGetCateGoodsResCacheBean_.__INSTANCE, boxStore);
    }
}
