/*
 * Abstract base for custom message attachments implementing the NIM SDK's MsgAttachment.
 * Subclasses supply packData, whose JSONObject toJson hands to CustomAttachParser for
 * serialization, and parseData, which fromJson calls only for a non-null object.
 */
package com.pelvavex.live.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelvavex.live.utils.CustomAttachParser;

import org.json.JSONObject;

/**
 * 自定义消息体,自定义消息基类
 */
public abstract class CustomAttachment implements MsgAttachment {

    public String type;
    public String result;

    public CustomAttachment(String type, String result) {
        this.type = type;
        this.result = result;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = packData();
        return CustomAttachParser.toJsonString(data);
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    /**
     * A null argument is silently ignored, leaving the attachment's state unchanged.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

}
