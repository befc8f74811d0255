/*
 * Writes a DownLoadEntity into ObjectBox's native cursor by passing its values through several
 * batched collect calls, each keyed by property ids taken from DownLoadEntity_. The first call
 * passes flag 1 to open the object and the last passes flag 2 to finish it. That last call returns
 * the stored object's id, which put copies back into the entity.
 */
package com.dalrotia.tikulib.utils.downloadutils;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DownLoadEntityCursor extends Cursor<DownLoadEntity> {
    public static final DownLoadEntity_.DownLoadEntityIdGetter ID_GETTER = DownLoadEntity_.ID_GETTER;

    public static final int type_id = DownLoadEntity_.type.id;
    public static final int method_id = DownLoadEntity_.method.id;
    public static final int status_id = DownLoadEntity_.status.id;
    public static final int priority_id = DownLoadEntity_.priority.id;
    /**
     * Id of the download flag property, not of the object id; the object id travels separately as
     * entity.download_id in put.
     */
    public static final int download_id = DownLoadEntity_.download.id;
    public static final int tag_id = DownLoadEntity_.tag.id;
    public static final int downloadUrl_id = DownLoadEntity_.downloadUrl.id;
    public static final int fileName_id = DownLoadEntity_.fileName.id;
    public static final int fileDescribe_id = DownLoadEntity_.fileDescribe.id;
    public static final int totalSize_id = DownLoadEntity_.totalSize.id;
    public static final int currentSize_id = DownLoadEntity_.currentSize.id;
    public static final int extra_id = DownLoadEntity_.extra.id;
    public static final int extra1_id = DownLoadEntity_.extra1.id;
    public static final int extraComponent_id = DownLoadEntity_.extraComponent.id;
    public static final int date_id = DownLoadEntity_.date.id;
    public static final int hintMessage_id = DownLoadEntity_.hintMessage.id;
    public static final int needCheck_id = DownLoadEntity_.needCheck.id;
    public static final int formPackage_id = DownLoadEntity_.formPackage.id;
    public static final int formPellemexProduct_id = DownLoadEntity_.formPellemexProduct.id;
    public static final int pdfNotShowInDownload_id = DownLoadEntity_.pdfNotShowInDownload.id;
    public static final int chooseSelected_id = DownLoadEntity_.chooseSelected.id;

    /**
     * Reads the id through the shared getter, which returns the entity's public download_id field.
     */
    @Override
    public final long getId(DownLoadEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 属性内容进行Cursor赋值
     */
    @Override
    public final long put(DownLoadEntity entity) {

        // Each local *_id shadows the static field of the same name and falls back to 0 when its
        // string is null. This is the same 0 used for the unused slots of the other collect calls,
        // so a null string is passed without a property id instead of being stored under one.
        String tag = entity.getTag();
        int tag_id = tag != null ? DownLoadEntityCursor.tag_id : 0;
        String downloadUrl = entity.getDownloadUrl();
        int downloadUrl_id = downloadUrl != null ? DownLoadEntityCursor.downloadUrl_id : 0;
        String fileName = entity.getFileName();
        int fileName_id = fileName != null ? DownLoadEntityCursor.fileName_id : 0;
        String fileDescribe = entity.getFileDescribe();
        int fileDescribe_id = fileDescribe != null ? DownLoadEntityCursor.fileDescribe_id : 0;
        // Flag 1 on this first batch opens the object, and the middle batches pass 0.
        collect400000(cursor, 0, 1, tag_id, tag, downloadUrl_id, downloadUrl, fileName_id, fileName, fileDescribe_id, fileDescribe);

        String extra = entity.getExtra();
        int extra_id = extra != null ? DownLoadEntityCursor.extra_id : 0;
        String extra1 = entity.getExtra1();
        int extra1_id = extra1 != null ? DownLoadEntityCursor.extra1_id : 0;
        String extraComponent = entity.getExtraComponent();
        int extraComponent_id = extraComponent != null ? DownLoadEntityCursor.extraComponent_id : 0;
        String hintMessage = entity.getHintMessage();
        int hintMessage_id = hintMessage != null ? DownLoadEntityCursor.hintMessage_id : 0;
        collect400000(cursor, 0, 0, extra_id, extra, extra1_id, extra1, extraComponent_id, extraComponent, hintMessage_id, hintMessage);

        // Only the three long and three int slots are used here; the string, byte-array, float and
        // double slots stay at id 0. method is written from getMethod, so it reflects type rather
        // than the method field.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                totalSize_id, entity.getTotalSize(), currentSize_id, entity.getCurrentSize(), date_id, entity.getDate(),
                type_id, entity.getType(), method_id, entity.getMethod(), status_id, entity.getStatus(),
                0, 0, 0, 0);
        collect004000(cursor, 0, 0,
                priority_id, entity.getPriority(), download_id, entity.getDownload(), needCheck_id, entity.getNeedCheck(), formPackage_id, entity.getFormPackage());
        // Flag 2 completes the object. Passing the current download_id lets ObjectBox insert when
        // it is 0 and update otherwise. The returned id is assigned back, so a later put of the
        // same instance updates it. chooseSelected goes in as 1 or 0 because these slots take
        // integers.
        return entity.download_id = collect004000(cursor, entity.download_id, 2,
                formPellemexProduct_id, entity.getFormPellemexProduct(), pdfNotShowInDownload_id, entity.getPdfNotShowInDownload(),
                chooseSelected_id, entity.isChooseSelected() ? 1 : 0, 0, 0);
    }

    /**
     * ObjectBox calls this, through DownLoadEntity_.__CURSOR_FACTORY, to create a cursor bound to
     * a transaction.
     */
    @Internal
    public static final class Factory implements CursorFactory<DownLoadEntity> {
        @Override
        public Cursor<DownLoadEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownLoadEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public DownLoadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownLoadEntity_.__INSTANCE, boxStore);
    }
}
