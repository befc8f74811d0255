/*
 * Shows the user's study records as a paged list grouped under day headers, loading pages from the
 * study list API keyed by the last record's timestamp. requestData calls loadRecords, and its
 * callback hands the JSON to parseRecords, which rebuilds or extends records and refreshes the
 * adapter; when nothing is held, an error view is shown instead. A tapped record goes to
 * handleRecordClick, which by lesson type opens the video player, runs a live authorization check,
 * or opens a web page. initView must run before initListener, because the click listener attaches
 * to the adapter created there.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordListBean;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import app.json.JsonUtils;
import com.dalrotia.tikulib.adapters.pellemex.StudyRecordAdapter;
import app.callback.RetcodeApiCallback;
import app.pellemex.LiveAuthManager;
import app.study.PelleMexRecordMapper;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StudyRecordActivity extends BaseRefreshActivity {
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    @BindView(R2.id.recycle_study_record)
    public RecyclerView studyRecord;

    /**
     * 学习记录列表
     */
    public List<StudyRecordListBean> records = new ArrayList<>();

    /**
     * Created in initView over the same records list that parseRecords fills.
     */
    public StudyRecordAdapter adapter;

    /**
     * Paging cursor taken from the final record of the latest page and reset to empty on refresh.
     */
    public String lastTimeStamp = "";

    /**
     * Day of the most recent header added, so a page that continues the same day appends its
     * records without a second header.
     */
    public String lastDay = "";

    @Override
    public int getLayout() {
        return R.layout.activity_study_record;
    }

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded hides the title text, collapsed shows it at full opacity, and any
                // in-between state fades the current text to 0.2.
                if (state == State.EXPANDED) {
                    //展开状态
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    commonTitleBar.setMiddleText(getString(R.string.main_study_record));
                    commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });

        // adapter is only set in initView, so registering this listener any earlier would fail.
        adapter.setRecordClickListener(new StudyRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(StudyRecordListBean bean) {
                handleRecordClick(bean);
            }
        });
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(getString(R.string.main_me));
        commonTitleBar.setLeftClick(view -> finish());

        // Separate item and header layouts, because records mixes header rows and record rows.
        adapter = new StudyRecordAdapter(R.layout.layout_study_record_item, R.layout.layout_study_record_head, records);
        studyRecord.setLayoutManager(new LinearLayoutManager(this));
        studyRecord.setAdapter(adapter);

        // Passes 3 as the code, which showError hands to setMaxLines; with records still empty,
        // the empty view shows until data arrives.
        showError(3);
    }

    @Override
    public void requestData(boolean refresh) {
        loadRecords(refresh);
    }

    /**
     * Each parsed entry is one day group. For entries with days D1, D1, D2, the list gets a D1
     * header with both groups' records, then a D2 header with its records, because a header is
     * added only when the day changes.
     */
    private void parseRecords(String data, boolean refresh) {
        List<StudyRecordBean> parses = JsonUtils.parseList(data, StudyRecordBean.class);
        int size = parses.size();
        // An empty page leaves records untouched and only ends the refresh with a count of zero.
        if (size > 0) {
            // Old rows are cleared only once the new page has data, so an empty or failed refresh
            // keeps the previous list.
            if (refresh) {
                records.clear();
                lastDay = "";
            }
            // Receives the number of day groups on the page, not the number of records.
            finishRefreshA(size);
            for (int i = 0; i < size; i++) {
                StudyRecordBean parse = parses.get(i);
                if (!lastDay.equals(parse.getDay())) {
                    StudyRecordListBean head = new StudyRecordListBean(true, parse.getDay());
                    records.add(head);
                    lastDay = parse.getDay();
                }
                records.addAll(parse.getRecordlist());
                // Only the last group's last record moves the cursor; if that group is empty, the
                // cursor keeps its old value even when earlier groups had records.
                if (i == size - 1) {
                    List<StudyRecordListBean> recordList = parse.getRecordlist();
                    int listSize = recordList.size();
                    if (listSize > 0) {
                        lastTimeStamp = recordList.get(listSize - 1).getLast_learning_time_stamp();
                    }
                }
            }

            // Fewer than 20 day groups counts as the last page and appends a no-more row built as
            // a header item; with exactly 20 groups no such row is added.
            if (size < 20) {
                StudyRecordListBean head = new StudyRecordListBean(true, getString(R.string.string_study_record_no_more));
                records.add(head);
            }

            // Hands the adapter the same list object it was built with.
            adapter.setNewData(records);
        } else {
            finishRefreshA(0);
        }
    }

    /**
     * Lesson type 1 opens VideoPlayPelleMexActivity, 2 and 4 run the live authorization check, and
     * 3 opens LiveWebViewActivity; any other type does nothing.
     */
    private void handleRecordClick(StudyRecordListBean bean) {
        switch (bean.getLesson_type()) {
            case 1: {
                // Type 1 sends loose extras plus a CourseListBean copy of the record under
                // skip_from_study, with skip_from_type 2 and lType 3 as fixed values for this
                // entry.
                Bundle bundle = new Bundle();
                bundle.putString("cid", bean.getCid());
                bundle.putString("id", bean.getLid());
                bundle.putInt("skip_from_type", 2);
                bundle.putString("course_name", bean.getName());
                CourseListBean courseListBean = new CourseListBean(false, "");
                courseListBean.setName(bean.getName());
                courseListBean.setCid(bean.getCid());
                courseListBean.setId(bean.getLid());
                courseListBean.setlType(3);
                courseListBean.setDuration(bean.getDuration());
                courseListBean.setLiveInfo(bean.getLiveInfo());
                courseListBean.setCurrentPosition(bean.getCurrent_position());
                courseListBean.setVideoUrl(bean.getVideo_url());
                courseListBean.setDownloadUrl(bean.getDownloadUrl());
                courseListBean.setProgress(bean.getProgress());
                courseListBean.setCourse_structure_id(bean.getCourse_structure_id());
                courseListBean.setCourse_structure_name(bean.getCourse_structure_name());
                courseListBean.setType(bean.getType());
                // The course type is converted to a String for the CourseListBean setter.
                courseListBean.setCourseType(String.valueOf(bean.getCourse_type()));
                bundle.putSerializable("skip_from_study", courseListBean);
                toNextActivity(this, VideoPlayPelleMexActivity.class, bundle);
            }
            break;
            case 2:
            case 4: {
                // The dialog shown here is closed only in the callback's onRequestDone.
                showLoadingDialog();
                SavePelleMexRecordBean savePelleMexRecordBean = buildSaveRecord(bean);
                LiveAuthManager checker = new LiveAuthManager();
                checker.authFromRefreshActivity(this, savePelleMexRecordBean, new LiveAuthManager.LoadingCallback() {
                    @Override
                    public void onRequestDone() {
                        dismissLoadingDialog();
                    }
                });
            }
            break;
            case 3: {
                //webview
                SavePelleMexRecordBean savePelleMexRecordBean = buildSaveRecord(bean);
                Bundle bundle = new Bundle();
                // Prefers the live URL and falls back to the playback URL; with neither set, the
                // tap does nothing.
                if (!TextUtils.isEmpty(bean.getLive_url())) {
                    bundle.putString("url", bean.getLive_url());
                    bundle.putSerializable("save_you_ke_record", savePelleMexRecordBean);
                    toNextActivity(this, LiveWebViewActivity.class, bundle);
                } else if (!TextUtils.isEmpty(bean.getPlayback_url())) {
                    bundle.putString("url", bean.getPlayback_url());
                    bundle.putSerializable("save_you_ke_record", savePelleMexRecordBean);
                    toNextActivity(this, LiveWebViewActivity.class, bundle);
                }
            }
            break;
        }
    }

    /**
     * Maps the list bean to a CourseListBean and then to a save record, and finally sets structure
     * name and id, type and live info straight from the list bean.
     */
    private SavePelleMexRecordBean buildSaveRecord(StudyRecordListBean bean) {
        CourseListBean courseListBean1 = PelleMexRecordMapper.toCourseList(bean);
        SavePelleMexRecordBean savePelleMexRecordBean = PelleMexRecordMapper.toRecord(courseListBean1, bean.getCid());
        savePelleMexRecordBean.setCourse_structure_name(bean.getCourse_structure_name());
        savePelleMexRecordBean.setCourse_structure_id(bean.getCourse_structure_id());
        savePelleMexRecordBean.setType(bean.getType());
        savePelleMexRecordBean.setLiveInfo(bean.getLiveInfo());
        return savePelleMexRecordBean;
    }

    private void loadRecords(boolean refresh) {
        // A refresh clears the cursor so the request starts from the first page, while a load-more
        // reuses the cursor left by the previous parseRecords.
        if (refresh) {
            lastTimeStamp = "";
        }
        RetcodeApiCallback callback = new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                // A result counts as success only when retcode is 0 and data is non-empty;
                // anything else shows the error view and ends the refresh with zero.
                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    parseRecords(data, refresh);
                } else {
                    showError(3);
                    finishRefreshA(0);
                }
            }

            @Override
            public void onError(int errorType, String msg) {
                // Errors from the request itself pass their errorType on to showError.
                super.onError(errorType, msg);
                showError(errorType);
                finishRefreshA(0);
            }
        };
        // The first argument is fixed at 0, and only the cursor changes between pages.
        callEnqueue(getPelleMexApi().getStudyList(0, lastTimeStamp), callback);
    }

    private void showError(int code) {
        // The empty view is installed only while no records are held, so a failed load-more leaves
        // the current list on screen.
        if (records.size() > 0) return;

        ViewErrorView errorView = new ViewErrorView(this);
        // The view's retry click reloads from the first page through loadRecords(true).
        errorView.setConfig(new ViewConfig.Builder()
                .setPosition(R.mipmap.icon_error_study_record)
                .setMaxLines(code)
                .setSpanSize(R.string.string_no_study_record)
                .setRightClickListener(v -> loadRecords(true))
                .build());
        adapter.setEmptyView(errorView);
    }
}
