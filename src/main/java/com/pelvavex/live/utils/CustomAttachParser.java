/*
 * Turns the JSON text of a custom message attachment into a LiveAttachment tagged with the value
 * of its "type" field, for the NIM SDK through the MsgAttachmentParser interface. Every case in
 * the switch, including the default, builds the same kind of object from the type string and the
 * full JSON text, so any type value is accepted. Text that is not valid JSON or lacks a "type" key
 * is logged and yields null.
 */
package com.pelvavex.live.utils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.pelvavex.live.bean.LiveAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Returns the JSON text of obj; a null obj throws NullPointerException.
     */
    public static String toJsonString(JSONObject obj) {
        return obj.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        MsgAttachment attachment = null;
        try {
            JSONObject obj = new JSONObject(json);
            String type = obj.getString("type");
            switch (type) {
                case "comment":
                    attachment = new LiveAttachment("comment", json);
                    break;
                case "out":
                    attachment = new LiveAttachment("out", json);
                    break;
                case "gag":
                    attachment = new LiveAttachment("gag", json);
                    break;
                case "gift":
                    attachment = new LiveAttachment("gift", json);
                    break;
                case "clear":
                    attachment = new LiveAttachment("clear", json);
                    break;
                case "anR":
                    attachment = new LiveAttachment("anR", json);
                    break;
                default:
                    // Types not listed above still produce an attachment carrying the raw type
                    // string, so the named cases give the same result as this branch.
                    attachment = new LiveAttachment(type,json);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return attachment;
    }

}
