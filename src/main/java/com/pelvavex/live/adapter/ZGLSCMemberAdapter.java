/*
 * Shows small-class members with a name, a role icon and a device icon, and colors the name by
 * state. addAndStateOnline and removeAndStateOffline set a member's online flag, re-sort the list
 * by the bean's natural ordering and rebind every row. A member not yet listed is added by
 * addAndStateOnline and ignored by removeAndStateOffline. Stage uuids are kept in a separate list,
 * which addStageUuid and removeStageUuid change before a full refresh.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import holder.ItemViewHolder;

/**
 * 小班成员
 */
public class ZGLSCMemberAdapter extends BaseRecyclerViewAdapter<ZGLSmallClassMemberBean> {

    /**
     * Duplicates are allowed; removeStageUuid drops only the first equal entry.
     */
    private List<String> mStageList;

    public ZGLSCMemberAdapter(Context context) {
        super(context);
        mStageList = new ArrayList<>();
    }

    public ZGLSCMemberAdapter(Context context, List<ZGLSmallClassMemberBean> list) {
        super(context, list);
        mStageList = new ArrayList<>();
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_smallclass_member;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);
        ImageView iv_device = (ImageView) holder.getView(R.id.iv_device);

        ZGLSmallClassMemberBean bean = getItem(position);
        tv_name.setText(bean.getName(ZGLEnumScMode.NORMAL));
        int typeResId = bean.getTypeResInSc();
        // -1 marks a member with no role icon, so the view is hidden rather than left showing a
        // recycled image.
        if (typeResId != -1) {
            iv_type.setVisibility(View.VISIBLE);
            iv_type.setImageResource(typeResId);
        } else {
            iv_type.setVisibility(View.GONE);
        }
        // Offline members are gray; online members are orange for the current user and white for
        // everyone else.
        if (bean.isStateOffline()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_303030));
        } else {
            if (bean.isSelf(mContext)) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF895F));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(android.R.color.white));
            }
        }
        iv_device.setImageResource(bean.getDeviceRes());
    }

    public void addAndStateOnline(ZGLSmallClassMemberBean bean) {
        // Lookup uses the bean's equals, so the passed bean replaces the stored equal one, and its
        // online flag is the one kept.
        if (mList.contains(bean)) {
            int position = mList.indexOf(bean);
            bean.setIsOnline(true);
            mList.set(position, bean);

            //排序
            Collections.sort(mList);
            List<ZGLSmallClassMemberBean> dat = new ArrayList<ZGLSmallClassMemberBean>();
            dat.addAll(mList);
            mList.clear();
            mList.addAll(dat);
            notifyDataSetChanged();
        } else {
            // A new member is appended and then sorted into place, so its final row depends on
            // compareTo.
            mList.add(bean);
            Collections.sort(mList);
            notifyDataSetChanged();
        }
    }

    public void removeAndStateOffline(ZGLSmallClassMemberBean bean) {
        if (mList.contains(bean)) {
            int position = mList.indexOf(bean);
            bean.setIsOnline(false);
            mList.set(position, bean);

            //排序
            Collections.sort(mList);
            List<ZGLSmallClassMemberBean> dat = new ArrayList<ZGLSmallClassMemberBean>();
            dat.addAll(mList);
            mList.clear();
            mList.addAll(dat);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加stage uuid
     */
    public void addStageUuid(String stageUuid) {
        mStageList.add(stageUuid);
        notifyDataSetChanged();
    }

    /**
     * 移除stage uuid
     */
    public void removeStageUuid(String stageUuid) {
        mStageList.remove(stageUuid);
        notifyDataSetChanged();
    }
}
