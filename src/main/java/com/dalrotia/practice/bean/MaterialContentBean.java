/*
 * Holds one material entry: a string id and index, text content and note, an int material_id, a
 * list of strings and a list of AccessoriesFileBean items. Each accessor only reads or writes its
 * field, with no checks or copies.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialContentBean implements Serializable {

    private String id;
    private String index;
    private String content;
    private String note;
    /**
     * Unlike id and index this is a primitive int, so it reads 0 when never set rather than null.
     */
    private int material_id;
    /**
     * Java serialization of this bean succeeds only if the lists placed here and in material_file,
     * and their elements, are serializable too.
     */
    private List<String> material_video;
    private List<AccessoriesFileBean> material_file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public List<String> getMaterial_video() {
        return material_video;
    }

    public void setMaterial_video(List<String> material_video) {
        this.material_video = material_video;
    }

    public List<AccessoriesFileBean> getMaterial_file() {
        return material_file;
    }

    public void setMaterial_file(List<AccessoriesFileBean> material_file) {
        this.material_file = material_file;
    }
}
