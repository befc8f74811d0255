/*
 * Shows small-class members for lead mode as a flat list of rows built from mList.
 * convert2InnerData turns the member list into ZGLScLeadMemberTypeBean rows: one normal row per
 * member, plus one online-count header placed before the first student. add, addAll,
 * addAndStateOnline and removeAndStateOffline sort or replace mList and then rebuild the rows.
 * remove and clear edit both lists directly. The row type decides the layout and holder; binding
 * reads mInnerData for members and mList for the online count.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLScLeadMemberTypeBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.util.ZGLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

/**
 * 小班课成员
 */
public class ZGLSCMemberLeadAdapter extends RecyclerView.Adapter {

    /**
     * Row types are stored in ZGLScLeadMemberTypeBean.type; convert2InnerData only produces normal
     * and online rows.
     */
    public static final int TYPE_LEAD_NORMAL = 1;
    public static final int TYPE_LEAD_ONLINE = 2;
    public static final int TYPE_LEAD_LINE = 3;
    private Context mContext;

    /**
     * Member list in sorted order. The visible rows come from mInnerData, which must be rebuilt
     * after mList changes.
     */
    private List<ZGLSmallClassMemberBean> mList;
    private List<ZGLScLeadMemberTypeBean> mInnerData;

    public ZGLSCMemberLeadAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        mInnerData = new ArrayList<>();
    }

    /**
     * Keeps the given list but builds no rows, so getItemCount stays 0 until add, addAll or a
     * state call runs convert2InnerData.
     */
    public ZGLSCMemberLeadAdapter(Context context, List<ZGLSmallClassMemberBean> list) {
        this.mContext = context;
        this.mList = list;
        mInnerData = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LEAD_ONLINE) {
            // Inflated with the parent and attachToRoot false, so the header keeps its layout
            // params. The other two layouts use View.inflate with a null root, which drops their
            // root layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zgl_item_smallclass_member_lead_online, parent, false);
            return new OnlineViewHolder(view);
        } else if (viewType == TYPE_LEAD_LINE) {
            View view = View.inflate(parent.getContext(), R.layout.zgl_item_smallclass_member_lead_line, null);
            return new OffViewHolder(view);
        }
        View view = View.inflate(parent.getContext(), R.layout.zgl_item_smallclass_member_lead, null);
        return new CommonViewHolder(view);

    }

    @Override
    public int getItemCount() {
        if (mInnerData != null) {
            return mInnerData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        ZGLScLeadMemberTypeBean bean = mInnerData.get(pos);
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder viewHolder = (CommonViewHolder) holder;
            TextView tv_name = viewHolder.tvName;
            TextView iv_type = viewHolder.ivType;
            ImageView iv_device = viewHolder.ivDevice;
            final ZGLSmallClassMemberBean memb = mInnerData.get(pos).object;
            // This device icon is overwritten at the end of the branch by the choice that depends
            // on state.
            iv_device.setImageResource(memb.getDeviceResByStateOff());
            tv_name.setText(memb.getName(ZGLEnumScMode.LEAD));
            int typeResId = memb.getTypeResInScMode();
            String typeStr = memb.getTypeStrInScMode();
            // The badge shows only when there is both a background resource and non-empty text;
            // otherwise it is hidden, so a recycled badge does not stay visible.
            if (typeResId != -1 && !CollectionUtils.isEmpty(typeStr)) {
                iv_type.setVisibility(View.VISIBLE);
                iv_type.setBackgroundResource(typeResId);
                iv_type.setText(typeStr);
                // Longer labels get a smaller size: a 3-character label is drawn at 10 and a
                // 2-character one at 12.
                if (typeStr.length() >= 3) {
                    iv_type.setTextSize(10);
                } else {
                    iv_type.setTextSize(12);
                }
            } else {
                iv_type.setVisibility(View.GONE);
            }
            // Offline names and badges are gray. Online badges are orange, and online names are
            // orange for the current user and white for others.
            if (memb.isStateOffline()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_636363));
                iv_type.setTextColor(mContext.getResources().getColor(R.color.color_636363));
            } else {
                iv_type.setTextColor(mContext.getResources().getColor(R.color.color_FF895F));
                if (memb.isSelf(mContext)) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF895F));
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(android.R.color.white));
                }
            }
            iv_device.setImageResource(memb.isStateOffline() ? memb.getDeviceResByStateOff() : memb.getDeviceRes());
        } else if (holder instanceof OnlineViewHolder) {
            OnlineViewHolder viewHolder = (OnlineViewHolder) holder;
            TextView tv_online = viewHolder.tvOnline;
            int online = 0;
            // Counted from mList at each bind, so the header follows online students even after
            // remove, which does not rebuild rows. Example: an online teacher, an online student
            // and an offline student give a count of 1.
            if (!CollectionUtils.isEmpty(mList)) {
                for (ZGLSmallClassMemberBean member : mList) {
                    if (member.isStudent() && !member.isStateOffline()) {
                        online++;
                    }
                }
            }
            tv_online.setText("在线：" + online + "人");
        } else if (holder instanceof OffViewHolder) {
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type, set when convert2InnerData built it, picks the holder in
        // onCreateViewHolder.
        return mInnerData.get(position).type;
    }

    public class CommonViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView ivType;
        public ImageView ivDevice;

        public CommonViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivType = itemView.findViewById(R.id.iv_type);
            ivDevice = itemView.findViewById(R.id.iv_device);
        }
    }

    public class OnlineViewHolder extends RecyclerView.ViewHolder {

        public TextView tvOnline;

        public OnlineViewHolder(View itemView) {
            super(itemView);
            tvOnline = itemView.findViewById(R.id.tv_online);
        }
    }

    public class OffViewHolder extends RecyclerView.ViewHolder {

        public OffViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void convert2InnerData() {
        // An empty mList clears the old rows and returns.
        if (CollectionUtils.isEmpty(mList)) {
            mInnerData.clear();
            notifyDataSetChanged();
            return;
        }
        mInnerData.clear();
        //逐个刷入
        List<ZGLScLeadMemberTypeBean> temp = new ArrayList<>();
        for (ZGLSmallClassMemberBean bean : mList) {
            // Rows first mirror mList one to one, so index i in temp still holds member i until
            // the header is inserted.
            temp.add(new ZGLScLeadMemberTypeBean(TYPE_LEAD_NORMAL, bean));
        }
        //在第一个学生前插入在线人数项
        for (int i = 0; i < mList.size(); i++) {
            ZGLSmallClassMemberBean member = mList.get(i);
            if (i == 0 && member.isStudent()) {
                temp.add(i, new ZGLScLeadMemberTypeBean(TYPE_LEAD_ONLINE));
                break;
            } else if (i > 0 && member.isStudent() && !mList.get(i - 1).isStudent()) {
                temp.add(i, new ZGLScLeadMemberTypeBean(TYPE_LEAD_ONLINE));
                break;
            }
        }

        mInnerData = temp;
        notifyDataSetChanged();
    }

    public List<ZGLSmallClassMemberBean> getList() {
        return mList;
    }

    public void add(ZGLSmallClassMemberBean bean) {
        mList.add(bean);
        // Sorted with ZGLUtils.getMemberSortComparator before rebuilding, so the header lands
        // before the first student in that order.
        Collections.sort(mList, ZGLUtils.getMemberSortComparator());
        convert2InnerData();
    }

    public void remove(ZGLSmallClassMemberBean bean) {
        mList.remove(bean);
        // Removes the row that equals a new normal row for the bean, then refreshes without
        // rebuilding, so the header row stays where it was.
        mInnerData.remove(new ZGLScLeadMemberTypeBean(TYPE_LEAD_NORMAL, bean));
        notifyDataSetChanged();
    }

    public void addAll(List<ZGLSmallClassMemberBean> data) {
        // Keeps the caller's list object itself, so later add, remove and clear change that list
        // too.
        this.mList = data;
        convert2InnerData();
    }

    public void addAndStateOnline(ZGLSmallClassMemberBean bean) {
        if (mList.contains(bean)) {
            int position = mList.indexOf(bean);
            bean.setIsOnline(true);
            mList.set(position, bean);

            //排序
            Collections.sort(mList, ZGLUtils.getMemberSortComparator());
            // Passing mList back in only rebuilds the rows from the freshly sorted list.
            addAll(mList);
        } else {
            mList.add(bean);
            Collections.sort(mList, ZGLUtils.getMemberSortComparator());
            convert2InnerData();
        }
    }

    public void removeAndStateOffline(ZGLSmallClassMemberBean bean) {
        if (mList.contains(bean)) {
            int position = mList.indexOf(bean);
            bean.setIsOnline(false);
            mList.set(position, bean);

            //排序
            Collections.sort(mList, ZGLUtils.getMemberSortComparator());
            addAll(mList);
        }
    }

    public void clear() {
        mList.clear();
        mInnerData.clear();
        notifyDataSetChanged();
    }
}
