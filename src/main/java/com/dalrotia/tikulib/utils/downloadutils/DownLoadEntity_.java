/*
 * Describes DownLoadEntity's schema to ObjectBox: one Property per persisted field, the id
 * property, the names, the entity id and the factory that builds DownLoadEntityCursor. The cursor
 * reads its property ids from these constants, so the two files agree only while these ids stay as
 * declared. ObjectBox reaches this metadata through __INSTANCE and the EntityInfo getters.
 */
package com.dalrotia.tikulib.utils.downloadutils;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DownLoadEntity_ implements EntityInfo<DownLoadEntity> {

    // Must be initialized before the properties, which reference it
    public static final DownLoadEntity_ __INSTANCE = new DownLoadEntity_();

    /**
     * Each Property takes the entity info, an ordinal equal to its index in __ALL_PROPERTIES, the
     * model property id used when storing values, the Java type and the field name. Ordinals run
     * from 0 to 21 in order, but ids do not: extraComponent has 21, date 15 and chooseSelected 16,
     * and no property uses 19 or 20. Changing an id would point the cursor at a different stored
     * column. The id property also passes true as its id flag, followed by its database name.
     */
    public static final Property<DownLoadEntity> download_id = new Property<>(__INSTANCE, 0, 1, long.class, "download_id", true, "download_id");
    public static final Property<DownLoadEntity> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public static final Property<DownLoadEntity> method = new Property<>(__INSTANCE, 2, 3, int.class, "method");
    public static final Property<DownLoadEntity> status = new Property<>(__INSTANCE, 3, 4, int.class, "status");
    public static final Property<DownLoadEntity> priority = new Property<>(__INSTANCE, 4, 5, int.class, "priority");//优先级
    public static final Property<DownLoadEntity> download = new Property<>(__INSTANCE, 5, 6, int.class, "download");
    public static final Property<DownLoadEntity> tag = new Property<>(__INSTANCE, 6, 7, String.class, "tag");
    public static final Property<DownLoadEntity> downloadUrl = new Property<>(__INSTANCE, 7, 8, String.class, "downloadUrl");//下载地址
    public static final Property<DownLoadEntity> fileName = new Property<>(__INSTANCE, 8, 9, String.class, "fileName");
    public static final Property<DownLoadEntity> fileDescribe = new Property<>(__INSTANCE, 9, 10, String.class, "fileDescribe");
    public static final Property<DownLoadEntity> totalSize = new Property<>(__INSTANCE, 10, 11, long.class, "totalSize");
    public static final Property<DownLoadEntity> currentSize = new Property<>(__INSTANCE, 11, 12, long.class, "currentSize");
    public static final Property<DownLoadEntity> extra = new Property<>(__INSTANCE, 12, 13, String.class, "extra");
    public static final Property<DownLoadEntity> extra1 = new Property<>(__INSTANCE, 13, 14, String.class, "extra1");
    public static final Property<DownLoadEntity> extraComponent = new Property<>(__INSTANCE, 14, 21, String.class, "extraComponent");
    public static final Property<DownLoadEntity> date = new Property<>(__INSTANCE, 15, 15, long.class, "date");
    public static final Property<DownLoadEntity> hintMessage = new Property<>(__INSTANCE, 16, 17, String.class, "hintMessage");
    public static final Property<DownLoadEntity> needCheck = new Property<>(__INSTANCE, 17, 18, int.class, "needCheck");
    public static final Property<DownLoadEntity> formPackage = new Property<>(__INSTANCE, 18, 22, int.class, "formPackage");
    public static final Property<DownLoadEntity> formPellemexProduct = new Property<>(__INSTANCE, 19, 23, int.class, "formPellemexProduct");
    public static final Property<DownLoadEntity> pdfNotShowInDownload = new Property<>(__INSTANCE, 20, 24, int.class, "pdfNotShowInDownload");
    public static final Property<DownLoadEntity> chooseSelected = new Property<>(__INSTANCE, 21, 16, boolean.class, "chooseSelected");

    /**
     * The array order must match each Property's ordinal, because getAllProperties returns this
     * array as the full property list.
     */
    public static final Property<DownLoadEntity>[] __ALL_PROPERTIES = new Property[]{
            download_id, type, method, status, priority, download, tag, downloadUrl,
            fileName, fileDescribe, totalSize, currentSize,
            extra, extra1, extraComponent, date, hintMessage, needCheck, formPackage, formPellemexProduct, pdfNotShowInDownload, chooseSelected
    };

    public static final Property<DownLoadEntity> __ID_PROPERTY = download_id;

    public static final String __DB_NAME = "DownLoadEntity";
    /**
     * getEntityId returns the literal 57 rather than this constant, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 57;
    public static final String __ENTITY_NAME = "DownLoadEntity";

    public static final Class<DownLoadEntity> __ENTITY_CLASS = DownLoadEntity.class;
    /**
     * Supplies the cursor class used whenever this entity is read or written.
     */
    public static final CursorFactory<DownLoadEntity> __CURSOR_FACTORY = new DownLoadEntityCursor.Factory();

    @Internal
    public static final DownLoadEntityIdGetter ID_GETTER = new DownLoadEntityIdGetter();

    @Override
    public Property<DownLoadEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownLoadEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DownLoadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public CursorFactory<DownLoadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 57;
    }

    @Override
    public IdGetter<DownLoadEntity> getIdGetter() {
        return ID_GETTER;
    }

    @Internal
    public static final class DownLoadEntityIdGetter implements IdGetter<DownLoadEntity> {
        @Override
        public long getId(DownLoadEntity object) {
            return object.download_id;
        }
    }
}
