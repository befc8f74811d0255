/*
 * Describes a course file in the live room, mapped from server JSON, with helpers that turn its
 * integer flags and document type into booleans and an icon.
 */
package com.pelvavex.live.bean;

import com.google.gson.annotations.SerializedName;
import com.pelvavex.live.R;

import java.io.Serializable;
import java.util.List;

public class ZGLLiveFileBean implements Serializable {

    public String id;
    public String type;
    public String name;
    public String path;
    public List<String> img;
    public String files_size;
    public String link;
    public String hash;
    public int is_titlebook;
    public String room_uuid;
    public String nickname;
    public int is_open;
    public int doc_type;
    public String room_id;
    public int is_material;
    public int is_courseware;
    //时间
    public String time;
    /**
     * Maps the JSON key "private", a Java keyword, onto privateX.
     */
    @SerializedName("private")
    public int privateX;

    /**
     * doc_type 1 to 4 picks the pdf, doc, excel and ppt icons; any other value, e.g. 0 or 7, keeps
     * the pdf icon.
     */
    public int getTypeImageResource() {
        int result = R.mipmap.zgl_ic_file_type_pdf;
        switch (doc_type) {
            case 1:
                result = R.mipmap.zgl_ic_file_type_pdf;
                break;
            case 2:
                result = R.mipmap.zgl_ic_file_type_doc;
                break;
            case 3:
                result = R.mipmap.zgl_ic_file_type_excel;
                break;
            case 4:
                result = R.mipmap.zgl_ic_file_type_ppt;
                break;
        }
        return result;
    }

    /**
     * Each flag counts as set only for the value 1.
     */
    public boolean isMaterial() {
        return is_material == 1;
    }

    public boolean isTitleBook() {
        return is_titlebook == 1;
    }

    /**
     * Public exactly when privateX is 0; any non-zero value counts as private.
     */
    public boolean isPublic() {
        return 0 == this.privateX;
    }

    public boolean isCurOpen() {
        return 1 == this.is_open;
    }

    /**
     * True only when the file is a title book and is currently open.
     */
    public boolean isCurOpenTitleBook() {
        return isTitleBook() && isCurOpen();
    }

    @Override
    public boolean equals(Object obj) {
        // Matches another ZGLLiveFileBean by id alone; that bean's id must be non-null.
        if (obj instanceof ZGLLiveFileBean) {
            return ((ZGLLiveFileBean) obj).id.equals(this.id);
        }
        return false;
    }
}
