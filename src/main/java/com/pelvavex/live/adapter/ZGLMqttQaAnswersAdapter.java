/*
 * Renders the answers to one Q&A question. Each row shows the processed answer text with clickable
 * links, the teacher and the answer time, plus an image when the message processor reports one.
 * ZGLMqttQaAdapter builds one of these per question and reads getChatImageViewWrapper to release
 * the image view on destroy.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.view.ZGLChatImageViewWrapper;

import java.util.List;

import holder.ItemViewHolder;

import app.util7.Result;
import app.util7.EventBusUtils;

public class ZGLMqttQaAnswersAdapter extends BaseRecyclerViewAdapter<ZGLLiveQABean.AnswerBean> {

    private  ZGLChatImageViewWrapper mChatImageViewWrapper;


    public ZGLMqttQaAnswersAdapter(Context context) {
        super(context);
    }

    public ZGLMqttQaAnswersAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_q_a;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvText = holder.getTextView(R.id.tv_text);
        mChatImageViewWrapper = (ZGLChatImageViewWrapper) holder.getView(R.id.iv_content);
        // The image view starts hidden on each bind so a recycled row does not keep an earlier
        // picture; the onImage callback below is what shows it.
        mChatImageViewWrapper.setVisibility(View.GONE);
        ZGLLiveQABean.AnswerBean data = getItem(position);

        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new Result<>(41));
            }
        });
        tvTitle.setText(ZGLMqttMsgProcessor.getInstance(mContext).content(data.answer).imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
            @Override
            public void onImage(String picUrl, int width, int times) {
                // The callback goes through the field, which points at the image view of the row
                // bound most recently.
                mChatImageViewWrapper.setVisibility(View.VISIBLE);
                mChatImageViewWrapper.loadUrl(picUrl);
            }
        }).build());
        tvText.setText(String.format("%s %s", data.teacher, data.answer_created));
    }

    /**
     * Returns the image view of the last bound row, or null if no row has been bound yet.
     */
    public ZGLChatImageViewWrapper getChatImageViewWrapper() {
        return mChatImageViewWrapper;
    }

}
