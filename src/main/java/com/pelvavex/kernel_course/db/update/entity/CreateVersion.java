/*
 * Wraps one createVersion DOM element. The constructor takes its version attribute and turns each
 * descendant createDb element into a CreateDb, keeping document order. Each CreateDb then gathers
 * its own table SQL.
 */
package com.pelvavex.kernel_course.db.update.entity;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CreateVersion {
    public String version;
    public List<CreateDb> createDbs;

    public List<CreateDb> getCreateDbs() {
        return createDbs;
    }

    public String getVersion() {
        return version;
    }

    public void setCreateDbs(List<CreateDb> createDbs) {
        this.createDbs = createDbs;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public CreateVersion(Element createVersion) {
        version=createVersion.getAttribute("version");
        createDbs=new ArrayList<>();
        NodeList creates = createVersion.getElementsByTagName("createDb");
        for (int j = 0; j < creates.getLength(); j++) {
            // The cast holds because getElementsByTagName only returns element nodes.
            Element createDb = (Element) creates.item(j);
            CreateDb temp=new CreateDb(createDb);
            createDbs.add(temp);
        }
    }
}
