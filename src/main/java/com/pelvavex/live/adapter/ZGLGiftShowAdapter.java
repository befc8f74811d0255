/*
 * Shows a running list of gift events: avatar, nickname, gift name and count. addLastAnimate
 * appends a single row with an insert notification. removeAnimate fades a row's view out over
 * 500ms, then removes that position from the list. There are also two private helpers that slide
 * the last row in from the right and the first row up and out.
 */
package com.pelvavex.live.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.quanoto.base.adapter.BaseRecyclerViewHolder;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLGiftShowBean;
import com.pelvavex.live.util.ZGLLogUtils;

import java.util.List;

import holder.ItemViewHolder;

import app.util7.CommonUtils;

import picture.ImageLoaderHolder;

public class ZGLGiftShowAdapter extends BaseRecyclerViewAdapter<ZGLGiftShowBean> {

    public ZGLGiftShowAdapter(Context context) {
        super(context);
    }

    public ZGLGiftShowAdapter(Context context, List<ZGLGiftShowBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_gift_show;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, int position) {
        TextView tv_name = vh.findTextView(R.id.tv_name);
        TextView tv_count = vh.findTextView(R.id.tv_count);
        TextView tv_gift = vh.findTextView(R.id.tv_gift);

        ImageView iv_avatar = (ImageView) vh.findView(R.id.iv_avatar);
        ImageView iv_gift = (ImageView) vh.findView(R.id.iv_gift);

        ZGLGiftShowBean item = getItem(position);
        tv_name.setText(item.getU_nick());
        tv_gift.setText("送" + item.getG_name());
        tv_count.setText(String.valueOf(item.getG_num()));

        ImageLoaderHolder.getImageLoader(mContext).loadCircleImage(iv_avatar, item.getU_head(), null);
        ImageLoaderHolder.getImageLoader(mContext).loadImage(iv_gift, item.getG_img(), null);
    }

    /**
     * Adds to the base list directly and notifies only the new last index, so RecyclerView
     * animates the insert instead of refreshing everything.
     */
    public void addLastAnimate(ZGLGiftShowBean item) {
        getList().add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    private synchronized void attachToWindow(BaseRecyclerViewHolder holder) {
        // Only the last row slides in: it starts one screen width to the right and moves to 0 over
        // 100ms.
        if (holder.getPosition() == getItemCount() - 1) {
            View v = holder.itemView;
            v.setTranslationX(CommonUtils.getScreenWidth(mContext));
            v.animate().translationX(0).setDuration(100).start();
        }
    }

    private void detachFromWindow(BaseRecyclerViewHolder holder) {
        // Only row 0 is moved: it is reset to 0, then slides up 500 px over 100ms.
        if (holder.getPosition() == 0) {
            View v = holder.itemView;
            v.setTranslationY(0);
            v.animate().translationY(-500).setDuration(100).start();
        }
    }

    public void removeAnimate(final int position, final View view) {
        ZGLLogUtils.e("11", "removeAnimate:" + position);
        // Fades the row from fully opaque to transparent over 500ms before it is removed.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        objectAnimator.setDuration(500);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well. This flag lets the end
            // callback skip a second removal after a cancel has already removed the row.
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cancelled) {
                    return;
                }
                // 动画结束 删除
                getList().remove(position);
                notifyItemRemoved(position);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;

                // A cancelled fade still removes the row, so every removeAnimate call ends with
                // the item gone.
                getList().remove(position);
                notifyItemRemoved(position);
            }
        });
    }
}
