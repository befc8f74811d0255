package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes SaveOpenClassShopBean objects to ObjectBox. The Factory builds the cursor for a
 * transaction. put gathers the id key and the parentId and classShop strings into one native
 * collect call, then writes the returned key onto the object. Property ids come from static fields
 * of SaveOpenClassShopBean_, so that class is initialized first.
 */
public final class SaveOpenClassShopBeanCursor extends Cursor<SaveOpenClassShopBean> {
    private static final SaveOpenClassShopBean_.SaveOpenClassShopBeanIdGetter ID_GETTER = SaveOpenClassShopBean_.__ID_GETTER;
    /**
     * Cached property ids: parentId is 2 and classShop is 3, as set in SaveOpenClassShopBean_.
     */
    private static final int __ID_parentId = SaveOpenClassShopBean_.parentId.id;
    private static final int __ID_classShop = SaveOpenClassShopBean_.classShop.id;

    public SaveOpenClassShopBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SaveOpenClassShopBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SaveOpenClassShopBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SaveOpenClassShopBean entity) {
        Long id = entity.getId();
        // Property id 0 marks an unused slot, so null strings are skipped; e.g. a null parentId
        // and classShop "c" give __id1 = 0 and __id2 = 3.
        int __id1 = entity.getParentId() != null ? __ID_parentId : 0;
        String id1 = entity.getParentId();
        int __id2 = entity.getClassShop() != null ? __ID_classShop : 0;
        String id2 = entity.getClassShop();
        // A null id goes in as 0 so the store assigns a fresh key; all slots after the two strings
        // are unused and carry id 0.
        long __assignedId = collect313311(this.cursor, id != null ? id : 0, 3, __id1, id1, __id2, id2, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<SaveOpenClassShopBean> {
        public Factory() {
        }

        @Override
        public Cursor<SaveOpenClassShopBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SaveOpenClassShopBeanCursor(tx, cursor, boxStore);
        }
    }
}
