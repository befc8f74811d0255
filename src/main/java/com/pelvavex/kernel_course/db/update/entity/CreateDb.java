/*
 * Builds a createDb entry from a DOM element. The constructor reads the element's name attribute,
 * then collects the text of every nested sql_createTable element into a list, in document order.
 */
package com.pelvavex.kernel_course.db.update.entity;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CreateDb {
    public CreateDb(Element createDb) {
        name = createDb.getAttribute("name");
        sqlCreates = new ArrayList<>();
        // getElementsByTagName searches all descendants, not only direct children. If there are no
        // matches, sqlCreates stays an empty list rather than null.
        NodeList sqls = createDb.getElementsByTagName("sql_createTable");
        for (int i = 0; i < sqls.getLength(); i++) {
            String sql = sqls.item(i).getTextContent();
            sqlCreates.add(sql);
        }
    }

    public String name;

    public String getName() {
        return name;
    }

    public List<String> getSqlCreates() {
        return sqlCreates;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSqlCreates(List<String> sqlCreates) {
        this.sqlCreates = sqlCreates;
    }

    public List<String> sqlCreates;
}
