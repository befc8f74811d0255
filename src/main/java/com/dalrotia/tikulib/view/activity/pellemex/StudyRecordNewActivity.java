/*
 * Shows the signed-in user's study records as a paged list grouped under day headers, and reopens
 * the chosen lesson in the viewer that fits its module type. Pages come from getLearnedCourses
 * through requestRecords and parseRecords into the shared courses list that the adapter displays.
 * A tap checks the record's flags, loads the package catalog, finds the component whose menu id
 * equals the record's unit id, and openComponent routes it to a document, exam, live, video or
 * practice screen. Every launch path sets needsRefresh, and onResume uses it to refresh once on
 * return. Playback progress coming back from the video screen or over EventBus is written into
 * matching stored download entities.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentTempBean;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordNewBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordNewCourseBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordNewListBean;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.learningpackage.activitys.PlayVideoNewActivity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentGroupModel;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.beans.PackageCatalogModel;
import com.dalrotia.tikulib.learningpackage.utils.NwnUpdateAppUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.pelvavex.live.bean.ZGLEnumVideoType;

import lib.core.AppConfig;
import lib.core.exercise.entry.PracticeLauncher;
import lib.core.format.json.JsonUtils;
import lib.core.http.callback.RequestCallback;
import lib.core.module.adapter.record.StudyRecordNewAdapter;
import lib.core.module.api.factory.ApiProvider;
import lib.core.module.log.report.LearnReporter;
import lib.core.module.net.ApiClient;
import lib.core.module.net.callback.ApiCallback;
import lib.core.module.utils.DeviceUtils;
import lib.core.module.utils.IntentUtils;
import lib.core.module.utils.ListUtils;
import lib.core.module.utils.MessageToast;
import lib.core.module.utils.PageTracker;
import lib.core.module.utils.ReportSwitch;
import lib.core.module.utils.SignUtils;
import lib.core.module.utils.UserInfoHelper;
import lib.core.module.utils.download.DownloadStore;
import lib.core.module.utils.download.DownloadUpdater;
import lib.core.module.utils.play.LiveStatusUtils;
import lib.core.module.utils.play.PlayListHolder;
import lib.core.module.utils.play.XiaoyuLauncher;
import lib.core.module.widget.view.error.config.ErrorViewConfigBuilder;
import lib.core.paper.record.ExamTracker;
import lib.core.paper.route.PageNavigator;
import lib.core.ui.toast.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the refreshable base screen, which supplies callEnqueue, onDataLoaded, the loading
 * dialog, context and the paging hooks used below.
 */
public class StudyRecordNewActivity extends BaseRefreshActivity {

    /**
     * The three views are bound from the layout by ButterKnife, so they are null until binding has
     * run and are only used from initView onward.
     */
    @BindView(R2.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.common_title_bar)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.study_record)
    public RecyclerView studyRecord;

    /**
     * Both record rows and day header rows live in this one list; header rows have isHeader set
     * and are skipped by the click handler. The adapter is built on this same list instance, and
     * parseRecords mutates it in place.
     */
    public List<StudyRecordNewCourseBean> courses = new ArrayList<>();
    public StudyRecordNewAdapter adapter;

    /**
     * Page number of the last requested page; requestRecords overwrites it and requestData
     * pre-increments it for the next page.
     */
    public int pageIndex = 1;
    /*是否需要刷新的状态*/
    public boolean needsRefresh = false;

    /**
     * Day of the last header added; it survives across pages so a day that spans two pages gets
     * only one header. It is reset to "" on a full reload.
     */
    public String lastDay = "";

    @Override
    public int getLayout() {
        return R.layout.activity_study_record_new;
    }

    /**
     * Sets up the title bar with a left button that closes the screen, and attaches the record
     * adapter to the list.
     */
    @Override
    public void initView() {
        //设置标题栏
        commonTitleBar.init(
                CommonTitleBar.LeftType.ICON_TEXT,
                CommonTitleBar.MiddleType.TEXT,
                CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(getString(R.string.main_me));
        commonTitleBar.applyStyle();
        commonTitleBar.setLeftClick(view -> finish());

        PageTracker.onEnter(3);

        adapter = new StudyRecordNewAdapter(R.layout.layout_study_record_new_item, R.layout.layout_study_record_new_item_head, courses);
        studyRecord.setLayoutManager(new LinearLayoutManager(context));
        studyRecord.setAdapter(adapter);

        // Runs while courses is still empty, so it installs the empty/error view from the start;
        // showError does nothing once rows exist.
        showError(3);
        // Page size 20 matches the "20" passed as the page size in requestRecords, so the base
        // class's paging count lines up with the server's.
        setPageSize(20);
    }

    @Override
    public void initListener() {
        // The middle title follows the collapsing app bar: cleared when fully expanded, shown
        // opaque when collapsed, and faded to 0.2 alpha in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    commonTitleBar.setMiddleText(getString(R.string.main_study_record));
                    commonTitleBar.getMiddleTextView().setAlpha(1);
                } else {
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });

        // Record taps pass a chain of checks before any network work; each failed check shows a
        // toast and returns, and only a record that passes all of them reaches loadCatalog.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StudyRecordNewCourseBean courseBean = (StudyRecordNewCourseBean) adapter1.getItem(position);
            // Header rows (day labels and the no-more footer) are in the same list and must not
            // react to taps.
            if (courseBean != null && !courseBean.isHeader) {

                // Only class_type 2 is openable here; any other value is reported as an invalid
                // course.
                if (courseBean.getClass_type() != 2) {
                    MessageToast.show("课程失效，无法观看");
                    return;
                }

                if (courseBean.getDel() == 1) {//(删除状态)
                    MessageToast.show("");
                    return;
                }

                if (courseBean.getExpire() == 1) {//(已过期)
                    MessageToast.show("");
                    return;
                }
                // A valid flag of 1 also blocks opening, in the same way as the deleted and
                // expired flags above.
                if (courseBean.getValid() == 1) {
                    MessageToast.show("");
                    return;
                }

                // Opening needs the package catalog, because the record carries only the package
                // and unit ids, not the component data used to launch a viewer.
                loadCatalog(courseBean);
            }
        });
    }

    /**
     * When loadMore is true the list is reloaded from page 1 (parseRecords then clears it); when
     * false pageIndex is incremented first, so the call after page 1 asks for page 2.
     */
    @Override
    public void requestData(boolean loadMore) {
        if (loadMore) {
            requestRecords(1, loadMore);
        } else {
            requestRecords(++pageIndex, loadMore);
        }
    }

    /**
     * Receives the result of PlayVideoNewActivity, which openVideoLesson starts with request code
     * 10011, and saves the returned playback position and percentage into the matching stored
     * download.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10011 && resultCode == RESULT_OK && data != null) {
            int currentPosition = data.getIntExtra("current_position", 0);
            String percentage = data.getStringExtra("percentage");
            String menu_id = data.getStringExtra("menu_id");
            data.getIntExtra("play_position", -1);
            // Only entities with status 5 whose component menu id equals the returned menu_id are
            // updated; the loop stops at the first match, so a duplicate menu id is updated at
            // most once.
            List<DownLoadEntity> downLoadEntitys = DownloadStore.getInstance().getAll();
            for (DownLoadEntity downLoadEntity : downLoadEntitys) {
                if (downLoadEntity != null && downLoadEntity.getStatus() == 5) {
                    ComponentModel component = downLoadEntity.getComponentModel(ComponentModel.class);
                    if (component != null && !TextUtils.isEmpty(component.getMenu_id())) {
                        if (component.getMenu_id().equals(menu_id)) {
                            component.setCurrentPosition(currentPosition + "");
                            component.setPercentage(percentage);
                            downLoadEntity.setExtraComponent(component);
                            // Writing the changed component back with setExtraComponent and then
                            // update persists it; changing the component alone would only alter
                            // the parsed copy.
                            DownloadUpdater.getInstance().update(downLoadEntity);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Every launch path sets needsRefresh, so returning from a lesson triggers one refresh; the
     * flag is cleared first so later resumes without a launch do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            player.refresh();
        }
    }

    /**
     * EventBus subscriber on the main thread; it copies the recently watched value and percentage
     * from the posted component into the stored download that has the same menu id, using the same
     * status 5 and first-match rules as onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncRecentWatch(ComponentModel componentModel) {
        List<DownLoadEntity> downLoadEntitys = DownloadStore.getInstance().getAll();
        for (DownLoadEntity downLoadEntity : downLoadEntitys) {
            if (downLoadEntity != null && downLoadEntity.getStatus() == 5) {
                ComponentModel component = downLoadEntity.getComponentModel(ComponentModel.class);
                if (component != null && !TextUtils.isEmpty(component.getMenu_id())) {
                    if (component.getMenu_id().equals(componentModel.getMenu_id())) {
                        component.setRecently_watch(componentModel.getRecently_watch());
                        component.setPercentage(componentModel.getPercentage());
                        downLoadEntity.setExtraComponent(component);
                        DownloadUpdater.getInstance().update(downLoadEntity);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 请求学习记录
     */
    private void requestRecords(int page, boolean loadMore) {
        // pageIndex is set before the request, so the retry and refresh paths that pass page 1
        // also reset paging.
        pageIndex = page;
        // The page size is sent as the string "20", the same value as setPageSize in initView.
        callEnqueue(getPelleMexNewApi().getLearnedCourses(page, "20"),
                new ApiCallback() {
                    @Override
                    public void onResponse(retrofit2.Call<String> call, int code, String msg, String result) {
                        // A zero code with an empty body is treated like a failure: the empty view
                        // is shown (only if there are no rows yet) and the refresh is ended with 0
                        // items.
                        if (code == 0 && !TextUtils.isEmpty(result)) {
                            parseRecords(result, loadMore);
                        } else {
                            showError(3);
                            finishRefreshA(0);
                        }
                    }

                    // The transport error code is passed to showError, so the empty view can show
                    // a state other than the default 3 used for server-side failures.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        showError(code);
                        finishRefreshA(0);
                    }
                });
    }

    /**
     * 解析数据
     */
    private void parseRecords(String result, boolean loadMore) {
        // The response is expected to hold a list of days, each with its own list of course
        // records, plus an "old" block that drives the optional link header.
        StudyRecordNewBean record = JsonUtils.fromJson(result, StudyRecordNewBean.class);
        List<StudyRecordNewListBean> data = record.getList();
        int size = data.size();

        if (size > 0) {
            // loadMore true means a full reload here, so the old rows and the last day header are
            // discarded before the new page is appended.
            if (loadMore) {//刷新
                courses.clear();
                lastDay = "";
            }

            // count is the number of records on this page, not counting the day headers added in
            // between; that is the figure reported to the paging base class.
            int count = 0;
            for (int i = 0; i < size; i++) {
                StudyRecordNewListBean bean = data.get(i);
                if (!ListUtils.isEmpty(bean.getList())) {
                    // Example: page 1 ends with day A, and page 2 starts with day A then day B;
                    // the loop adds no second A header and adds a header only for B.
                    if (!lastDay.equals(bean.getDay())) {
                        StudyRecordNewCourseBean headerBean = new StudyRecordNewCourseBean(true, bean.getDay());
                        courses.add(headerBean);
                        lastDay = bean.getDay();
                    }
                    // Days whose record list is empty are skipped entirely, so they get no header
                    // and add nothing to count.
                    count += bean.getList().size();
                    courses.addAll(bean.getList());
                }
            }

            // onDataLoaded is given the record count so the base class can end the refresh or
            // load-more and decide whether more pages exist.
            onDataLoaded(count);
            // When this page held fewer records than total, a header row with the "no more" text
            // is appended after the records.
            if (count < total) {
                StudyRecordNewCourseBean headerBean = new StudyRecordNewCourseBean(true, getString(R.string.string_study_record_no_more));
                courses.add(headerBean);
            }

            // The link header that leads to StudyRecordActivity is set up only on a full reload
            // and only when the server's "old" block has show equal to 1.
            if (record.getOld().getShow() == 1 && loadMore) {
                View headView = LayoutInflater.from(this).inflate(R.layout.layout_study_record_new_head, null);
                TextView tvHeader = headView.findViewById(R.id.tv_header);
                tvHeader.setText(record.getOld().getNote());
                adapter.setHeaderView(headView);
                // The click goes on the adapter's header layout, the container that holds the
                // inflated view, so the whole header area opens the other record screen.
                if (adapter.getHeaderLayout() != null) {
                    adapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toNextActivity(context, StudyRecordActivity.class);
                        }
                    });
                }
            }
            // Passes the same courses list back to the adapter so the added headers and rows are
            // displayed.
            adapter.setNewData(courses);

        } else {
            // An empty page reports 0 loaded; on a full reload the list is cleared and the empty
            // view is shown, and on load-more a "no more" footer row is appended.
            onDataLoaded(0);
            if (loadMore) {
                courses.clear();
                showError(3);
            } else {
                // On load-more with no records, the existing rows stay and only the footer is
                // added.
                StudyRecordNewCourseBean headerBean = new StudyRecordNewCourseBean(true, getString(R.string.string_study_record_no_more));
                courses.add(headerBean);
                adapter.setNewData(courses);
            }
        }
    }

    /**
     * Installs the empty/error view with the given status, but only while the list has no rows;
     * with rows present, failures leave the list unchanged. Its retry button reloads from page 1.
     */
    private void showError(int errorStatus) {
        if (courses.size() > 0) {
            return;
        }
        ViewErrorView viewErrorView = new ViewErrorView(context);
        viewErrorView.setConfig(new ErrorViewConfigBuilder()
                .setIcon(R.mipmap.icon_error_study_record)
                .setStatus(errorStatus)
                .setMessage(R.string.string_no_study_record)
                .setOnRetryClick(view -> requestRecords(1, true))
                .build());

        adapter.setEmptyView(viewErrorView);
    }

    /**
     * Fetches the catalog of the record's package with a loading dialog shown; on success
     * parseCatalog looks up the lesson, and on failure the empty view is requested, which has no
     * visible effect while rows exist.
     */
    private void loadCatalog(StudyRecordNewCourseBean courseBean) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The signature covers only package_id and user_id, while the request itself carries more
        // fields.
        try {
            params.put("package_id", String.valueOf(courseBean.getPackage_id()));
        } catch (Exception e) {
        }
        params.put("user_id", UserInfoHelper.getUserId());
        // The sign must be computed from the same package and user values that are then sent in
        // the catalog request.
        String sign = SignUtils.sign(params);
        // Integer.parseInt converts the package id string here, so a non-numeric id throws a
        // NumberFormatException before the request is sent.
        callEnqueue(ApiProvider.getElvoLorApi().getElvoLorCatalog(
                Integer.parseInt(courseBean.getPackage_id()),
                UserInfoHelper.getUserId(),
                sign,
                AppConfig.getAppId(),
                UserInfoHelper.getToken(),
                DeviceUtils.getDeviceId(),
                AppConfig.getVersionName(),
                "",
                UserInfoHelper.getAccount(),
                "1,2",
                AppConfig.getChannel()),
                new RequestCallback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        dismissLoadingDialog();
                        showError(3);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String msg, String response) {
                        dismissLoadingDialog();
                        // The loading dialog is dismissed on both paths before any result is
                        // handled, so a parse failure or toast never leaves it showing.
                        if (code == 0) {
                            parseCatalog(response, courseBean);
                        } else {
                            showError(3);
                        }
                    }
                });
    }

    /**
     * 解析目录并打开相应课程
     */
    private void parseCatalog(String data, StudyRecordNewCourseBean courseBean) {
        // An unparsable response, a missing list or an empty list all end with a toast and open
        // nothing.
        PackageCatalogModel packageCatalogModel = JsonUtils.fromJson(data, PackageCatalogModel.class);
        if (packageCatalogModel == null || packageCatalogModel.getList() == null || packageCatalogModel.getList().size() == 0) {
            MessageToast.show("");
            return;
        }
        List<ComponentGroupModel> componentGroupModels = packageCatalogModel.getList();
        // Set once a match is opened; it stops both the inner loop and the outer loop over groups,
        // so at most one component is opened per tap.
        boolean hasFinished = false;
        for (ComponentGroupModel componentGroupModel : componentGroupModels) {
            if (hasFinished) {
                break;
            }
            if (componentGroupModel == null || componentGroupModel.getChildren() == null
                    || componentGroupModel.getChildren().size() == 0) {
                continue;
            }

            // Groups that are null or have no children were skipped above, so only real component
            // lists are searched.
            for (ComponentModel componentModel : componentGroupModel.getChildren()) {
                String menuId = String.valueOf(componentModel.getMenu_id());
                // A component matches when its menu id, turned into a string, equals the record's
                // unit id; the first match in catalog order wins.
                if (TextUtils.equals(menuId, courseBean.getUnit_id())) {
                    openComponent(
                            componentModel,
                            courseBean,
                            packageCatalogModel.getPack_name(),
                            packageCatalogModel.getCover()
                    );
                    hasFinished = true;
                    break;
                }
            }
        }
        // When no component in any group matches the unit id, a toast is shown instead of opening
        // anything.
        if (!hasFinished) {
            MessageToast.show("");
        }
    }


    /**
     * 打开章节
     */
    public void openComponent(ComponentModel componentModel, StudyRecordNewCourseBean courseBean, String name, String cover) {
        // The module type chooses the viewer; types 9 and unknown values show toasts, and type 1
        // passes a null document bean so the component's own file fields are kept.
        switch (componentModel.getModule_type()) {
            case 1://讲义文件
                openDocumentFile(componentModel, courseBean, null);
                break;
            case 4:// 进入作业页面
                openExamPaper(componentModel, courseBean, name, cover);
                break;
            case 6://直播
                boolean isPlayBack = componentModel.getIs_playback() == 1;
                openLive(componentModel, courseBean, isPlayBack, ZGLEnumVideoType.LIVE);
                break;
            case 2://课时列表
                openVideoLesson(componentModel, courseBean, name, cover);
                break;
            case 5://刷题
                openPractice(componentModel, courseBean);
                break;
            case 9: {
                MessageToast.show(getString(R.string.this_type_is_not_supported));
            }
            break;
            case 7: {
                // Type 7 components hold several PDFs, and openDocument picks the one recorded for
                // this study entry.
                openDocument(componentModel, courseBean);
            }
            break;
            default: {
                MessageToast.show("课程失效，无法观看");
            }
            break;
        }
    }

    /**
     * Finds the PDF the user studied: the record's other field holds JSON whose id is matched
     * against the component's pdf_info ids. An empty PDF list, an empty other field, unparsable
     * JSON or no matching id each end with a toast.
     */
    private void openDocument(ComponentModel componentModel, StudyRecordNewCourseBean courseBean) {
        List<DocumentBean> pdf_info = componentModel.getPdf_info();
        if (ListUtils.isEmpty(pdf_info)) {
            MessageToast.show("");
            return;
        }
        DocumentTempBean tempBean = null;
        if (!TextUtils.isEmpty(courseBean.getOther())) {
            tempBean = JsonUtils.fromJson(courseBean.getOther(), DocumentTempBean.class);
        } else {
            MessageToast.show("");
            return;
        }

        if (tempBean == null) {
            MessageToast.show("");
            return;
        }

        // The first PDF whose id equals the stored id is opened and the method returns; the toast
        // after the loop is reached only when no id matches.
        for (DocumentBean bean : pdf_info) {
            if (TextUtils.equals(bean.getId(), tempBean.getId())) {
                openDocumentFile(componentModel, courseBean, bean);
                return;
            }
        }
        MessageToast.show("");
    }

    /**
     * Attaches the order info built from the record, and when a specific PDF is given, replaces
     * the component's url, download url, id, size and name with that PDF's values before opening.
     */
    private void openDocumentFile(ComponentModel componentModel, StudyRecordNewCourseBean courseBean, DocumentBean bean) {
        LessonOrderInfo lessonInfo = buildOrderInfo(courseBean);
        componentModel.setLessonOrderInfo(lessonInfo);
        if (bean != null) {
            componentModel.setUrl(bean.getUrl());
            componentModel.setDocumentId(bean.getId());
            componentModel.setFile_size(bean.getSize());
            componentModel.setName(bean.getName());
            componentModel.setDownload_url(bean.getUrl());
        }
        IntentUtils.openDocument(context, componentModel);
        // Set after the viewer is launched so onResume refreshes once on return.
        needsRefresh = true;
    }

    /**
     * Starts the video player for a single lesson: the catalog component becomes the only entry in
     * the shared play list, and the start position is derived from the record's watched
     * percentage.
     */
    private void openVideoLesson(ComponentModel componentModel, StudyRecordNewCourseBean courseBean, String name, String cover) {
        if (!TextUtils.isEmpty(courseBean.getUnit_id())) {
            Bundle bd = new Bundle();
            bd.putString("order_id", courseBean.getSystem_order());
            bd.putString("courseId", courseBean.getCoding());
            // parseInt needs a numeric package id; a non-numeric one throws before the player
            // starts.
            bd.putInt("package_id", Integer.parseInt(courseBean.getPackage_id()));
            bd.putString("video_id", componentModel.getMenu_id());
            bd.putString("course_name", courseBean.getUnit_name());
            bd.putInt("skip_from_type", 2);
            double progress = computeProgress(courseBean);
            // The play list holder is shared with the player; clearing or creating it first makes
            // sure the player sees only this one lesson.
            if (PlayListHolder.getInstance().componentList == null) {
                PlayListHolder.getInstance().componentList = new ArrayList<>();
            } else {
                PlayListHolder.getInstance().componentList.clear();
            }
            // The "#" format writes the position as a whole number string, for example 270.0
            // becomes "270".
            componentModel.setCurrentPosition(new DecimalFormat("#").format(progress));
            List<ComponentModel> componentModels = new ArrayList<>();
            componentModels.add(componentModel);
            PlayListHolder.getInstance().componentList.addAll(componentModels);
            Intent intent = new Intent(context, PlayVideoNewActivity.class);
            intent.putExtras(bd);
            // Request code 10011 is the one onActivityResult checks, so the player's returned
            // position gets saved into the matching download.
            startActivityForResult(intent, 10011);
            needsRefresh = true;
        } else {
            MessageToast.show(getString(R.string.play_url_is_empty));
        }
    }

    /**
     * Turns a percentage string and the record's total length into a position. Example: "45%" with
     * total_length 600 gives 45, then round(600 × 45 × 0.01) = 270. An empty percentage returns 0,
     * and a non-numeric one is caught and also returns 0.
     */
    private int computeProgress(StudyRecordNewCourseBean courseBean) {
        int progress = 0;
        try {
            String percentage = courseBean.getPercentage();
            if (!TextUtils.isEmpty(percentage)) {
                // Only the percent sign is removed, so a value like "45.5%" still fails parseInt
                // and falls back to 0.
                percentage = percentage.replaceAll("%", "");
                int value = Integer.parseInt(percentage);
                progress = (int) Math.round(courseBean.getTotal_length() * value * 0.01);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return progress;
    }

    //考试
    private void openExamPaper(ComponentModel componentModel, StudyRecordNewCourseBean courseBean, String name, String cover) {
        // Only paper patterns 1, 2 and 3 are handled; any other pattern shows a toast and records
        // nothing in ExamTracker.
        if (componentModel.getPaper_pattern() == 1
                || componentModel.getPaper_pattern() == 2
                || componentModel.getPaper_pattern() == 3) {
            // ExamTracker is filled before any navigation so the exam and report screens it feeds
            // can read the package and exam details.
            ExamTracker.getInstance().setEntrance(1);
            ExamTracker.getInstance().setAnswerEnable(componentModel.getAnswer_enable());
            ExamTracker.getInstance().setExamId(String.valueOf(componentModel.getExam_id()));
            ExamTracker.getInstance().setExamName(componentModel.getName());
            ExamTracker.getInstance().setPackageName(name);
            ExamTracker.getInstance().setPackageId(courseBean.getPackage_id());
            ExamTracker.getInstance().setCover(cover);
            ExamTracker.getInstance().setDownloadEnable(componentModel.getDownload_enable());

            // Patterns 1 and 3 share one flow based on show_status: 0 or 2 opens the exam, 3 shows
            // the "correcting" toast, and 1 opens the report. Any other status does nothing.
            if (componentModel.getPaper_pattern() == 1
                    || componentModel.getPaper_pattern() == 3) {
                if (componentModel.getShow_status() == 0 || componentModel.getShow_status() == 2) {
                    PageNavigator.openExam(context, Integer.valueOf(componentModel.getExam_id()), 0L, UserInfoHelper.getUserName(), "");
                    needsRefresh = true;
                } else if (componentModel.getShow_status() == 3) {
                    MessageToast.show(context.getResources().getString(R.string.nwn_paper_correcting));
                } else if (componentModel.getShow_status() == 1) {
                    PageNavigator.openReport(context,
                            componentModel.getExam_id(),
                            "",
                            componentModel.getApp_show(),
                            componentModel.getIs_correct() == 1,
                            componentModel.getAnswer_enable(),
                            ""
                    );
                    needsRefresh = true;
                }
            } else if (componentModel.getPaper_pattern() == 2) {
                // Pattern 2 papers also need the nwn exam id in the tracker before openPaper picks
                // a screen.
                ExamTracker.getInstance().setNwnExamId(String.valueOf(componentModel.getNwn_exam_id()));
                openPaper(componentModel);
            } else {
                updateApp();
            }

            // A lesson report is sent for every handled paper pattern, whether or not a screen was
            // opened.
            if (ReportSwitch.isEnabled()) {
                LessonOrderInfo lessonOrderInfo = buildOrderInfo(courseBean);
                LearnReporter.reportLesson(lessonOrderInfo, "", "", "");
            }
        } else {
            MessageToast.show("暂不支持该类型");
        }
    }


    /**
     * Launches the practice screen with the component's practice id and the record's package id,
     * marks the list for refresh, and sends a lesson report when reporting is on.
     */
    private void openPractice(ComponentModel componentModel, StudyRecordNewCourseBean courseBean) {
        PracticeLauncher.start(
                context,
                String.valueOf(componentModel.getPractice_id()),
                String.valueOf(courseBean.getPackage_id()),
                componentModel.getName());
        needsRefresh = true;
        if (ReportSwitch.isEnabled()) {
            LessonOrderInfo lessonOrderInfo = buildOrderInfo(courseBean);
            LearnReporter.reportLesson(lessonOrderInfo, "", "", "");
        }
    }

    private void openLive(ComponentModel componentModel, StudyRecordNewCourseBean courseBean, boolean isPlayBack, ZGLEnumVideoType type) {
        // The status is computed from the component's schedule, its entry windows, the server's
        // current time and the playback flag. This method handles 1 (toast that it has not
        // started), 2 (live now), 3 (playback) and shows a no-replay toast for any other value.
        int liveStatus = LiveStatusUtils.getLiveStatus(componentModel.getStart_time(),
                componentModel.getEnd_time(),
                componentModel.getEnter_before_time(),
                componentModel.getEnter_after_time(),
                componentModel.getCurrent_time(),
                isPlayBack);
        switch (liveStatus) {
            case 1:
                MessageToast.show(getString(R.string.nwn_living_not_begin));
                break;
            case 2:
                // A ZG live goes through the Xiaoyu detail request; any other live is opened as a
                // web URL and sends a live report when reporting is on.
                if (componentModel.isZGLive()) {
                    componentModel.setLessonOrderInfo(buildOrderInfo(courseBean));
                    componentModel.setRecently_watch(courseBean.getRecently_watch());
                    loadXiaoyuAndOpen(componentModel, type);
                } else {
                    // Only this web path sets needsRefresh here; for the ZG path it is set later
                    // by openXiaoyuLive once the detail request succeeds.
                    IntentUtils.openUrl(context, "", componentModel.getLive_url());
                    needsRefresh = true;
                    if (ReportSwitch.isEnabled()) {
                        LearnReporter.reportLive(courseBean.getSystem_order(), courseBean.getCoding(), String.valueOf(courseBean.getPackage_id()), componentModel.getMenu_id(), "");
                    }
                }
                break;
            // For playback, order info is attached first so each of the branches below carries it.
            case 3:
                componentModel.setLessonOrderInfo(buildOrderInfo(courseBean));
                if (componentModel.isZGLive()) {
                    // A finished download (status 5) that holds stored Xiaoyu data is opened with
                    // that data's student password; in all other cases openPlayback fetches the
                    // data over the network.
                    String downLoadKey = componentModel.getId();
                    if (!TextUtils.isEmpty(downLoadKey)) {
                        DownLoadEntity downloadEntity = DownloadStore.getInstance().findById(downLoadKey);
                        if (downloadEntity != null && downloadEntity.getStatus() == 5) {
                            Xiaoyu xiaoyu = downloadEntity.getExtra1T(Xiaoyu.class);
                            if (xiaoyu != null) {
                                XiaoyuLauncher.openWithPassword(context, xiaoyu.getStudent_password(), componentModel);
                                needsRefresh = true;
                            } else {
                                openPlayback(componentModel, courseBean);
                            }
                        } else {
                            openPlayback(componentModel, courseBean);
                        }
                    } else {
                        openPlayback(componentModel, courseBean);
                    }
                } else {
                    // Non-ZG playback opens the playback URL in a web page.
                    IntentUtils.openUrl(context, "", componentModel.getPlayback_url());
                    if (ReportSwitch.isEnabled()) {
                        LearnReporter.reportLive(courseBean.getSystem_order(), courseBean.getCoding(), String.valueOf(courseBean.getPackage_id()), componentModel.getMenu_id(), "");
                    }
                }
                break;
            default:
                MessageToast.show(getString(R.string.nwn_living_not_have_replay));
                break;
        }
    }

    /**
     * Attaches order info and the record's recently watched value, then loads the Xiaoyu detail to
     * start playback.
     */
    private void openPlayback(ComponentModel componentModel, StudyRecordNewCourseBean courseBean) {
        componentModel.setLessonOrderInfo(buildOrderInfo(courseBean));
        componentModel.setRecently_watch(courseBean.getRecently_watch());
        loadXiaoyuAndOpen(componentModel, ZGLEnumVideoType.PLAYBACK);
    }


    /**
     * Requires a non-empty extend_xiaoyu value on the component; it is used as the key for the
     * detail request. The loading dialog is dismissed on every callback path.
     */
    public void loadXiaoyuAndOpen(final ComponentModel model, final ZGLEnumVideoType type) {
        if (model == null || TextUtils.isEmpty(model.getExtend_xiaoyu())) {
            MessageToast.show("");
            return;
        }
        showLoadingDialog();
        callEnqueue(ApiClient.getInstance().getXiaoyuDetail(model.getExtend_xiaoyu()), new ApiCallback() {
            @Override
            public void onResponse(retrofit2.Call<String> call, int code, String msg, String response) {
                dismissLoadingDialog();
                // On a zero code the response is parsed and passed on to the launcher; any other
                // code shows the server message.
                if (code == 0) {
                    Xiaoyu xiaoyu = JsonUtils.fromJson(response, Xiaoyu.class);
                    openXiaoyuLive(xiaoyu, type, model);
                } else {
                    MessageToast.show(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissLoadingDialog();
                MessageToast.show(msg);
            }
        });
    }

    /**
     * Hands the loaded detail, the video type and the component to the launcher, and marks the
     * list for refresh on return.
     */
    public void openXiaoyuLive(Xiaoyu xiaoyu, ZGLEnumVideoType type, ComponentModel model) {
        XiaoyuLauncher.openLive(context, xiaoyu, type, model);
        needsRefresh = true;
    }

    /**
     * 获取用户的订单信息
     *
     * @return 用户订单信息
     */
    private LessonOrderInfo buildOrderInfo(StudyRecordNewCourseBean courseBean) {
        // Built from the study record itself, not the catalog component, so it reflects the order
        // and unit the record refers to.
        LessonOrderInfo lessonOrderInfo = new LessonOrderInfo();
        lessonOrderInfo.setcID(courseBean.getCoding());
        lessonOrderInfo.setOrderId(courseBean.getSystem_order());
        lessonOrderInfo.setPackageId(courseBean.getPackage_id());
        lessonOrderInfo.setMenuId(courseBean.getUnit_id());
        return lessonOrderInfo;
    }

    /**
     * 更新版本逻辑
     */
    private void updateApp() {
        new NwnUpdateAppUtils(context).appUpdate();
    }

    /**
     * Opens a pattern 2 paper without teacher correction by show_status: 0 or 2 opens the pre-exam
     * notes page, 3 shows the "correcting" toast, 1 opens the report, and any other value does
     * nothing.
     */
    private void openPaperByShowStatus(ComponentModel componentModel) {
        if (componentModel.getShow_status() == 0) {
            PageNavigator.openNotesBefore(context, buildArgument(componentModel));
            needsRefresh = true;
        } else if (componentModel.getShow_status() == 2) {
            PageNavigator.openNotesBefore(context, buildArgument(componentModel));
            needsRefresh = true;
        } else if (componentModel.getShow_status() == 3) {
            ToastUtils.show(getString(R.string.nwn_paper_correcting));
        } else if (componentModel.getShow_status() == 1) {
            PageNavigator.openReport(context,
                    componentModel.getExam_id(),
                    "",
                    componentModel.getApp_show(),
                    componentModel.getIs_correct() == 1,
                    componentModel.getAnswer_enable(),
                    ""
            );
            needsRefresh = true;
        }
    }

    private void openPaper(ComponentModel item) {
        // The is_correct flag selects between the two show_status handlers below.
        if (item.getIs_correct() == 1) {//教师批改
            openPaperByCorrectStatus(item);
        } else {//未批改
            openPaperByShowStatus(item);
        }
    }

    /**
     * Handles teacher-corrected papers with the same show_status branches as
     * openPaperByShowStatus.
     */
    private void openPaperByCorrectStatus(ComponentModel item) {
        if (item.getShow_status() == 0) {
            PageNavigator.openNotesBefore(context, buildArgument(item));
            needsRefresh = true;
        } else if (item.getShow_status() == 2) {
            PageNavigator.openNotesBefore(context, buildArgument(item));
            needsRefresh = true;
        } else if (item.getShow_status() == 3) {//试卷：教师批改中
            ToastUtils.show(getString(R.string.nwn_paper_correcting));
        } else if (item.getShow_status() == 1) {
            PageNavigator.openReport(context,
                    item.getExam_id(),
                    "",
                    item.getApp_show(),
                    item.getIs_correct() == 1,
                    item.getAnswer_enable(),
                    ""
            );
            needsRefresh = true;
        }
    }

    /**
     * 获取试卷传参
     */
    private ShenLunNotesBeforeArgument buildArgument(ComponentModel item) {
        // Packs the paper id, name, submit time and teacher-correction flag for the pre-exam notes
        // page.
        ShenLunNotesBeforeArgument argument = new ShenLunNotesBeforeArgument();
        argument.setPaperId(item.getExam_id());
        argument.setPaperNameReceivedFromOut(item.getName());
        argument.setSubmitTime(item.getSubmit_time());
        // Teacher correction is on only when is_correct is exactly 1.
        argument.setTeacherCorrect(item.getIs_correct() == 1);
        return argument;
    }
}
