/*
 * Shows an ability-analysis screen: a header with a score, a rank percentage and a radar chart
 * sits above a RecyclerView of three-level ability items. initData first asks the server for the
 * exam's is_civil flag, and only a retcode of 0 with is_civil 1 leads to loadAbilityData, which
 * picks the request type from a position saved in SpUtils. The ability JSON comes from
 * getAbilitys, or from the BoxStoreManager cache when that call fails. parseAbilityInfo turns it
 * into items and firstLevelItems and then redraws the chart. Both lists hold the same first-level
 * objects in the same order, which lets the chart's axis labels line up with its entries, and a
 * position chosen in DataContrastActivity comes back through onActivityResult and reloads the
 * table.
 */
package com.dalrotia.tikulib.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CapabilityAnalysisListAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.datareportlist.AbilityBean;
import com.dalrotia.tikulib.beans.datareportlist.AbilityInfoBean;
import com.dalrotia.tikulib.beans.datareportlist.AbilityTableBean;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemFirst;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemSecond;
import com.dalrotia.tikulib.beans.datareportlist.CapabilityAnalysisItemThrred;
import com.dalrotia.tikulib.beans.datareportlist.ChildrenBean;
import com.dalrotia.tikulib.beans.datareportlist.RankBean;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.NumberFormatUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.DataContrastActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import app.callback.RetcodeApiCallback;
import app.callback.StringApiCallback;
import app.json.JsonUtils;
import app.util.Logger;
import data.store.BoxStoreManager;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * @Description：实力分析Fragment
 */

@Deprecated
public class CapabilityAnalysisFragment extends BaseLazyFragment {

    /**
     * Serves both as the suffix of the SpUtils key that stores the chosen position and as the
     * data_report_flag extra sent to DataContrastActivity.
     */
    public static final String TYPE_CAPABILITY = "capability";
    /**
     * 默认位置
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * 多布局管理
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    /**
     * 列表适配器
     */
    public CapabilityAnalysisListAdapter adapter;
    /**
     * 正确率
     */
    public float correctRate = 0;
    /**
     * headerView
     */
    public View headerView;

    /**
     * 技能评分
     */
    public TextView abilityScoreView;

    /**
     * 技能评分布局
     */
    public RelativeLayout hasScoreLayout;
    /**
     * 不能计算布局
     */
    public RelativeLayout cannotCalculateLayout;
    /**
     * 岗位布局
     */
    public LinearLayout jobTypeLayout;
    /**
     * 数据（超过%多少考生）
     */
    public TextView dataView;

    /**
     * 雷达图View
     */
    public RadarChart radarChart;

    /**
     * 岗位类型
     */
    public TextView jobTypeView;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;
    @BindView(R2.id.rv_special_list)
    public RecyclerView rvSpecialList;
    /**
     *  第1层条目
     */
    public List<CapabilityAnalysisItemFirst> firstLevelItems = new ArrayList<>();
    /**
     * Created in initView from mContext and used there to inflate the header.
     */
    public LayoutInflater inflater;

    /**
     * Used when the qualification call fails, its JSON cannot be read, or is_civil is not 1: the
     * list is hidden and the bound errorView shows the not-available description with the
     * empty-list image.
     */
    public void showEmptyView() {
        rvSpecialList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        ViewConfig config = new ViewConfig.Builder()
                .setSpanSize(R.string.data_report_not_available_desc1)
                .setPosition(R.mipmap.ic_evaluate_exam_list_empty)
                .build();
        errorView.setConfig(config);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_capability_analysis;
    }

    public CapabilityAnalysisFragment() {
    }


    @Override
    public void initData() {
        // Loading starts with the qualification check; the ability table is only requested from
        // its callback.
        requestCapabilityData();
    }

    /**
     * 获取实力分析数据
     */
    public final void requestCapabilityData() {
        // Asks with the current exam id; on success the raw string goes to handleQualifyResponse,
        // and on error the empty view is shown.
        Call<String> abilityRankCall = getPelvavexApi().checkIfCivil(UserInfoUtils.getExamId());
        callEnqueue(abilityRankCall, new StringApiCallback() {
            @Override
            public void onError(int retcode, String message) {
                super.onError(retcode, message);
                showEmptyView();
            }

            @Override
            public void onData(String data) {
                handleQualifyResponse(data);
            }
        });
    }

    @Override
    public void initView() {
        inflater = LayoutInflater.from(mContext);
        // The header is inflated without a parent, so the lookups below search only the header's
        // own tree; it is attached to the list by addHeaderView in initListener.
        headerView = inflater.inflate(R.layout.layout_capability_analysis_header, null);
        abilityScoreView = headerView.findViewById(R.id.tv_ability_score);
        hasScoreLayout = headerView.findViewById(R.id.rl_has_score);
        cannotCalculateLayout = headerView.findViewById(R.id.rl_cannot_be_calculated);
        dataView = headerView.findViewById(R.id.tv_data);
        radarChart = headerView.findViewById(R.id.rc_chart);
        jobTypeView = headerView.findViewById(R.id.tv_job_type);
        jobTypeLayout = headerView.findViewById(R.id.ll_job_type);

    }

    @Override
    public void initListener() {
        // Needs headerView, jobTypeLayout, jobTypeView and radarChart from initView, so initView
        // must have run first. The adapter wraps the shared items list, so clearing and adding to
        // items followed by notifyDataSetChanged is what refreshes the list.
        adapter = new CapabilityAnalysisListAdapter(items);
        adapter.addHeaderView(headerView);
        // 构建RecyclerView 的列表
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSpecialList.setLayoutManager(layoutManager);
        // 添加一个空布局，解决由于缺省头导致添加多余条目的问题
        adapter.setEmptyView(new View(getActivity()));
        rvSpecialList.setAdapter(adapter);
        // The job type text is disabled; taps are taken by the jobTypeLayout listener below.
        jobTypeView.setEnabled(false);

        jobTypeLayout.setOnClickListener(view -> {
            Intent intent1 = new Intent(mContext, DataContrastActivity.class);
            intent1.putExtra("data_report_flag",TYPE_CAPABILITY);
            // onActivityResult does not check request code 100; any RESULT_OK result that carries
            // an Intent triggers a reload.
            startActivityForResult(intent1, 100);
        });

        // Chart styling is set once here; the data itself is attached later by updateRadarChart.
        setupRadarChart();

    }

    /**
     * 设置雷达图
     */
    public final void setupRadarChart() {
        radarChart.getDescription().setEnabled(false);
        radarChart.getViewPortHandler().setZoom(0f, 0f);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        radarChart.setRotationEnabled(false);
        // Both axes animate over 1400 ms with ease-in-out easing.
        radarChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        //X轴坐标
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.c424661));//设置字体颜色
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setAxisMinValue(1);
        // 用第1层能力名称作为坐标标签
        xAxis.setValueFormatter((value, axis) -> formatXLabel(value, axis));

        // Replaces the colour set a few lines above, so c2a2e3d is the colour the labels end up
        // with.
        xAxis.setTextColor(getResources().getColor(R.color.c2a2e3d));//设置字体颜色
        //设置Y轴坐标
        YAxis yAxis = radarChart.getYAxis();
        // With the range fixed to 0–100 and the label count forced to 6, labels fall at 0, 20, 40,
        // 60, 80 and 100, matching the percentage values plotted by updateRadarChart.
        yAxis.setLabelCount(6, true);//设置轴标签的数量
        yAxis.setTextSize(10f);//设置字体
        yAxis.setTextColor(getResources().getColor(R.color.c2a2e3d));//设置颜色
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(true);

        Legend l = radarChart.getLegend();
        // Both data sets are created with empty labels, and the legend is switched off.
        l.setEnabled(false);

    }

    /**
     * Maps an axis value to the title of the first-level item at that index; the modulo wraps the
     * index, so with 5 items a value of 6 gives index 1. Entries in updateRadarChart are built
     * from items in the same order as firstLevelItems, so label i names entry i.
     */
    private String formatXLabel(float value, AxisBase axis) {
        String title = firstLevelItems.get((int) value % firstLevelItems.size()).getTitle();
        // An empty or null title becomes a single space so the axis still gets a non-empty label.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        return title;
    }

    public final void loadAbilityData() {
        //读取已保存的岗位 id，存在则按岗位请求
        String keyString = UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_" + TYPE_CAPABILITY;
        int isPosition = SpUtils.getInt(keyString, -1);
        if (-1 != isPosition) {
            requestAbilityTable(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 1, String.valueOf(isPosition));
        } else {
            requestAbilityTable(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 0, "");
        }
    }

    /**
     * 获取实力分析数据
     */
    public final void requestAbilityTable(String profession_code, String exam_id, int type, String userPositionId) {
        // The loading dialog is dismissed in both callbacks before any result or error is shown.
        showLoadingDialog("");
        Call<String> call = getPelvavexApi().getAbilitys(profession_code, exam_id, type, userPositionId);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String message) {
                super.onError(retcode, message);
                dismissLoadingDialog();
                // On failure the cached response is reused: queryFirst takes the first stored
                // AbilityTableBean with no filter on exam or position. A cached record with empty
                // data shows nothing new; the error view appears only when no record exists.
                AbilityTableBean abilityTableBean = BoxStoreManager.getInstance().queryFirst(AbilityTableBean.class);
                if (abilityTableBean != null) {
                    String abilityData = abilityTableBean.getAbilityData();
                    if (!TextUtils.isEmpty(abilityData)) {
                        parseAbilityInfo(abilityData);
                    }
                } else {
                    showErrorView(retcode);
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String message, String data) {
                Logger.log(data);
                dismissLoadingDialog();
                // Only retcode 0 with non-empty data counts as success. The raw JSON is cached
                // before parsing so a later failed request can fall back to it; any other case
                // shows the error view with 1.
                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    AbilityTableBean abilityTableBean = new AbilityTableBean();
                    abilityTableBean.setAbilityData(data);
                    BoxStoreManager.getInstance().saveOrUpdate(AbilityTableBean.class, abilityTableBean);
                    parseAbilityInfo(data);
                } else {
                    showErrorView(1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果回调为 RESULT_OK 且  data 非 null 重新请求网络
        if (Activity.RESULT_OK == resultCode && null != data) {
            Bundle extras = data.getExtras();
            // Bundle.getInt returns 0 when the key is absent; the value is passed on as the
            // request type, so 1 reloads by the returned position id and 0 reloads without one.
            int isPosition = extras.getInt("isPosition");
            String userPositionId = extras.getString("userPositionId");
            requestAbilityTable(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), isPosition, userPositionId);
        }
    }

    /**
     * Both rank and a non-empty ability list are required, otherwise the error view is shown with
     * 3. fillAbilityItems must run before updateRadarChart because the chart reads the items it
     * fills.
     */
    public final void parseAbilityInfo(String data) {
        AbilityInfoBean abilityInfoBean = JsonUtils.fromJson(data, AbilityInfoBean.class);
        RankBean rank = abilityInfoBean.getRank();
        List<AbilityBean> ability = abilityInfoBean.getAbility();
        if (null != rank && !CollectionUtils.isEmpty(ability)) {
            fillAbilityItems(abilityInfoBean, rank, ability);
            updateRadarChart();
        } else {
            showErrorView(3);
        }
    }

    /**
     * 处理服务器合格性状态
     *
     * @param data
     */
    public final void handleQualifyResponse(String data) {
        try {
            // Only retcode 0 changes the screen: is_civil 1 shows the list and loads the table,
            // and any other is_civil shows the empty view. A nonzero retcode leaves the views
            // unchanged, and malformed JSON or a missing key shows the empty view.
            final JSONObject dataJson = new JSONObject(data);
            //状态码
            int retcode = (int) dataJson.get("retcode");
            int is_civil = (int) dataJson.get("is_civil");

            if (retcode == 0) {
                if (1 == is_civil) {

                    rvSpecialList.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    loadAbilityData();
                } else {//公务员不合格

                    showEmptyView();
                }
            }
        } catch (JSONException e) {
            showEmptyView();
        }
    }

    /**
     * 跟新雷达图表
     */
    public final void updateRadarChart() {
        ArrayList<RadarEntry> yVals1 = new ArrayList<>();//y轴数据
        ArrayList<RadarEntry> yVals2 = new ArrayList<>();//y轴数据
        if (!CollectionUtils.isEmpty(yVals1)) {
            yVals1.clear();
            yVals2.clear();
        }
        // Every element of items is cast to CapabilityAnalysisItemFirst, which holds because
        // fillAbilityItems adds only first-level items to items and nests the deeper levels as
        // sub-items. Entry i is therefore axis i, labelled by formatXLabel.
        for (int i = 0; i < items.size(); i++) {
            float entry = ((CapabilityAnalysisItemFirst) items.get(i)).getUserProgress();
            Logger.print(entry + "");
            // yVals1 holds the user's stats per ability; yVals2 holds the average line, the
            // correct-rate percentage computed in fillAbilityItems.
            yVals1.add(new RadarEntry(entry));
            float entry1 = ((CapabilityAnalysisItemFirst) items.get(i)).getTotalProgress();
            Logger.log(entry1 + "");
            yVals2.add(new RadarEntry(entry1));
        }

        // User series, drawn filled in c91BBF8.
        RadarDataSet set1 = new RadarDataSet(yVals1, "");

        set1.setColor(getResources().getColor(R.color.c91BBF8));
        //设置图表填充的颜色
        set1.setFillColor(getResources().getColor(R.color.c91BBF8));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        //设置线宽
        set1.setLineWidth(2f);
        set1.setDrawValues(true);

        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);


        // Average series, drawn filled in ceaba39.
        RadarDataSet set2 = new RadarDataSet(yVals2, "");

        set2.setColor(getResources().getColor(R.color.ceaba39));
        //设置图表填充的颜色
        set2.setFillColor(getResources().getColor(R.color.ceaba39));
        set2.setDrawFilled(true);
        set2.setFillAlpha(180);

        //设置线宽
        set2.setLineWidth(2f);

        set2.setDrawHighlightCircleEnabled(false);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();

        if (!CollectionUtils.isEmpty(sets)) {
            sets.clear();
        }
        // set2 is added first, so the user series set1 is drawn over the average series.
        sets.add(set2);
        sets.add(set1);
        RadarData data = new RadarData(sets);
        // Value size and colour are set, but values stay hidden because setDrawValues(false) on
        // the data applies to every set, including set1.
        data.setValueTextSize(8f);
        // 隐藏雷达图的数值
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);
        radarChart.setRotationEnabled(false);
        radarChart.setData(data);
        radarChart.invalidate();

    }

    /**
     * 拿到实力分析数据后进行自定义排布
     */
    @SuppressLint("SetTextI18n")
    public final void fillAbilityItems(AbilityInfoBean abilityInfoBean, RankBean rank, List<AbilityBean> ability) {
        // Clearing first keeps a reload from appending a second copy of the items.
        if (!CollectionUtils.isEmpty(items)) {
            items.clear();
        }
        String preScore = abilityInfoBean.getPreScore();
        //技能评分
        String abiliScore;
        // A score of "-" is shown as it is; any other value goes through
        // NumberFormatUtils.truncateToOneDecimal before display.
        if (!preScore.equals("-")) {
            abiliScore = NumberFormatUtils.truncateToOneDecimal(preScore);
        } else {
            abiliScore = preScore;
        }
        abilityScoreView.setText(abiliScore);

        //岗位类型
        rank.getPosition_name();
        String item_name = rank.getItem_name();
        // When is_position is 0, the item name is shown with 考试 replaced by 考生; otherwise a fixed
        // string resource is shown.
        if (rank.getIs_position() == 0) {
            if (!TextUtils.isEmpty(item_name)) {
                jobTypeView.setText(item_name.replace("考试", "考生"));
            }
        } else {
            jobTypeView.setText(getString(R.string.as_job_info_student));
        }
        //数据（超过%）
        float below_num = rank.getBelow_num();
        float total_num = rank.getTotal_num();
        // Example: below_num 30 and total_num 120 give 25.0, shown as 25 plus the per-cent string,
        // since the int cast drops any fraction. A below_num of zero or less shows the
        // cannot-calculate layout instead.
        float dataPercent = (below_num * 100) / total_num;
        if (below_num <= 0) {
            hasScoreLayout.setVisibility(View.GONE);
            cannotCalculateLayout.setVisibility(View.VISIBLE);
        } else {
            hasScoreLayout.setVisibility(View.VISIBLE);
            cannotCalculateLayout.setVisibility(View.GONE);
            String dataPercentString = (int) dataPercent + getString(R.string.per_cent);
            dataView.setText(dataPercentString);
        }

        // firstLevelItems is rebuilt along with items, so formatXLabel reads the new titles.
        if (!CollectionUtils.isEmpty(firstLevelItems)) {
            firstLevelItems.clear();
        }
        //先遍历第1层能力列表
        for (int i = 0; i < ability.size(); i++) {
            // 如果第一层的内容为空那么跳过
            if (ability.get(i) == null) {
                // Null entries are skipped, but itemPosition keeps the raw index i, so positions
                // can have gaps.
                continue;
            }
            // 创建 能力分析条目
            CapabilityAnalysisItemFirst itemFirst = new CapabilityAnalysisItemFirst();
            itemFirst.setItemPoistion(i);
            //第1层能力所包含的子列表
            List<ChildrenBean> children = ability.get(i).getChildren();
            //遍历第2层能力列表
            if (!CollectionUtils.isEmpty(children)) {
                for (int childrenIndex = 0; childrenIndex < children.size(); childrenIndex++) {
                    CapabilityAnalysisItemSecond secondLevelItem = new CapabilityAnalysisItemSecond();
                    secondLevelItem.setItemPoistion(childrenIndex);
                    secondLevelItem.setTitle(children.get(childrenIndex).getName());
                    secondLevelItem.setSpecificValue(children.get(childrenIndex).getStats());
                    //第2层能力所包含的子列表
                    List<ChildrenBean> children1 = children.get(childrenIndex).getChildren();
                    //遍历第3层能力列表
                    if (!CollectionUtils.isEmpty(children1)) {
                        for (int i1 = 0; i1 < children1.size(); i1++) {
                            CapabilityAnalysisItemThrred thirdLevelItem = new CapabilityAnalysisItemThrred();
                            // Only the final third-level child is flagged as last.
                            if (i1 == children1.size() - 1) {
                                thirdLevelItem.setLastPoistion(true);
                            }
                            thirdLevelItem.setThirdItemPoistion(i1);
                            String cate_id = children1.get(i1).getCate_id();
                            String name = children1.get(i1).getName();
                            thirdLevelItem.setCateId(cate_id);
                            thirdLevelItem.setTitle(name);
                            thirdLevelItem.setSpecificValue(children1.get(i1).getStats());
                            secondLevelItem.addSubItem(thirdLevelItem);
                        }
                    }
                    // A second-level item is added even when it has no children.
                    itemFirst.addSubItem(secondLevelItem);
                }
            }
            //第1层对应summary总值
            float total_correct_num = ability.get(i).getTotal_correct_num();
            itemFirst.setTotalCorrectNum(total_correct_num);
            float total_num1 = ability.get(i).getTotal_num();
            itemFirst.setTotalNum(total_num1);
            // Average-line example: 45 correct out of 60 gives correctRate 75, and a total of 0
            // gives 0 rather than a division. correctRate is a field, so after the loop it holds
            // the value from the last non-null ability.
            if (0 != total_num1) {
                correctRate = (total_correct_num * 100) / total_num1;
            } else {
                correctRate = 0;
            }
            //第1层能力名称
            itemFirst.setTitle(ability.get(i).getName());
            //第1层实力分析——平均线
            itemFirst.setTotalProgress(correctRate);
            //第1层实力分析——用户线
            itemFirst.setUserProgress(ability.get(i).getStats());
            items.add(itemFirst);
            firstLevelItems.add(itemFirst);

        }

        // One notifyDataSetChanged after the loop refreshes the whole list.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards getString, which needs an attached fragment; the click event is reported
        // only when the page becomes visible.
        if (isVisibleToUser && isAdded()) {
            clickEvent(getString(R.string.data_report_ability));
        }
    }

    /**
     * 显示异常
     *
     * @param retcode
     */
    public final void showErrorView(int retcode) {
        // A new ViewErrorView is built and set as the adapter's empty view, replacing the blank
        // placeholder from initListener; this local shadows the bound errorView field, which is
        // left untouched.
        ViewErrorView errorView = new ViewErrorView(getActivity());
        ViewConfig config = new ViewConfig.Builder()
                .setIconRes(R.string.go_to_sign_up)
                .setMaxLines(retcode)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setTextRes(R.string.mock_empty)
                .setRightClickListener(this::onRetryClick)
                .setLeftClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {

                        SdkListenerHub.getInstance().notifyNaviForward(getActivity());
                    }
                })
                .build();
        errorView.setConfig(config);
        adapter.setEmptyView(errorView);
    }

    /**
     * Retry always requests with type 0 and an empty position id, whatever position is saved.
     */
    private void onRetryClick(View v) {
        requestAbilityTable(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 0, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
