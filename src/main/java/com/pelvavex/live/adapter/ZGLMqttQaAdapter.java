/*
 * Lists live Q&A questions, each row holding the numbered question text and, once answered, a
 * nested RecyclerView of its answers backed by a fresh ZGLMqttQaAnswersAdapter. add() merges
 * incoming MQTT chat beans: questions are appended once, and answers are attached to the question
 * whose id matches question_id. Tapping a question title or touching the answer list posts the
 * same Result(41) event through EventBusUtils. onDestroy releases the image wrappers held by the
 * two fields.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLMqttQAChatBean;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.util.ZGLSpanUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLChatImageViewWrapper;

import java.util.ArrayList;
import java.util.List;

import holder.ItemViewHolder;

import app.util7.Result;
import app.util7.EventBusUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLMqttQaAdapter extends BaseRecyclerViewAdapter<ZGLLiveQABean> {

    /**
     * mChatImageViewWrapper is overwritten on every bind, and mAskAdapter on every bind that has
     * answers, so each holds only the latest one.
     */
    private ZGLChatImageViewWrapper mChatImageViewWrapper;
    private ZGLMqttQaAnswersAdapter mAskAdapter;


    public ZGLMqttQaAdapter(Context context) {
        super(context);
    }

    public ZGLMqttQaAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_mqtt_ask;
    }

    public void add(ZGLMqttQAChatBean chatBean) {
        // Answers are dropped when no questions are listed yet or none has the matching id. The
        // loop stops at the first match.
        if (chatBean.isAnswer()){//answer
            if(getList().isEmpty()){
                return;
            }
            for (int i = 0; i < getList().size(); i++) {
                ZGLLiveQABean qaBean = getList().get(i);
                if (chatBean.question_id.equals(qaBean.id)){
                    if (qaBean.answer==null){
                        qaBean.answer =new ArrayList<>();
                    }
                    ZGLLiveQABean.AnswerBean canswerBean =new ZGLLiveQABean.AnswerBean(chatBean.content,chatBean.status,chatBean.time,chatBean.nickname);
                    // Duplicate detection relies on AnswerBean equality, so a re-delivered answer
                    // neither adds a second row nor refreshes the item.
                    if (!qaBean.answer.contains(canswerBean)){
                        qaBean.answer.add(canswerBean);
                        notifyItemChanged(i);
                    }
                    break;
                }
            }
        }else {//question
            // New questions start with no answers and are appended at the end, so
            // notifyItemInserted uses the last index.
            ZGLLiveQABean canswerBean =new ZGLLiveQABean(chatBean.id,chatBean.nickname,chatBean.content,chatBean.time,null);
            if (!getList().contains(canswerBean)){
                getList().add(canswerBean);
                notifyItemInserted(getList().size()-1);
            }
        }
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvText = holder.getTextView(R.id.tv_text);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.container_rv);
        View lineView =holder.getView(R.id.view_item_q_a_line);
        mChatImageViewWrapper = (ZGLChatImageViewWrapper) holder.getView(R.id.iv_content);

        ZGLLiveQABean data = getItem(position);
        lineView.setVisibility(View.GONE);
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new Result<>(41));
            }
        });
        ZGLSpanUtils spanUtils = new ZGLSpanUtils(mContext);
        // The title is the one-based number followed by the processed question; for example,
        // position 0 puts "1." before the text.
        spanUtils.append(String.valueOf(position + 1)).append(".").append(ZGLMqttMsgProcessor.getInstance(mContext).content(data.question).mqttType(ZGLEnumMqttType.QA).build());
        tvTitle.setText(spanUtils.create());
        // An empty questioner leaves just a leading space before the question time.
        tvText.setText(String.format("%s %s", CollectionUtils.isEmpty(data.questioner) ? "" : data.questioner, data.question_time));
        List<ZGLLiveQABean.AnswerBean> answerBeans = data.answer;
        if (answerBeans == null || answerBeans.size() == 0) {
            // Clearing the adapter and hiding the container keeps a recycled row from showing
            // another question's answers.
            recyclerView.setAdapter(null);
            frameLayout.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new ZGLLinearLayoutManagerWrapper(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            List<ZGLLiveQABean.AnswerBean> newAnserBeans = new ArrayList<>();
            for (ZGLLiveQABean.AnswerBean answerBean : data.answer) {
                // Each stored answer may split into several content parts, and every part becomes
                // its own row carrying the same privateX, answer_created and teacher. One answer
                // with two parts therefore gives two rows.
                List<List<ZGLMqttContentDataBean>> lists = ZGLUtils.convertChatBean2MultiContentDataList(answerBean.answer);
                for (int i = 0; i < lists.size(); i++) {
                    newAnserBeans.add(new ZGLLiveQABean.AnswerBean(lists.get(i), answerBean.privateX, answerBean.answer_created, answerBean.teacher));
                }
            }
            mAskAdapter =new ZGLMqttQaAnswersAdapter(mContext, newAnserBeans);
            recyclerView.setAdapter(mAskAdapter);
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        EventBusUtils.post(new Result<>(41));
                    }
                    // Returning false leaves the touch unconsumed, so the nested list still
                    // scrolls and its rows still get clicks.
                    return false;
                }
            });
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onDestroy() {
        if (mChatImageViewWrapper != null) {
            mChatImageViewWrapper.onDestroy();
        }
        if(mAskAdapter!=null){
            if (mAskAdapter.getChatImageViewWrapper()!=null){
                mAskAdapter.getChatImageViewWrapper().onDestroy();
            }
        }
    }
}
