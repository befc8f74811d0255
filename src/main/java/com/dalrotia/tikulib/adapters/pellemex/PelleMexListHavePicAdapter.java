/*
 * Binds a list of course goods into recycled card rows showing a picture, name, tags, course time,
 * lesson count, teachers, prices and a bottom line that holds either an activity countdown or the
 * buyer count. onBindViewHolder fills each row and calls helpers that derive the activity state
 * from second-based start and end timestamps. For goods with an upcoming or running activity, a
 * per-row CountDownTimer rewrites the countdown text every second and calls applyActivityState,
 * which re-runs bindPrices. Each timer is stored both in the countdown TextView's tag, so a rebind
 * can cancel it, and in countDownTimers, so cancelAllTimers can stop every recorded timer.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsRes;
import com.dalrotia.tikulib.view.widget.pellemex.ActivityTag;
import com.dalrotia.tikulib.view.widget.pellemex.SellPoint;
import com.dalrotia.tikulib.view.widget.pellemex.TeacherItem;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.utils.ActivityNavigator;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The row layout is always inflated as VIEW_TYPE_A, because getItemViewType is not overridden and
 * onCreateViewHolder ignores the viewType it receives.
 */
public class PelleMexListHavePicAdapter extends RecyclerView.Adapter {
    /**
     * Passed to GoodsViewHolder to choose which optional views it looks up: A finds both the
     * picture and the divider line, C finds only the picture.
     */
    public static final int VIEW_TYPE_A = 1;
    public static final int VIEW_TYPE_B = 2;
    public static final int VIEW_TYPE_C = 3;

    /**
     * The constructor replaces this default with the caller's list, so a null argument makes
     * getItemCount fail on the first layout pass.
     */
    public List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goodsList = new ArrayList<>();

    /**
     * Keyed by the hashCode of a row's buyNum TextView, so binding a countdown again in the same
     * recycled row overwrites that row's entry instead of adding a new one.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    /**
     * The list reference is stored, not copied, so later changes the caller makes to it are seen
     * here only after the adapter is notified.
     */
    public PelleMexListHavePicAdapter(List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // Also sets the divider rule: setDivideLineVisibility treats index size() - 1 as the last
        // row.
        return goodsList.size();
    }

    /**
     * Every view in the row is set on every bind, including hiding views that would otherwise keep
     * a recycled row's old state, because the same holder is reused for different goods.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 清除上一次倒计时
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // A timer left running from the row's previous goods would keep writing its countdown into
        // this reused TextView, so the timer kept in the tag is cancelled before anything else is
        // bound.
        Object tag = goodsViewHolder.buyNum.getTag();
        if (tag instanceof CountDownTimer) {
            ((CountDownTimer) tag).cancel();
        }
        // 加载图片
        PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean = goodsList.get(position);
        // Runs first so the old picture is replaced or cleared before the rest of the row changes.
        loadPicture(holder, goodsBean);
        // 课程名称
        goodsViewHolder.goodsName.setText(goodsBean.getName());
        // 标签处理
        List<String> sell_point_arr = goodsBean.getSell_point_arr();
        // True only when has_activity is 1 and the activity has not ended, judged against the
        // current clock, so an expired activity is treated as no activity.
        boolean hasOngoingActivity = hasOngoingActivity(goodsBean);
        // A null or empty sell point list counts as no tags.
        boolean hasSellPoint = sell_point_arr != null && sell_point_arr.size() > 0; // 是否有售卖点（是否有标签）
        // The whole tag row is hidden only when there is neither an activity tag nor a sell point
        // to show.
        if (!hasOngoingActivity && !hasSellPoint) {
            goodsViewHolder.tagLayout.setVisibility(View.GONE);
        } else {
            goodsViewHolder.tagLayout.setVisibility(View.VISIBLE);
            // Tags are rebuilt from scratch on each bind, so a recycled row never keeps views from
            // other goods.
            goodsViewHolder.tagLayout.removeAllViews();
            // 活动
            if (hasOngoingActivity) {
                // The activity tag, when added, is always the first child; applyActiveState and
                // applyInactiveState depend on that when they toggle child 0.
                String title = goodsBean.getActivityinfo().getInfo().getTitle();
                if (!TextUtils.isEmpty(title)) {
                    ActivityTag activityTv = new ActivityTag(holder.itemView.getContext());
                    activityTv.setText(title);
                    // The tag is added even when it starts hidden, so a later timer tick can make
                    // it visible without rebuilding the layout.
                    boolean isActivityShow = isActivityVisible(goodsBean, System.currentTimeMillis());
                    activityTv.setVisibility(isActivityShow ? View.VISIBLE : View.GONE);
                    goodsViewHolder.tagLayout.addView(activityTv);
                }
            }
            // 售卖点
            if (hasSellPoint) {
                // Sell point tags follow the activity tag, in the order the list gives them.
                for (String s : sell_point_arr) {
                    SellPoint commonTv = new SellPoint(holder.itemView.getContext());
                    commonTv.setText(s);
                    goodsViewHolder.tagLayout.addView(commonTv);
                }
            }
        }
        // 时间 -> 处理
        String courseTime = "";
        // Goods with specifications take their time from the first entry of class_date_arr; an
        // empty or null array leaves the time empty, which hides it.
        if (goodsBean.getHas_specification() == 1) { // 有规格
            List<String> classDateArr = goodsBean.getClass_date_arr();
            if (classDateArr != null && classDateArr.size() > 0) {
                courseTime = classDateArr.get(0);
            }
        } else {
            // Goods without specifications use the single class_date string, which may be null or
            // empty.
            courseTime = goodsBean.getClass_date();
        }
        // setCourseTime hides the time and the separator beside it together when the text is
        // empty.
        setCourseTime(goodsViewHolder, courseTime);
        // 节数
        if (!TextUtils.isEmpty(goodsBean.getCourse_duration_info())) {
            goodsViewHolder.courseCount.setVisibility(View.VISIBLE);
            goodsViewHolder.courseCount.setText(holder.itemView.getContext().getResources().getString(R.string.pellemex_goods_list_course_duration_info, goodsBean.getCourse_duration_info()));
        } else {
            goodsViewHolder.courseCount.setVisibility(View.GONE);
        }
        // 老师
        List<PelleMexGetCateGoodsRes.CateBean.GoodsBean.TeacherBean> teachers = goodsBean.getTeachers();
        // Teachers appear only when teacher_show is 1 and the list holds at least one teacher;
        // otherwise the layout is hidden and keeps any old children until the next bind that shows
        // it.
        boolean hasTeacher = goodsBean.getTeacher_show() == 1 && teachers != null && teachers.size() > 0;
        if (hasTeacher) {
            goodsViewHolder.teachersLayout.setVisibility(View.VISIBLE);
            goodsViewHolder.teachersLayout.removeAllViews();
            for (PelleMexGetCateGoodsRes.CateBean.GoodsBean.TeacherBean teacher : teachers) {
                TeacherItem teacherItem = new TeacherItem(holder.itemView.getContext());
                teacherItem.setAvatar(teacher.getHead_image());
                teacherItem.setName(teacher.getUsername());
                goodsViewHolder.teachersLayout.addView(teacherItem);
            }
        } else {
            hideTeachers(goodsViewHolder);
        }
        // The teachers area gets the same navigation to the goods detail page as the whole row, so
        // a tap there also opens the detail.
        goodsViewHolder.teachersLayout.setOnClickListener(v -> {
            ActivityNavigator.startGoodsDetail(holder.itemView.getContext(), goodsBean.getSpu_id());
        });
        // 原来的价格 现在的价格
        bindPrices(holder, goodsBean, hasOngoingActivity);
        // 有活动 -> 倒计时
        if (hasOngoingActivity) {
            // Picks what fills the buyNum slot: a live countdown for an upcoming or running
            // activity, otherwise the buyer count.
            bindCountDown(holder, goodsBean);
        } else { // 没有活动 -> 购买人数
            bindBuyNum(holder, goodsBean);
        }
        // 分割线
        setDivideLineVisibility(goodsViewHolder, position);
        // item跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener captures this bind's goodsBean, so each rebind must replace it, as it
            // does here.
            @Override
            public void onClick(View v) {
                ActivityNavigator.startGoodsDetail(holder.itemView.getContext(), goodsBean.getSpu_id());
            }
        });
    }

    /**
     * Example: has_activity 1 with a start time an hour from now gives NOT_BEGIN and returns true;
     * the same goods after its end time gives HAVE_END and returns false.
     */
    private boolean hasOngoingActivity(PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        int hasActivity = goodsBean.getHas_activity();
        PelleMexListHavePicAdapter.ActivityState activityState = getActivityState(goodsBean.getActivityinfo());
        return hasActivity == 1 && (activityState == PelleMexListHavePicAdapter.ActivityState.NOT_BEGIN ||
                activityState == PelleMexListHavePicAdapter.ActivityState.ING);
    }

    /**
     * 隐藏老师
     *
     * @param goodsViewHolder
     */
    public void hideTeachers(@NonNull GoodsViewHolder goodsViewHolder) {
        // Only hides the teachers layout; its child views stay in place.
        goodsViewHolder.teachersLayout.setVisibility(View.GONE);
    }

    /**
     * 课程时间
     *
     * @param goodsViewHolder
     * @param courseTime
     */
    public void setCourseTime(@NonNull GoodsViewHolder goodsViewHolder, String courseTime) {
        // Empty or null text hides both the time and its separator line, so no separator is left
        // without a time.
        if (!TextUtils.isEmpty(courseTime)) {
            goodsViewHolder.courseTime.setVisibility(View.VISIBLE);
            goodsViewHolder.courseDateDivideLine.setVisibility(View.VISIBLE);
            goodsViewHolder.courseTime.setText(courseTime);
        } else {
            goodsViewHolder.courseTime.setVisibility(View.GONE);
            goodsViewHolder.courseDateDivideLine.setVisibility(View.GONE);
        }
    }

    /**
     * 加载图片
     *
     * @param holder
     * @param goodsBean
     */
    public void loadPicture(@NonNull RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        // When there is no picture URL, the pending Glide request is cleared and the drawable
        // removed, so a recycled row neither shows the previous goods' image nor receives it when
        // a late load finishes.
        if (!TextUtils.isEmpty(goodsBean.getPictures())) {
            Glide.with(holder.itemView.getContext()).load(goodsBean.getPictures()).into(((GoodsViewHolder) holder).goodsPic);
        } else {
            Glide.with(holder.itemView.getContext()).clear(((GoodsViewHolder) holder).goodsPic);
            ((GoodsViewHolder) holder).goodsPic.setImageDrawable(null);
        }
    }

    /**
     * 是否显示分割线
     *
     * @param goodsViewHolder
     * @param position
     */
    public void setDivideLineVisibility(@NonNull GoodsViewHolder goodsViewHolder, int position) {
        // Example: with 5 goods, position 4 hides the line and positions 0 to 3 show it.
        goodsViewHolder.divideLine.setVisibility(position == goodsList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Always builds a VIEW_TYPE_A holder, so goodsPic and divideLine are always looked up.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pellemex_goods_list_itemview_style_a_child, parent, false);
        return new GoodsViewHolder(view, VIEW_TYPE_A);
    }

    /**
     * Holds the row's views so binding does not repeat findViewById calls.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView goodsPic; // 图片
        public TextView goodsName; // 名称
        public FlowLayout tagLayout; // 标签
        public TextView courseTime; // 课程时间
        public TextView courseDateDivideLine;
        public TextView courseCount; // 节数
        public FlowLayout teachersLayout; // 老师集合
        public RelativeLayout oldPriceLayout;
        public TextView oldPrice; // 老价格
        public RelativeLayout nowPriceLayout;
        public TextView nowPricePrefix;
        public TextView nowPrice; // 现价格
        public TextView buyNum; // 购买人数 / 倒计时

        public TextView divideLine; // 分割线

        /**
         * Fields for views not looked up under the given type stay null, and loadPicture and
         * setDivideLineVisibility dereference them without checks.
         */
        public GoodsViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // Only types A and C look up the picture.
            if (viewType == VIEW_TYPE_A || viewType == VIEW_TYPE_C) {
                goodsPic = (RoundedImageView) itemView.findViewById(R.id.goods_pic);
            }
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            tagLayout = (FlowLayout) itemView.findViewById(R.id.flow_layout);
            courseTime = (TextView) itemView.findViewById(R.id.goods_course_time);
            courseDateDivideLine = (TextView) itemView.findViewById(R.id.goods_course_date_divide_line);
            courseCount = (TextView) itemView.findViewById(R.id.goods_course_count);
            teachersLayout = (FlowLayout) itemView.findViewById(R.id.teachers);
            oldPriceLayout = (RelativeLayout) itemView.findViewById(R.id.old_price_rl);
            oldPrice = (TextView) itemView.findViewById(R.id.old_price);
            nowPriceLayout = (RelativeLayout) itemView.findViewById(R.id.now_price_rl);
            nowPricePrefix = (TextView) itemView.findViewById(R.id.now_price_pre_char);
            nowPrice = (TextView) itemView.findViewById(R.id.now_price);
            buyNum = (TextView) itemView.findViewById(R.id.buy_num);
            // Only type A looks up the divider line.
            if (viewType == VIEW_TYPE_A) {
                divideLine = (TextView) itemView.findViewById(R.id.devide_line);
            }
        }
    }

    /**
     * 绑定时间
     *
     * @param holder
     * @param goodsBean
     */
    private void bindCountDown(@NonNull RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        ((GoodsViewHolder) holder).buyNum.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.cff943f));
        ((GoodsViewHolder) holder).buyNum.setVisibility(View.VISIBLE);
        // Sets the highlight color and shows buyNum, then writes the first countdown text right
        // away before starting a one-second timer that runs until the activity's end time.
        PelleMexGetCateGoodsRes.CateBean.GoodsBean.ActivityinfoBean.InfoBean infoBean = goodsBean.getActivityinfo().getInfo();
        // The server timestamps are in seconds and are multiplied by 1000 to compare against
        // System.currentTimeMillis(); for example 1,000 seconds becomes 1,000,000 ms.
        long startTime = infoBean.getStartTime_timestamp() * 1000L; // 开始时间
        final long endTime = infoBean.getEndTime_timestamp() * 1000L; // 结束时间
        // A one-element array so the anonymous timer can update the current time it works from.
        final long[] timeGlobal = new long[]{System.currentTimeMillis()}; // 当前时间
        // Empty text means the activity has already ended, and then no timer is started and the
        // slot is hidden.
        final String countDownText = buildCountDownText(holder.itemView.getContext(), startTime, endTime, timeGlobal[0]);
        // Example: 90 s before the end, the timer is created with 90,000 ms and a 1,000 ms
        // interval, so it ticks about every second and finishes at the end time.
        if (!TextUtils.isEmpty(countDownText)) {
            setBuyNumText(holder, countDownText);
            // 开始倒计时
            CountDownTimer failCountDown = new CountDownTimer(endTime - timeGlobal[0], 1000L) {

                // Each tick rebuilds now as endTime - millisUntilFinished; with 30,000 ms left
                // that is 30 s before the end.
                @Override
                public void onTick(long millisUntilFinished) {
                    // 更新时间，刷新页面
                    timeGlobal[0] = endTime - millisUntilFinished;
                    // Before the start time the text counts down to the start; once now reaches
                    // the start it switches to counting down to the end, using the same timer.
                    setBuyNumText(holder, getCountDownText(PelleMexListHavePicAdapter.this, holder.itemView.getContext(), startTime, endTime, timeGlobal[0]));
                    // 更新活动状态
                    applyActivityState(holder, goodsBean, timeGlobal[0]);
                }

                // Hides the activity tag and countdown, rebinds the regular prices, then shows the
                // buyer count when there is one.
                @Override
                public void onFinish() {
                    // 活动结束，按照已结束状态处理
                    applyInactiveState(holder, goodsBean);
                    // Runs after applyInactiveState hid buyNum, so it can make buyNum visible
                    // again when a buyer count exists.
                    bindBuyNum(holder, goodsBean);
                }
            }.start();
            ((GoodsViewHolder) holder).buyNum.setTag(failCountDown);
            // 记录
            countDownTimers.put(((GoodsViewHolder) holder).buyNum.hashCode(), failCountDown);
        } else {
            // 隐藏
            ((GoodsViewHolder) holder).buyNum.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定购买人数
     *
     * @param holder
     * @param goodsBean
     */
    private void bindBuyNum(@NonNull RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        ((GoodsViewHolder) holder).buyNum.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c7c829b));
        // The buyer count is shown only when buyer_status is 2 and buyer_sum is non-empty; in
        // every other case buyNum is hidden.
        if (goodsBean.getBuyer_status() == 2) {
            if (!TextUtils.isEmpty(goodsBean.getBuyer_sum())) {
                ((GoodsViewHolder) holder).buyNum.setVisibility(View.VISIBLE);
                ((GoodsViewHolder) holder).buyNum.setText(holder.itemView.getContext().getResources().getString(R.string.pellemex_goods_list_course_buy_num, goodsBean.getBuyer_sum()));
            } else {
                ((GoodsViewHolder) holder).buyNum.setVisibility(View.GONE);
            }
        } else {
            // 不显示
            ((GoodsViewHolder) holder).buyNum.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the anonymous timer an entry point to the private buildCountDownText on the given
     * adapter.
     */
    public static String getCountDownText(PelleMexListHavePicAdapter pelleMexListHavePicAdapter, Context context, long startTime, long endTime, long now) {
        return pelleMexListHavePicAdapter.buildCountDownText(context, startTime, endTime, now);
    }

    /**
     * 活动开始前的显示文本
     *
     * @param context
     * @param time
     * @return
     */
    public String getActivityBeginDesc(Context context, String time) {
        // The remaining time is passed as the format argument of a string resource.
        return context.getResources().getString(R.string.you_ke_activity_begin_desc1, time);
    }

    /**
     * 活动结束前的显示文本
     *
     * @param context
     * @param time
     * @return
     */
    public String getActivityEndDesc(Context context, String time) {
        // Same format handling as getActivityBeginDesc, using the text for the time left until the
        // end.
        return context.getResources().getString(R.string.you_ke_activity_end_desc1, time);
    }

    /**
     * 倒计时文本
     *
     * @param context
     * @param startTime 活动开始时间
     * @param endTime   活动结束时间
     * @param now       当前时间
     * @return
     */
    private String buildCountDownText(Context context, long startTime, long endTime, long now) {
        // Example: start at 12:00, end at 14:00; at 11:00 the text is the start message with 1
        // hour, at 13:00 the end message with 1 hour, and after 14:00 it is empty.
        if (now < startTime) { // 开始之前
            return getActivityBeginDesc(context, DateUtils.formatDurationMillis(startTime - now));
        } else if (now >= startTime && now <= endTime) { // 开始中
            return getActivityEndDesc(context, DateUtils.formatDurationMillis(endTime - now));
        } else { // 已结束
            // The empty result is what bindCountDown treats as "do not show a countdown".
            return "";
        }
    }

    /**
     * Assumes the holder is a GoodsViewHolder; any other holder type fails the cast.
     */
    public void setBuyNumText(RecyclerView.ViewHolder holder, String text) {
        ((GoodsViewHolder) holder).buyNum.setText(text);
    }

    /**
     * Timers are only cancelled here and stay in the array afterwards.
     */
    public void cancelAllTimers() {
        // Returns early when the array has been set to null, since the field is public.
        if (countDownTimers == null) {
            return;
        }
        // The size is read once before the loop, which is fine because cancelling a timer does not
        // change the array.
        final int count = countDownTimers.size();
        for (int i = 0; i < count; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    //================================== 活动 ========================================
    public enum ActivityState {
        /**
         * Returned for goods with no activity info or no activity details.
         */
        NO_ACTIVITY,
        NOT_BEGIN, // 未开始
        ING, // 开始中
        HAVE_END // 已结束
    }

    /**
     * Decides only whether the activity tag is visible; whether the activity exists or is running
     * comes from getActivityState.
     */
    private boolean isActivityVisible(PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean, long now) {
        if (goodsBean == null || goodsBean.getActivityinfo() == null || goodsBean.getActivityinfo().getInfo() == null) {
            return false;
        }
        boolean bo = false;
        PelleMexGetCateGoodsRes.CateBean.GoodsBean.ActivityinfoBean.InfoBean infoBean = goodsBean.getActivityinfo().getInfo();
        long startTime = infoBean.getStartTime_timestamp() * 1000L; // 开始时间
        int indicateType = infoBean.getIndicateType(); // 活动指示类型
        // Unknown indicate types fall to the default and are always shown, like type 1.
        switch (indicateType) {
            case 1: // 始终显示
                bo = true;
                break;
            case 2: // 开始前指定小时数起显示
                int hoursNumber = infoBean.getHoursNumber();
                // Example: a start at 12:00 with hoursNumber 3 becomes visible from 09:00, since 3
                // hours is 10,800,000 ms subtracted from the start time.
                bo = now >= startTime - TimeUnit.HOURS.toMillis(hoursNumber);
                break;
            case 3: // 活动开始后显示
                bo = now >= startTime;
                break;
            default:
                bo = true;
                break;
        }
        return bo;
    }

    /**
     * Reads the clock itself, so two calls during one bind can disagree when the start or end time
     * passes between them.
     */
    private ActivityState getActivityState(PelleMexGetCateGoodsRes.CateBean.GoodsBean.ActivityinfoBean activityinfoBean) {
        if (activityinfoBean == null) {
            return ActivityState.NO_ACTIVITY;
        }
        PelleMexGetCateGoodsRes.CateBean.GoodsBean.ActivityinfoBean.InfoBean infoBean = activityinfoBean.getInfo();
        if (infoBean == null) {
            return ActivityState.NO_ACTIVITY;
        } else {
            // Timestamps are in seconds and converted to milliseconds before comparing with the
            // clock.
            long startTime = infoBean.getStartTime_timestamp() * 1000L; // 开始时间
            long endTime = infoBean.getEndTime_timestamp() * 1000L; // 结束时间
            final long time = System.currentTimeMillis(); // 当前时间
            ActivityState activityState = ActivityState.NO_ACTIVITY;
            // Any time is either before the start, between start and end inclusive, or after the
            // end, so one of these three states is always returned once info is present.
            if (time < startTime) { // 未开始
                activityState = ActivityState.NOT_BEGIN;
            } else if (time >= startTime && time <= endTime) { // 开始中
                activityState = ActivityState.ING;
            } else if (time >= endTime) { // 结束
                activityState = ActivityState.HAVE_END;
            }
            return activityState;
        }
    }

    /**
     * Called on every timer tick, so the tag, countdown and prices follow the visibility window as
     * it opens, for example once the hours before the start are reached under indicate type 2.
     */
    private void applyActivityState(RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean, long now) {
        // 更新活动状态
        boolean isActivityShow = isActivityVisible(goodsBean, now);
        if (isActivityShow) {
            applyActiveState(holder, goodsBean);
        } else {
            applyInactiveState(holder, goodsBean);
        }
    }

    /**
     * 已经生效
     *
     * @param holder
     * @param goodsBean
     */
    private void applyActiveState(RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        // 活动状态，显示活动标签
        if (((GoodsViewHolder) holder).tagLayout.getChildCount() > 0) {
            // Only child 0 is toggled, and only if it is an ActivityTag, because onBindViewHolder
            // always adds the activity tag before the sell points.
            View childAt = ((GoodsViewHolder) holder).tagLayout.getChildAt(0);
            if (childAt instanceof ActivityTag) {
                childAt.setVisibility(View.VISIBLE);
            }
        }
        // 显示倒计时
        ((GoodsViewHolder) holder).buyNum.setVisibility(View.VISIBLE);
        // 使用活动进行价格绑定
        bindPrices(holder, goodsBean, true);
    }

    /**
     * 未生效
     *
     * @param holder
     * @param goodsBean
     */
    private void applyInactiveState(RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        // 非活动状态，隐藏活动标签
        if (((GoodsViewHolder) holder).tagLayout.getChildCount() > 0) {
            // The same child-0 check as applyActiveState, here hiding the tag; buyNum is hidden as
            // well, so outside the visibility window no countdown shows even though the timer
            // keeps running.
            View childAt = ((GoodsViewHolder) holder).tagLayout.getChildAt(0);
            if (childAt instanceof ActivityTag) {
                childAt.setVisibility(View.GONE);
            }
        }
        // 隐藏倒计时
        ((GoodsViewHolder) holder).buyNum.setVisibility(View.GONE);
        // 使用原价进行价格绑定
        bindPrices(holder, goodsBean, false);
    }

    /**
     * Sets the struck-through original price first, then the current price; isActivityState only
     * asks for activity prices, and the pick helpers use them only while the activity is actually
     * running.
     */
    private void bindPrices(@NonNull RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean, boolean isActivityState) {
        // 原价
        String originalPrice = goodsBean.getDisplay_price();
        // Empty or "0" display_price means no original price is set.
        if (TextUtils.isEmpty(originalPrice) || "0".equals(originalPrice)) {
            // 未设置原价
            if (isActivityState) { // 活动中
                // With no original price during an activity, the regular min price is shown struck
                // through when the regular min and max are equal, as the price the activity
                // lowers.
                String activity_min_price_str = goodsBean.getMin_price();
                String activity_max_price_str = goodsBean.getMax_price();
                if (!TextUtils.isEmpty(activity_min_price_str) && !TextUtils.isEmpty(activity_max_price_str)) {
                    // 有价格
                    if (activity_min_price_str.equals(activity_max_price_str)) {
                        // 最小价格和最大价格一致
                        // 删除线价格显示
                        ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.VISIBLE);
                        ((GoodsViewHolder) holder).oldPrice.setText(activity_min_price_str);
                    } else {
                        // 最小价格和最大价格不一致
                        // 隐藏删除线
                        ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.GONE);
                    }
                } else {
                    // 无价格
                    ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.GONE);
                }
            } else {
                // 没有活动
                // 隐藏删除线
                ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.GONE);
            }
        } else {
            // 设置了原价
            String activity_min_price_str = pickMinPrice(isActivityState, goodsBean);
            // Before the activity starts these are still the regular prices, because the pick
            // helpers check for the running state.
            String activity_max_price_str = pickMaxPrice(isActivityState, goodsBean);
            // The original price is hidden for free goods (min and max both "0") and for a price
            // range; any other case, including one empty bound, shows it.
            if (!TextUtils.isEmpty(activity_min_price_str) && !TextUtils.isEmpty(activity_max_price_str) &&
                    activity_min_price_str.equals(activity_max_price_str) && "0".equals(activity_min_price_str)) {
                // 免费，隐藏原价
                ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(activity_min_price_str) && !TextUtils.isEmpty(activity_max_price_str) &&
                    !activity_min_price_str.equals(activity_max_price_str)) {
                // 最小价格和最大价格不一致，隐藏原价
                ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.GONE);
            } else {
                // 删除线价格显示
                ((GoodsViewHolder) holder).oldPriceLayout.setVisibility(View.VISIBLE);
                ((GoodsViewHolder) holder).oldPrice.setText(holder.itemView.getContext().getResources().getString(R.string.pellemex_goods_list_course_old_price, goodsBean.getDisplay_price()));
            }
        }
        // 是否有规格
        if (goodsBean.getHas_specification() == 1) {
            // 有规格
            // 均进行价格显示
            String activity_min_price_str = pickMinPrice(isActivityState, goodsBean);
            // Goods with specifications hide the current price only when a bound is missing;
            // otherwise they show one price, free text or a range.
            String activity_max_price_str = pickMaxPrice(isActivityState, goodsBean);
            // Example: min "0" and max "0" give the free text without the prefix; min "99" and max
            // "199" give the range format.
            if (TextUtils.isEmpty(activity_min_price_str) || TextUtils.isEmpty(activity_max_price_str)) {
                ((GoodsViewHolder) holder).nowPriceLayout.setVisibility(View.GONE);
            } else {
                // 显示现价
                ((GoodsViewHolder) holder).nowPriceLayout.setVisibility(View.VISIBLE);
                // Equal bounds show a single price, while unequal bounds use the range string
                // resource.
                if (activity_min_price_str.equals(activity_max_price_str)) {
                    String min_price_before_point = activity_min_price_str;
                    // Compares the raw string, so "0" means free but a value such as "0.00" is
                    // shown as a price.
                    if ("0".equals(min_price_before_point)) { // 免费
                        ((GoodsViewHolder) holder).nowPricePrefix.setVisibility(View.GONE);
                        ((GoodsViewHolder) holder).nowPrice.setText(R.string.pellemex_goods_list_free);
                    } else {
                        ((GoodsViewHolder) holder).nowPricePrefix.setVisibility(View.VISIBLE);
                        ((GoodsViewHolder) holder).nowPrice.setText(activity_min_price_str);
                    }
                } else {
                    // 价格区间
                    ((GoodsViewHolder) holder).nowPrice.setText(holder.itemView.getContext().getResources().getString(R.string.pellemex_goods_list_course_now_price_has_spec, activity_min_price_str, activity_max_price_str));
                }
            }
        } else {
            // 无规格
            String activity_min_price_str = pickMinPrice(isActivityState, goodsBean);
            // Goods without specifications show the current price only when both bounds exist and
            // are equal; a range hides it.
            String activity_max_price_str = pickMaxPrice(isActivityState, goodsBean);
            // 是否都不为空、或者不一致
            if (TextUtils.isEmpty(activity_min_price_str) || TextUtils.isEmpty(activity_max_price_str) ||
                    !activity_min_price_str.equals(activity_max_price_str)) {
                ((GoodsViewHolder) holder).nowPriceLayout.setVisibility(View.GONE);
            } else {
                ((GoodsViewHolder) holder).nowPriceLayout.setVisibility(View.VISIBLE);
                // A "0" price shows the free text and hides the currency prefix.
                if ("0".equals(activity_min_price_str)) { // 免费
                    ((GoodsViewHolder) holder).nowPricePrefix.setVisibility(View.GONE);
                    ((GoodsViewHolder) holder).nowPrice.setText(R.string.pellemex_goods_list_free);
                } else {
                    ((GoodsViewHolder) holder).nowPricePrefix.setVisibility(View.VISIBLE);
                    ((GoodsViewHolder) holder).nowPrice.setText(activity_min_price_str);
                }
            }
        }
    }

    /**
     * Activity prices are used only when the caller asks for them and the activity is running now;
     * for example an activity that has not started yet still gives min_price.
     */
    private String pickMinPrice(boolean isActivityState, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        return isActivityState && getActivityState(goodsBean.getActivityinfo()) == ActivityState.ING ? goodsBean.getMin_activity_price() : goodsBean.getMin_price();
    }

    /**
     * Uses the same rule as pickMinPrice, so the two bounds always come from the same source.
     */
    private String pickMaxPrice(boolean isActivityState, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        return isActivityState && getActivityState(goodsBean.getActivityinfo()) == ActivityState.ING ? goodsBean.getMax_activity_price() : goodsBean.getMax_price();
    }
}
