/*
 * Lists course files of one kind, chosen by mIsTitleBook: title-book files (isTitleBook) or
 * materials (isMaterial). Each row shows the bean's type icon and its name. update merges one
 * changed file into the list by id. It appends new files of the list's kind, replaces known ones
 * in place, and removes files that no longer match, reporting through the listener when that
 * leaves the list empty. Call setIsTitleBook before update, because the filter reads the flag.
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

/**
 * 课件之 精讲或资料
 */
public class ZGLSCFileDataAdapter extends BaseRecyclerViewAdapter<ZGLLiveFileBean> {

    /**
     * false by default, so the list takes materials until setIsTitleBook(true) is called.
     */
    private boolean mIsTitleBook;

    public ZGLSCFileDataAdapter(Context context) {
        super(context);
    }

    public ZGLSCFileDataAdapter(Context context, List<ZGLLiveFileBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_smallclass_file_data ;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);

        final ZGLLiveFileBean bean = getItem(position);
        iv_type.setImageResource(bean.getTypeImageResource());
        tv_title.setText(bean.name);
    }

    /**
     * 更新资源列表
     *
     * @param resourceBean 资源
     * @param listener     空列表监听
     */
    public void update(ZGLLiveFileBean resourceBean, ZGLLiveFileAdapter.OnUpdate2RemoveEmptyListener listener) {
        if (resourceBean == null) return;

        //空列表
        if (getItemCount() == 0) {
            // On an empty list, only a file of the list's kind is added; any other file is ignored
            // and the listener is not called.
            if (mIsTitleBook && resourceBean.isTitleBook()) {
                addLast(resourceBean);
            }
            if (!mIsTitleBook && resourceBean.isMaterial()) {
                addLast(resourceBean);
            }
        } else {
            //非空列表
            //根据id找到需要更新的索引
            int index = -1;
            // The scan does not stop early, so with duplicate ids the last match wins. The
            // incoming bean's id must be non-null.
            for (int i = 0; i < getList().size(); i++) {
                if (resourceBean.id.equals(getList().get(i).id)) {
                    index = i;
                }
            }
            //添加课件
            if (((mIsTitleBook && resourceBean.isTitleBook()) || (!mIsTitleBook && resourceBean.isMaterial())) && index == -1) {
                addLast(resourceBean);
                return;
            }
            //精讲更新
            if (mIsTitleBook) {
                //新增并更新
                if (resourceBean.isTitleBook()) {
                    getList().set(index, resourceBean);
                    notifyDataSetChanged();
                } else {
                    // Reached when a known file has changed kind, or when an unknown file of the
                    // other kind arrives. Either way remove is called, and onEmpty fires if the
                    // list is now empty.
                    remove(resourceBean);
                    //更新需要删除
                    if (getItemCount() == 0 && listener != null) {
                        listener.onEmpty();
                    }
                }
            }

            //资料更新
            if (!mIsTitleBook) {
                //新增并更新
                if (resourceBean.isMaterial()) {
                    getList().set(index, resourceBean);
                    notifyDataSetChanged();
                } else {
                    remove(resourceBean);
                    //更新需要删除
                    if (getItemCount() == 0 && listener != null) {
                        listener.onEmpty();
                    }
                }
            }
        }
    }

    public void setIsTitleBook(boolean isTitleBook) {
        this.mIsTitleBook = isTitleBook;
    }

    /**
     * 移除后列表为空时回调
     */
    public interface OnUpdate2RemoveEmptyListener {
        void onEmpty();
    }

}
