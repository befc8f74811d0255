/*
 * Shows a grid of emotion names as bitmaps and adds one extra tile after them. Clicks are reported
 * only through EventBusUtils: the extra tile posts a Result with code 10001 and no payload, and an
 * emotion tile posts code 10000 with its name.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;

import java.util.List;

import holder.ItemViewHolder;

import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLEmotionAdapter extends BaseRecyclerViewAdapter<String> {

    public ZGLEmotionAdapter(Context context) {
        super(context);
    }

    public ZGLEmotionAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Reports one more item than the backing list, so a list of 20 names gives 21 cells, the
        // last being the delete tile.
        return getBasicItemCount() + 1;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_emotion;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, int position) {
        final ImageView iv_emotion = (ImageView) vh.findView(R.id.iv_emotion);

        // the last item is the delete button
        final String finalEmotionName;
        // The delete tile is the last position, so getItem must not be called for it; it would
        // index past the list.
        if (position == getItemCount() - 1) {
            iv_emotion.setImageResource(R.mipmap.zgl_ic_emotion_del);
            finalEmotionName = null;
        } else {
            String emotionName = getItem(position);
            // The bitmap comes from the ZGLMqttMsgProcessor singleton, looked up by the emotion
            // name.
            iv_emotion.setImageBitmap(ZGLMqttMsgProcessor.getInstance(mContext).getBitmap(emotionName));
            finalEmotionName = emotionName;
        }


        vh.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same position test as at bind time, so the click matches the tile that was
                // drawn.
                if (position == getItemCount() - 1) {
                    EventBusUtils.post(new Result<>(10001));
                } else {
                    EventBusUtils.post(new Result<>(10000, finalEmotionName));
                }
            }
        });
    }
}
