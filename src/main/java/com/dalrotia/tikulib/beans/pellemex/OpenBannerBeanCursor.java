/*
 * Writes OpenBannerBean objects into the ObjectBox store. put packs the id and the banner string
 * into one native collect call and stores the returned id back on the object. Cursors are built by
 * the nested Factory, which OpenBannerBean_ hands to the store, and property ids come from
 * OpenBannerBean_.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for OpenBannerBean.
 *
 * @see io.objectbox.Cursor
 */
public final class OpenBannerBeanCursor extends Cursor<OpenBannerBean> {
    private final static OpenBannerBean_.OpenBannerBeanIdGetter ID_GETTER = OpenBannerBean_.__ID_GETTER;

    private final static int __ID_banner = OpenBannerBean_.banner.id;

    @Override
    public final long getId(OpenBannerBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OpenBannerBean entity) {
        Long id = entity.getId();
        String banner = entity.getBanner();
        // A property id of 0 marks the string slot as unused, so a null banner is left out of the
        // record.
        int __id2 = banner != null ? __ID_banner : 0;

        // An id of 0 asks the store for a new id, and any other value writes over the object with
        // that id. The remaining zeros and nulls fill slots that this entity has no properties
        // for.
        long __assignedId = collect313311(cursor, id != null ? id : 0L, 3, __id2, banner,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a second put of the same object update it rather than add
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public OpenBannerBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OpenBannerBean_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<OpenBannerBean> {
        @Override
        public Cursor<OpenBannerBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OpenBannerBeanCursor(tx, cursor, boxStore);
        }
    }
}
