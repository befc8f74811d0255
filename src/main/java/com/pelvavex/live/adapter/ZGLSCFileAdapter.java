/*
 * Lists ZGLLiveFileBean items in the zgl_item_smallclass_member layout. Binding reads the item at
 * the position but sets no view, so each row shows the layout exactly as inflated.
 */
package com.pelvavex.live.adapter;

import android.content.Context;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLLiveFileBean;

import java.util.List;

import holder.ItemViewHolder;

/**
 * 小班课资源列表
 */
public class ZGLSCFileAdapter extends BaseRecyclerViewAdapter<ZGLLiveFileBean> {

    public ZGLSCFileAdapter(Context context) {
        super(context);
    }

    public ZGLSCFileAdapter(Context context, List<ZGLLiveFileBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_smallclass_member ;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        final ZGLLiveFileBean bean = getItem(position);

    }
}
