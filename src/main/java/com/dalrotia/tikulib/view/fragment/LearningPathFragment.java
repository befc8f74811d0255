/*
 * Shows a line chart of scores and a list of per-item study counts for the current user and exam.
 * initData sends a civil check, and only a reply with retcode 0 and is_civil 1 leads to
 * loadClassifyAndData; any other reply, or an error, shows the unavailable view. requestGrowthInfo
 * caches a successful body, replays the cached body on error, and passes the parsed data to
 * showData. showData builds the list rows and the six score lists, then fillChart draws the total
 * scores. Taps on a category, seek bar moves and the chosen position redraw the chart or request
 * it again, while the highlighted point sets the grade text. initListener uses the views found in
 * initView, and all later steps use the adapters and chart it sets up.
 */
package com.dalrotia.tikulib.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.ClassifyListAdapter;
import com.dalrotia.tikulib.adapters.LearningPathAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.GeneralBean;
import com.dalrotia.tikulib.beans.LearnHistoryBean;
import com.dalrotia.tikulib.beans.LogicBean;
import com.dalrotia.tikulib.beans.MeansBean;
import com.dalrotia.tikulib.beans.NumBean;
import com.dalrotia.tikulib.beans.SpeaksBean;
import com.dalrotia.tikulib.beans.TotalBean;
import com.dalrotia.tikulib.beans.datareportlist.ClassifyListBean;
import com.dalrotia.tikulib.beans.datareportlist.DatainfoBean;
import com.dalrotia.tikulib.beans.datareportlist.GrowthInfoBean;
import com.dalrotia.tikulib.beans.datareportlist.LearningPathItem;
import com.dalrotia.tikulib.beans.datareportlist.PreScoreBean;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.TextFormatUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.DataContrastActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.util.Logger;

import app.callback.RetcodeApiCallback;
import app.callback.StringApiCallback;
import app.json.JsonUtils;
import data.store.BoxStoreManager;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 学习路径
 */
@Deprecated
public class LearningPathFragment extends BaseLazyFragment {
    /**
     * Suffix of the per-user, per-exam SpUtils key that stores the chosen position id; also sent
     * as the data_report_flag extra to DataContrastActivity.
     */
    public static final String LEARNING_PATH = "learningPath";
    /**
     * isPosition value sent when no position id has been saved.
     */
    public static final int TYPE_DEFAULT = 0;
    @BindView(R.id.rv_learning_path_list)
    public RecyclerView rvLearningPathList;
    @BindView(R.id.error_view)
    public ViewErrorView errorView;
    @BindView(R.id.isb_bar)
    public IndicatorSeekBar isbBar;
    public LearningPathAdapter adapter;
    public List<LearningPathItem> items = new ArrayList<>();
    public View headerView;
    public LayoutInflater layoutInflater;
    public TextView jobTypeTextView;
    public LinearLayout jobTypeLayout;
    public RecyclerView classifyRecyclerView;
    public ClassifyListAdapter classifyAdapter;
    public TextView gradeView;
    /**
     * Category titles built by buildClassifyList; the classify adapter holds its own copy of these
     * entries.
     */
    public List<ClassifyListBean> classifyList;
    /**
     * Score string of the point being plotted; fillChart overwrites it for each point.
     */
    public String preScore;
    /**
     * Per-category score lists taken from PreScoreBean, indexed by classify position: 0 total, 1
     * speaks, 2 num, 3 logic, 4 means, 5 general.
     */
    public List<TotalBean> totalList;
    public List<SpeaksBean> speaksList;
    public List<LogicBean> logicList;
    public List<GeneralBean> generalList;
    public List<NumBean> numList;
    public List<MeansBean> meansList;
    public LineChart lineChart;

    /**
     * Kept after initListener so that each fillChart call can reset the label count.
     */
    public XAxis xAxis;
    /**
     * X-axis labels, where index i names the point at x i.
     */
    public List<String> classifyNames = new ArrayList<String>();
    public LineDataSet dataSet;

    /**
     * Last score shown in gradeView.
     */
    public float selectedValue;
    /**
     * Last highlight chosen by a tap; it is applied again when a tap selects nothing.
     */
    public Highlight highlight;
    /**
     * Scratch percentages, computed again for each row in showData.
     */
    public float studyRate;
    public float noStudyRate;


    /**
     * Uses the same position-to-list mapping as the type codes in fillChart. Each case passes its
     * list's size, so the chart gets one point per entry. A position above 5 only moves the
     * selection and replays the animation.
     */
    private void onClassifyItemClick(BaseQuickAdapter adapter, View view, int position) {//显示学科类型
        classifyAdapter.setSelectedPosition(position);
        switch (position){
            case 0:
                //总
                fillChart(totalList.size(), 100,position);
                break;
            case 1:
                //内容表达
                fillChart(speaksList.size(), 100,position);
                break;
            case 2:
                //数量关系
                fillChart(numList.size(), 100,position);
                break;
            case 3:
                //判断推理
                fillChart(logicList.size(), 100,position);
                break;
            case 4:
                //资料分析
                fillChart(meansList.size(), 100,position);
                break;
            case 5:
                //常识判断
                fillChart(generalList.size(), 100,position);
                break;
            default:
                break;
        }
        // Replaying the 2000 ms x animation and invalidating makes the new data set draw from left
        // to right.
        lineChart.animateX(2000);
        lineChart.invalidate();
    }

    /**
     * Requests growth data again, sending pos as the job id argument. A position id saved under
     * userId_examId_learningPath (for example 7_2_learningPath for user 7, exam 2) sends
     * isPosition 1 with that id. Otherwise TYPE_DEFAULT and an empty id are sent.
     */
    public final void refreshLearningPath(String pos) {
        /**
         * 已保存的职位ID，-1为未选择
         */
        int defaultValue = SpUtils.getInt(UserInfoUtils.getUserId()+"_"+UserInfoUtils.getExamId()+"_" + LEARNING_PATH, -1);
        if (-1 != defaultValue) {
            requestGrowthInfo(UserInfoUtils.getUserId(), pos, UserInfoUtils.getExamId(), 1, String.valueOf(defaultValue));
        } else {
            requestGrowthInfo(UserInfoUtils.getUserId(), pos, UserInfoUtils.getExamId(), TYPE_DEFAULT, "");
        }
        //进入该页面,默认选中综合成绩
        classifyAdapter.setSelectedPosition(0);
        classifyAdapter.notifyDataSetChanged();
    }

    /**
     * Both retcode and is_civil are read before retCode is tested, so a reply missing either field
     * throws JSONException and ends in the unavailable view. A nonzero retcode leaves the views as
     * they are.
     */
    public final void handleCheckResult(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            int retCode = (int) jsonObject.get("retcode");
            int isCivil = (int) jsonObject.get("is_civil");//为1则是公务员数据
            if (retCode == 0) {//获取成功
                if (1 == isCivil) {//公务员，允许显示数据
                    rvLearningPathList.setVisibility(View.VISIBLE);
                    isbBar.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    //加载分类数据
                    loadClassifyAndData();
                } else {
                    showUnavailableView();
                }
            }
        } catch (JSONException e) {
            showUnavailableView();
        }
    }

    /**
     * 填充图表
     */
    public final void fillChart(int num, int range,int type) {
        //加载分数值
        ArrayList<Entry> entries = new ArrayList<>();
        // classifyNames is shared with formatAxisLabel, so it is emptied and then filled in step
        // with entries, which keeps label i paired with the entry at x i.
        if(!CollectionUtils.isEmpty(classifyNames))
            classifyNames.clear();
        // num must not be larger than the size of the list that type selects; callers pass that
        // list's size.
        for (int i = 0; i < num; i++) {
            switch (type){
                case 0:
                    //总
                    preScore=totalList.get(i).getPre_score();
                    String name0=totalList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name0);
                    break;
                case 1:
                    //内容表达
                    preScore=speaksList.get(i).getPre_score();
                    String name1=speaksList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name1);
                    break;
                case 2:
                    //数量关系
                    preScore=numList.get(i).getPre_score();
                    String name2=numList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name2);
                    break;
                case 3:
                    //判断推理
                    preScore=logicList.get(i).getPre_score();
                    String name3=logicList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name3);
                    break;
                case 4:
                    //资料分析
                    preScore=meansList.get(i).getPre_score();
                    String name4=meansList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name4);
                    break;
                case 5:
                    //常识判断
                    preScore=generalList.get(i).getPre_score();
                    String name5=generalList.get(i).getName();
                    //设置对应类别
                    classifyNames.add(name5);
                    break;
                default:
                    break;
            }
            // A null or empty score plots as 0; any other string must parse as a float, for
            // example "72.5" gives y 72.5 at x i.
            float val = TextUtils.isEmpty(preScore) ? 0 : Float.parseFloat(preScore);
            entries.add(new Entry(i, val, ""));
        }

        Logger.debug(classifyNames.size()+"");
        Logger.debug(entries.size()+"");

        //设置类目数
        xAxis.setLabelCount(classifyNames.size(), true);
        // A new data set replaces the old one on each call. The styling uses the main theme color
        // for the line, circles and highlight, with a drawable fill under the line.
        dataSet = new LineDataSet(entries, ""); // add entries to dataSet
        dataSet.setDrawIcons(false);
        dataSet.setColor(getResources().getColor(R.color.tikusdk_color_main));
        dataSet.setCircleColor(getResources().getColor(R.color.tikusdk_color_main));
        dataSet.setLineWidth(1f);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(12f);
        dataSet.setHighLightColor(getResources().getColor(R.color.tikusdk_color_main));

        Drawable drawable = getResources().getDrawable(R.drawable.shape_chart_blue);
        dataSet.setFillDrawable(drawable);
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(1f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData data = new LineData(dataSets);
        data.setDrawValues(false);


        // setData followed by notifyDataSetChanged recomputes the chart before highlightFirstValue
        // reads its data.
        lineChart.setData(data);
        //更新折线图
        lineChart.notifyDataSetChanged();

        //设置初始状态数据
        highlightFirstValue();
    }

    /**
     * Selects the first point so the grade text shows a value right after drawing.
     * updateSelectedValue reads only the x of 0 from this highlight; the y given to Highlight is
     * not read there.
     */
    public final void highlightFirstValue() {
        List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
        if (dataSets != null && dataSets.size() > 0) {
            float value = 20f;
            Highlight highlight = new Highlight(0, value, 0);
            if (lineChart != null)
                lineChart.highlightValue(highlight);
            updateSelectedValue(highlight);
        }
    }

    /**
     * Each non-null DatainfoBean becomes one LearningPathItem, and null entries are skipped.
     */
    public final void showData(PreScoreBean preScoreBean, List<DatainfoBean> datainfo) {
        if (!CollectionUtils.isEmpty(items))
            items.clear();
        for (DatainfoBean info : datainfo) {
            if (info != null) {
                String title=info.getName();
                int userNum=info.getUser();
                int total = info.getTotal();
                studyRate=0;
                noStudyRate=0;
                // Both rates are shares of user plus total, computed in float. For example, user 1
                // and total 2 give a value of 3, studyRate 33.3 and noStudyRate 66.7, stored as 33
                // and 66. With total 0 both stay 0.
                if(total!=0){
                    float value=userNum+total;
                    studyRate=(userNum*100/value);
                    noStudyRate=total*100/value;
                }
                LearningPathItem bean = new LearningPathItem();
                bean.setTitle(title);
                bean.setTotalNum(total);
                bean.setStudyProgress((int) studyRate);
                bean.setNoStudyProgress((int) noStudyRate);
                bean.setUserNum(userNum);
                items.add(bean);
            }
        }
        // A null preScoreBean keeps the previous lists, so the fillChart call below draws the last
        // data received.
        if (preScoreBean != null) {
            totalList=preScoreBean.getTotal();
            speaksList=preScoreBean.getSpeaks();
            logicList=preScoreBean.getLogic();
            generalList=preScoreBean.getGeneral();
            numList=preScoreBean.getNum();
            meansList=preScoreBean.getMeans();
        }
        adapter.notifyDataSetChanged();
        // Type 0 resets the chart to the total-score list each time data arrives.
        fillChart(totalList.size(), 100,0);

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_learning_path;
    }

    @Override
    public void initView() {
        // The header is inflated without a parent and attached in initListener as the list
        // adapter's header, so the chart and the category row scroll with the items.
        layoutInflater = LayoutInflater.from(mContext);
        headerView = layoutInflater.inflate(R.layout.layout_learning_path_header, null);
        jobTypeTextView = (TextView) headerView.findViewById(R.id.tv_job_type);
        jobTypeLayout = (LinearLayout) headerView.findViewById(R.id.ll_job_type);
        gradeView = (TextView) headerView.findViewById(R.id.tv_grade);
        classifyRecyclerView = (RecyclerView) headerView.findViewById(R.id.rv_classify_list);
        lineChart = (LineChart) headerView.findViewById(R.id.lc_chart);
    }

    @Override
    public void initData() {
                // Loading starts with the civil check; growth data is requested only after that
                // check passes.
                requestCheckStatus();
    }

    public final void requestCheckStatus() {
        // Any API error shows the unavailable view; a reply reaches handleCheckResult as a raw
        // JSON string.
        callEnqueue(getPelvavexApi().checkIfCivil(UserInfoUtils.getExamId()), new StringApiCallback() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showUnavailableView();
            }

            @Override
            public void onData(String response) {
                handleCheckResult(response);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // loadClassifyAndData and showData call both adapters directly, so the adapters must exist
        // before data arrives. classifyList stays null until loadClassifyAndData assigns it and
        // fills the adapter through getData().
        rvLearningPathList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LearningPathAdapter(items);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        classifyRecyclerView.setLayoutManager(linearLayoutManager);
        classifyAdapter = new ClassifyListAdapter(classifyList);
        classifyRecyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> onClassifyItemClick(adapter, view, position));

        adapter.addHeaderView(headerView);
        // A blank empty view stays in place until showErrorView puts an error view in its place.
        adapter.setEmptyView(new View(getActivity()));
        rvLearningPathList.setAdapter(adapter);
        isbBar.setProgress(100f);

        isbBar.setOnSeekChangeListener(new OnSeekChangeListener() {//进度反馈回掉
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Thumb positions 0 to 3 map to the codes "3" down to "0". Each code is saved
                // under key "3" and sent as the job id of a new growth request.
                switch (seekParams.thumbPosition) {
                    case 0:
                        clickEvent(getString(R.string.learn_history));
                        SpUtils.putString("3", "3");
                        refreshLearningPath("3");
                        break;
                    case 1:
                        clickEvent(getString(R.string.learn_three_history));
                        SpUtils.putString("3", "2");
                        refreshLearningPath("2");
                        break;
                    case 2:
                        clickEvent(getString(R.string.learn_month_history));
                        SpUtils.putString("3", "1");
                        refreshLearningPath("1");
                        break;
                    case 3:
                        clickEvent(getString(R.string.learn_week_history));
                        SpUtils.putString("3", "0");
                        refreshLearningPath("0");
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        //跳转职位对比选择页
        jobTypeLayout.setOnClickListener(view -> {
            // The chosen position comes back in onActivityResult as the isPosition and
            // userPositionId extras.
            Intent intent = new Intent(mContext, DataContrastActivity.class);
            intent.putExtra("data_report_flag", LEARNING_PATH);
            startActivityForResult(intent, 100);
        });

        // Touch stays on so a point can be selected, while drag and scale are off, so a tap only
        // moves the highlight.
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false); //禁用描述表格
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        //添加动画
        lineChart.animateX(200);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChart.getAxisLeft();

        xAxis = lineChart.getXAxis();
        // Labels come from classifyNames, indexed by the point's x.
        xAxis.setValueFormatter((value, axis) -> formatAxisLabel(value, axis));

        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // The left axis is fixed at 0 to 100, so every category is drawn on the same scale.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);


        lineChart.getAxisRight().setEnabled(false);


        lineChart.animateX(2000);


        //获取底部说明
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);


        // The last tapped highlight is kept. A tap on empty space clears the selection, and
        // onNothingSelected applies the kept highlight again, so the grade text stays matched to a
        // visible point.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                highlight = h;
                updateSelectedValue(highlight);
            }

            @Override
            public void onNothingSelected() {
                if (highlight != null && lineChart != null)
                    lineChart.highlightValue(highlight);
            }
        });

    }

    /**
     * Takes the y of the first data set's entry whose index equals the highlight's x and shows it
     * through TextFormatUtils.formatFloatOneDecimal. For example, entries 60, 72.5 and 80 with x 1
     * give 72.5. If x matches no entry, selectedValue keeps its previous value.
     */
    public final void updateSelectedValue(Highlight h) {
        LineData lineData = lineChart.getLineData();
        List<ILineDataSet> dataSets = lineData.getDataSets();
        if (h != null) {
            int x = (int) h.getX();
            if (!CollectionUtils.isEmpty(dataSets)) {
                List<Entry> entryValues = ((LineDataSet) dataSets.get(0)).getValues();
                Entry entry = null;
                for (int pos = 0; pos < entryValues.size(); pos++) {
                    entry = entryValues.get(pos);
                    if (x == pos) {
                        selectedValue = entry.getY();
                    }
                }
                String formatValue = TextFormatUtils.formatFloatOneDecimal(selectedValue);
                gradeView.setText(formatValue);
            }
        }
    }

    /**
     * The modulo wraps any axis value onto a label after truncating it: with 6 names, value 7.4
     * becomes 7 and maps to index 1.
     */
    private String formatAxisLabel(float value, AxisBase axisBase) {
        return classifyNames.get((int) value % classifyNames.size());
    }


    /**
     * Puts the category titles into the classify adapter, then requests growth data. The job id is
     * the string saved under key "0", or "0" when none is stored. The saved position id chooses
     * isPosition 1 or TYPE_DEFAULT, as in refreshLearningPath.
     */
    public final void loadClassifyAndData() {
        classifyList = buildClassifyList();
        classifyAdapter.getData().clear();
        classifyAdapter.getData().addAll(classifyList);
        classifyAdapter.notifyDataSetChanged();
        String jobString=SpUtils.getString("0", "");
        /**
         * 已保存的职位ID，-1为未选择
         */
        String positionId = "0";
        int defaultValue = SpUtils.getInt(UserInfoUtils.getUserId()+"_"+UserInfoUtils.getExamId()+"_" + LEARNING_PATH, -1);
        if (-1 != defaultValue) {
            requestGrowthInfo(UserInfoUtils.getUserId(), TextUtils.isEmpty(jobString)?positionId:jobString, UserInfoUtils.getExamId(), 1, String.valueOf(defaultValue));
        } else {
            requestGrowthInfo(UserInfoUtils.getUserId(), TextUtils.isEmpty(jobString)?positionId:jobString, UserInfoUtils.getExamId(), TYPE_DEFAULT, "");
        }

    }

    /**
     * Makes one ClassifyListBean per title in learnPathClassifyTitle, in resource order;
     * onClassifyItemClick receives adapter positions in this order.
     */
    public final List<ClassifyListBean> buildClassifyList() {
        String[] titleArray = getResources().getStringArray(R.array.learnPathClassifyTitle);
        List<ClassifyListBean> classifyList = new ArrayList<>();
        for (int i = 0; i < titleArray.length; i++) {
            ClassifyListBean bean = new ClassifyListBean();
            bean.setTitle(titleArray[i]);
            classifyList.add(bean);
        }
        return classifyList;
    }

    /**
     * Shows the loading dialog and sends the growth request; both callbacks below dismiss the
     * dialog first. Success is cached in the object store and shown, and failure shows the cached
     * copy when one exists.
     */
    public final void requestGrowthInfo(String userId, String jobId, String examId, int isPosition, String userPositionId) {
        showLoadingDialog();
        callEnqueue(getPelvavexApi().getGrowths(userId, jobId, examId, isPosition, userPositionId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String message) {
                super.onError(retcode, message);
                dismissLoadingDialog();
                // Falls back to the first cached LearnHistoryBean. With no cached bean, or an
                // empty cached body, the retcode is passed to showErrorView.
                LearnHistoryBean queryFirst = BoxStoreManager.getInstance().queryFirst(LearnHistoryBean.class);
                if (queryFirst!=null  && !TextUtils.isEmpty(queryFirst.getResposeData())) {
                    GrowthInfoBean growthInfoBean = JsonUtils.fromJson(queryFirst.getResposeData(), GrowthInfoBean.class);
                    if (growthInfoBean != null) {
                        PreScoreBean preScoreBean = growthInfoBean.getPre_score();
                        List<DatainfoBean> datainfoBeanList = growthInfoBean.getDatainfo();
                        // Cached data that lacks pre_score or datainfo leaves the current screen
                        // unchanged.
                        if (null != preScoreBean && !CollectionUtils.isEmpty(datainfoBeanList)) {
                            showData(preScoreBean, datainfoBeanList);
                        }
                    }
                } else {
                    showErrorView(retcode);
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String errmsg, String resposeData) {
                Logger.debug(resposeData);
                dismissLoadingDialog();
                // Only a zero retcode with a non-empty body counts as success; anything else calls
                // showErrorView with 1.
                if (retcode == 0 && !TextUtils.isEmpty(resposeData)) {
                    //请求成功，做缓存
                    LearnHistoryBean learnHistoryBean = new LearnHistoryBean();
                    learnHistoryBean.setResposeData(resposeData);
                    BoxStoreManager.getInstance().saveOrUpdate(LearnHistoryBean.class, learnHistoryBean);


                    GrowthInfoBean growthInfoBean = JsonUtils.fromJson(resposeData, GrowthInfoBean.class);
                    if (growthInfoBean != null) {
                        int isPosition = growthInfoBean.getIs_position();
                        String item_name = growthInfoBean.getItem_name();
                        // When is_position is 0, the server's item name is shown with 考试 replaced
                        // by 考生; any other value shows the as_job_info_student text.
                        if (isPosition == 0) {
                            if (!TextUtils.isEmpty(item_name))
                                jobTypeTextView.setText(item_name.replace("考试", "考生"));
                        } else {
                            jobTypeTextView.setText(getString(R.string.as_job_info_student));
                        }

                        PreScoreBean preScoreBean = growthInfoBean.getPre_score();
                        List<DatainfoBean> datainfoBeanList = growthInfoBean.getDatainfo();
                        if (null != preScoreBean && !CollectionUtils.isEmpty(datainfoBeanList)) {
                            showData(preScoreBean, datainfoBeanList);
                        }
                    } else {
                        showErrorView(3);
                    }
                } else {
                    showErrorView(1);
                }

            }
        });
    }

    /**
     * Builds a new error view and makes it the list adapter's empty view, in place of the blank
     * one from initListener. oneLine goes to setMaxLines; callers pass the request retcode, 1 or
     * 3.
     */
    public final void showErrorView(int oneLine) {
        ViewErrorView viewErrorView = new ViewErrorView(getActivity());
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setTextRes(R.string.mock_empty)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setMaxLines(oneLine)
                .setIconRes(R.string.go_to_sign_up)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry uses the job string under key "0" but sends TYPE_DEFAULT with an
                        // empty position id, even when a position id is saved.
                        String jobString1= SpUtils.getString("0", "");
                        requestGrowthInfo(UserInfoUtils.getUserId(), TextUtils.isEmpty(jobString1)?"0":jobString1, UserInfoUtils.getExamId(), TYPE_DEFAULT, "");
                    }
                })
                .setLeftClickListener(view -> openSignUp(view)
                ).build();

        viewErrorView.setConfig(viewConfig);
        adapter.setEmptyView(viewErrorView);
    }

    /**
     * Passes the host activity to SdkListenerHub.notifyNaviForward.
     */
    private void openSignUp(View view) {
        SdkListenerHub.getInstance().notifyNaviForward(getActivity());
    }

    /**
     * Unlike showErrorView, this hides the list and the seek bar and shows the layout's own
     * errorView.
     */
    public void showUnavailableView() {
        rvLearningPathList.setVisibility(View.GONE);
        isbBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setSpanSize(R.string.data_report_not_available_desc2)
                .setPosition(R.mipmap.ic_evaluate_exam_list_empty)
                .build();
        errorView.setConfig(viewConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled for any request code. The returned Intent is read for the
        // isPosition and userPositionId extras, and the job string falls back to "0" as in
        // loadClassifyAndData.
        if (Activity.RESULT_OK == resultCode && null != data) {
            Bundle bundle = data.getExtras();
            int isPosition = bundle.getInt("isPosition");
            String userPositionId = bundle.getString("userPositionId");
            String jobString=SpUtils.getString("0", "");
            requestGrowthInfo(UserInfoUtils.getUserId(), TextUtils.isEmpty(jobString)?"0":jobString, UserInfoUtils.getExamId(), isPosition, userPositionId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards getString, which needs an attached context, because the visibility hint
        // can arrive before the fragment is attached.
        if (isVisibleToUser && isAdded())
            clickEvent(getString(R.string.data_report_umeng_learning_path));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing key "0" drops the saved job string, so the next requests fall back to job id
        // "0" until that key is written again.
        SpUtils.remove("0");
        if (highlight != null)
            highlight = null;
    }

}
