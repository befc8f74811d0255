/*
 * Attachment whose packData writes the type and then at most one marker key chosen from the json
 * text; parseData leaves the object unchanged.
 */
package com.pelvavex.live.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAttachment extends CustomAttachment {
    public String type;
    public String json;

    public LiveAttachment(String type, String json) {
        super(type, json);
        this.type = type;
        this.json = json;
    }

    @Override
    public void parseData(JSONObject data) {

    }

    @Override
    public JSONObject packData() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            // Substring test with flower checked first. A json containing both "flower" and "gold"
            // yields only flower=1, and one containing neither adds only type.
            if (json.contains("flower")) {
                jsonObject.put("flower", "1");
            } else if (json.contains("gold")) {
                jsonObject.put("gold", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
