/*
 * Binds one row per ZGLTeacherListBean in a list: the nickname, an optional type badge, an unread
 * count, and a divider above every row except the first. Colours depend on two inputs: whether the
 * bean reports an offline state, and whether setSc has switched the adapter into its alternate
 * colour mode. Once setSc sets that mode, no shown code clears it, so every later bind uses the
 * alternate colours.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLTeacherListBean;

import java.util.List;

import holder.ItemViewHolder;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLChatPmAdapter extends BaseRecyclerViewAdapter<ZGLTeacherListBean> {

    /**
     * False until setSc is called. bindItemViewHolder reads it for the name colour, the badge
     * colour and the divider colour.
     */
    private boolean mIsSc;

    public ZGLChatPmAdapter(Context context) {
        super(context);
    }

    public ZGLChatPmAdapter(Context context, List<ZGLTeacherListBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_chat_pm;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, int position) {
        TextView tv_name = vh.findTextView(R.id.tv_name);
        TextView tv_count = vh.findTextView(R.id.tv_count);
        // The badge is looked up under id iv_type and cast to TextView, so the row layout must put
        // a TextView under that id.
        TextView tv_type = (TextView) vh.findView(R.id.iv_type);
        View view_line = vh.findView(R.id.view_line);
        ZGLTeacherListBean data = getItem(position);

        // Only the first row hides its divider. Rows are recycled, so every other row must set it
        // visible again.
        if (position == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_name.setText(data.nickname);

        int typeResInScMode = data.getTypeResInScMode();
        String typeStrInScMode = data.getTypeStrInScMode();
        // An empty badge string hides the badge. Otherwise the bean supplies both the background
        // resource and the text.
        if (!CollectionUtils.isEmpty(typeStrInScMode)) {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setBackgroundResource(typeResInScMode);
            tv_type.setText(typeStrInScMode);

            // Longer labels get a smaller text size (in sp) so they fit the badge: a 3-character
            // label gets 10, a 2-character label gets 12.
            if (typeStrInScMode.length() >= 3) {
                tv_type.setTextSize(10f);
            } else {
                tv_type.setTextSize(12f);
            }

        } else {
            tv_type.setVisibility(View.GONE);
        }

        // 特殊处理下字体
        if (data.isStateOffline()) {
            // Four colour pairs come from offline × mode. In the normal mode only the badge colour
            // changes with offline state; the name stays the same.
            if (mIsSc) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_636363));
                tv_type.setTextColor(mContext.getResources().getColor(android.R.color.white));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_FFD0BF));
            }
        } else {
            if (mIsSc) {
                tv_name.setTextColor(mContext.getResources().getColor(android.R.color.white));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_FF895F));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_type.setTextColor(mContext.getResources().getColor(R.color.color_FF895F));
            }
        }

        int num = data.num;

        // Counts above 99 are capped for display: 5 shows "5", 150 shows "99+". A count of 0 or
        // below hides the view.
        if (num > 0) {
            tv_count.setVisibility(View.VISIBLE);
            if (num > 99) {
                tv_count.setText("99+");
            } else {
                tv_count.setText(String.valueOf(num));
            }
        } else {
            tv_count.setVisibility(View.GONE);
        }

        if (mIsSc) {
            view_line.setBackgroundColor(mContext.getResources().getColor(android.R.color.black));
        } else {
            view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_d9d9d9));
        }
    }

    /**
     * Rebinds every row so the rows already on screen take the alternate colours too.
     */
    public void setSc() {
        mIsSc = true;
        notifyDataSetChanged();
    }
}
