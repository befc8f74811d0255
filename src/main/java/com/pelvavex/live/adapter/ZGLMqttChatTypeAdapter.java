/*
 * Binds a chat list for a RecyclerView from a list of multi-type wrapper beans, each holding a
 * view type and a payload object. getItemViewType returns the wrapper's type, and
 * onCreateViewHolder inflates one of four row layouts for it. onBindViewHolder casts the payload
 * to the matching bean, picks nickname and content colours, builds rich text through
 * ZGLMqttMsgProcessor, and decides whether to show a time header. Display flags (landscape,
 * teacher-only, live or playback ordering, small class) are shared fields read on every bind. The
 * landscape and teacher-only setters refresh the whole list, while the other setters take effect
 * on the next bind.
 */
package com.pelvavex.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLChatTypeLogoutBean;
import com.pelvavex.live.bean.ZGLChatTypeLotteryBean;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttChatReplyBean;
import com.pelvavex.live.biz.chat.ui.ZGLChatReplyFullActivity;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLChatImageViewWrapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLMqttChatTypeAdapter extends RecyclerView.Adapter {

    /***
     * recycler view item的类型
     * ***/
    public final static int TYPE_CHAT_LIVE = 1;
    /**
     * The four type constants are the values each wrapper bean's type field must hold, because
     * getItemViewType passes that field straight to onCreateViewHolder.
     */
    public final static int TYPE_CHAT_BACK = 2;
    public final static int TYPE_LOGOUT = 3;
    public final static int TYPE_LOTTERY = 4;
    /**
     * Also used as an Activity when a quote is tapped, so the adapter must be built with an
     * Activity context for that click to work.
     */
    private Context mContext;
    /**
     * Backing list for all rows. It is shared with callers through getList and the list
     * constructor, so edits made outside must still be followed by a notify call.
     */
    private List<ZGLMqttChatMulTypeBean> mData;

    /*是否横屏*/
    private boolean mIsLand;
    /**
     * When set, chat rows from students or supervisors that are neither announcements nor sent by
     * the current user are collapsed to zero height instead of being removed.
     */
    private boolean isTeacherOnly;
    /**
     * Holds the image wrapper of the most recently bound row whose message produced an image, and
     * is handed out by getChatImageViewWrapper.
     */
    private ZGLChatImageViewWrapper mChatImageViewWrapper;
    /**
     * Picks which neighbour isShowTime compares against: the next row when true, the previous row
     * when false.
     */
    private boolean mIsTypeLive;
    private boolean mIsPublic;
    /**
     * Scratch colours recomputed at the start of each chat-row bind, so a value never carries over
     * from one row to the next.
     */
    private int nicknameColor;
    private int contentColor;
    private boolean mIsSmallClass;


    public ZGLMqttChatTypeAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<ZGLMqttChatMulTypeBean>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so both sides see the same additions and
     * removals.
     */
    public ZGLMqttChatTypeAdapter(Context ctx, List<ZGLMqttChatMulTypeBean> list) {
        mContext = ctx;
        mData = list;
    }

    /***
     * 是否显示时间
     * **/
    private boolean isShowTime(int position,DateFormat sdf) {
        // A row shows its time when it is the edge row or is at least five minutes from its
        // neighbour. For example, 10:00:00 against 10:04:59 differs by 299000 ms and hides the
        // time, while 10:05:00 reaches 300000 ms and shows it.
        ZGLMqttChatMulTypeBean tempMtb = mData.get(position);
        ZGLMqttChatMulTypeBean otherMtb;

        // Live lists compare against the following row and always stamp the last row. Other lists
        // compare against the preceding row and always stamp the first row.
        if (mIsTypeLive){
            if (position == (getList().size() - 1)){
                return true;
            }

            otherMtb = mData.get(position + 1);
        }else {
            if (position == 0){
                return true;
            }

            otherMtb = mData.get(position - 1);
        }

        try {

            String time1;
            String time2;

            // Each item's own class decides how its time is read, so neighbours of different
            // bean types can still be compared.
            time1 = getItemTime(otherMtb.object);
            time2 = getItemTime(tempMtb.object);

            long t1 = sdf.parse(time1).getTime();
            long t2 = sdf.parse(time2).getTime();
            // The absolute value is used so the check does not depend on which neighbour is newer.
            long time3 = Math.abs(t2 - t1);

            if (time3 >= 5 * 60 * 1000) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // A parse failure or a payload whose type getItemTime cannot read lands here, and the
            // method falls through to hide the time.
            ZGLLogUtils.eas(ZGLMqttChatTypeAdapter.class.getSimpleName(), e.toString());
        }

        return false;
    }

    private String getItemTime(Object object) {
        if (object instanceof ZGLChatTypeLogoutBean){
            return ((ZGLChatTypeLogoutBean)object).time;
        } else if (object instanceof ZGLChatTypeLotteryBean){
            return ((ZGLChatTypeLotteryBean)object).time;
        }
        // Any payload that is neither a logout nor a lottery bean is cast to a chat bean. A
        // payload of another type throws ClassCastException, which isShowTime catches.
        return ((ZGLMqttChatBean)object).time;
    }

    /***
     * 追加最新的数据
     * ***/
    public void addAllLast(List<ZGLMqttChatMulTypeBean> list) {
        // Appends at the end, which is where the newest messages belong.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /***
     * 追加前面的数据(历史)
     * ***/
    public void addAllPre(List<ZGLMqttChatMulTypeBean> list) {
        // Inserts at index 0 so older history sits above the rows already shown, keeping the order
        // of the given list.
        mData.addAll(0, list);
        notifyDataSetChanged();
    }

    /***
     * Clear the recycler view
     * ***/
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mData != null){
            return mData.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the wrapper's type unchanged, so an unknown value falls into the default branch
        // of onCreateViewHolder.
        return mData.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder class rather than the item type. The holder was created from
        // the same type, so the payload cast in each branch matches.
        ZGLMqttChatMulTypeBean mtb = mData.get(position);
        String time = null;

        if (holder instanceof LogoutViewHolder) {
            ZGLChatTypeLogoutBean bean = (ZGLChatTypeLogoutBean) mData.get(position).object;
            ((LogoutViewHolder) holder).tvContent.setText(bean.desc);
            time = ((ZGLChatTypeLogoutBean)mtb.object).time;
        } else if (holder instanceof LotteryViewHolder) {
            ZGLChatTypeLotteryBean bean = (ZGLChatTypeLotteryBean) mData.get(position).object;
            ((LotteryViewHolder) holder).tvContent.setText(bean.desc);
            time = ((ZGLChatTypeLotteryBean)mtb.object).time;
        } else if (holder instanceof ChatBackViewHolder) {
            ZGLMqttChatBean bean = (ZGLMqttChatBean) mData.get(position).object;
            ZGLMqttChatBean finalBean = bean;

            // Hidden rows return early and skip the time block at the end, so their time header
            // keeps whatever state the recycled holder had.
            if (isTeacherOnly) {
                // user_type is dereferenced directly here, so a chat bean with a null user_type
                // throws once teacher-only mode is on.
                if (!bean.isAnnounceType() &&
                        (bean.user_type.equals("student") || TextUtils.equals(bean.user_type, "supervise")) && !ZGLUtils.isSelf(mContext, bean.uuid)) {
                    ((ChatBackViewHolder)holder).root_item_chat.getLayoutParams().height = 0;
                    return;
                }
            }
            ( (ChatBackViewHolder)holder).root_item_chat.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ((ChatBackViewHolder) holder).ivWrapper.setVisibility(View.GONE);
            try {
                DateFormat df3 = new SimpleDateFormat("HH:mm:ss");
                String createdAt = df3.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.time));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Colour order: grey nickname and dark content by default, white content in landscape,
            // red nickname and content for any non-student sender, then red content for
            // announcements regardless of sender.
            nicknameColor = mContext.getResources().getColor(R.color.color_99999a);
            contentColor = mContext.getResources().getColor(R.color.color_333333);

            if (mIsLand) {
                contentColor = mContext.getResources().getColor(android.R.color.white);
            }

            if (!bean.user_type.equals("student") ) {
                nicknameColor = mContext.getResources().getColor(R.color.color_FF5656);
                contentColor = mContext.getResources().getColor(R.color.color_FF5656);
            }

            if (bean.isAnnounceType()){
                contentColor = mContext.getResources().getColor(R.color.color_FF5656);
            }

            // The image listener is called back only when the processor finds an image in the
            // content. Only then is the wrapper made visible and loaded, and it also becomes the
            // adapter's current image wrapper.
            CharSequence content = ZGLMqttMsgProcessor.getInstance(mContext).content(bean.content)
                    .nickName(bean.nickname)
                    .userType(bean.user_type)
                    .mqttType(ZGLEnumMqttType.CHAT_LIVE)
                    .nicknameColor(nicknameColor)
                    .contentColor(contentColor)
                    .isAnnounceInChat(bean.isAnnounceType())
                    .roomIdDesc(bean.getRoomIdDesc())
                    .imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
                        @Override
                        public void onImage(String imgUrl, int width, int height) {
                            ((ChatBackViewHolder) holder).ivWrapper.setVisibility(View.VISIBLE);
                            ((ChatBackViewHolder) holder).ivWrapper.loadUrl(imgUrl);
                            mChatImageViewWrapper = ((ChatBackViewHolder) holder).ivWrapper;
                            // In a small class the wrapper is always told landscape. Otherwise it
                            // follows the landscape flag.
                            mChatImageViewWrapper.setIsOriLandscape(mIsSmallClass ? mIsSmallClass : mIsLand);
                        }
                    }).build();
            ((ChatBackViewHolder) holder).tvContent.setText(content);
            Linkify.addLinks(((ChatBackViewHolder) holder).tvContent, Pattern.compile(ZGLConstants.URL_REGEX), "", null, new Linkify.TransformFilter() {
                public String transformUrl(final Matcher match, String url) {
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
                        return "http://" + url;
                    } else {
                        return url;
                    }
                }
            });
            ((ChatBackViewHolder) holder).containerQuote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtils.isFastDoubleClick()) {
                        ZGLChatReplyFullActivity.open((Activity) mContext,finalBean.getReply());
                    }
                }
            });
            // Quoted replies are drawn in grey for both nickname and content. Their images are
            // ignored, since the listener does nothing.
            if (bean.hasToChatContent()) {
                ((ChatBackViewHolder)holder).containerQuote.setVisibility(View.VISIBLE);
                ZGLMqttChatReplyBean reply = bean.getReply();
                int color = mContext.getResources().getColor(R.color.color_99999a);
                CharSequence quote = ZGLMqttMsgProcessor.getInstance(mContext).content(reply.getContent())
                        .nickName(reply.getNickname())
                        .mqttType(ZGLEnumMqttType.CHAT_LIVE)
                        .nicknameColor(color)
                        .contentColor(color)
                        .imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
                            @Override
                            public void onImage(String imgUrl, int width, int height) {

                            }
                        }).build();
                ((ChatBackViewHolder)holder).tvQuote.setText(quote);
                // If the quote wraps to three or more lines, the text is cut at the end of the
                // third line (getLineEnd index 2 is the third line) and "..." is appended.
                if (((ChatBackViewHolder)holder).tvQuote.getLineCount() >=3 ) {
                    int offSet = ((ChatBackViewHolder)holder).tvQuote.getLayout().getLineEnd(2);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(((ChatBackViewHolder)holder).tvQuote.getText().subSequence(0, offSet)).append("...");
                    ((ChatBackViewHolder)holder).tvQuote.setText(spannableString);
                }
            }else {
                ((ChatBackViewHolder)holder).containerQuote.setVisibility(View.GONE);
                ((ChatBackViewHolder)holder).tvQuote.setText("");
            }
        } else {
            ZGLMqttChatBean bean = (ZGLMqttChatBean) mData.get(position).object;
            ZGLMqttChatBean finalBean = bean;


            if (isTeacherOnly) {
                if (!bean.isAnnounceType() && (bean.user_type.equals("student") || TextUtils.equals(bean.user_type, "supervise")) &&
                        !ZGLUtils.isSelf(mContext, bean.uuid)) {
                    ((ChatLiveViewHolder) holder).root_item_chat.getLayoutParams().height = 0;
                    return;
                }
            }

            ((ChatLiveViewHolder) holder).root_item_chat.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            ((ChatLiveViewHolder) holder).ivWrapper.setVisibility(View.GONE);

            String createdAt;
            try {
                DateFormat df3 = new SimpleDateFormat("HH:mm:ss");
                // The stored time is expected as yyyy-MM-dd HH:mm:ss and is shown as HH:mm:ss. If
                // parsing fails, the current clock time is used instead.
                createdAt = df3.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.time));
            } catch (Exception e) {
                e.printStackTrace();
                createdAt = (new SimpleDateFormat("HH:mm:ss").format(new Date()));
            }

            ((ChatLiveViewHolder) holder).tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the nickname or the content post a Result with code 108 on the event
                    // bus.
                    EventBusUtils.post(new Result<>(108));
                }
            });

            ( (ChatLiveViewHolder) holder).tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtils.post(new Result<>(108));
                }
            });

            nicknameColor = mContext.getResources().getColor(R.color.color_99999a);
            contentColor = mContext.getResources().getColor(R.color.color_333333);

            if (mIsLand) {
                contentColor = mContext.getResources().getColor(android.R.color.white);
            }

            if (!bean.user_type.equals("student") ) {
                nicknameColor = mContext.getResources().getColor(R.color.color_FF5656);
                contentColor = mContext.getResources().getColor(R.color.color_FF5656);
            }

            if (bean.isAnnounceType()){
                contentColor = mContext.getResources().getColor(R.color.color_FF5656);
            }

            CharSequence content = ZGLMqttMsgProcessor.getInstance(mContext).content(bean.content)
                    .nickName(bean.nickname)
                    .userType(bean.user_type)
                    .createdTime(createdAt)
                    .mqttType(ZGLEnumMqttType.CHAT_LIVE)
                    .smallClass(mIsSmallClass)
                    .nicknameColor(nicknameColor)
                    .contentColor(contentColor)
                    .isAnnounceInChat(bean.isAnnounceType())
                    .roomIdDesc(bean.getRoomIdDesc())
                    .imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
                        @Override
                        public void onImage(String imgUrl, int width, int height) {
                            ((ChatLiveViewHolder) holder).ivWrapper.setVisibility(View.VISIBLE);
                            ((ChatLiveViewHolder) holder).ivWrapper.loadUrl(imgUrl);
                            mChatImageViewWrapper = ((ChatLiveViewHolder) holder).ivWrapper;
                            mChatImageViewWrapper.setIsOriLandscape(mIsSmallClass ? mIsSmallClass : mIsLand);
                        }
                    }).build();
            ((ChatLiveViewHolder) holder).tvContent.setText(content);
            Linkify.addLinks(((ChatLiveViewHolder) holder).tvContent, Pattern.compile(ZGLConstants.URL_REGEX), "", null, new Linkify.TransformFilter() {
                public String transformUrl(final Matcher match, String url) {
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
                        return "http://" + url;
                    } else {
                        return url;
                    }
                }
            });
            time = (  (ZGLMqttChatBean)mtb.object).time;
            // Landscape outside a small class gives the content its landscape background, 12 dp
            // horizontal and 5 dp vertical padding, and a wrap-content width.
            if (mIsLand && !mIsSmallClass) {
                ((ChatLiveViewHolder) holder).containerContent.setBackgroundResource(R.drawable.zgl_bg_chat_item_land);
                ((ChatLiveViewHolder) holder).containerContent.setPadding(CommonUtils.dpToPx(mContext, 12), CommonUtils.dpToPx(mContext, 5), CommonUtils.dpToPx(mContext, 12), CommonUtils.dpToPx(mContext, 5));
                ((ChatLiveViewHolder) holder).containerContent.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            ((ChatLiveViewHolder) holder).containerQuote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtils.isFastDoubleClick()) {
                        ZGLChatReplyFullActivity.open((Activity) mContext,finalBean.getReply());
                    }
                }
            });
            if (bean.hasToChatContent()) {
                ((ChatLiveViewHolder)holder).containerQuote.setVisibility(View.VISIBLE);
                ZGLMqttChatReplyBean reply = bean.getReply();
                int color = mContext.getResources().getColor(R.color.color_99999a);
                CharSequence quote = ZGLMqttMsgProcessor.getInstance(mContext).content(reply.getContent())
                        .nickName(reply.getNickname())
                        .mqttType(ZGLEnumMqttType.CHAT_LIVE)
                        .nicknameColor(color)
                        .contentColor(color)
                        .imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
                            @Override
                            public void onImage(String imgUrl, int width, int height) {

                            }
                        }).build();
                ((ChatLiveViewHolder)holder).tvQuote.setText(quote);
                if (((ChatLiveViewHolder)holder).tvQuote.getLineCount() >= 3 ) {
                    int offSet = ((ChatLiveViewHolder)holder).tvQuote.getLayout().getLineEnd(2);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(((ChatLiveViewHolder)holder).tvQuote.getText().subSequence(0, offSet)).append("...");
                    ((ChatLiveViewHolder)holder).tvQuote.setText(spannableString);
                }

                ((ChatLiveViewHolder)holder).tvQuote.setBackgroundResource((mIsSmallClass || mIsLand) ? R.drawable.zgl_bg_chat_reply_sc : R.drawable.zgl_bg_chat_reply);
            }else {
                ((ChatLiveViewHolder)holder).containerQuote.setVisibility(View.GONE);
                ((ChatLiveViewHolder)holder).tvQuote.setText("");
            }
        }

        // Both formatters use Locale.CHINA. The same full-date pattern parses every bean's time
        // string for both isShowTime and the HH:mm header.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        DateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);

        // Every holder extends CommonViewHolder, which makes this cast valid for all four row
        // types. In a small class or landscape the time header is always hidden.
        if (mIsSmallClass || mIsLand){
            ((CommonViewHolder) holder).tvTime.setVisibility(View.GONE);
        } else {
            // The header is shown only when the time string is present, the five-minute rule
            // passes, and the string parses. Any other case hides it.
            if (!CollectionUtils.isEmpty(time)) {
                if (isShowTime(position,sdf)) {
                    ((CommonViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
                    try {
                        ((CommonViewHolder) holder).tvTime.setText(df.format(sdf.parse(time)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ((CommonViewHolder) holder).tvTime.setVisibility(View.GONE);
                    }
                } else {
                    ((CommonViewHolder) holder).tvTime.setVisibility(View.GONE);
                }
            } else {
                ((CommonViewHolder) holder).tvTime.setVisibility(View.GONE);
            }
        }

        // A tap anywhere on the row posts a Result with code 41 and then one with code 108, in
        // that order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new Result<>(41));
                EventBusUtils.post(new Result<>(108));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Logout, lottery and playback types get their own layouts. Every other value, including
        // TYPE_CHAT_LIVE, gets the live chat row.
        if (viewType == TYPE_LOGOUT) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_chat_type_logout, null);
            return new LogoutViewHolder(itemView);
        } else if (viewType == TYPE_LOTTERY){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_chat_type_lottery, parent, false);
            return new LotteryViewHolder(itemView);
        } else if (viewType == TYPE_CHAT_BACK) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_chat_type_chat_back, null);
            return new ChatBackViewHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_chat_type_chat, null);
            return new ChatLiveViewHolder(itemView);
        }
    }


    /**
     * 为recyclerview实现数据更新
     *
     * @param position
     */
    public void remove(int position) {
        // Uses a single-item removal notice, so the list animates the change without rebinding
        // every row.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 设置是否横屏
     * @param isLand
     */
    public void setLand(boolean isLand) {
        // Refreshes all rows because colours, backgrounds and time visibility all depend on this
        // flag.
        this.mIsLand = isLand;
        notifyDataSetChanged();
    }

    public ZGLChatImageViewWrapper getChatImageViewWrapper() {
        return mChatImageViewWrapper;
    }

    public List<ZGLMqttChatMulTypeBean> getList() {
        return mData;
    }

    public void setTeacherOnly( boolean isTeacherOnly ) {
        this.isTeacherOnly = isTeacherOnly;
        notifyDataSetChanged();
    }

    /***
     * 设置是在直播中，还是在全私密互动中
     * ***/
    public void setTypeInfo(boolean isTypeLive,boolean isPublic){
        // Neither flag triggers a refresh, so the new ordering rule for time headers applies only
        // to rows bound afterwards.
        mIsTypeLive = isTypeLive;
        mIsPublic = isPublic;
    }

    /***
     * 清除聊天区域
     * ***/
    public void clear(boolean needRemoveAllInRange) {
        // With needRemoveAllInRange true, live chat rows whose isFromPublicNotRoom is false are
        // removed, together with every logout and lottery row. With false, live chat rows whose
        // isFromPublicNotRoom is true are removed. Playback rows are never removed.
        if (CollectionUtils.isEmpty(mData)) {
            return;
        }

        //有消息被移除时，通知recycler view刷新数据
        boolean isNeedNotifyData = false;

        // Walks from the end so that removing an index does not shift the rows still waiting to be
        // checked.
        for (int i = mData.size() - 1; i >= 0; i--) {
            ZGLMqttChatMulTypeBean mtb = mData.get(i);
            if (mtb.type == TYPE_CHAT_LIVE) {
                if (((ZGLMqttChatBean) mtb.object).isFromPublicNotRoom() != needRemoveAllInRange) {
                    mData.remove(i);
                    isNeedNotifyData = true;
                }
            } else if (needRemoveAllInRange && (mtb.type == TYPE_LOGOUT || mtb.type == TYPE_LOTTERY)) {
                mData.remove(i);
                isNeedNotifyData = true;
            }
        }
        if (isNeedNotifyData) {
            notifyDataSetChanged();
        }
    }

    public void remove(List<Integer> listPositions){
        if (!CollectionUtils.isEmpty(listPositions)){
            // Reverses the caller's list in place. With ascending positions this removes from the
            // highest index down, so earlier removals do not shift later targets. Because the loop
            // variable is an int, List.remove(int) removes by index, not by value.
            Collections.reverse(listPositions);
            for (int position : listPositions){
                mData.remove(position);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 带时间显示的公共ViewHolder
     */
    public class CommonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by all four row types, which lets onBindViewHolder handle the time header with a
         * single cast.
         */
        public TextView tvTime;

        public CommonViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public class LogoutViewHolder extends CommonViewHolder {
        public TextView tvContent;

        public LogoutViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public class LotteryViewHolder extends CommonViewHolder{
        public TextView tvContent;

        public LotteryViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public class ChatLiveViewHolder extends CommonViewHolder {
        /**
         * Title and content views of a live row also carry the code 108 click listener set during
         * binding.
         */
        public TextView tvTitle;
        public TextView tvExt;
        public TextView tvContent;
        public ZGLChatImageViewWrapper ivWrapper;
        /**
         * Gets the landscape background and padding when in landscape outside a small class.
         */
        public LinearLayout containerContent;
        public LinearLayout root_item_chat;
        public LinearLayout containerQuote;
        public TextView tvQuote;

        public ChatLiveViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivWrapper = itemView.findViewById(R.id.iv_content);
            tvExt = (TextView) itemView.findViewById(R.id.tv_ext);
            containerContent = (LinearLayout) itemView.findViewById(R.id.container_content);
            root_item_chat = (LinearLayout) itemView.findViewById(R.id.root_item_chat);
            containerQuote = (LinearLayout)itemView.findViewById(R.id.container_quote);
            tvQuote = (TextView)itemView.findViewById(R.id.tv_quote);
        }
    }

    public class ChatBackViewHolder extends CommonViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public ZGLChatImageViewWrapper ivWrapper;
        public LinearLayout root_item_chat;
        public LinearLayout containerQuote;
        public TextView tvQuote;
        public ChatBackViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivWrapper = itemView.findViewById(R.id.iv_content);
            root_item_chat = (LinearLayout) itemView.findViewById(R.id.root_item_chat);
            containerQuote = (LinearLayout)itemView.findViewById(R.id.container_quote);
            tvQuote = (TextView)itemView.findViewById(R.id.tv_quote);
        }
    }

    public void setIsSmallClass( boolean isSmallClass  ){
        // Not followed by a refresh, so rows already on screen keep their old styling until they
        // are bound again.
        mIsSmallClass = isSmallClass;
    }

}
