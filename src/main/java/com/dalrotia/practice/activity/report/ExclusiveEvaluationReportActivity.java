/*
 * Shows an evaluation report for one record. initView binds the views, and initData reads the ids
 * and exam title from the launching Intent; when both ids are present, loadReport fetches the
 * report through the shared API service. On success the title is set, the leidatu section may be
 * drawn as a radar chart, and the list section is handed to a RecyclerView adapter.
 * setupRadarChart styles the chart and its axis labels from a list, then passes that same list to
 * fillRadarData, which builds two overlaid series, so labels and points share one order.
 */
package com.dalrotia.practice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.report.ExclusiveEvaluationReportAdapter;
import com.dalrotia.practice.bean.ExclusiveReportBean;
import com.dalrotia.view.widget.IconfontView;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import app.util.ToastUtil;
import app.json.JsonUtils;
import app.core.UserSession;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属测评报告
 */
public class ExclusiveEvaluationReportActivity extends EBaseActivity {

    public IconfontView backIcon;
    public TextView examNameView;
    public TextView reportNameView;
    public RadarChart radarChart;
    public RecyclerView recyclerView;

    /**
     * Runs asynchronously, and the loading dialog is dismissed in both callbacks. A response with
     * a non-zero code or empty data only shows the server message as a toast, while onFailed shows
     * nothing beyond closing the dialog.
     */
    public final void loadReport(String recordId, String orgId) {
        showLoadingDialog();
        callEnqueue(getAltApiService().getCepingReport(recordId, orgId, "1", UserSession.getUserId()), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    ExclusiveReportBean reportBean = JsonUtils.fromJson(data, ExclusiveReportBean.class);
                    reportNameView.setText(TextUtils.isEmpty(reportBean.getCeping_title()) ? "测评报告标题" : reportBean.getCeping_title());
                    ExclusiveReportBean.LeidatuBean leidatuBean = reportBean.getLeidatu();
                    if (leidatuBean != null) {
                        String show = leidatuBean.getNeed_show();
                        List<ExclusiveReportBean.LeidatuBean.ListBean> list = leidatuBean.getList();
                        // The chart is set up only when need_show equals "1" and there are at
                        // least three items; otherwise setupRadarChart is never called and the
                        // chart gets no data from this response.
                        if (list != null && list.size() >= 3) {
                            if (TextUtils.equals("1", show)) {
                                if (list.size() > 6) {
                                    // subList returns a view of the first six items, not a copy,
                                    // so at most six spokes are drawn; for example, nine items
                                    // give six spokes and the last three are dropped.
                                    List<ExclusiveReportBean.LeidatuBean.ListBean> limitList = list.subList(0, 6);
                                    setupRadarChart(limitList);
                                } else {
                                    setupRadarChart(list);
                                }
                            }
                        }
                    }
                    List<ExclusiveReportBean.ContentsBean> listItems = reportBean.getList();
                    // An empty or missing list leaves the RecyclerView without an adapter.
                    if (listItems != null && listItems.size() != 0) {
                        ExclusiveEvaluationReportAdapter adapter = new ExclusiveEvaluationReportAdapter(listItems);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ExclusiveEvaluationReportActivity.this));
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Builds one entry per item in list order, the first series from getCompliance and the second
     * from getAccuracy, so spoke i of both series belongs to list item i. The series labels never
     * appear because setupRadarChart disables the legend. Both series fill at alpha 128 of 255, so
     * the overlap stays visible.
     */
    public final void fillRadarData(List<ExclusiveReportBean.LeidatuBean.ListBean> list) {
        int count = list.size();
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val1 = list.get(i).getCompliance();
            entries1.add(new RadarEntry(val1));
            float val2 = list.get(i).getAccuracy();
            entries2.add(new RadarEntry(val2));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "Last Week");
        // A fully transparent colour, so with a line width of 0 this series draws no outline,
        // only its fill.
        set1.setColor(Color.TRANSPARENT);
        set1.setFillColor(Color.parseColor("#FFC600"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(128);
        set1.setLineWidth(0);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        // Unlike the first series, this one keeps a visible outline of width 1, drawn in the same
        // colour value as its fill.
        RadarDataSet set2 = new RadarDataSet(entries2, "This Week");
        set2.setColor(Color.parseColor("#2ED67B"));
        set2.setFillColor(Color.rgb(0x2E, 0xD6, 0x7B));
        set2.setDrawFilled(true);
        set2.setFillAlpha(128);
        set2.setLineWidth(1f);
        set2.setDrawHighlightCircleEnabled(false);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        // Value labels are hidden twice over, by a text size of 0 and by disabling value drawing,
        // so the text colour set below has no visible effect.
        data.setValueTextSize(0f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.parseColor("#eb4e3d"));

        radarChart.setData(data);
        radarChart.invalidate();
    }

    /**
     * Must receive the same list that fillRadarData gets at the end, because the x-axis formatter
     * captures this list to label the spokes. Rotation, description and legend are switched off,
     * so the chart is static.
     */
    public final void setupRadarChart(final List<ExclusiveReportBean.LeidatuBean.ListBean> list) {
        radarChart.setRotationEnabled(false);
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.parseColor("#e5e5e5"));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.parseColor("#e5e5e5"));
        radarChart.setWebAlpha(100);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setAxisMinValue(1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int size = list.size();
                // The axis value is reduced modulo the list size to pick a name, so an index past
                // the end wraps; with six items a value of 7 maps to item 1. Empty names become a
                // placeholder, and names longer than six characters are cut to six plus "...", so
                // "ABCDEFGHI" shows as "ABCDEF...".
                String name = list.get((int) value % size).getName();
                if (TextUtils.isEmpty(name)) {
                    name = "未获取到";
                }
                return name.length() > 6 ? name.substring(0,6) + "..." : name;
            }
        });
        xAxis.setTextColor(Color.parseColor("#999999"));

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextColor(Color.parseColor("#000000"));
        yAxis.setTextSize(8f);
        yAxis.setXOffset(0f);
        yAxis.setYOffset(0f);
        // The radial scale is fixed at 0 to 80 instead of following the data, with about five
        // label steps that are not drawn.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);

        Legend l = radarChart.getLegend();
        l.setEnabled(false);
        fillRadarData(list);
    }

    @Override
    public void initData() {
        // Loading needs the extras "recordid" and "orginid" to both be non-empty; otherwise a
        // toast reports the missing id and no request is made. It relies on initView having
        // assigned examNameView first.
        Intent intent = getIntent();
        if (intent != null) {
            String examTitle = intent.getStringExtra("examtitle");
            examNameView.setText(TextUtils.isEmpty(examTitle) ? "测评试卷名称" : examTitle);
            String recordId = intent.getStringExtra("recordid");
            String orgId = intent.getStringExtra("orginid");
            if (!TextUtils.isEmpty(orgId) && !TextUtils.isEmpty(recordId)) {
                loadReport(recordId, orgId);
            } else {
                ToastUtil.showToast("缺少对应ID");
            }
        } else {
            ToastUtil.showToast("缺少对应ID");
            examNameView.setText("测评试卷名称");
        }
    }

    @Override
    public void initView() {
        // The views bound here are used by initData, initListener and the network callbacks, so
        // this must run before them.
        backIcon = findViewById(R.id.iv_exclusive_back);
        examNameView = findViewById(R.id.tv_exclusive_exam_name);
        reportNameView = findViewById(R.id.tv_exclusive_report_name);
        radarChart = findViewById(R.id.chart1);
        recyclerView = findViewById(R.id.recy_exclusive);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exclusive_evaluation_report;
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
