/*
 * Shows suggestion types as rows with a check box and a label, and allows one row to be chosen at
 * a time. Tapping a row stores its index in mSelectedPos and redraws every row so that only that
 * box is checked. It then tells the listener whether the chosen bean is in input mode.
 * getSelectedPos lets callers read the choice later.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSuggestTypeBean;

import java.util.List;

import holder.ItemViewHolder;

public class ZGLSuggestTypeAdapter extends BaseRecyclerViewAdapter<ZGLSuggestTypeBean> {

    /**
     * -1 means nothing is chosen, so no box is checked until the first row tap.
     */
    private int mSelectedPos = -1;
    private ZGLSuggestTypeAdapter.OnSuggestItemClickListener mOnSuggestItemClickListener;

    public ZGLSuggestTypeAdapter(Context context) {
        super(context);
    }

    public ZGLSuggestTypeAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_suggest_type;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        ZGLSuggestTypeBean bean = getItem(position);

        // Because the box itself is not clickable, taps go to the row's listener, and its checked
        // state follows only mSelectedPos.
        checkBox.setClickable(false);

        checkBox.setChecked(position == mSelectedPos);
        // Input-mode rows get a "＞" suffix, so a name of abc shows as abc＞.
        if (bean.isInputMode()) {
            tvDesc.setText(bean.name + "＞");
        } else {
            tvDesc.setText(bean.name);
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is captured at bind time, and notifyDataSetChanged rebinds all
                // rows, so every row's captured index and check state stay current.
                mSelectedPos = position;
                notifyDataSetChanged();
                if (null != mOnSuggestItemClickListener) {
                    // The bean's input mode is passed on as the isOther flag.
                    if (bean.isInputMode()) {
                        mOnSuggestItemClickListener.onItemClick(true);
                    } else {
                        mOnSuggestItemClickListener.onItemClick(false);
                    }
                }
            }
        });
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    public void setOnSuggestItemClickListener(ZGLSuggestTypeAdapter.OnSuggestItemClickListener listener) {
        this.mOnSuggestItemClickListener = listener;
    }

    public interface OnSuggestItemClickListener {
        void onItemClick(boolean isOther);
    }
}
