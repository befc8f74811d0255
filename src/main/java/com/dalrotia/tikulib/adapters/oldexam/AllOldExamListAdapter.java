/*
 * Shows exam entries in a RecyclerView with native feed ads mixed in. Each bean's itemType picks
 * the layout: -1 for an ad row, anything else for an exam row. setItems inserts ad rows into the
 * incoming list before it becomes the adapter's data, and bindAdHolder loads an ad into each ad
 * row that still has isShowAd set. An ad that reports onDislike clears isShowAd and is recorded in
 * adShownMap, so a later setItems creates that row already switched off. Tapping an exam row opens
 * AllOldExamActivity with the exam's id, tab id and name and the adapter's tabName.
 */
package com.dalrotia.tikulib.adapters.oldexam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ad.AdManager;
import com.config.ad.bean.AdInitConfig;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.oldexambean.AllExamListResponseBean;
import com.dalrotia.tikulib.view.activity.AllOldExamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.AdListener;
import app.tracking.EventReporter;

public class AllOldExamListAdapter extends RecyclerView.Adapter {

    // 广告数据在列表上的间隔
    public final int adInterval = 3;
    /**
     * Replaced, not copied, by setItems; it holds both exam and ad rows, so every position here
     * counts the ads.
     */
    public List<AllExamListResponseBean> items = new ArrayList<>();

    /**
     * Used as the context for ad loading, event reporting and launching the exam screen.
     */
    public Activity activity;
    /**
     * onDislike writes here with the ad row's list index as key. setItems reads it with a list index
     * or the list size as key, and a false entry makes the new ad row start with isShowAd false.
     */
    public HashMap<Integer,Boolean> adShownMap=new HashMap<>();
    //当前试卷类型
    public String tabName;

    /**
     * tabName is forwarded unchanged as "exam_tab_name" on every exam click.
     */
    public AllOldExamListAdapter(Activity activity, String tabName){
        this.activity=activity;
        this.tabName=tabName;

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamHolder) {
            bindExamHolder((ExamHolder) holder, position);
        }else if(holder instanceof AdHolder){
            bindAdHolder((AdHolder)holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // View type -1 gets the ad container layout; every other type gets the exam row layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //广告
        if(viewType == -1){
            View view=inflater.inflate(R.layout.ad_native_express_item,parent,false);
            return new AdHolder(view);
        }else{
            View view = inflater.inflate(R.layout.fragment_all_old_exam_item_layout, parent, false);
            return new ExamHolder(view);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the bean's own itemType, so ad rows made by setItems (-1) are told apart from exam
     * rows without position arithmetic.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    public final void bindAdHolder(final AdHolder holder, int position){

        AllExamListResponseBean item = items.get(position);
        if(item==null){
            return;
        }
        // The tag marks which bean this holder shows now; the asynchronous callbacks compare it
        // with their own bean and ignore results once the holder has been recycled for another
        // row.
        holder.itemView.setTag(item);
        // 广告已被移除或没有广告容器时不再加载
        if (!item.isShowAd || holder.adContainer == null) {
            // Hidden rows are emptied and set GONE so a recycled holder does not keep showing an
            // earlier ad.
            if (holder.adContainer != null) {
                holder.adContainer.removeAllViews();
            }
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // 只需申请一次权限即可
        if (AdInitConfig.REQUEST_PERMISSION) {
            AdInitConfig.REQUEST_PERMISSION = false;
        }

        final AllExamListResponseBean itemAd=item;
        // A new load starts every time a visible ad row is bound, for example each time it scrolls
        // back into view.
        final int adPosition = position;
        /**
         * 加载广告
         */
        AdManager.INSTANCE.loadTtFeed(activity, 1, 350F, 0F, new AdListener() {
            /**
             * 广告加载或渲染失败
             */
            @Override
            public void onDislike(int resultCode, @NonNull String msg, boolean grmAdBiddingSucc) {
                // 已经不存在了，就可以用来标识广告被移除了
                itemAd.isShowAd = false;
                // Runs before the tag check, so the result is remembered for this bean and index
                // even if the holder now shows another row.
                adShownMap.put(adPosition, false);
                if (holder.adContainer == null || holder.itemView.getTag() != itemAd) {
                    return;
                }
                holder.adContainer.removeAllViews();
                // 注意这里一定要关闭这个布局
                holder.itemView.setVisibility(View.GONE);

            }

            /**
             * 表示广告渲染成功，可以添加广告了。
             *
             * @param nativeView
             */
            @Override
            public void onRendered(@NonNull SparseArray<View> nativeView) {
                // 当渲染成功后才显示广告的 itemView
                if (holder.adContainer == null || holder.itemView.getTag() != itemAd) {
                    return;
                }
                // 先清空已有的广告控件
                if (holder.adContainer.getChildCount() >= 1) {
                    holder.adContainer.removeAllViews();
                }
                // Only the view stored under key 0 of the returned array is added.
                View adView = nativeView.get(0);
                holder.adContainer.addView(adView);
                // 广告显示才算展示
                holder.itemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(@Nullable View contentView) {
                // 广告项点击时记录行为埋点
                EventReporter.reportEvent(activity, "广告被点击");
            }
            @Override
            public void onFail(@NonNull String s) {
                // The failure message itself is reported as the event name.
                EventReporter.reportEvent(activity, s);
            }
        });
    }

    public final void bindExamHolder(ExamHolder holder, int position) {

        final AllExamListResponseBean item = items.get(position);
        if (item == null) {
            return;
        }
        // 设置考试名称
        if (!TextUtils.isEmpty(item.name)) {
            // A missing name shows an empty string, which also clears text left by a recycled
            // holder.
            holder.tabNameView.setText(item.name);
        } else {
            holder.tabNameView.setText("");
        }
        // 试卷数量
        holder.numberView.setText(item.num + "套");

        // 列表项点击时，开启试卷详情页
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("exam_id", item.exam_id);
                bundle.putInt("exam_tab_id", item.tab_id);
                bundle.putString("pager_title", item.name);
                bundle.putString("exam_tab_name", tabName);
                startTargetActivity(activity, AllOldExamActivity.class, bundle);
            }
        });
    }

    /**
     * Mutates the caller's list by inserting ad rows, then adopts that same list as the adapter
     * data. With fewer than adInterval items, one ad is appended at the end and looked up by the
     * old size, which is its new index. Otherwise an ad is inserted at every index whose value mod
     * 10 equals adInterval: for 25 items, ads go in at 3, 13 and 23, shifting later items and
     * giving 28 rows.
     */
    public void setItems(List<AllExamListResponseBean> items) {
        // An empty list gets no ad row.
        int adsize=items.size();
        if(adsize>0){
            if(adsize < adInterval){
                AllExamListResponseBean adItem=new AllExamListResponseBean();
                adItem.itemType=-1;
                if(adShownMap!=null&&Boolean.FALSE.equals(adShownMap.get(adsize))){
                    adItem.isShowAd=false;
                }
                items.add(adItem);
            }else{
                //插入广告
                for(int i=0;i<adsize;i++){
                    // The loop bound is the original size although the list grows; the itemType
                    // check skips an index that already holds an ad, so a list passed in again
                    // gains no second ad there.
                    if (i % 10 == adInterval && items.get(i).itemType != -1) {
                        AllExamListResponseBean adItem = new AllExamListResponseBean();
                        adItem.itemType = -1;
                        // adShownMap 内部保存着广告是否展示结果，如果之前广告未展示成功，那么在刷新时就不再加载
                        if (adShownMap != null && Boolean.FALSE.equals(adShownMap.get(i))) {
                            adItem.isShowAd = false;
                        }
                        items.add(i, adItem);
                    }
                }
            }

        }
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does nothing with a null context or class; the new-task flag lets a non-Activity context
     * launch too.
     */
    public final void startTargetActivity(Context mContext, Class<?> targetActivity, Bundle bundle) {
        if (mContext != null && targetActivity != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, targetActivity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * Looks up the three row views once per inflated layout, so binding only sets text and
     * listeners.
     */
    public static class ExamHolder extends RecyclerView.ViewHolder {
        public TextView tabNameView;
        public LinearLayout contentLayout;
        public TextView numberView;

        public ExamHolder(View itemView) {
            super(itemView);
            tabNameView = itemView.findViewById(R.id.exam_tab_name);
            contentLayout = itemView.findViewById(R.id.content_layout);
            numberView = itemView.findViewById(R.id.exam_number);
        }
    }

    /**
     * adContainer is null if the layout lacks that id; bindAdHolder then hides the row instead of
     * loading an ad.
     */
    public static class AdHolder extends RecyclerView.ViewHolder{

        public RelativeLayout adContainer;
        public AdHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.rl_ad_express_container);
        }
    }


}
