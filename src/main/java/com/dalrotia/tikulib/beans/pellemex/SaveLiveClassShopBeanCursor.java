package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SaveLiveClassShopBean objects to ObjectBox. The Factory creates this cursor for a
 * transaction. put sends the id key and the parentId and classShop strings in one native collect
 * call, then sets the returned key on the object so a later put of the same object reuses it.
 */
public final class SaveLiveClassShopBeanCursor extends Cursor<SaveLiveClassShopBean> {
    private static final SaveLiveClassShopBean_.SaveLiveClassShopBeanIdGetter ID_GETTER = SaveLiveClassShopBean_.__ID_GETTER;
    /**
     * Property ids taken from SaveLiveClassShopBean_: parentId is 2 and classShop is 3.
     */
    private static final int __ID_parentId = SaveLiveClassShopBean_.parentId.id;
    private static final int __ID_classShop = SaveLiveClassShopBean_.classShop.id;

    public SaveLiveClassShopBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SaveLiveClassShopBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SaveLiveClassShopBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SaveLiveClassShopBean entity) {
        Long id = entity.getId();
        // Each null string gets property id 0, which keeps it out of the write; e.g. parentId "p"
        // and a null classShop give __id1 = 2 and __id2 = 0.
        int __id1 = entity.getParentId() != null ? __ID_parentId : 0;
        String id1 = entity.getParentId();
        int __id2 = entity.getClassShop() != null ? __ID_classShop : 0;
        String id2 = entity.getClassShop();
        // A null id is sent as 0 to request a new key. Only the first two string slots carry data;
        // every other slot is passed with id 0.
        long __assignedId = collect313311(this.cursor, id != null ? id : 0, 3, __id1, id1, __id2, id2, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SaveLiveClassShopBean> {
        public Factory() {
        }

        @Override
        public Cursor<SaveLiveClassShopBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SaveLiveClassShopBeanCursor(tx, cursor, boxStore);
        }
    }
}
