package com.pelvavex.mini.view.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.DateUtils;
import com.pelvavex.mini.model.data.ExpandableGroupEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0011\n\u0002\u0010 \n\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\u0012J\u0018\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00052\b\b\u0002\u0010\u0018\u001a\u00020\u0019J\u0016\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\u0012J\u0018\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00052\b\b\u0002\u0010\u0018\u001a\u00020\u0019J\u0010\u0010\u001b\u001a\u00020\u00052\u0006\u0010\u001c\u001a\u00020\u0005H\u0016J\u0010\u0010\u001d\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u0010\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u001c\u001a\u00020\u0005H\u0016J\b\u0010\u001f\u001a\u00020\u0005H\u0016J\u0010\u0010 \u001a\u00020\u00052\u0006\u0010\u001c\u001a\u00020\u0005H\u0016J\u0010\u0010!\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u0010\u0010\"\u001a\u00020\u00192\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u0010\u0010#\u001a\u00020\u00192\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u000e\u0010$\u001a\u00020\u00192\u0006\u0010\u0016\u001a\u00020\u0005J \u0010%\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0016\u001a\u00020\u00052\u0006\u0010&\u001a\u00020\u0005H\u0016J\u0018\u0010'\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u0018\u0010(\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0016\u001a\u00020\u0005H\u0016J\u0014\u0010)\u001a\u00020\u00152\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00100+R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\n\"\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006,", d2 = {"Lcom/pelvavex/mini/view/index/ExpandableAdapter;", "Lcom/donkingliang/groupedadapter/adapter/GroupedRecyclerViewAdapter;", "context", "Landroid/content/Context;", "from", "", "(Landroid/content/Context;I)V", "getContext", "()Landroid/content/Context;", "getFrom", "()I", "isBuy", "setBuy", "(I)V", "mGroups", "Ljava/util/ArrayList;", "Lcom/pelvavex/mini/model/data/ExpandableGroupEntity;", "mPreHolder", "Lcom/donkingliang/groupedadapter/holder/BaseViewHolder;", "mPrePos", "collapseGroup", "", "groupPosition", "holder", "animate", "", "expandGroup", "getChildLayout", "viewType", "getChildrenCount", "getFooterLayout", "getGroupCount", "getHeaderLayout", "getHeaderViewType", "hasFooter", "hasHeader", "isExpand", "onBindChildViewHolder", "childPosition", "onBindFooterViewHolder", "onBindHeaderViewHolder", "setGroups", "groups", "", "app_teacherRelease"}, k = 1, mv = {1, 1, 15})
public final class ExpandableAdapter extends com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter {
    @org.jetbrains.annotations.NotNull()
    public final android.content.Context context;
    public final int from;
    public final java.util.ArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> mGroups;
    public int prePosition;
    public com.donkingliang.groupedadapter.holder.BaseViewHolder preHolder;
    public int buy;
    
    public final boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.content.Context getContext() {
        return context;
    }
    
    public final int getFrom() {
        return from;
    }
    
    public final int getBuy() {
        return buy;
    }
    
    public final void setBuy(int buy) {
        this.buy = buy;
    }
    
    public final void setGroups(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pelvavex.mini.model.data.ExpandableGroupEntity> groups) {
        mGroups.clear();
        mGroups.addAll(groups);
        prePosition = 0;
        preHolder = null;
        notifyDataChanged();
        if (from == 2) {
            preHolder = new BaseViewHolder(new View(context));
        }
    }
    
    @java.lang.Override()
    public int getHeaderViewType(int groupPosition) {
        return mGroups.get(groupPosition).getHeaderType();
    }
    
    @java.lang.Override()
    public int getHeaderLayout(int viewType) {
        return viewType == 1 ? R.layout.item_course_table_group : R.layout.item_empty;
    }
    
    @java.lang.Override()
    public int getFooterLayout(int viewType) {
        return 0;
    }
    
    @java.lang.Override()
    public int getChildLayout(int viewType) {
        return R.layout.item_course_arrange;
    }
    
    @java.lang.Override()
    public int getGroupCount() {
        return mGroups.size();
    }
    
    @java.lang.Override()
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {
            return 0;
        }
        return mGroups.get(groupPosition).getChildren().size();
    }
    
    @java.lang.Override()
    public boolean hasHeader(int groupPosition) {
        return true;
    }
    
    @java.lang.Override()
    public boolean hasFooter(int groupPosition) {
        return false;
    }
    
    @java.lang.Override()
    public void onBindHeaderViewHolder(@org.jetbrains.annotations.NotNull()
    com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {
        int viewType = getHeaderViewType(groupPosition);
        if (viewType == 1) {
            ExpandableGroupEntity entity = mGroups.get(groupPosition);
            String courseName = entity.getGroup().getCourseName();
            holder.setText(R.id.tv_title, courseName == null ? "" : courseName);
            holder.setText(R.id.tv_time,
                    DateUtils.formatTime(entity.getGroup().getStartTime(), "MM.dd") + "-"
                    + DateUtils.formatTime(entity.getGroup().getEndTime(), "MM.dd"));
            holder.setText(R.id.tv_num, "\u5171" + entity.getGroup().getCourseHour() + "\u8bfe\u65f6");
            holder.setVisible(R.id.topLine, groupPosition != 0);
            if (from == 0) {
                holder.setVisible(R.id.topView, groupPosition != 0);
            }
            ImageView ivState = (ImageView) holder.get(R.id.iv_state);
            if (entity.isExpand()) {
                ivState.setRotation(180.0F);
            } else {
                ivState.setRotation(0.0F);
            }
        }
    }
    
    @java.lang.Override()
    public void onBindFooterViewHolder(@org.jetbrains.annotations.NotNull()
    com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {
    }
    
    @java.lang.Override()
    public void onBindChildViewHolder(@org.jetbrains.annotations.NotNull()
    com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, int childPosition) {
        CourseInfoItemWrapper wrapper = mGroups.get(groupPosition).getChildren().get(childPosition);
        if (from != 2 && mGroups.size() == 1) {
            holder.setVisible(R.id.topView, childPosition != 0);
        }
        holder.setVisible(R.id.bottomLine, mGroups.get(groupPosition).getChildren().size() - 1 != childPosition);
        holder.setText(R.id.tv_title, wrapper.getLessonName());
        if (from == 1) {
            holder.setVisible(R.id.tv_date, View.GONE);
            holder.setText(R.id.weekTime, wrapper.getLessonTime());
        } else {
            holder.setVisible(R.id.tv_date, View.VISIBLE);
            holder.setText(R.id.weekTime, wrapper.getWeekTime());
        }
        if (wrapper.isLiving()) {
            holder.setText(R.id.tv_date, wrapper.getLessonTime());
            holder.setVisible(R.id.weekTime, View.VISIBLE);
        } else {
            holder.setText(R.id.tv_date, wrapper.getNumStr());
            holder.setVisible(R.id.weekTime, View.GONE);
        }
        TextView livingTv = (TextView) holder.get(R.id.livingTv);
        ImageView playIv = (ImageView) holder.get(R.id.playIv);
        if (buy == 1) {
            if (wrapper.isLiving()) {
                livingTv.setVisibility(View.VISIBLE);
                playIv.setVisibility(View.GONE);
            } else {
                livingTv.setVisibility(View.GONE);
                playIv.setVisibility(View.VISIBLE);
            }
        } else {
            livingTv.setVisibility(View.GONE);
            playIv.setVisibility(View.GONE);
        }
        int status = wrapper.getEntity().getStatus();
        String statusText = "";
        if (status == 1) {
            statusText = "\u5f85\u5f00\u8bfe";
        } else if (status == 2) {
            statusText = "\u8fdb\u5165\u76f4\u64ad";
        } else if (wrapper.getWatchProgress() > 0) {
            statusText = wrapper.getWatchProgress() + "%";
        } else if (wrapper.isLiving()) {
            statusText = "\u770b\u56de\u653e";
        }
        livingTv.setText(statusText);
        if (wrapper.getEntity().getStatus() != 1) {
            livingTv.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_green));
            livingTv.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            livingTv.setBackground(context.getResources().getDrawable(R.drawable.empty_bg));
            livingTv.setTextColor(context.getResources().getColor(R.color.light_gray));
        }
        playIv.setImageResource(R.drawable.ic_living);
    }
    
    public final void expandGroup(int groupPosition, @org.jetbrains.annotations.NotNull()
    com.donkingliang.groupedadapter.holder.BaseViewHolder holder) {
        // only one group stays expanded: the previous one is collapsed first
        int previousPosition = prePosition;
        if (groupPosition != previousPosition) {
            BaseViewHolder previousHolder = preHolder;
            if (previousHolder != null) {
                collapseGroup(previousPosition, previousHolder);
            }
        }
        expandGroup(groupPosition, true);
        prePosition = groupPosition;
        preHolder = holder;
        notifyHeaderChanged(groupPosition);
    }
    
    public final void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    
    public static void expandGroup$default(com.pelvavex.mini.view.index.ExpandableAdapter $this, int groupPosition, boolean animate, int mask, java.lang.Object marker) {
        $this.expandGroup(groupPosition, (mask & 2) != 0 ? false : animate);
    }
    
    public final void collapseGroup(int groupPosition, @org.jetbrains.annotations.NotNull()
    com.donkingliang.groupedadapter.holder.BaseViewHolder holder) {
        collapseGroup(groupPosition, true);
        preHolder = null;
        notifyHeaderChanged(groupPosition);
    }
    
    public final void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    
    public static void collapseGroup$default(com.pelvavex.mini.view.index.ExpandableAdapter $this, int groupPosition, boolean animate, int mask, java.lang.Object marker) {
        $this.collapseGroup(groupPosition, (mask & 2) != 0 ? false : animate);
    }
    
    public ExpandableAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context context, int from) {
        super(context);
        this.context = context;
        this.from = from;
        this.mGroups = new ArrayList<>();
        this.buy = 2;
    }

    public ExpandableAdapter(Context context, int from, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 1 : from);
    }
}
