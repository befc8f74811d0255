/*
 * ObjectBox cursor that writes MainTitleBean objects into the store. put reads each persisted
 * field through the bean's getters, hands the values to the native layer in two collect calls, and
 * stores the returned id on the entity. Property ids come from MainTitleBean_, and the nested
 * Factory is what MainTitleBean_ exposes for creating these cursors.
 */
package com.dalrotia.tikulib.beans.indexbean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

/**
 * @Description 属性cursor
 **/
public final class MainTitleBeanCursor extends Cursor<MainTitleBean> {
    /**
     * Read once at class load from MainTitleBean_, so a property's id is defined in a single
     * place.
     */
    private static final int __ID_userAreaId = MainTitleBean_.userAreaId.id;
    private static final int __ID_titleId = MainTitleBean_.titleId.id;
    private static final int __ID_examName = MainTitleBean_.examName.id;
    private static final int __ID_examId = MainTitleBean_.examId.id;
    private static final int __ID_exam_Type = MainTitleBean_.exam_Type.id;
    private static final int __ID_province_ID = MainTitleBean_.province_ID.id;
    private static final int __ID_if_default = MainTitleBean_.if_default.id;
    private static final MainTitleBean_.MainTitleBeanIdGetter ID_GETTER = MainTitleBean_.__ID_GETTER;

    public MainTitleBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MainTitleBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MainTitleBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any auto-incremented primary key field.
     */
    @Override
    public final long put(MainTitleBean entity) {
        String userAreaId = entity.getUserAreaId();
        // A null string is passed with id 0 so its slot is left out; a non-null value is sent
        // under its property id.
        int __id9 = userAreaId != null ? __ID_userAreaId : 0;
        String titleId = entity.getTitleId();
        int __id10 = titleId != null ? __ID_titleId : 0;
        String examName = entity.getExamName();
        int __id11 = examName != null ? __ID_examName : 0;
        String examId = entity.getExamId();
        int __id12 = examId != null ? __ID_examId : 0;

        // First of the two calls; it carries the four leading strings and no entity id.
        collect400000(cursor, 0, 1, __id9, userAreaId, __id10, titleId, __id11, examName, __id12, examId);

        String exam_Type = entity.getExam_Type();
        int __id15 = exam_Type != null ? __ID_exam_Type : 0;
        String province_ID = entity.getProvince_ID();
        int __id16 = province_ID != null ? __ID_province_ID : 0;

        // Closing call with the current main_title_id, the last two strings and if_default; the
        // unused string and number slots are filled with 0 and null.
        long __assignedId = collect313311(cursor, entity.main_title_id, 2, __id15, exam_Type, __id16, province_ID, 0, null, 0, null, __ID_if_default, entity.getIf_default(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates that row instead of
        // inserting a new one.
        entity.main_title_id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<MainTitleBean> {
        @Override
        public Cursor<MainTitleBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MainTitleBeanCursor(tx, cursor, boxStore);
        }
    }
}
