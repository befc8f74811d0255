/*
 * Shows live-session file entries as RecyclerView rows (type icon, name, size) and keeps them in
 * step with single-file updates. update() looks up an incoming bean by id and adds, replaces or
 * removes it depending on whether the bean reports itself public. When a removal leaves no rows,
 * it calls OnUpdate2RemoveEmptyListener.onEmpty.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLLiveFileBean;

import java.util.List;

import holder.ItemViewHolder;

public class ZGLLiveFileAdapter extends BaseRecyclerViewAdapter<ZGLLiveFileBean> {

    public ZGLLiveFileAdapter(Context context) {
        super(context);
    }

    public ZGLLiveFileAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_live_file;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvSize = holder.getTextView(R.id.tv_size);
        ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
        ZGLLiveFileBean data = getItem(position);
        ivType.setImageResource(data.getTypeImageResource());
        tvTitle.setText(data.name);
        tvSize.setText(data.files_size);
    }

    /**
     * A null bean is ignored. Once rows exist, fileBean.id must be non-null because equals is
     * called on it.
     */
    public void update(ZGLLiveFileBean fileBean,OnUpdate2RemoveEmptyListener listener) {
        if (fileBean == null)
            return;
        if(getItemCount()==0){
            if (fileBean.isPublic())
                addLast(fileBean);
        }else {
            int index =-1;
            // The scan does not stop at a match, so if several rows share the id, the last one is
            // the one replaced or removed.
            for (int i = 0; i < getList().size(); i++) {
                if (fileBean.id.equals(getList().get(i).id)){
                    index =i;
                }
            }
            if (index==-1) {
                // A bean that is not yet listed is added only if it is public, so a non-public
                // update for an unknown id changes nothing.
                if (fileBean.isPublic())
                    addLast(fileBean);
            }else {
                if (fileBean.isPublic()) {
                    getList().set(index,fileBean);
                    notifyDataSetChanged();
                }else {
                    remove(fileBean);
                    // The empty check after removal lets the host react when the last file
                    // disappears from the list.
                    if (getItemCount() == 0) {
                        if (listener!=null){
                            listener.onEmpty();
                        }
                    }
                }
            }
        }
    }

    public interface OnUpdate2RemoveEmptyListener{
        void onEmpty();
    }
}
