/*
 * ObjectBox cursor that stores a MainPageUserScoreInfo in two collect calls. The first call
 * carries encourage, today, total and user_id. The second carries study_days, cup_url, cup_num,
 * the three int flags and the key. The id returned by the second call is copied into userScoreId
 * and returned, and Factory builds one cursor per transaction.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class MainPageUserScoreInfoCursor extends Cursor<MainPageUserScoreInfo> {
    private static final MainPageUserScoreInfo_.MainPageUserScoreInfoIdGetter ID_GETTER = MainPageUserScoreInfo_.__ID_GETTER;
    /**
     * Property ids are read once from MainPageUserScoreInfo_ when the class loads, and every put
     * reuses them.
     */
    private final static int __ID_encourage = MainPageUserScoreInfo_.encourage.id;
    private final static int __ID_today = MainPageUserScoreInfo_.today.id;
    private final static int __ID_total = MainPageUserScoreInfo_.total.id;
    private final static int __ID_user_id = MainPageUserScoreInfo_.user_id.id;
    private final static int __ID_study_days = MainPageUserScoreInfo_.study_days.id;
    private final static int __ID_has_ai_practice = MainPageUserScoreInfo_.has_ai_practice.id;
    private final static int __ID_has_cup = MainPageUserScoreInfo_.has_cup.id;
    private final static int __ID_cup_url = MainPageUserScoreInfo_.cup_url.id;
    private final static int __ID_cup_num = MainPageUserScoreInfo_.cup_num.id;
    private final static int __ID_has_position = MainPageUserScoreInfo_.has_position.id;


    @Override
    public final long getId(MainPageUserScoreInfo entity) {
        return ID_GETTER.getId(entity);
    }

    public MainPageUserScoreInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainPageUserScoreInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(MainPageUserScoreInfo entity) {
        String encourage = entity.getEncourage();
        // A null string sends property id 0, which makes the store skip that slot, so the value is
        // left out rather than written as empty.
        int __id1 = encourage != null ? __ID_encourage : 0;
        String today = entity.getToday();
        int __id2 = today != null ? __ID_today : 0;
        String total = entity.getTotal();
        int __id3 = total != null ? __ID_total : 0;
        String user_id = entity.getUser_id();
        int __id4 = user_id != null ? __ID_user_id : 0;

        // This call sends key 0 and 1 where the last call sends 2; the real key goes only with the
        // last call, whose result is the assigned id.
        collect400000(cursor, 0, 1, __id1, encourage, __id2, today, __id3, total, __id4, user_id);

        String study_days = entity.getStudy_days();
        int __id6 = study_days != null ? __ID_study_days : 0;
        String cup_url = entity.getCup_url();
        int __id7 = cup_url != null ? __ID_cup_url : 0;
        String cup_num = entity.getCup_num();
        int __id8 = cup_num != null ? __ID_cup_num : 0;
        // Int fields cannot be null, so their ids are always sent and an unset flag is stored as
        // 0.
        int __id9 = __ID_has_ai_practice;
        int __id10 = __ID_has_cup;
        int __id11 = __ID_has_position;



        // The string slot after cup_num is zeroed because only three strings remain; the three int
        // id/value pairs follow in has_ai_practice, has_cup, has_position order.
        long __assignedId = collect313311(cursor, entity.getUserScoreId(), 2, __id6, study_days, __id7, cup_url, __id8, cup_num, 0, null, __id9, entity.getHas_ai_practice(), __id10, entity.getHas_cup(), __id11, entity.getHas_position(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setUserScoreId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<MainPageUserScoreInfo> {
        @Override
        public Cursor<MainPageUserScoreInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainPageUserScoreInfoCursor(tx, cursor, boxStore);
        }
    }
}
