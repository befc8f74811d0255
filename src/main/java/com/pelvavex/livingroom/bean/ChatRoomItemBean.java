/*
 * Holds one chat-room list entry, and msgType tells which group of fields is filled: prebuilt
 * styled text, a gift span, a name with colour and image URL, a bare name, or three answer
 * strings. Each constructor sets msgType, time and uUid plus its own group. Every other field
 * keeps its default, null or 0, until a setter or a direct write to the public field changes it.
 */
package com.pelvavex.livingroom.bean;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

public class ChatRoomItemBean {
    public long time;
    public int msgType;
    public String name;
    public String rightAnswer;
    public String answerInfo;
    public String answerData;
    public String imgUrl;
    public String uUid;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Only the name-colour-image constructor or setTextColor sets this, so it is 0 otherwise,
     * which as an Android colour int is fully transparent.
     */
    public int textColor;
    public SpannableString giftString;
    public SpannableStringBuilder stringBuilder;
    /**
     * The second parameter here and in the next constructor are unrelated span types, so a call
     * that passes a bare null as the second argument is ambiguous and will not compile.
     */
    public ChatRoomItemBean(int type, SpannableStringBuilder stringBuilder,long time,String uUid) {
        this.msgType = type;
        this.stringBuilder = stringBuilder;
        this.time = time;
        this.uUid = uUid;
    }


    public ChatRoomItemBean(int type, SpannableString giftString,long time,String uUid) {
        this.msgType = type;
        this.giftString = giftString;
        this.time = time;
        this.uUid = uUid;
    }

    /**
     * Name, colour and image URL entry. The answer fields and both span fields stay null.
     */
    public ChatRoomItemBean(int type, String name, int textColor, String imgUrl,long time,String uUid) {
        this.msgType = type;
        this.name = name;
        this.textColor = textColor;
        this.imgUrl = imgUrl;
        this.time = time;
        this.uUid = uUid;
    }

    /**
     * Name-only entry. textColor stays 0 and imgUrl stays null.
     */
    public ChatRoomItemBean(int type, String name ,long time,String uUid) {
        this.msgType = type;
        this.name = name;
        this.time = time;
        this.uUid = uUid;
    }

    /**
     * This overload is picked by argument count, three strings before time, while the name-only
     * constructor takes one. Both have a String in second place.
     */
    public ChatRoomItemBean(int type, String rightAnswer, String answerInfo, String answerData,long time,String uUid) {
        this.msgType = type;
        this.rightAnswer = rightAnswer;
        this.answerInfo = answerInfo;
        this.answerData = answerData;
        this.time = time;
        this.uUid = uUid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * uUid has no setter, so it changes only through a constructor or a direct write to the public
     * field.
     */
    public String getuUid() {
        return uUid;
    }

    public String getAnswerData() {
        return answerData;
    }

    public void setAnswerData(String answerData) {
        this.answerData = answerData;
    }

    public String getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(String answerInfo) {
        this.answerInfo = answerInfo;
    }

    public SpannableString getGiftString() {
        return giftString;
    }

    public void setGiftString(SpannableString giftString) {
        this.giftString = giftString;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public SpannableStringBuilder getStringBuilder() {
        return stringBuilder;
    }

    public void setStringBuilder(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
    }
}
