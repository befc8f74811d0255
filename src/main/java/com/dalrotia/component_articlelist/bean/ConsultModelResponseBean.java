/*
 * Holds a list of entries that each carry a model_id string, defaulting to empty.
 */
package com.dalrotia.component_articlelist.bean;

import java.util.ArrayList;

public class ConsultModelResponseBean {
    public ArrayList<ConsultModelItem> list = null;
    public class ConsultModelItem{
        public String model_id = "";
    }
}
