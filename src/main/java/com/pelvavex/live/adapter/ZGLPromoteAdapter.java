/*
 * Lists promotion entries of type "text", "qq" or "minip", each with a content line and one action
 * button. For "text" and "qq" the button copies the content and shows a toast. For "minip" it
 * hands the content to the static mini-program hook on PelvavexLiveSDK. URLs in the content line
 * become clickable after the text is set.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLPromoteBean;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLConstants;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import holder.ItemViewHolder;

import app.util7.CommonUtils;

/**
 * 推广推荐
 */
public class ZGLPromoteAdapter extends BaseRecyclerViewAdapter<ZGLPromoteBean> {

    public ZGLPromoteAdapter(Context context) {
        super(context);
    }

    public ZGLPromoteAdapter(Context context, List<ZGLPromoteBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_promote;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        RelativeLayout iv_type_container = (RelativeLayout) holder.getView(R.id.iv_type_container);
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);
        TextView tv_content = holder.getTextView(R.id.tv_content);
        TextView tv_click = holder.getTextView(R.id.tv_click);

        final ZGLPromoteBean bean = getItem(position);
        // A null item returns before any view is set, so the row keeps whatever the recycled view
        // last showed.
        if (bean == null) {
            return;
        }
        // Only "text", "qq" and "minip" fill the text and button. Any other type hides the
        // icon and clears the text and button.
        if (TextUtils.equals(bean.getType(), "text")) {
            iv_type_container.setVisibility(View.GONE);
            // The shown text joins content and extra, but the copy button copies only the content.
            tv_content.setText(String.format("%s %s", bean.getContent(), bean.getExtra()));
            tv_click.setText("复制");
        } else if (TextUtils.equals(bean.getType(), "qq")) {
            iv_type_container.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.zgl_ic_operation_qq);
            tv_content.setText(String.format("群号：%s; %s", bean.getContent(), bean.getExtra()));
            tv_click.setText("复制QQ号");
        } else if (TextUtils.equals(bean.getType(), "minip")) {
            iv_type_container.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.zgl_ic_operation_wechat);
            // Only the extra text is shown; the content is kept as the jump target for the button.
            tv_content.setText(String.format("%s", bean.getExtra()));
            tv_click.setText("去关注");
        } else {
            iv_type_container.setVisibility(View.GONE);
            tv_content.setText("");
            tv_click.setText("");
        }

        //QQ号与文本复制，小程序跳转
        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again at tap time from the captured bean, so the action matches
                // the type this row was bound with.
                if (TextUtils.equals(bean.getType(), "qq")) {
                    CommonUtils.showToast(mContext, "复制QQ号成功");
                    CommonUtils.copyToClipboard(mContext, bean.getContent());
                } else if (TextUtils.equals(bean.getType(), "minip")) {
                    if (PelvavexLiveSDK.sOnJumpMiniProgramListener != null) {
                        // This is a static hook on PelvavexLiveSDK. If the host app has not set it,
                        // the tap does nothing. The content is passed as the jump target.
                        PelvavexLiveSDK.sOnJumpMiniProgramListener.onJumpMiniProgram(bean.getContent(), "0");
                    }
                } else if (TextUtils.equals(bean.getType(), "text")) {
                    CommonUtils.showToast(mContext, "复制成功");
                    CommonUtils.copyToClipboard(mContext, bean.getContent());
                }
            }
        });

        //文本链接高亮
        Linkify.addLinks(tv_content, Pattern.compile(ZGLConstants.URL_REGEX), "", null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return s.startsWith("http://") || s.startsWith("https://") || s.startsWith("ftp://") ? s : "http://" + s;
            }
        });
    }
}
