/*
 * Builds a styled SpannableStringBuilder for one chat, question-answer or announcement message
 * from a list of typed content items. getInstance stores the application context and resets two
 * static default colors, each fluent setter fills one field, and build assembles a header (an
 * announcement flag, or a role badge with nickname and time) followed by the text, emoji, image
 * and mention items. Images are not placed in the span; their path and size go to an
 * OnImageDataListener. The content and nickname colors are static, so a color set on one processor
 * changes it for every other processor until the next getInstance resets it.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLMqttMsgProcessor {

    private static final String TAG = "ZGLMqttMsgProcessor";

    /**
     * QA gets no header from appendNickName, so unless another type is set only the content items
     * are rendered.
     */
    private ZGLEnumMqttType mMqttType = ZGLEnumMqttType.QA;
    private String mNickName,mCreatedTime="",mUserType;
    /**
     * Static, so shared by all processors; each getInstance call resets both to the resource
     * defaults.
     */
    private static int mContentColor, mNickNameColor;
    /**
     * Only a positive limit truncates the nickname; the default -1 leaves it whole.
     */
    private int mCreatedTimeColor,mNickNameLengthLimit = -1;
    private String mRoomIdDesc;
    private boolean mIsAnnounceInChat;
    private List<ZGLMqttContentDataBean> mDataBeanList;
    private OnImageDataListener mOnImageDataListener;
    private static Context mContext;
    private boolean mIsSmallClass;


    private ZGLMqttMsgProcessor() {
    }

    public static ZGLMqttMsgProcessor getInstance(Context context) {
        mContext = context.getApplicationContext();
        mContentColor = mContext.getResources().getColor(R.color.color_333333);
        mNickNameColor = mContext.getResources().getColor(R.color.color_99999a);
        return new ZGLMqttMsgProcessor();
    }

    public ZGLMqttMsgProcessor mqttType(ZGLEnumMqttType type) {
        mMqttType = type;
        return this;
    }

    public ZGLMqttMsgProcessor nickName(String nickName) {
        mNickName = ZGLUtils.processNickname(nickName);
        return this;
    }

    public ZGLMqttMsgProcessor nickNameLengthLimit(int limit) {
        mNickNameLengthLimit = limit;
        return this;
    }

    public ZGLMqttMsgProcessor roomIdDesc(String desc) {
        mRoomIdDesc = desc;
        return this;
    }

    public ZGLMqttMsgProcessor createdTime(String createdTime) {
        mCreatedTime = createdTime;
        return this;
    }

    public ZGLMqttMsgProcessor createdTimeColor(int color) {
        mCreatedTimeColor = color;
        return this;
    }

    /**
     * The guard reads mIsSmallClass at call time, so smallClass(true) has to be called first for a
     * small-class message to keep the default nickname color.
     */
    public ZGLMqttMsgProcessor nicknameColor(int color) {
        if(!mIsSmallClass){
            mNickNameColor = color;
        }
        return this;
    }

    /**
     * Same ordering rule as nicknameColor, and the value written is static, so other processors
     * see it too.
     */
    public ZGLMqttMsgProcessor contentColor(int color) {
        if(!mIsSmallClass){
            mContentColor = color;
        }
        return this;
    }

    public ZGLMqttMsgProcessor smallClass(boolean isSmallClass) {
        mIsSmallClass = isSmallClass;
        return this;
    }

    public ZGLMqttMsgProcessor isAnnounceInChat(boolean is) {
        mIsAnnounceInChat = is;
        return this;
    }

    public ZGLMqttMsgProcessor content(List<ZGLMqttContentDataBean> datas) {
        mDataBeanList = datas;
        return this;
    }

    public ZGLMqttMsgProcessor imageListener(OnImageDataListener listener) {
        mOnImageDataListener = listener;
        return this;
    }

    public ZGLMqttMsgProcessor userType(String userType){
        mUserType=userType;
        return this;
    }

    private void appendNickName(ZGLSpanUtils builder) {
        // A badge and nickname header is built only for live or playback chat with a non-empty
        // nickname; chat with no nickname falls to the else branch, which adds nothing for chat
        // types.
        if ((mMqttType == ZGLEnumMqttType.CHAT_LIVE || mMqttType == ZGLEnumMqttType.CHAT_BACK)
                && !TextUtils.isEmpty(mNickName)) {
            // The badge follows the user type: teacher, assistant or host, each with a separate
            // small-class icon; any other value gets no badge.
            if(!CollectionUtils.isEmpty(mUserType)){
                if("teacher".equals(mUserType)){
                    if(mIsSmallClass){
                        builder.appendImage(getBitmap("zgl_ic_usertype_teacher"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }else {
                        builder.appendImage(getBitmap("zgl_ic_user_teacher"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }
                }else if("assistant".equals(mUserType)){
                    if(mIsSmallClass){
                        builder.appendImage(getBitmap("zgl_ic_usertype_assist"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }else {
                        builder.appendImage(getBitmap("zgl_ic_user_assist"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }
                }else if("host".equals(mUserType)){
                    if(mIsSmallClass){
                        builder.appendImage(getBitmap("zgl_ic_usertype_host"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }else {
                        builder.appendImage(getBitmap("zgl_ic_user_host"),ImageSpan.ALIGN_CENTER).appendSpace(10);
                    }
                }
            }

            if(mMqttType == ZGLEnumMqttType.CHAT_LIVE){
                // Small-class live chat puts nickname and time on their own line in a fixed light
                // gray, ignoring mNickNameColor.
                if(mIsSmallClass){
                    builder.append(mNickName +" "+mCreatedTime).setForegroundColor(mContext.getResources().getColor(R.color.color_d9d9d9)).appendLine();
                }else {
                    // With limit 4 the nickname "abcdefg" becomes "abcd..." with no colon or room
                    // description; without a limit the room description is added in parentheses
                    // and a full-width colon ends the name.
                    if (mNickNameLengthLimit > 0) {
                        if (mNickName.length() > mNickNameLengthLimit) {
                            builder.append(mNickName.substring(0, mNickNameLengthLimit) + "...");
                        } else {
                            builder.append(mNickName);
                        }
                        builder.setForegroundColor(mNickNameColor);
                    } else {
                        String append = mNickName;
                        if(!CollectionUtils.isEmpty(mRoomIdDesc)){
                            append += "(" + mRoomIdDesc + ")";
                        }
                        builder.append(append + "：").setForegroundColor(mNickNameColor);
                    }
                }

            }else if(mMqttType == ZGLEnumMqttType.CHAT_BACK){
                // Playback chat shows nickname and time on their own line in a fixed gray.
                builder.append(mNickName +" "+mCreatedTime).setForegroundColor(mContext.getResources().getColor(R.color.color_99999a)).appendLine();
            }
        } else {
            if(mMqttType == ZGLEnumMqttType.NEWAnswer){
                // A reply header falls back to a fixed default name when no nickname was given.
                String name=TextUtils.isEmpty(mNickName)?"老师":mNickName;
                builder.append(name+"回复了你:").setForegroundColor(mContentColor);
            }else if(mMqttType==ZGLEnumMqttType.ANNOUNCE){
                // An announcement header is written only when a created time exists.
                if(!TextUtils.isEmpty(mCreatedTime)){
                    builder.append(mNickName + "  " + mCreatedTime).appendLine();
                }
            }else if(mMqttType==ZGLEnumMqttType.NEWAnnounce){
                builder.append("公告").setForegroundColor(mContext.getResources().getColor(R.color.color_FF895F))
                        .append(" ").append(mNickName).appendLine();
            }
        }
    }

    public SpannableStringBuilder build() {
        ZGLSpanUtils builder = new ZGLSpanUtils(mContext);

        // An announcement shown inside the chat replaces the whole nickname header with a flag
        // icon and a bold label.
        if(mIsAnnounceInChat){
            //在聊天室中显示的公告
            builder.appendImage(getBitmap("zgl_ic_announce_flag_red"),ImageSpan.ALIGN_CENTER).appendSpace(5);
            builder.append("公告：").setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_FF8F68));
        }else {
            appendNickName(builder);
        }

        // With no content items only the header is returned.
        if (mDataBeanList == null || mDataBeanList.size() == 0) {
            return builder.create();
        }
        for (int i = 0; i < mDataBeanList.size(); i++) {
            ZGLMqttContentDataBean bean = mDataBeanList.get(i);
            // Items are appended in list order; any type other than the four handled is skipped.
            switch (bean.type) {
                case "text":
                    if (!CollectionUtils.isEmpty(bean.data)) {
                        // Text is parsed as HTML; small-class messages render it white regardless
                        // of contentColor.
                        if(mIsSmallClass){
                            builder.append(Html.fromHtml(bean.data))
                                    .setForegroundColor(mContext.getResources().getColor(android.R.color.white));
                        }else {
                            builder.append(Html.fromHtml(bean.data)).setForegroundColor(mContentColor);
                        }
                    }
                    break;

                case "face":
                    try {
                        // The item's data is a mipmap resource name; getBitmap gives null when
                        // decoding throws.
                        String resId = String.valueOf(bean.data);
                        builder.appendImage(getBitmap(resId), ImageSpan.ALIGN_CENTER);
                    } catch (Exception e) {
                        builder.append("");
                    }
                    break;

                case "image":
                    String imagePath = String.valueOf(bean.data);
                    //如果是最新的问答记录或者最新的公告数据，替换为“[图片]”
                    if (mMqttType == ZGLEnumMqttType.NEWAnswer || mMqttType == ZGLEnumMqttType.NEWAnnounce) {
                        builder.append(" [图片] ").setForegroundColor(mContentColor);
                    } else {
                        // Other message types hand the image to the listener instead of appending
                        // anything to the builder.
                        appendImage(imagePath);
                    }
                    break;

                case "@":
                    try {
                        // Data holds the nickname and user id split at the last comma, so "Lee,42"
                        // becomes " @Lee "; without a comma substring(0, -1) throws and the item
                        // is skipped after the stack trace prints.
                        String userId = bean.data.substring(bean.data.lastIndexOf(",") + 1);
                        String nickname = bean.data.substring(0, bean.data.lastIndexOf(","));
                        builder.append(" @" + nickname + " ").setForegroundColor(mContext.getResources().getColor(R.color.color_FF895F));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

        return builder.create();
    }

    private void appendImage(String path) {
        // Size used when the data carries no valid width and height.
        int con_w = 150, con_h = 100;
        if (!TextUtils.isEmpty(path)) {
            // Data is read as "path,width,height": "a.jpg,300,200" reports 300 by 200, while
            // "a.jpg" makes split[1] throw and keeps 150 by 100.
            String[] split = path.split(",");
            String imagePath = null;
            if (split.length > 0) {
                imagePath = split[0];
                try {
                    int width = Integer.parseInt(split[1]);
                    // Height is parsed before the width is stored, so if the height fails neither
                    // value changes.
                    con_h = Integer.parseInt(split[2]);
                    con_w = width;
                } catch (Exception e) {
                    // keep the default size
                }
            }
            // Without a listener the image is dropped, and an empty path never reaches the
            // listener.
            if (mOnImageDataListener != null) {
                mOnImageDataListener.onImage(imagePath, con_w,con_h);
            }
        }
    }

    public Bitmap getBitmap(String imageName){

        try {
            // getIdentifier returns 0 for a name that is not a mipmap resource in this package.
            int resId = getResId(imageName);
            return BitmapFactory.decodeResource(mContext.getResources(),resId);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up a mipmap resource by name after removing any ".png", so a file name and a bare
     * resource name resolve alike; an empty name gives 0.
     */
    public int getResId(String variableName) {
        if(TextUtils.isEmpty(variableName)){
            return 0;
        }
        int resId;
        if(variableName.contains(".png")){
            variableName = variableName.replace(".png", "");
        }
        resId = mContext.getResources().getIdentifier(variableName, "mipmap", mContext.getPackageName());
        return resId;
    }


    /**
     * Receives each image item that is not shown as a placeholder, with its path and either the
     * parsed width and height or the 150 by 100 default.
     */
    public interface OnImageDataListener {
        void onImage(String path,int width,int height);
    }

}
