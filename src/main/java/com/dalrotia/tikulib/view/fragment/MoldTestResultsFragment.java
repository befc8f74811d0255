/*
 * Shows a user's mock exam history as a line chart, a ViewPager of per-exam result pages and a
 * horizontal row of category tabs. initData requests the results. The request callback hands the
 * list to showMockResults, which copies it into mockBeans and calls setupChartData to build the
 * chart lines and the parallel scores and defeats string lists. Touching a chart point moves the
 * pager, and paging highlights the matching point; both paths call updateHighlightInfo, which
 * reads scores and defeats at the highlighted x index. Tapping a tab sets selectedMode and
 * scoreMode, reformats the Y axis and rebuilds the chart from the same mockBeans, using the xAxis
 * field that initListener assigns.
 */
package com.dalrotia.tikulib.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.ClassifyListAdapter;
import com.dalrotia.tikulib.adapters.MoldTestResultAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.datareportlist.ClassifyListBean;
import com.dalrotia.tikulib.beans.datareportlist.MockBean;
import com.dalrotia.tikulib.beans.datareportlist.MockInfoBean;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.TextFormatUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import data.store.BoxStoreManager;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 模考成绩
 */
public class MoldTestResultsFragment extends BaseLazyFragment {

    @BindView(R2.id.lc_chart)
    public LineChart lcChart;
    @BindView(R2.id.rv_classify_list)
    public RecyclerView rvClassifyList;
    @BindView(R2.id.cp_pager)
    public ViewPager cpPager;
    @BindView(R2.id.fl_empty)
    public FrameLayout flEmpty;
    @BindView(R2.id.fl_loading)
    public FrameLayout flLoading;
    @BindView(R2.id.ll_contrastivie_term)
    public LinearLayout llContrastivieTerm;
    @BindView(R2.id.tv_contrastive_term)
    public TextView tvContrastiveTerm;
    @BindView(R2.id.tv_y_axis_unit)
    public TextView tvYAxisUnit;
    @BindView(R2.id.tv_beat_than)
    public TextView tvBeatThan;
    @BindView(R2.id.tv_total_grade)
    public TextView tvTotalGrade;
    @BindView(R2.id.ll_one_data)
    public LinearLayout llOneData;
    @BindView(R2.id.ll_two_data)
    public LinearLayout llTwoData;
    @BindView(R2.id.tv_grade)
    public TextView tvGrade;
    @BindView(R2.id.rl_legend)
    public RelativeLayout rlLegend;

    /**
     * Index of the tab shown first; selectedMode starts here, so the first chart uses mode 0, the
     * 总评 case, together with the ratio line.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Type key handed to ActivityNavigator.startDataContrast when the comparison row is tapped.
     */
    public static final String MOCK_TYPE = "mock";
    /**
     * True only while tab 0 is selected; setupChartData adds the ratio line only when it is true,
     * and that is what lets updateHighlightInfo see two data sets.
     */
    public boolean scoreMode = true;
    /**
     * Tab position passed to setupChartData as its mode, both on tab clicks and when
     * showMockResults draws a newly loaded list.
     */
    private int selectedMode = DEFAULT_TYPE;

    public MoldTestResultAdapter resultAdapter;
    /**
     * Rebuilt by every setupChartData call but added to the chart only in score mode.
     */
    public LineDataSet percentDataSet;
    /**
     * Last highlight picked by touching the chart; onNothingSelected re-applies it, so tapping
     * empty chart space keeps the current point selected.
     */
    public Highlight highlight;
    /**
     * Assigned in initListener and resized by setupChartData, so chart data cannot be set up
     * before initListener has run.
     */
    public XAxis xAxis;
    public List<ClassifyListBean> classifyList;
    /**
     * Results currently charted and paged; showMockResults clears and refills this same list
     * rather than replacing it, and the pager adapter is built on it.
     */
    public List<MockBean> mockBeans = new ArrayList<>();
    /**
     * Frequency of each non-null result in the latest list, rebuilt by showMockResults.
     */
    public List<String> frequencies = new ArrayList<>();
    /**
     * Score strings in chart x order for the selected category, rebuilt by setupChartData;
     * updateHighlightInfo reads them by highlighted index.
     */
    public List<String> scores = new ArrayList<>();
    /**
     * Raw defeat strings in chart x order, rebuilt by setupChartData alongside the ratio line.
     */
    public List<String> defeats = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.fragment_mold_test_results;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Built here because initListener needs it for the tab adapter.
        classifyList = createClassifyList();
        // The key joins user id, exam id and "mock" with underscores; -1 is returned when nothing
        // is stored under it.
        int lastSelectUserPositionId = SpUtils.getInt(UserInfoUtils.getUserId() + "_" + UserInfoUtils.getExamId() + "_mock", -1);
        // A stored id requests results with isPosition 1 for that id; otherwise the request uses
        // isPosition 0 and an empty id, the same request the error view's retry sends.
        if (-1 != lastSelectUserPositionId) {
            loadMockData(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 1, String.valueOf(lastSelectUserPositionId));
        } else {
            loadMockData(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 0, "");
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassifyList.setLayoutManager(linearLayoutManager);
        // Tabs come from createClassifyList, so a tab's position doubles as the mode index in
        // setupChartData.
        ClassifyListAdapter classifyListAdapter = new ClassifyListAdapter(classifyList);
        rvClassifyList.setAdapter(classifyListAdapter);

        lcChart.setDrawGridBackground(false);
        Description description = lcChart.getDescription();
        description.setEnabled(false);

        lcChart.setTouchEnabled(true);
        // Drag and scale are off, so touches only select points, and each selection drives the
        // pager.
        lcChart.setDragEnabled(false);
        lcChart.setHighlightPerDragEnabled(false);
        lcChart.setScaleEnabled(false);
        lcChart.animateX(200);

        lcChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        lcChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                highlight = h;
                // Entry x is the result index, so it maps straight to a pager page; when the page
                // changes, onPageSelected highlights that index again on data set 0.
                int x = (int) e.getX();
                cpPager.setCurrentItem(x);
                updateHighlightInfo(highlight);
            }

            @Override
            public void onNothingSelected() {
                // Nothing is restored before the first point has been selected.
                if (highlight != null) {
                    if (lcChart != null) {
                        lcChart.highlightValue(highlight);
                    }
                }
            }
        });

        YAxis leftYAxis = lcChart.getAxisLeft();
        xAxis = lcChart.getXAxis();
        // Labels x positions 1-based: index 0 shows "1" and index 9 shows "10".
        xAxis.setValueFormatter((value, axis) -> "" + (int) (value + 1));

        leftYAxis.removeAllLimitLines();
        leftYAxis.setAxisMaximum(100f);
        // In score mode one tick carries both readings, e.g. 60 becomes "60/60" followed by the
        // per_cent string, since scores and ratios share the 0 to 100 axis.
        leftYAxis.setValueFormatter((value, axis) -> {
            int intValue = (int) value;
            return intValue + "/" + intValue + getString(R.string.per_cent);
        });
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setDrawLimitLinesBehindData(true);
        lcChart.getAxisRight().setEnabled(false);
        classifyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The pager is reset before the chart is rebuilt, so if the page changes, the page
            // listener runs against the chart data from before the rebuild.
            cpPager.setCurrentItem(0);
            classifyListAdapter.setSelectedPosition(position);
            selectedMode = position;
            // Tab 0 charts the overall score together with the defeat ratio; the other tabs chart
            // one category score and hide the legend row.
            if (position == 0) {
                leftYAxis.setAxisMaximum(100f);
                scoreMode = true;
                tvYAxisUnit.setText(getString(R.string.score_or_proportion));
                rlLegend.setVisibility(View.VISIBLE);
                leftYAxis.setValueFormatter((value, axis) -> {
                    int intValue = (int) value;
                    return intValue + "/" + intValue + getString(R.string.per_cent);
                });
            } else {
                leftYAxis.setAxisMaximum(100f);
                scoreMode = false;
                tvYAxisUnit.setText(getString(R.string.score));
                rlLegend.setVisibility(View.GONE);
                // Plain integer ticks, e.g. 35 shows as "35", since only the score line is drawn.
                leftYAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return "" + (int) value; // 成绩
                    }
                });
            }
            // With no loaded results the chart keeps its previous data; highlightFirstEntry below
            // still runs and returns quietly if the chart has no data.
            if (!CollectionUtils.isEmpty(mockBeans)) {
                setupChartData(mockBeans.size(), 100, position);
                lcChart.animateX(200);
            }
            // Selects index 0 after every tab change, whatever page was shown before.
            highlightFirstEntry();
        });

        cpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Builds a highlight at x equal to the page index on data set 0, which is the
                // ratio line in score mode and the score line otherwise, so chart and info rows
                // follow the pager.
                Highlight highlight = new Highlight(position, 20f, 0);
                updateHighlightInfo(highlight);
                // Guards a page callback that arrives when lcChart is null.
                if (lcChart != null) {
                    lcChart.highlightValue(highlight);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        lcChart.animateX(200);
        Legend legend = lcChart.getLegend();
        legend.setEnabled(false);
        llContrastivieTerm.setOnClickListener(v -> {
            // Opens the comparison screen with request code 100; its result returns through
            // onActivityResult and reloads the data with the chosen isPosition and userPositionId.
            ActivityNavigator.startDataContrast(this, MOCK_TYPE, "", 100);
        });
    }

    public final List<ClassifyListBean> createClassifyList() {
        // One bean per entry of the mockClassifyTitle array, in array order; setupChartData
        // handles positions 0 to 5, so a title at position 6 or later would chart zeros and leave
        // scores empty.
        String[] mockTitles = getResources().getStringArray(R.array.mockClassifyTitle);
        List<ClassifyListBean> list = new ArrayList<>();
        for (int i = 0; i < mockTitles.length; i++) {
            ClassifyListBean classifyListBean = new ClassifyListBean();
            classifyListBean.setTitle(mockTitles[i]);
            list.add(classifyListBean);
        }
        return list;
    }

    public final void loadMockData(String userId, String examId, int isPosition, String userPositionId) {
        // The loading indicators are hidden again in both callbacks, whatever the outcome.
        showLoadingDialog();
        flLoading.setVisibility(View.VISIBLE);
        callEnqueue(getPelvavexApi().getMockInfo(userId, examId, isPosition, userPositionId), new RetcodeApiCallback() {
            @Override
            public void onError(int code, String desc) {
                super.onError(code, desc);
                dismissLoadingDialog();
                flLoading.setVisibility(View.GONE);
                // On a request error, results cached by earlier successful loads are shown
                // instead; this local list shadows the field, and showMockResults copies it in.
                // The error view with the callback's code appears only when the cache is empty.
                List<MockBean> mockBeans = BoxStoreManager.getInstance().selectAll(MockBean.class);
                if (!CollectionUtils.isEmpty(mockBeans)) {
                    flEmpty.setVisibility(View.GONE);
                    showMockResults(mockBeans);
                } else {
                    flEmpty.setVisibility(View.VISIBLE);
                    showErrorView(code);
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                dismissLoadingDialog();
                flLoading.setVisibility(View.GONE);
                // A nonzero retCode or an empty payload shows the error view with code 4, as do an
                // unparsable payload and an empty mock list below.
                if (retCode != 0 || TextUtils.isEmpty(data)) {
                    flEmpty.setVisibility(View.VISIBLE);
                    showErrorView(4);
                } else {
                    flEmpty.setVisibility(View.GONE);
                    MockInfoBean mockInfoBean = JsonUtils.fromJson(data, MockInfoBean.class);
                    if (mockInfoBean == null) {
                        flEmpty.setVisibility(View.VISIBLE);
                        showErrorView(4);
                        return;
                    }
                    // is_position 0 labels the comparison row from item_name with "考试" replaced by
                    // "考生", and an empty item_name leaves the label as it was; any other value
                    // uses the as_job_info_student string.
                    if (mockInfoBean.getIs_position() == 0) {
                        if (!TextUtils.isEmpty(mockInfoBean.getItem_name())) {
                            tvContrastiveTerm.setText(mockInfoBean.getItem_name().replace("考试", "考生"));
                        }
                    } else {
                        tvContrastiveTerm.setText(getString(R.string.as_job_info_student));
                    }
                    List<MockBean> mockBeans = mockInfoBean.getMock();
                    if (!CollectionUtils.isEmpty(mockBeans)) {
                        showMockResults(mockBeans);
                    } else {
                        flEmpty.setVisibility(View.VISIBLE);
                        showErrorView(4);
                    }
                    // Runs after display, whatever the list's size; these cached MockBean rows are
                    // what onError reads back.
                    BoxStoreManager.getInstance().saveOrUpdateList(MockBean.class, mockBeans);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data reloads; bundle.getInt returns 0 when isPosition is absent.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                int isPosition = bundle.getInt("isPosition");
                String userPositionId = bundle.getString("userPositionId");
                loadMockData(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), isPosition, userPositionId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, the highlight can no longer be re-applied by onNothingSelected.
        if (highlight != null) {
            highlight = null;
        }
    }

    /**
     * 刷新排名信息
     */
    public final void updateHighlightInfo(Highlight h) {
        // Two data sets occur only in score mode, so that branch shows the beat-than text and
        // total score, and the other branch shows a single category score. The index is the
        // highlight's x, e.g. x 3.0 reads scores.get(3).
        if (h != null) {
            int index = (int) h.getX();
            LineData lineData = lcChart.getLineData();
            List<ILineDataSet> lineDataSets = lineData.getDataSets();
            if (lineDataSets.size() == 2) {
                String beatThan = "";
                String score = "";
                // An index past the lists, e.g. from a highlight on an empty chart, is caught and
                // leaves the texts empty.
                try {
                    beatThan = defeats.get(index);
                    score = scores.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                llOneData.setVisibility(View.GONE);
                llTwoData.setVisibility(View.VISIBLE);
                tvBeatThan.setText(beatThan);
                // formatOneDecimal receives the raw score string, which may be empty or null.
                tvTotalGrade.setText(TextFormatUtils.formatOneDecimal(score));
            } else {
                String grade = "";
                try {
                    grade = scores.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                llTwoData.setVisibility(View.GONE);
                llOneData.setVisibility(View.VISIBLE);
                tvGrade.setText(TextFormatUtils.formatOneDecimal(grade));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps getString from running while the fragment is detached, since this hint can
        // arrive before attachment.
        if (isVisibleToUser && isAdded()) {
            clickEvent(getString(R.string.data_report_mock_trace));
        }
    }

    /**
     * Replaces whatever flEmpty holds with a fresh ViewErrorView on each call, so repeated errors
     * never stack views. The code argument goes into the builder's setMaxLines. The right-side
     * click retries with isPosition 0 and an empty id, and the left-side click forwards navigation
     * through SdkListenerHub.
     */
    public final void showErrorView(int code) {
        ViewErrorView viewErrorView = new ViewErrorView(getActivity());
        viewErrorView.setConfig(new ViewConfig.Builder()
                .setMaxLines(code)
                .setIconRes(R.string.go_to_sign_up)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setTextRes(R.string.mock_empty)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMockData(UserInfoUtils.getUserId(), UserInfoUtils.getExamId(), 0, "");
                    }
                }).setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SdkListenerHub.getInstance().notifyNaviForward(getActivity());
                    }
                }).build());
        flEmpty.removeAllViews();
        flEmpty.addView(viewErrorView);
    }

    /**
     * 给图表添加x轴上的数值，以及折线图底下的数据
     */
    public final void setupChartData(int count, int range, int mode) {
        // Up to 10 results use 10 forced labels over 0 to 9, e.g. 7 results label ticks 1 to 10.
        // Larger counts round the maximum up to the next multiple of 10 with 11 labels, e.g. 15
        // results give a 0 to 20 axis labelled 1, 3, and so on up to 21. A count above 100 matches
        // no branch and keeps the earlier axis settings.
        if (count <= 10) {
            xAxis.setLabelCount(10, true);
            xAxis.setAxisMaximum(9);
        } else if (count > 10 && count <= 20) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(20);
        } else if (count > 20 && count <= 30) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(30);
        } else if (count > 30 && count <= 40) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(40);
        } else if (count > 40 && count <= 50) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(50);
        } else if (count > 50 && count <= 60) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(60);
        } else if (count > 60 && count <= 70) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(70);
        } else if (count > 70 && count <= 80) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(80);
        } else if (count > 80 && count <= 90) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(90);
        } else if (count > 90 && count <= 100) {
            xAxis.setLabelCount(11, true);
            xAxis.setAxisMaximum(100);
        }
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> percentValues = new ArrayList<>();

        /*
        设置模考成绩
         */
        scores.clear();
        // One entry per result, with x equal to its index, so chart x, pager page and list index
        // line up. An empty score is charted as 0 but its raw string still goes into scores; a
        // mode outside 0 to 5 charts zeros and adds nothing.
        for (int i = 0; i < count; i++) {
            float val = 0f;
            switch (mode) {
                case 0: // 总评
                    String score = mockBeans.get(i).getScore();
                    scores.add(score);
                    if (!TextUtils.isEmpty(score)) {
                        val = Float.valueOf(score);
                    }
                    break;
                case 1: // 言语理解
                    String lalognosis_score = mockBeans.get(i).getLalognosis_score();
                    scores.add(lalognosis_score);
                    if (!TextUtils.isEmpty(lalognosis_score)) {
                        val = Float.valueOf(lalognosis_score);
                    }
                    break;
                case 2: // 推理判断
                    String logic_score = mockBeans.get(i).getLogic_score();
                    scores.add(logic_score);
                    if (!TextUtils.isEmpty(logic_score)) {
                        val = Float.valueOf(logic_score);
                    }
                    break;
                case 3: // 常识判断
                    String commonsense_score = mockBeans.get(i).getCommonsense_score();
                    scores.add(commonsense_score);
                    if (!TextUtils.isEmpty(commonsense_score)) {
                        val = Float.valueOf(commonsense_score);
                    }
                    break;
                case 4: // 数量关系
                    String numrelation_score = mockBeans.get(i).getNumrelation_score();
                    scores.add(numrelation_score);
                    if (!TextUtils.isEmpty(numrelation_score)) {
                        val = Float.valueOf(numrelation_score);
                    }
                    break;
                case 5: // 资料分析
                    String dataanalysis_score = mockBeans.get(i).getDataanalysis_score();
                    scores.add(dataanalysis_score);
                    if (!TextUtils.isEmpty(dataanalysis_score)) {
                        val = Float.valueOf(dataanalysis_score);
                    }
                    break;
            }
            values.add(new Entry(i, val, ""));
        }

        /*
        设置超率数据
         */
        defeats.clear();
        // The ratio values are computed in every mode, though charted only in score mode, so
        // defeats always matches the current results.
        for (int i = 0; i < count; i++) {
            float ratio = 0f;
            String defeat = mockBeans.get(i).getDefeat();
            defeats.add(defeat);
            try {
                // Strips the per_cent string before parsing, e.g. "85.5" plus that suffix gives
                // 85.5; a null or unparsable defeat is charted as 0 while its raw string stays in
                // defeats.
                ratio = Float.valueOf(defeat.replaceAll(getString(R.string.per_cent), ""));
            } catch (Exception e) {
                // 无法解析时按 0 处理
            }
            percentValues.add(new Entry(i, ratio, ""));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        percentDataSet = new LineDataSet(percentValues, "");
        // Adding the ratio set first makes it data set 0 in score mode and puts the score line at
        // index 1; that count of two sets is what updateHighlightInfo tests.
        if (scoreMode) {
            // "设置超率"
            percentDataSet.setColor(getResources().getColor(R.color.ce8bd47));
            percentDataSet.setCircleColor(getResources().getColor(R.color.ce8bd47));
            percentDataSet.setHighlightLineWidth(1f);
            percentDataSet.setHighLightColor(getResources().getColor(R.color.tikusdk_color_main));
            percentDataSet.setDrawHorizontalHighlightIndicator(false);
            percentDataSet.setDrawFilled(true);
            percentDataSet.setFillDrawable(getResources().getDrawable(R.drawable.shape_chart_yellow));
            percentDataSet.setLineWidth(1f);
            percentDataSet.setCircleRadius(3f);
            percentDataSet.setDrawCircleHole(false);
            percentDataSet.setFormLineWidth(1f);
            dataSets.add(percentDataSet);
        }

        set1.setColor(getResources().getColor(R.color.tikusdk_color_main));
        set1.setCircleColor(getResources().getColor(R.color.tikusdk_color_main));
        set1.setHighlightLineWidth(1f);
        set1.setHighLightColor(getResources().getColor(R.color.tikusdk_color_main));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawFilled(true);
        set1.setFillDrawable(getResources().getDrawable(R.drawable.shape_chart_blue));
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);

        // Added last, so the score line is data set 0 only when the ratio line is left out.
        dataSets.add(set1); // 成绩

        LineData lineData = new LineData(dataSets);
        // Point values are hidden; the selected point's numbers appear in the info rows instead.
        lineData.setDrawValues(false);

        lcChart.setData(lineData);
        // Recomputes axis ranges for the new data; callers then animate or invalidate the chart to
        // redraw it.
        lcChart.notifyDataSetChanged();
    }

    /**
     * Highlights x 0 on data set 0 and refreshes the info rows; returns without effect when the
     * chart or its data is missing, and any exception is caught and dropped.
     */
    public final void highlightFirstEntry() {
        try {
            if (lcChart == null) {
                return;
            }
            LineData chartData = lcChart.getLineData();
            if (chartData == null) {
                return;
            }
            List<ILineDataSet> dataSets = chartData.getDataSets();
            if (dataSets != null && dataSets.size() > 0) {
                Highlight highlight = new Highlight(0f, 20f, 0);
                if (lcChart != null) {
                    lcChart.highlightValue(highlight);
                }
                updateHighlightInfo(highlight);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Copies the given list into the mockBeans field instead of keeping the reference, so the
     * pager adapter and the chart read one list; the chart is drawn in the current tab's mode.
     */
    public final void showMockResults(List<MockBean> mockBeanList) {
        if (!CollectionUtils.isEmpty(mockBeans)) {
            mockBeans.clear();
        }

        if (!CollectionUtils.isEmpty(frequencies)) {
            frequencies.clear();
        }

        for (MockBean result : mockBeanList) {
            if (result != null) {
                frequencies.add(result.getFrequency());
            }
        }
        mockBeans.addAll(mockBeanList);

        // A new result set is drawn in the mode of the currently selected category tab.
        setupChartData(mockBeans.size(), 100, selectedMode);
        // A new adapter is created for every result set, on the child fragment manager, so its
        // pages belong to this fragment.
        resultAdapter = new MoldTestResultAdapter(getChildFragmentManager(), mContext, mockBeans);
        cpPager.setAdapter(resultAdapter);
        lcChart.invalidate();
        // Moves to the last result's page; when this changes the page, the page listener
        // highlights that point. With a single result the target is page 0.
        cpPager.setCurrentItem(mockBeans.size() - 1);
    }

}
