/*
 * Wraps a node child model as an entry for the adapter library's section list, where a header
 * carries only a title and an item carries only a child model.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.chad.library.adapter.base.entity.SectionEntity;

public class NodeSectionEntity extends SectionEntity<NodeChildModel> {

    private NodeChildModel nodeChildModel;

    private String title;

    /**
     * Header form: the text goes to the superclass and is also copied into title, while
     * nodeChildModel stays null.
     */
    public NodeSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
        this.title = header;
    }


    /**
     * Item form: title stays null, so the two forms differ by which field is set.
     */
    public NodeSectionEntity(NodeChildModel nodeChildModel) {
        super(nodeChildModel);
        this.nodeChildModel = nodeChildModel;
    }

    public NodeChildModel getNodeChildModel() {
        return nodeChildModel;
    }

    public String getTitle() {
        return title;
    }

    public void setNodeChildModel(NodeChildModel nodeChildModel) {
        this.nodeChildModel = nodeChildModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
