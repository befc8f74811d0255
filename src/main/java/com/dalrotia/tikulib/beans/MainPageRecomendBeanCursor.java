/*
 * ObjectBox cursor that stores a MainPageRecomendBean in two collect calls. The first call carries
 * four strings. The second carries the other two strings, use_id and the key, and its result is
 * written back into sqlid. Factory builds one cursor per transaction.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class MainPageRecomendBeanCursor extends Cursor<MainPageRecomendBean> {
    private static final MainPageRecomendBean_.MainPageRecomendBeanIdGetter ID_GETTER = MainPageRecomendBean_.__ID_GETTER;
    private final static int __ID_desc = MainPageRecomendBean_.desc.id;
    private final static int __ID_id = MainPageRecomendBean_.id.id;
    private final static int __ID_pic = MainPageRecomendBean_.pic.id;
    private final static int __ID_url = MainPageRecomendBean_.url.id;
    private final static int __ID_content_id = MainPageRecomendBean_.content_id.id;
    private final static int __ID_goods_spu_id = MainPageRecomendBean_.goods_spu_id.id;
    private final static int __ID_use_id = MainPageRecomendBean_.use_id.id;


    @Override
    public final long getId(MainPageRecomendBean entity) {
        return ID_GETTER.getId(entity);
    }

    public MainPageRecomendBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainPageRecomendBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(MainPageRecomendBean entity) {
        String desc = entity.getDesc();
        // Each string's property id is sent only when the value is non-null, and 0 tells the store
        // to skip the slot; so a null desc is left out, and otherwise id 4 is sent.
        int __id1 = desc != null ? __ID_desc : 0;
        String id = entity.getId();
        int __id2 = id != null ? __ID_id : 0;
        String pic = entity.getPic();
        // getPic never returns null, so this always resolves to pic's id 6, and an unset pic is
        // stored as an empty string.
        int __id3 = pic != null ? __ID_pic : 0;
        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        // This call passes 0 for the key and 1 where the final call passes 2, so the key travels
        // only with the final call, which returns the assigned id.
        collect400000(cursor, 0, 1, __id1, desc, __id2, id, __id3, pic, __id4, url);

        String content_id = entity.getContent_id();
        int __id6 = content_id != null ? __ID_content_id : 0;
        String goods_spu_id = entity.getGoods_spu_id();
        int __id7 = goods_spu_id != null ? __ID_goods_spu_id : 0;
        // use_id is an int and cannot be null, so its id is always sent and an unset value is
        // stored as 0.
        int __id8 = __ID_use_id;



        long __assignedId = collect313311(cursor, entity.getSqlid(), 2, __id6, content_id, __id7, goods_spu_id, 0, null, 0, null, __id8, entity.getUse_id(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setSqlid(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<MainPageRecomendBean> {
        @Override
        public Cursor<MainPageRecomendBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainPageRecomendBeanCursor(tx, cursor, boxStore);
        }
    }
}
