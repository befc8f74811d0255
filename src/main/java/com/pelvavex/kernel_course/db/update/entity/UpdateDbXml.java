/*
 * Parses a whole DOM document into two lists. Every updateStep element becomes an UpdateStep, and
 * every createVersion element becomes a CreateVersion, which nests CreateDb entries. The
 * constructor fills both lists once; afterwards they are read or replaced through the public
 * fields and setters.
 */
package com.pelvavex.kernel_course.db.update.entity;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UpdateDbXml {

    public List<CreateVersion> getCreateVersions() {
        return createVersions;
    }

    public List<UpdateStep> getUpdateSteps() {
        return updateSteps;
    }

    public void setCreateVersions(List<CreateVersion> createVersions) {
        this.createVersions = createVersions;
    }

    public void setUpdateSteps(List<UpdateStep> updateSteps) {
        this.updateSteps = updateSteps;
    }

    public UpdateDbXml(Document doc) {
        // Searches the entire document, so updateStep elements are found at any depth. Building
        // the steps list before the versions list does not matter, because neither loop reads the
        // other's result.
        NodeList steps = doc.getElementsByTagName("updateStep");
        updateSteps = new ArrayList<>();
        for (int i = 0; i < steps.getLength(); i++) {
            Element updateStep = (Element) steps.item(i);
            UpdateStep temp = new UpdateStep(updateStep);
            updateSteps.add(temp);
        }
        NodeList versions = doc.getElementsByTagName("createVersion");
        createVersions = new ArrayList<>();
        for (int i = 0; i < versions.getLength(); i++) {
            Element ele = (Element) versions.item(i);
            CreateVersion temp = new CreateVersion(ele);
            createVersions.add(temp);
        }
    }

    public List<CreateVersion> createVersions;
    public List<UpdateStep> updateSteps;
}
