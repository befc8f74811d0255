/*
 * Shows evaluation options as toggleable text chips and keeps the chosen beans in a separate
 * selection list. Each click flips the chip's selected state, adds or removes the bean, and hands
 * the whole selection to the listener if one is set. Loading new rows through addAll empties the
 * selection.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEvaluateOptionBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import holder.ItemViewHolder;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLEvaluateOptionAdapter extends BaseRecyclerViewAdapter<ZGLEvaluateOptionBean> {

    /**
     * Holds the selection, not the rows. It hides the base adapter's field of the same name, so
     * getItem still reads the rows while mList here means the chosen beans.
     */
    private List<ZGLEvaluateOptionBean> mList = new ArrayList<>();

    public ZGLEvaluateOptionAdapter(Context context) {
        super(context);
    }

    public ZGLEvaluateOptionAdapter(Context context, List<ZGLEvaluateOptionBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_evaluate_option;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder vh, int position) {
        final TextView tvContent = vh.findTextView(R.id.tv_content);
        final ZGLEvaluateOptionBean bean = getItem(position);
        tvContent.setText(bean.evaluateValue);

        // Selected state follows mList on every bind, e.g. all rows clear right after addAll
        // clears the selection and rows rebind.
        if (CollectionUtils.isEmpty(mList)) {
            tvContent.setSelected(false);
        } else {
            tvContent.setSelected(mList.contains(bean));
        }

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag is the source of truth for the toggle: the list change
                // that follows mirrors it.
                tvContent.setSelected(!tvContent.isSelected());

                if (tvContent.isSelected()) {
                    // contains and remove go by the bean's equals.
                    mList.add(bean);
                } else {
                    mList.remove(bean);
                }

                if (onItemChangedListener != null) {
                    // The listener receives the live selection list itself, the same object
                    // getItemList returns.
                    onItemChangedListener.onItemChanged(mList);
                }
            }
        });
    }

    public List<ZGLEvaluateOptionBean> getItemList() {
        return mList;
    }

    private OnItemChangedListener onItemChangedListener;

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public interface OnItemChangedListener {
        void onItemChanged(List<ZGLEvaluateOptionBean> list);
    }

    @Override
    public void addAll(Collection<ZGLEvaluateOptionBean> items) {
        // Rows are added first, then the selection is emptied, so old picks never refer to beans
        // from an earlier load.
        super.addAll(items);
        mList.clear();
    }
}
