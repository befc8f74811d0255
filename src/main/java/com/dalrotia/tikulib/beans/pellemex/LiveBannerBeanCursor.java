/*
 * ObjectBox cursor that writes LiveBannerBean entities, using the ids and metadata published by
 * LiveBannerBean_. Its Factory is what LiveBannerBean_ hands to the store.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * 缓存直播展示banner
 */
public final class LiveBannerBeanCursor extends Cursor<LiveBannerBean> {
    private final static LiveBannerBean_.LiveBannerBeanIdGetter ID_GETTER = LiveBannerBean_.__ID_GETTER;

    private final static int __ID_banner = LiveBannerBean_.banner.id;


    public LiveBannerBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LiveBannerBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LiveBannerBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null banner passes property id 0, so that slot is left unwritten. A null entity id is sent
     * as 0, meaning a new object, and the id the store assigns is written back into the entity
     * before it is returned.
     */
    @Override
    public final long put(LiveBannerBean entity) {
        String banner = entity.getBanner();
        int __id1 = banner != null ? __ID_banner : 0;

        Long id = entity.getId();
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id1, banner, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }


    /**
     * @noinspection unchecked
     */
    @Internal
    public static final class Factory implements CursorFactory<LiveBannerBean> {
        @Override
        public Cursor<LiveBannerBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LiveBannerBeanCursor(tx, cursor, boxStore);
        }


    }
}
