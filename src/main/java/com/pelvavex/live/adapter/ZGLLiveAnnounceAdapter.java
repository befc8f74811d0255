/*
 * Shows announcement-style messages, newest batches appended and older ones put in front with
 * addAllPre. Each message body is rendered by ZGLMqttMsgProcessor for the current message type; if
 * the processor reports an image, the image wrapper replaces the text. Web-address matches become
 * links. A footer of nickname and time is shown once per run of rows sharing a create time.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.view.ZGLChatImageViewWrapper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import holder.ItemViewHolder;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLLiveAnnounceAdapter extends BaseRecyclerViewAdapter<ZGLAnnounceBean> {

    public ZGLLiveAnnounceAdapter(Context context) {
        super(context);
    }

    public ZGLLiveAnnounceAdapter(Context context, List<ZGLAnnounceBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_live_announce;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, int position) {
        final TextView tv_content = vh.findTextView(R.id.tv_content);
        final TextView tv_bottom = vh.findTextView(R.id.tv_bottom);
        final ZGLChatImageViewWrapper ivWrapper = (ZGLChatImageViewWrapper) vh.findView(R.id.iv_content);
        View view_line = vh.findView(R.id.view_line);

        final ZGLAnnounceBean item = getItem(position);

        // Reset on each bind, because a recycled holder may have hidden them.
        tv_bottom.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        String create_time = item.create_time;

        // items sharing the next item's create time hide their footer and divider
        if (position < getItemCount() - 1) {
            // Despite its name, preBean is the following row. Rows with times T, T, U show footers
            // only on rows 1 and 2, so each run of equal times gets one footer at its last row.
            // The last row always keeps its footer.
            ZGLAnnounceBean preBean = getItem(position + 1);
            if (!CollectionUtils.isEmpty(preBean.create_time) && preBean.create_time.equals(item.create_time)) {
                view_line.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                // The time is blanked along with the footer, so a hidden footer carries no stale
                // text.
                create_time = "";
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }

        // The default is text only. The image callback below can flip this to image only during
        // build().
        ivWrapper.setVisibility(View.GONE);
        tv_content.setTextIsSelectable(true);
        tv_content.setVisibility(View.VISIBLE);
        // The builder takes content, nickname, message type and the colour for created times, then
        // build() returns the styled text.
        CharSequence charSequence = ZGLMqttMsgProcessor.getInstance(mContext).content(item.content).nickName(item.nickname).mqttType(mEnumMqttType).createdTimeColor(mContext.getResources().getColor(R.color.color_99999a)).imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
            @Override
            public void onImage(String imageUrl, int startIndex, int lastIndex) {
                ivWrapper.setVisibility(View.VISIBLE);
                ivWrapper.loadUrl(imageUrl);
                tv_content.setVisibility(View.GONE);
            }
        }).build();
        tv_content.setText(charSequence);
        // The footer reads as nickname, a space, then the time; the time is empty for rows inside
        // a run.
        tv_bottom.setText(String.format("%s %s", item.nickname, create_time));

        // Runs after setText so links are added to the rendered text. The empty scheme prefix
        // leaves matches as they are, and the filter below supplies the scheme.
        Linkify.addLinks(tv_content, Pattern.compile(ZGLConstants.URL_REGEX), "", null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                if (s.startsWith("http://") || s.startsWith("https://") || s.startsWith("ftp://")) {
                    return s;
                } else {
                    return "http://" + s;
                }
            }
        });
    }

    /**
     * The type starts as ANNOUNCE and is passed to the processor on every bind.
     */
    private ZGLEnumMqttType mEnumMqttType = ZGLEnumMqttType.ANNOUNCE;

    public void setEnumMqttType(ZGLEnumMqttType enumMqttType) {
        // Rebinds all rows because the type changes how every body is rendered.
        this.mEnumMqttType = enumMqttType;
        notifyDataSetChanged();
    }

    public void addAllPre(List<ZGLAnnounceBean> datas) {
        // Inserts the batch at index 0 of the base list, keeping its order. A full refresh follows
        // because every existing position shifts by the batch size.
        mList.addAll(0, datas);
        notifyDataSetChanged();
    }
}
