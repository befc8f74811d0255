/*
 * Drives the live-room chat list in a RecyclerView. Each ChatRoomItemBean's message type doubles
 * as its view type: onCreateViewHolder turns that type into one of five holders with its layout,
 * and onBindViewHolder fills the holder from the bean at the same position. In text messages,
 * bracketed emoji tags such as [色] get image spans, and one drawable per tag is cached across all
 * messages. Result rows forward clicks to the AnswerResultModular. A failure while binding is
 * reported to Bugly instead of crashing the list. setItems only swaps the list reference.
 */
package com.pelvavex.livingroom.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;
import com.pelvavex.livingroom.bean.ChatRoomItemBean;
import com.pelvavex.livingroom.modular.AnswerResultModular;
import com.pelvavex.livingroom.view.MsgThrowable;
import com.pelvavex.livingroom.view.RefreshGifDrawable;
import com.sunhapper.spedittool.util.GifTextUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 直播间聊天室适配器
 *
 */
public class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * viewType -> 消息通知
     */
    public static final int viewTypeNotification = 0;
    /**
     * viewType -> 普通文本
     */
    public static final int viewTypeText = 1;
    /**
     * viewType -> 结果
     */
    public static final int viewTypeResult = 2;
    /**
     * viewType -> 自定义消息
     */
    public static final int viewTypeCustom = 3;
    /**
     * viewType -> 图片
     */
    public static final int viewTypeImage = 4;
    /**
     * viewType -> 礼物
     */
    public static final int viewTypeGift = 5;

    public Context context;
    //数据集
    public List<ChatRoomItemBean> items;
    /**
     * Maps each emoji tag, brackets included, to a drawable resource id. It is filled once by
     * registerEmojis and read only when a tag has no cached drawable yet.
     */
    public Map<String, Integer> emojiResIds;
    /**
     * Caches one drawable per emoji tag. Every span for the same tag, in any message, points at
     * this shared drawable instead of decoding the resource again.
     */
    public Map<String, RefreshGifDrawable> emojiDrawables;


    /**
     * Receives the answer data of a result row when that row's container is clicked.
     */
    public AnswerResultModular answerModular;


    public ChartAdapter(Context context, AnswerResultModular answerModular) {
        // Both maps must exist before init, because init calls registerEmojis, which writes into
        // emojiResIds.
        emojiResIds = new HashMap<>();
        emojiDrawables = new HashMap<>();
        init(context, answerModular);
    }

    /**
     * 点击要执行的事件
     *
     * @param position
     * @param view
     */
    private void onResultClick(int position, View view) {
        // Looks up the bean by the position captured when the row was bound, and hands its answer
        // data to the modular to display.
        answerModular.showResult(items.get(position).getAnswerData());
    }


    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context, AnswerResultModular answerModular) {
        this.context = context;
        this.answerModular = answerModular;
        registerEmojis();
        // items is still null when this runs from the constructor, so the adapter starts with an
        // empty list until setItems supplies one.
        if (this.items == null) this.items = new ArrayList<>();
        else setItems(items);
    }

    /**
     * register Emojis if your message contains Emojis please register your Emojis here
     */
    private void registerEmojis() {
        //emojis
        emojiResIds.put("[微笑]", R.drawable.livingroom_biaoqing_weixiao);
        // Each key must match one alternative of the regex in replaceEmojiWithSpans. A tag matched
        // there but missing here would give a null resource id when its drawable is first built.
        emojiResIds.put("[撇嘴]", R.drawable.livingroom_biaoqing_piezui);
        emojiResIds.put("[色]", R.drawable.livingroom_biaoqing_se);
        emojiResIds.put("[大哭]", R.drawable.livingroom_biaoqing_daku);
        emojiResIds.put("[害羞]", R.drawable.livingroom_biaoqing_haixiu);
        emojiResIds.put("[闭嘴]", R.drawable.livingroom_biaoqing_bizui);
        emojiResIds.put("[尴尬]", R.drawable.livingroom_biaoqing_ganga);
        emojiResIds.put("[发怒]", R.drawable.livingroom_biaoqing_fanu);
        emojiResIds.put("[呲牙]", R.drawable.livingroom_biaoqing_ciya);
        emojiResIds.put("[抠鼻]", R.drawable.livingroom_biaoqing_koubi);
        emojiResIds.put("[鼓掌]", R.drawable.livingroom_biaoqing_guzhang);
        emojiResIds.put("[笑哭]", R.drawable.livingroom_biaoqing_xiaoku);
        emojiResIds.put("[斜眼笑]", R.drawable.livingroom_biaoqing_xieyanxiao);
        emojiResIds.put("[吐血]", R.drawable.livingroom_biaoqing_tuxue);
        emojiResIds.put("[偷笑]", R.drawable.livingroom_biaoqing_touxiao);
        emojiResIds.put("[疑问]", R.drawable.livingroom_biaoqing_yiwen);
        //emojis
    }


    /**
     * 发的widght里的文字解析表情
     */
    public String replaceEmojiWithSpans(SpannableStringBuilder text) throws IOException {
        // The matcher scans a String snapshot. Setting spans does not change the builder's
        // characters, so match offsets stay valid for the builder.
        String getText = text.toString();
        // Holds sixteen alternatives, one per tag registered in registerEmojis, with the brackets
        // escaped so they match literally.
        String regex = "\\[微笑\\]|\\[撇嘴\\]|\\[色\\]|\\[大哭\\]|\\[害羞\\]|\\[闭嘴\\]|\\[尴尬\\]|\\[发怒\\]|\\[呲牙\\]|\\[抠鼻\\]|\\[鼓掌\\]|\\[笑哭\\]|\\[斜眼笑\\]|\\[吐血\\]|\\[偷笑\\]|\\[疑问\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(getText);

        while (matcher.find()) {
            ImageSpan span;
            // The first sighting of a tag builds its drawable from emojiResIds and caches it.
            // Later matches, in this or any other message, reuse the cached drawable.
            if (!emojiDrawables.containsKey(matcher.group())) {
                //用于解决相同表情内存消耗的问题
                RefreshGifDrawable drawable = new RefreshGifDrawable(context.getResources(), emojiResIds.get(matcher.group()));
                // Every emoji is drawn 27dp by 27dp, converted to pixels. Bounds are set only when
                // the drawable is created, and the cached copy keeps them.
                drawable.setBounds(0, 0, ConvertUtils.dp2px(27), ConvertUtils.dp2px(27));
                span = new ImageSpan(drawable);
                emojiDrawables.put(matcher.group(), drawable);
            } else {
                RefreshGifDrawable drawable = emojiDrawables.get(matcher.group());
                span = new ImageSpan(drawable);
            }
            // Example: in "hi[色]" the match starts at 2 with length 3, so the span covers
            // characters 2 to 5 and the image stands in for the tag on screen.
            text.setSpan(span, matcher.start(), matcher.start() + matcher.group().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The returned String carries no spans. The useful result is the builder passed in, which
        // now holds them.
        return text.toString();
    }


    /**
     * 更新数据
     *
     * @param items
     */
    public void setItems(List<ChatRoomItemBean> items) {
        // The caller must notify the adapter afterwards so that the RecyclerView redraws.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 返回对应消息类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the bean's message type unchanged, so it should be one of the viewType
        // constants. Any other value reaches the fallback in onCreateViewHolder.
        return items.get(position).getMsgType();
    }

    /**
     * 数据绑定
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The catch keeps one malformed message from crashing the list. The row keeps whatever was
        // set before the failure, and the failure is reported below.
        try {
            if (holder instanceof NotificationViewHolder) {
                ((NotificationViewHolder) holder).notificationTv.setText(items.get(position).getName());
            } else if (holder instanceof CustomViewHolder) {
                // CustomViewHolder serves two view types, so the type is read again to choose
                // between the bean's name and its gift string.
                int viewType = getItemViewType(position);
                switch (viewType) {
                    case viewTypeCustom:
                        ((CustomViewHolder) holder).customTv.setText(items.get(position).getName());
                        break;
                    case viewTypeGift:
                        ((CustomViewHolder) holder).customTv.setText(items.get(position).getGiftString());
                        break;
                }
            } else if (holder instanceof CustomRViewHolder) {
                ((CustomRViewHolder) holder).zhengquedaan_content.setText(items.get(position).getRightAnswer());
                ((CustomRViewHolder) holder).datijieguo_content.setText(items.get(position).getAnswerInfo());
                ((CustomRViewHolder) holder).datijieguo.setOnClickListener(view -> this.onResultClick(position, view));

            } else if (holder instanceof ImgViewHolder) {
                ((ImgViewHolder) holder).imageTv.setTextColor(items.get(position).getTextColor());
                ((ImgViewHolder) holder).imageTv.setText(items.get(position).getName());
                // Glide is tied to the application context rather than to the view or activity,
                // and loads the bean's image URL into the row's ImageView.
                Glide.with(Utils.getApp()).load(items.get(position).getImgUrl()).into(((ImgViewHolder) holder).img);

            } else if (holder instanceof NormalViewHolder) {
                // The bean's own builder is changed in place: emoji tags gain image spans, and it
                // is the builder, not the returned String, that gets displayed.
                SpannableStringBuilder stringBuilder = items.get(position).getStringBuilder();
                replaceEmojiWithSpans(stringBuilder);
                // Shows the spanned builder in chatMessage through GifTextUtil's method that
                // reuses the span drawables, instead of a plain setText.
                GifTextUtil.setTextWithReuseDrawable(((NormalViewHolder) holder).chatMessage, stringBuilder, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Adds context to the report: the room cid from LivingRoomData, plus the failing
            // message's type, name and builder text, each prefixed with ===.
            CrashReport.putUserData(context, "textId", "===" + LivingRoomData.getInstance().getCid());
            CrashReport.putUserData(context, "textType", "===" + items.get(position).getMsgType());
            CrashReport.putUserData(context, "textName", "===" + items.get(position).getName());
            CrashReport.putUserData(context, "textContent", "===" + items.get(position).getStringBuilder());
            // Posts a MsgThrowable instead of the caught exception; the caught exception's stack
            // trace only goes to printStackTrace above.
            CrashReport.postCatchedException(new MsgThrowable());
        }

    }

    /**
     * 创建对象
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps view type to holder. Notification and text rows get their own layouts, and result
        // rows get the answer-result layout. Custom and gift rows share one layout and holder, and
        // image rows get their own.
        switch (viewType) {
            case viewTypeNotification:
                View notificationView = LayoutInflater.from(context).inflate(R.layout.livingroom_item_living_chat_notification, parent, false);
                return new NotificationViewHolder(notificationView);
            case viewTypeText:
                View customView = LayoutInflater.from(context).inflate(R.layout.livingroom_item_living_chat_text, parent, false);
                return new NormalViewHolder(customView);
            case viewTypeResult:
                View customRView = LayoutInflater.from(context).inflate(R.layout.livingroom_datijieguo, parent, false);
                return new CustomRViewHolder(customRView);
            case viewTypeCustom:
            case viewTypeGift:
                View giftView = LayoutInflater.from(context).inflate(R.layout.livingroom_item_living_chat_custom, parent, false);
                return new CustomViewHolder(giftView);
            case viewTypeImage:
                View imageView = LayoutInflater.from(context).inflate(R.layout.livingroom_item_living_chat_img, parent, false);
                return new ImgViewHolder(imageView);

        }
        // Unknown view types get a NormalViewHolder over the notification layout, and
        // onBindViewHolder then binds them as text messages.
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.livingroom_item_living_chat_notification, parent, false));

    }


    /**
     * viewType -> viewTypeNotification
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.notificationTv) public TextView notificationTv;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // It must run before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewType ->viewTypeText or any unknown type
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.chatMessage) public TextView chatMessage;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewType ->viewTypeCustom or viewTypeGift
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.customTv) public TextView customTv;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for viewTypeResult rows: the right-answer text, the answer-info text, and the
     * container whose click shows the result.
     */
    public class CustomRViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.zhengquedaan_content)
        public TextView zhengquedaan_content;
        @BindView(R2.id.datijieguo_content)
        public TextView datijieguo_content;
        @BindView(R2.id.datijieguo_linearlayout)
        public LinearLayout datijieguo;
        public CustomRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewType ->viewTypeImage
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Image and caption of a viewTypeImage row. The caption's color comes from the bean's text
         * color on each bind.
         */
        @BindView(R2.id.img) public ImageView img;
        @BindView(R2.id.imageTv) public TextView imageTv;

        public ImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
