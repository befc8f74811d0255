/*
 * A chat input bar for a live room that inflates its own layout and routes its buttons and the
 * text field's editor action to an OnChatSpeakListener. The shared state is the visibility of the
 * flower and coin widgets, the emoji panel's visibility, and the emojiImg tag, which switches
 * between "emoji" and "keyboard" and selects which branch an emoji click takes. The gift, emoji
 * and send buttons act only while the NIM client status is LOGINED. Callbacks are skipped while no
 * listener has been set with setOnChatSpeakListener.
 */
package com.pelvavex.livingroom.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;

import app.common.ui.util.EmojiUtil;
import app.common.ui.util.KeyboardUtil;
import app.common.ui.util.ToastUtil;

public class ChatSpeakView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Kept for inflating and for the keyboard helpers; those cast it to Activity, so this view
     * must be created with an Activity context.
     */
    public Context context;
    public ImageView flowerImg,coinImg,fsImg;
    public TextView coinCountText,flowerCountText;


    public ImageView emojiImg;
    public EditText chatEdit;

    public LinearLayout emojiLayout;
    public RecyclerView emojiView;
    /**
     * Null-checked at every use, so with no listener the clicks only change visibility.
     */
    public OnChatSpeakListener listener;
    /**
     * Time in epoch milliseconds of the last send made through the editor action; it starts at 0,
     * so the first send always passes the 2-second check.
     */
    public long lastSendTime = 0;

    public ChatSpeakView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ChatSpeakView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ChatSpeakView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public ChatSpeakView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Inflates into this layout, so every findViewById below depends on the layout holding
        // these ids.
        inflate(context,R.layout.livingroom_chat_speak2,this);
        flowerImg = findViewById(R.id.liveTalkFlower);
        flowerCountText = findViewById(R.id.flowersNumText);
        coinCountText = findViewById(R.id.coinNumText);
        coinImg = findViewById(R.id.liveTalkCoin);
        emojiImg = findViewById(R.id.liveTalkEmoji);
        chatEdit = findViewById(R.id.chartEt);
        emojiLayout = findViewById(R.id.emoji_layout);
        emojiView = findViewById(R.id.emoji_view);
        fsImg = findViewById(R.id.liveTalkFs);
        // Must be non-null because onClick calls getTag().equals; starting at "emoji" makes the
        // first emoji click open the panel.
        emojiImg.setTag("emoji");

        // Listeners are set before any muting, because setOnClickListener makes a view clickable
        // again; setMutedState must run afterwards to take effect.
        flowerImg.setOnClickListener(this);
        coinImg.setOnClickListener(this);
        emojiImg.setOnClickListener(this);
        chatEdit.setOnClickListener(this);
        chatEdit.setOnEditorActionListener(this);
        fsImg.setOnClickListener(this);
        initEmojiPanel();
    }

    private void initEmojiPanel(){
        EmojiUtil.bindEmojiPanel(context,emojiView,chatEdit);
    }
    /**
     * Besides closing the panel, it hides the gift icons and counts, leaving only the input row;
     * showToolsHideEmoji is the variant that shows them.
     */
    public void hideEmojiPanel(){
        emojiLayout.setVisibility(GONE);
        setEmojiIcon(true);
        coinImg.setVisibility(GONE);
        flowerImg.setVisibility(GONE);
        coinCountText.setVisibility(GONE);
        flowerCountText.setVisibility(GONE);
    }

    public void showToolsHideEmoji(){
        coinImg.setVisibility(VISIBLE);
        flowerImg.setVisibility(VISIBLE);
        coinCountText.setVisibility(VISIBLE);
        flowerCountText.setVisibility(VISIBLE);
        setEmojiIcon(true);
        emojiLayout.setVisibility(GONE);
    }
    /**
     * 设置禁言状态
     */
    public void setMutedState(){
        chatEdit.setHint("房间已禁言");
        chatEdit.setClickable(false);
        chatEdit.setFocusable(false);

        // A view that is not clickable does not turn touches into clicks, so these icons stop
        // reaching onClick while muted.
        emojiImg.setClickable(false);
        coinImg.setClickable(false);
        flowerImg.setClickable(false);
        fsImg.setClickable(false);
    }

    /**
     * 设置取消禁言
     */
    public void setUnmutedState(){
        chatEdit.setHint("就差您发言了");
        chatEdit.setClickable(true);
        chatEdit.setFocusable(true);
        // setFocusable(false) during mute also clears touch-mode focusability, so it is restored
        // here before focus is requested.
        chatEdit.setFocusableInTouchMode(true);
        chatEdit.requestFocus();
        chatEdit.findFocus();
        emojiImg.setClickable(true);
        coinImg.setClickable(true);
        flowerImg.setClickable(true);
        fsImg.setClickable(true);
    }

    public void updateCounts(){
        // Counts above 99 are capped: "150" shows "99+", while "99" and "42" show as they are; a
        // value that is not a decimal integer makes parseInt throw NumberFormatException.
        flowerCountText.setText(Integer.parseInt(LivingRoomData.getInstance().getStudentFlowerNums()) > 99?"99+":LivingRoomData.getInstance().getStudentFlowerNums());
        coinCountText.setText(Integer.parseInt(LivingRoomData.getInstance().getStudentIconNums()) > 99?"99+":LivingRoomData.getInstance().getStudentIconNums());
    }
    public String getEditContent(){
        return chatEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.liveTalkFlower) {
            // Flower and coin share one callback: true means flower, false means coin; when logged
            // out a toast is shown instead.
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                if(listener != null){
                    listener.onGiftClick(true);
                }
            }else{
                new ToastUtil("请先登录后再送礼物");
            }
        } else if (id == R.id.liveTalkCoin) {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                if(listener != null){
                    listener.onGiftClick(false);
                }
            }else{
                new ToastUtil("请先登录后再送礼物");
            }
        } else if (id == R.id.liveTalkEmoji) {

            // When logged out, the emoji button does nothing and shows no toast.
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                // The "emoji" tag means the keyboard mode is active, so the click switches to the
                // panel; otherwise it switches back to the keyboard.
                if(emojiImg.getTag().equals("emoji")){
                    coinImg.setVisibility(GONE);
                    flowerImg.setVisibility(GONE);
                    coinCountText.setVisibility(GONE);
                    flowerCountText.setVisibility(GONE);

                    // Throws ClassCastException if context is not an Activity.
                    KeyboardUtil.hideKeyboard((Activity) context);
                    // show the emoji panel once the keyboard has gone
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emojiLayout.setVisibility(VISIBLE);
                            if(listener != null){
                                listener.onPanelReset();
                            }
                            setEmojiIcon(false);
                        }
                    },200);


                }else{

                    // Switching back to the keyboard keeps the gift widgets hidden, matching the
                    // typing layout.
                    emojiLayout.setVisibility(GONE);
                    setEmojiIcon(true);
                    KeyboardUtil.showKeyboard(chatEdit);
                    coinImg.setVisibility(GONE);
                    flowerImg.setVisibility(GONE);
                    coinCountText.setVisibility(GONE);
                    flowerCountText.setVisibility(GONE);
                    if(listener != null){
                        listener.onPanelReset();
                    }
                }
            }
        } else if (id == R.id.liveTalkFs) {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                // TextUtils.isEmpty only rejects "", so text made of spaces, such as " ", is still
                // sent.
                if(TextUtils.isEmpty(chatEdit.getText().toString())){
                    new ToastUtil("不能发送空白消息！");
                }else{
                    // This path has no 2-second check and does not update lastSendTime; it also
                    // leaves the text in place and then restores the default bar.
                    if(listener != null){
                        listener.onSend();
                    }

                    emojiLayout.setVisibility(GONE);
                    setEmojiIcon(true);
                    flowerImg.setVisibility(VISIBLE);
                    coinImg.setVisibility(VISIBLE);
                    coinCountText.setVisibility(VISIBLE);
                    flowerCountText.setVisibility(VISIBLE);
                }



            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's send action (event is null) and Enter-key events (IME_NULL), the
        // latter only on key down so one press sends once.
        if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: after a send at 10000 ms, a try at 11500 ms gives 1500, which is not more
            // than 2000, so the toast appears; a try at 12001 ms sends. Exactly 2000 ms is also
            // rejected.
            if(System.currentTimeMillis() - lastSendTime > 2000){
                if(listener != null){
                    // Updated only when a listener exists, so sends with no listener never start
                    // the throttle.
                    lastSendTime = System.currentTimeMillis();
                    listener.onSend();
                }

            }else{
                new ToastUtil("信息发送过于频繁");
            }
        }
        // Returns true for every action, so the IME's default handling never runs.
        return true;
    }

    public void setEditContent(String content){
        // Null leaves the text unchanged, while "" clears it.
        if(content != null){
            chatEdit.setText(content);
        }
    }

    public void setEditHintContent(String hint){
        if(hint != null){
            chatEdit.setHint(hint);
        }
    }

    public void setOnChatSpeakListener(OnChatSpeakListener listener){
        this.listener = listener;
    }

    /**
     * Same layout as showToolsHideEmoji, plus it hides the soft keyboard, which again needs an
     * Activity context.
     */
    public void resetToDefault(){

        setEmojiIcon(true);
        flowerImg.setVisibility(VISIBLE);
        coinImg.setVisibility(VISIBLE);
        coinCountText.setVisibility(VISIBLE);
        flowerCountText.setVisibility(VISIBLE);

        emojiLayout.setVisibility(GONE);
        KeyboardUtil.hideKeyboard((Activity) context);
    }

    /**
     * Sets the icon and the tag together so onClick's tag check always matches what is shown.
     */
    public void setEmojiIcon(boolean isDefault){
        if(isDefault){
            emojiImg.setImageResource(R.drawable.livingroom_alk_bq);
            emojiImg.setTag("emoji");
        }else{
            emojiImg.setImageResource(R.drawable.livingroom_talk_keyboard);
            emojiImg.setTag("keyboard");
        }
    }

    public void showGiftButtons(){
        coinImg.setVisibility(VISIBLE);
        flowerImg.setVisibility(VISIBLE);
        coinCountText.setVisibility(VISIBLE);
        flowerCountText.setVisibility(VISIBLE);
    }



    /**
     * onPanelReset fires when the emoji panel appears (after the 200 ms delay) and when the
     * keyboard mode is chosen again.
     */
    public interface OnChatSpeakListener{
        void onSend();
        void onGiftClick(boolean isFlower);
        void onPanelReset();
    }
}
