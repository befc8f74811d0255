/*
 * Writes StudyRecordReportModel objects into ObjectBox as the entity's cursor type, which the
 * library creates through the nested Factory. put reads the entity's properties through its
 * getters and sends them to the native store in five collect calls, the first flagged
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, and then returns the id the store assigned.
 * Property ids come from StudyRecordReportModel_ and are resolved once, when the class loads.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class StudyRecordReportModelCursor extends Cursor<StudyRecordReportModel> {
    private final static StudyRecordReportModel_.StudyRecordReportModelIdGetter ID_GETTER = StudyRecordReportModel_.__ID_GETTER;

    /**
     * Each constant is the store's property id for one field; put passes it beside the field's
     * value, or passes 0 instead when the value is null.
     */
    private final static int __ID_appid = StudyRecordReportModel_.appid.id;
    private final static int __ID_product = StudyRecordReportModel_.product.id;
    private final static int __ID_platform = StudyRecordReportModel_.platform.id;
    private final static int __ID_system = StudyRecordReportModel_.system.id;
    private final static int __ID_user_id = StudyRecordReportModel_.user_id.id;
    private final static int __ID_sso_id = StudyRecordReportModel_.sso_id.id;
    private final static int __ID_action_time = StudyRecordReportModel_.action_time.id;
    private final static int __ID_erp_id = StudyRecordReportModel_.erp_id.id;
    private final static int __ID_cid = StudyRecordReportModel_.cid.id;
    private final static int __ID_package_id = StudyRecordReportModel_.package_id.id;
    private final static int __ID_unit_id = StudyRecordReportModel_.unit_id.id;
    private final static int __ID_action = StudyRecordReportModel_.action.id;
    private final static int __ID_is_online = StudyRecordReportModel_.is_online.id;
    private final static int __ID_module_type = StudyRecordReportModel_.module_type.id;
    private final static int __ID_live_type = StudyRecordReportModel_.live_type.id;
    private final static int __ID_current_position = StudyRecordReportModel_.current_position.id;
    private final static int __ID_total_length = StudyRecordReportModel_.total_length.id;
    private final static int __ID_other = StudyRecordReportModel_.other.id;

    @Override
    public final long getId(StudyRecordReportModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(StudyRecordReportModel entity) {
        String appid = entity.getAppid();
        // A 0 property id tells the collector to skip that slot, so a null String is never written
        // and its property stays absent for that row.
        int __id1 = appid != null ? __ID_appid : 0;
        String product = entity.getProduct();
        int __id2 = product != null ? __ID_product : 0;
        String platform = entity.getPlatform();
        int __id3 = platform != null ? __ID_platform : 0;
        String system = entity.getSystem();
        int __id4 = system != null ? __ID_system : 0;

        // PUT_FLAG_FIRST opens the put; the calls that follow add four more properties each with
        // flag 0 and must come before the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, appid, __id2, product, __id3, platform, __id4, system);

        String user_id = entity.getUser_id();
        int __id8 = user_id != null ? __ID_user_id : 0;
        String sso_id = entity.getSso_id();
        int __id9 = sso_id != null ? __ID_sso_id : 0;
        String action_time = entity.getAction_time();
        int __id10 = action_time != null ? __ID_action_time : 0;
        String erp_id = entity.getErp_id();
        int __id11 = erp_id != null ? __ID_erp_id : 0;

        collect400000(cursor, 0, 0, __id8, user_id, __id9, sso_id, __id10, action_time, __id11, erp_id);

        String cid = entity.getCid();
        int __id12 = cid != null ? __ID_cid : 0;
        String package_id = entity.getPackage_id();
        int __id13 = package_id != null ? __ID_package_id : 0;
        String unit_id = entity.getUnit_id();
        int __id14 = unit_id != null ? __ID_unit_id : 0;
        String action = entity.getAction();
        int __id15 = action != null ? __ID_action : 0;

        collect400000(cursor, 0, 0, __id12, cid, __id13, package_id, __id14, unit_id, __id15, action);

        String is_online = entity.getIs_online();
        int __id16 = is_online != null ? __ID_is_online : 0;
        String module_type = entity.getModule_type();
        int __id17 = module_type != null ? __ID_module_type : 0;
        String live_type = entity.getLive_type();
        int __id18 = live_type != null ? __ID_live_type : 0;
        String current_position = entity.getCurrent_position();
        int __id19 = current_position != null ? __ID_current_position : 0;

        collect400000(cursor, 0, 0, __id16, is_online, __id17, module_type, __id18, live_type, __id19, current_position);

        Long id = entity.getId();
        String total_length = entity.getTotal_length();
        int __id20 = total_length != null ? __ID_total_length : 0;
        String other = entity.getOther();
        int __id21 = other != null ? __ID_other : 0;

        // Closes the put with PUT_FLAG_COMPLETE and passes the id, using 0 for a null id so the
        // store assigns a new one; the last two String properties fill the first slots, and every
        // unused slot gets property id 0. With eighteen properties split four, four, four, four
        // and two, a new property needs a free slot here or another collect call placed before
        // this one.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE, __id20, total_length, __id21, other, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back lets the next put of the same instance update its row
        // instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Binds the native cursor handle to StudyRecordReportModel_.__INSTANCE, the entity info for
     * this class.
     */
    public StudyRecordReportModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StudyRecordReportModel_.__INSTANCE, boxStore);
    }

    @Internal
    public static final class Factory implements CursorFactory<StudyRecordReportModel> {
        /**
         * Called by the library whenever it needs a cursor for this entity inside a transaction.
         */
        @Override
        public Cursor<StudyRecordReportModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StudyRecordReportModelCursor(tx, cursor, boxStore);
        }
    }
}
