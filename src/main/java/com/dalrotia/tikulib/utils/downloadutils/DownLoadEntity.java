/*
 * Holds one download task as an ObjectBox entity, persisted through DownLoadEntityCursor under the
 * property ids declared in DownLoadEntity_. Plain fields carry the task's kind, state, sizes and
 * display text. The fields extra, extra1 and extraComponent hold arbitrary objects as JSON
 * strings: the typed setters serialize an object with JsonUtils, and the typed getters parse it
 * back into the class they are given. Identity in hash sets and maps comes from the tag, not from
 * the database id.
 */
package com.dalrotia.tikulib.utils.downloadutils;

import androidx.annotation.Nullable;

import app.json.JsonUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DownLoadEntity implements Serializable {

    /**
     * Object id managed by ObjectBox, where 0 marks an object not yet stored;
     * DownLoadEntityCursor.put writes the assigned id back into this field.
     */
    @Id
    public long download_id;

    private String tag;
    private int type;//下载任务类型
    private int method; //由任务类型决定的下载方式
    private int priority;//优先级
    private int download;//是否下载

    private int status;//状态
    private String fileName;//文件名
    private String fileDescribe;//文件描述
    private String downloadUrl;//文件下载路径

    private long totalSize;//文件总长度
    private long currentSize;//当前下载长度
    private long date;//创建时间
    private String extra;//下载需要的信息
    private String extra1;//一些界面使用的简单json数据

    private String extraComponent;//组件化时需要的json数据
    private String hintMessage;//提示信息
    private int needCheck;
    private int formPackage;
    private int formPellemexProduct;
    private int pdfNotShowInDownload;//0:在列表显示
    private boolean chooseSelected;//选中状态

    /**
     * Two entities are equal when their tags match, whatever their download_id or other fields,
     * and two entities with null tags are also equal; hashCode uses the same single field, so
     * hash-based sets and maps deduplicate by tag.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DownLoadEntity that = (DownLoadEntity) o;
        return Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tag);
    }

    /**
     * Serializes the given object with JsonUtils into extra1; getExtra1T reverses this when it is
     * given the matching class.
     */
    public void setExtra1T(Object extra1T) {
        this.setExtra1(JsonUtils.toJson(extra1T));
    }

    public void setExtraComponent(Object extraComponent) {
        this.extraComponent = JsonUtils.toJson(extraComponent);
    }

    public void setExtraT(Object extraT) {
        this.setExtra(JsonUtils.toJson(extraT));
    }

    /**
     * Parses extraComponent into an instance of cls, so cls must match the type that
     * setExtraComponent stored.
     */
    public <T> T getComponentModel(Class<T> cls) {
        return JsonUtils.fromJson(extraComponent, cls);
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getDate() {
        return date;
    }

    public int getDownload() {
        return download;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtra1() {
        return extra1;
    }

    public <T> T getExtra1T(Class<T> cls) {
        return JsonUtils.fromJson(extra1, cls);
    }

    public String getExtraComponent() {
        return extraComponent;
    }

    public <T> T getExtraT(Class<T> cls) {
        return JsonUtils.fromJson(extra, cls);
    }

    public String getFileDescribe() {
        return fileDescribe;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFormPackage() {
        return formPackage;
    }

    public int getFormPellemexProduct() {
        return formPellemexProduct;
    }

    public String getHintMessage() {
        return hintMessage;
    }

    /**
     * Derives the download method from type instead of returning the stored method field: type 2
     * gives 2, type 6 gives 3, and every other type, including the default 0, gives 1. The cursor
     * persists this derived value, so the stored method column follows type at the moment of
     * writing.
     */
    public int getMethod() {
        if (type == 2) {
            return 2;
        } else if (type == 6) {
            return 3;
        }
        return 1;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public int getPdfNotShowInDownload() {
        return pdfNotShowInDownload;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getType() {
        return type;
    }

    /**
     * Selection state is persisted as well; the cursor stores it as 1 or 0.
     */
    public boolean isChooseSelected() {
        return chooseSelected;
    }

    public void setChooseSelected(boolean chooseSelected) {
        this.chooseSelected = chooseSelected;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setFileDescribe(String fileDescribe) {
        this.fileDescribe = fileDescribe;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFormPackage(int formPackage) {
        this.formPackage = formPackage;
    }

    public void setFormPellemexProduct(int formPellemexProduct) {
        this.formPellemexProduct = formPellemexProduct;
    }

    public void setHintMessage(String hintMessage) {
        this.hintMessage = hintMessage;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public void setPdfNotShowInDownload(int pdfNotShowInDownload) {
        this.pdfNotShowInDownload = pdfNotShowInDownload;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True when pdfNotShowInDownload is 0, the value the field's comment marks as shown in the
     * list; any other value, such as 1, returns false.
     */
    public boolean showedInLocal() {
        return this.pdfNotShowInDownload == 0;
    }
}
