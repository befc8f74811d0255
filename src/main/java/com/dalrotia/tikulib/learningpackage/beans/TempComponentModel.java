/*
 * Pairs an int code and a message with a list of ComponentModel. The two-argument constructor sets
 * only code and msg, leaving componentModels null until setComponentModels is called, and the
 * no-argument constructor leaves code at 0 and both references null.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import java.util.List;

public class TempComponentModel {
    private int code;
    private String msg;
    private List<ComponentModel> componentModels;

    public TempComponentModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public TempComponentModel() {
    }

    public int getCode() {
        return code;
    }

    public List<ComponentModel> getComponentModels() {
        return componentModels;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setComponentModels(List<ComponentModel> componentModels) {
        this.componentModels = componentModels;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
