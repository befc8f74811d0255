/*
 * Shows purchasable gifts as tiles with a name, a price and a 60dp image, and tracks one selected
 * tile. Tapping an unselected tile selects it and rebinds all rows. Tapping the selected tile
 * again, or its send button, calls the send listener, unless the click is flagged as a fast double
 * click.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLGiftContentBean;

import java.util.List;

import holder.ItemViewHolder;

import app.util7.CommonUtils;

public class ZGLGiftContentAdapter extends BaseRecyclerViewAdapter<ZGLGiftContentBean> {

    /**
     * Position of the selected tile, or -1 when none is selected. It is an adapter position, so it
     * can point at a different gift if the rows change.
     */
    private int mSelectedPosition = -1;

    public ZGLGiftContentAdapter(Context context) {
        super(context);
    }

    public ZGLGiftContentAdapter(Context context, List<ZGLGiftContentBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_gift_content;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, final int position) {
        RelativeLayout root = (RelativeLayout) vh.findView(R.id.root);
        final TextView tv_name = vh.findTextView(R.id.tv_name);
        TextView tv_dou = vh.findTextView(R.id.tv_dou);
        final TextView tv_send = vh.findTextView(R.id.tv_send);

        final ImageView iv_pic = (ImageView) vh.findView(R.id.iv_pic);

        final ZGLGiftContentBean bean = getItem(position);
        tv_name.setText(bean.getGiftName());
        // Shows the bean count followed by a fixed currency suffix.
        tv_dou.setText(bean.getBeanNum() + "中公币");

        // The Glide load is sized to 60dp on both sides and skips the fade-in.
        Glide.with(mContext).load(bean.getImgUrl()).fitCenter().dontAnimate().override(CommonUtils.dpToPx(mContext, 60f), CommonUtils.dpToPx(mContext, 60f)).into(iv_pic);

        // first click selects the item, a second click on the selected item sends it
        vh.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedPosition == position) {
                    // Repeated taps in quick succession are dropped, so one gift is not sent
                    // twice.
                    if (!CommonUtils.isFastDoubleClick()) {
                        if (mOnSendClickListener != null) {
                            mOnSendClickListener.onSendClick(bean);
                        }
                    }
                } else {
                    setSelectedPosition(position);
                }
            }
        });

        // The send button sends straight away, with the same throttle, whether or not the tile is
        // selected.
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastDoubleClick()) {
                    if (mOnSendClickListener != null) {
                        mOnSendClickListener.onSendClick(bean);
                    }
                }
            }
        });

        // On the selected tile the send button takes the name's place. Other tiles reset both
        // views because holders are recycled.
        if (mSelectedPosition == position) {
            root.setSelected(true);
            tv_name.setVisibility(View.GONE);
            tv_send.setVisibility(View.VISIBLE);
        } else {
            root.setSelected(false);
            tv_name.setVisibility(View.VISIBLE);
            tv_send.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        // Rebinds every row so the old tile loses its selected look, not just the new tile.
        notifyDataSetChanged();
    }

    public OnSendClickListener mOnSendClickListener;

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.mOnSendClickListener = onSendClickListener;
    }

    public interface OnSendClickListener {
        void onSendClick(ZGLGiftContentBean bean);
    }
}
