/*
 * Serializable pair of a material id and its content text; MyPaperNoLevelListDataDetail keeps a
 * list of these as its material_multi_contents.
 */
package com.dalrotia.tikulib.beans.analysis;

import java.io.Serializable;

public class AnalysisMaterilaContents implements Serializable{

    /**
     * Fixed id keeps serialized instances readable across compatible class changes.
     */
    private static final long serialVersionUID = 3705380850689373759L;
    private String material_id;
    private String content;

    public String getContent() {
        return content;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }
}
