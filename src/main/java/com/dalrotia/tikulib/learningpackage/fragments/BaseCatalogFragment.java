/*
 * Shows the components of a learning package in a pull-to-refresh list and routes taps on them to
 * PDF, video, paper, exercise, live and note screens. The list is filled either from the
 * presenter's detail load or, depending on the "skip_from_type" argument, from finished downloads
 * or from components already held in LearningDataModel. Taps on an item's child view open a bottom
 * popup that downloads or deletes that item through DownloadController and DownloadUtils. The
 * fragment registers on the default EventBus so that submitted papers and refresh events reload
 * the list, and posted ComponentModel updates replace matching rows. Subclasses supply page setup,
 * extra listeners and video navigation.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.event.ExamFinishUpEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.basemvp.BaseMvpFragment;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.learningpackage.adapters.ComponentAdapter;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.utils.NwnUpdateAppUtils;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.StatusCheckUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity_;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.pellemex.CourseNoteDialogFragment;
import com.dalrotia.tikulib.view.widget.pellemex.SlideFromBottomPopup;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.download.DownloadController;
import app.download.DownloadUtils;
import app.navigation.ActivityLauncher;
import app.navigation2.ActivityNavigator;
import app.report2.ReportHelper;
import app.study.LearningDataModel;
import app.study.LiveLauncher;
import app.study.StudyProgressUtils;
import app.account.PracticeRecord;
import app.elvolor.PackageCatalogPresenter;
import app.model.IntBean;
import app.util.Logger;
import app.util.ToastUtil;
import data.store.BoxStoreManager;
import dialog.DialogClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import rationale.PermissionRationale;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import ui.item.ViewConfig;

import course.view.CoursePackageView;

import event.PaperSubmitEvent;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must implement initPageView, initOtherListener and initVideoSkip. initData calls
 * initPageView before reading arguments, and initListener calls initOtherListener after the base
 * list listeners are set.
 */
public abstract class BaseCatalogFragment extends BaseMvpFragment<PackageCatalogPresenter> implements CoursePackageView {
    private final String TAG = BaseCatalogFragment.class.getSimpleName();
    /**
     * Read from the "package_id" argument and passed to the presenter for loading, validity
     * checks, reports and download order info; stays 0 when there are no arguments.
     */
    public int packageId;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R2.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R2.id.tv_catalog_title)
    public TextView tvCatalogTitle;
    @BindView(R2.id.rl_catalog_title)
    public RelativeLayout rlCatalogTitle;
    @BindView(R2.id.tv_download_all)
    public TextView tvDownloadAll;
    /**
     * Created in initView; initData and initListener both call it, so initView must have run
     * before either of them.
     */
    public ComponentAdapter adapter;
    private String packageCover;
    public String packageName;
    public String orderId;
    public String courseId;
    /**
     * Copy of "skip_from_type" taken in initView; only 0 enables pull-to-refresh.
     */
    private int skipFromLocal = 0;
    /**
     * True only when the list was built from finished downloads (skip_from_type 1). Item taps then
     * skip the presenter's validity check, and module types 4 and 7 open the PDF viewer instead of
     * the paper or note flow.
     */
    private boolean formDownload = false;

    /**
     * The rows the adapter shows. showPackageCatalogData replaces this reference with the
     * presenter's list, so keeping a reference elsewhere can leave it out of date.
     */
    private List<ComponentModel> componentList = new ArrayList<>();
    /**
     * Built once on first use and reused; showPopWindow sets its mode and listener again on every
     * show.
     */
    private SlideFromBottomPopup fromBottomPopup;

    /**
     * Adapter position of the last tapped item, used by refreshLiveData to try that row first.
     */
    private int playPosition;

    @Override
    public int getLayout() {
        return R.layout.fragment_pellemex_catalog_list;
    }


    @Override
    public void initData() {
        // The presenter must exist before initPageView and the switch below, since the default
        // branch's autoRefresh ends up calling mPresenter.loadPackageDetail.
        mPresenter = new PackageCatalogPresenter(this);
        initPageView();
        Bundle arguments = getArguments();
        int skipFromType = 0;
        if (arguments != null) {
            orderId = arguments.getString("order_id");
            courseId = arguments.getString("courseId");
            packageId = arguments.getInt("package_id");
            skipFromType = arguments.getInt("skip_from_type", 0);
        }
        // Called for every source type, including the local ones that never load from the network.
        mPresenter.onIndexChanged(packageId);
        // 1 builds the list from finished downloads, 2 and 3 copy LearningDataModel.components,
        // and any other value, including the default 0, loads from the network through
        // autoRefresh.
        switch (skipFromType) {
            case 1:
                formDownload = true;
                List<DownLoadEntity> downLoadEntities = DownloadController.getInstance().getFinishedEntities();
                for (DownLoadEntity downLoadEntity : downLoadEntities) {
                    // Only entities marked as coming from a package are listed. Types 4 and 5 also
                    // need downloadAble and showedInLocal; any other type is listed whenever its
                    // stored ComponentModel parses. Example: a type 4 entity with downloadAble
                    // true and showedInLocal false is skipped.
                    if (downLoadEntity.getFormPackage() == 1) {
                        int moduleType = downLoadEntity.getType();
                        ComponentModel componentModel = downLoadEntity.getComponentModel(ComponentModel.class);
                        if (componentModel != null) {
                            if (moduleType == 4 || moduleType == 5) {
                                if (componentModel.downloadAble()) {
                                    if (downLoadEntity.showedInLocal()) {
                                        componentList.add(componentModel);
                                    }
                                }
                            } else {
                                componentList.add(componentModel);
                            }
                        }
                    }
                }
                refreshVideo();
                adapter.setNewData(componentList);
                // Set after the list so that the shared title step below shows the download label.
                packageName = getString(R.string.me_download);
                break;
            case 2:
                packageName = getString(R.string.main_study_record);
                // This local list shadows the field of the same name, so the field is reached
                // through this.componentList.
                List<ComponentModel> componentList = LearningDataModel.getInstance().components;
                if (componentList != null) {
                    // The items are copied into this fragment's own list, so later replacements of
                    // rows do not touch the list held by LearningDataModel.
                    this.componentList.addAll(componentList);
                    refreshVideo();
                    adapter.setNewData(this.componentList);
                }
                break;
            case 3:
                // The title comes from the lesson name held by LearningDataModel and may be empty,
                // in which case the title view is left as it is.
                packageName = LearningDataModel.getInstance().lessonName;
                List<ComponentModel> components = LearningDataModel.getInstance().components;
                if (components != null) {
                    this.componentList.addAll(components);
                    refreshVideo();
                    adapter.setNewData(this.componentList);
                }
                break;
            default:
                if (smartrefreshlayout != null) {
                    // autoRefresh runs the listener set in initListener, which asks the presenter
                    // for the package detail.
                    smartrefreshlayout.autoRefresh();
                }
                break;
        }
        //设置标题
        if (!TextUtils.isEmpty(packageName)) {
            tvCatalogTitle.setText(packageName);
        }

        // Registered last, so events posted while the list is being built are not delivered here;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Posts a new IntBean on the default EventBus each time a local list is loaded; whatever
     * subscribes to IntBean receives it.
     */
    private void refreshVideo() {
        IntBean eventBean = new IntBean();
        EventBus.getDefault().post(eventBean);
    }

    public List<ComponentModel> getComponentList() {
        return componentList;
    }

    @Override
    public void initListener() {
        // Each pull reloads using the ids read in initData; results come back through
        // showPackageCatalogData or refreshFailed.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadPackageDetail(packageId, courseId, orderId);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's ComponentAdapter, not the callback's adapter
                // parameter, to get a typed ComponentModel.
                ComponentModel model = BaseCatalogFragment.this.adapter.getItem(position);
                if (model == null) {
                    return;
                }
                showPopWindow(model);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComponentModel model = BaseCatalogFragment.this.adapter.getItem(position);
                if (model == null) {
                    return;
                }

                // Header rows are section titles and take no navigation.
                if (model.isHeader) {
                    return;
                }

                initItemSkip(model, position);
            }
        });
        initOtherListener();
    }

    /**
     * Records the position for refreshLiveData, then dispatches on module type. Types 1 and 2 go
     * straight to naviDetail. Types 4, 5, 6, 7 and 9 first go through the presenter's validity
     * check, unless the list came from downloads. Any other type does nothing.
     */
    public void initItemSkip(ComponentModel model, int position) {
        playPosition = position;
        int moduleType = model.getModule_type();
        switch (moduleType) {
            case 1:
                //PDF跳转
            case 2:
                naviDetail(model, packageName, packageCover);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                // Outside the download list, navigation for these types waits on the presenter;
                // its result is not handled in this class.
                if (!formDownload) {
                    mPresenter.checkElvoLorValid(packageId, model, packageName, packageCover);
                } else {
                    naviDetail(model, packageName, packageCover);
                }
                break;
            default:
                break;
        }
    }

    public abstract void initOtherListener();

    public abstract void initVideoSkip(ComponentModel model);

    public abstract void initPageView();

    @Override
    public void initView() {
        // Re-reads the same argument initData reads, because initView needs it to set up refresh
        // before initData runs.
        Bundle extras = getArguments();
        if (extras != null) {
            skipFromLocal = extras.getInt("skip_from_type", 0);
        }
        // Local lists (types 1 to 3) cannot be pulled to refresh, since they have no network
        // source.
        if (skipFromLocal == 0) {
            smartrefreshlayout.setEnableRefresh(true); //启用下拉刷新功能
        } else {
            smartrefreshlayout.setEnableRefresh(false);
        }
        smartrefreshlayout.setEnableLoadMore(false); //禁用加载更多
        MaterialHeader materialHeader = new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main));
        smartrefreshlayout.setRefreshHeader(materialHeader); //设置Header
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the list is supplied later through setNewData.
        adapter = new ComponentAdapter(R.layout.component_item, R.layout.component_header, null);

        recyclerview.setAdapter(adapter);
        //设置recyclerView防止频繁刷新闪屏报错
        RecyclerView.ItemAnimator animator = recyclerview.getItemAnimator();
        // The cast throws for animators that are not SimpleItemAnimator, and a null animator
        // throws on the call; both are caught and logged, leaving change animations on.
        try {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) animator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger.error("设置recyclerView防止频繁刷新闪屏报错");
            e.printStackTrace();
        }
    }

    /**
     * Replaces the row at position only when its menu id equals the incoming model's. A null row
     * or null menu id returns false so the caller keeps searching. On a match, a stored download
     * entity with status 5 under the packageId plus menuId tag also gets the new model saved as
     * its extra component.
     */
    private boolean refreshLiveItem(int position, ComponentModel model) {
        if (componentList.get(position) == null) {
            return false;
        }
        if (model.getMenu_id() == null) {
            return false;
        }
        if (model.getMenu_id().equals(componentList.get(position).getMenu_id())) {
            componentList.set(position, model);
            adapter.notifyItemChanged(position);
            // Same tag format naviLive uses to find a stored live playback record.
            String tag = model.getPackageId() + model.getMenu_id();
            if (!TextUtils.isEmpty(tag)) {
                DownLoadEntity downLoadEntity = DownloadController.getInstance().findEntity(tag);
                if (downLoadEntity != null && downLoadEntity.getStatus() == 5) {
                    downLoadEntity.setExtraComponent(model);
                    BoxStoreManager.getInstance().insertOrUpdateByField(downLoadEntity, DownLoadEntity.class,
                            DownLoadEntity_.tag, downLoadEntity.getTag());
                }
            }
            return true;
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLiveData(ComponentModel componentModel) {
        // Tries the last tapped row first, then scans from index 0. Example: with playPosition 3
        // and ten rows, row 3 is checked, and if its menu id differs rows 0 to 9 are scanned. A
        // playPosition of 0 goes straight to the scan. Only the first matching row is replaced.
        if (playPosition > 0 && playPosition < componentList.size()) {
            if (refreshLiveItem(playPosition, componentModel)) {
                return;
            }
        }
        for (int i = 0; i < componentList.size(); i++) {
            if (refreshLiveItem(i, componentModel)) {
                return;
            }
        }
    }


    /**
     * Decides whether the popup offers delete instead of download. Type 1 needs a stored entity
     * that is shown locally. Type 7 checks its own tag in the download list and otherwise checks
     * its note documents. Every other type counts as downloaded whenever an entity exists for its
     * download tag.
     */
    private boolean checkDownloadStatus(ComponentModel model) {
        boolean downLoaded = false;
        switch (model.getModule_type()) {
            case 1:
                DownLoadEntity entity = DownloadController.getInstance().findEntity(model.getDownloadTag());
                if (entity != null && entity.showedInLocal()) {
                    downLoaded = true;
                }
                break;
            default:
                entity = DownloadController.getInstance().findEntity(model.getDownloadTag());
                if (entity != null) {
                    downLoaded = true;
                }
                break;

            case 7:
                if (formDownload) {
                    entity = DownloadController.getInstance().findEntity(model.getDownloadTag());
                    if (entity != null) {
                        downLoaded = true;
                    }
                } else {
                    downLoaded = getNoteStatus(model);
                }
                break;
        }
        return downLoaded;
    }


    /**
     * True as soon as any document URL has an entity that is shown locally; null or empty pdf_info
     * gives false.
     */
    private boolean getNoteStatus(ComponentModel model) {
        boolean downLoaded = false;
        List<DocumentBean> documents = model.getPdf_info();
        if (!CollectionUtils.isEmpty(documents)) {
            for (DocumentBean document : documents) {
                DownLoadEntity downLoadEntity = DownloadController.getInstance().getEntity(document.getUrl());
                if (downLoadEntity != null && downLoadEntity.showedInLocal()) {
                    downLoaded = true;
                    break;
                }
            }
        }
        return downLoaded;
    }

    private void showPopWindow(ComponentModel courseListBean) {
        // The state is computed before the popup is shown, so it reflects the current download
        // list.
        boolean downLoaded = checkDownloadStatus(courseListBean);
        if (fromBottomPopup == null) {
            fromBottomPopup = new SlideFromBottomPopup(mContext);
        }
        fromBottomPopup.setDeleteMode(downLoaded);
        // The listener is replaced on every show, so it always acts on the item passed to this
        // call. false starts the permission and download path, true asks to confirm deletion.
        fromBottomPopup.setOnBtnListener(type -> {
            if (!type) {
                //下载
                checkFilePermission(courseListBean);
            } else {
                //删除
                showDeleteSingleDialog(courseListBean);
            }
            fromBottomPopup.dismiss();
        });
        fromBottomPopup.showPopupWindow();
    }

    private void showDeleteSingleDialog(ComponentModel item) {
        // Only the right button acts: it clears the item's downloads and resets its status; the
        // left button is left empty.
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                clearTaskInfo(item);
                ToastUtils2.showToast(getString(R.string.download_hint));
            }
        });
    }

    /**
     * Types 1, 2, 4, 5, 6 and 9 are removed by their download tag and type 7 by each document URL.
     * Every other type removes nothing. The item's download status is reset to 0 in every case.
     */
    private void clearTaskInfo(ComponentModel item) {
        switch (item.getModule_type()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
            case 6:
                DownloadController.getInstance().deleteByTag(item.getDownloadTag());
                break;
            case 7:
                toDeleteNote(item);
                break;
        }
        item.setDownloadStatus(0);
    }

    private void toDeleteNote(ComponentModel model) {
        List<DocumentBean> documents = model.getPdf_info();
        if (!CollectionUtils.isEmpty(documents)) {
            for (DocumentBean document : documents) {
                DownloadController.getInstance().deleteByTag(document.getUrl());
            }
        }

    }


    /**
     * Only paper patterns 1 to 3 are handled; anything else just shows a toast. Before navigating,
     * fields of the model and the package are stored in the PracticeRecord singleton for the
     * screens that follow.
     */
    private void naviPaper(ComponentModel model, String packageName, String packageCover) {
        if (model.getPaper_pattern() == 1 ||
                model.getPaper_pattern() == 2
                || model.getPaper_pattern() == 3) {
            PracticeRecord.getInstance().setSortOrder(1);
            PracticeRecord.getInstance().setTimeSpent(model.getAnswer_enable());
            PracticeRecord.getInstance().setLastAnswer(String.valueOf(model.getExam_id()));
            PracticeRecord.getInstance().setStatus(model.getName());
            PracticeRecord.getInstance().setZone(packageName);
            PracticeRecord.getInstance().setFlag(String.valueOf(packageId));
            PracticeRecord.getInstance().setExtra(packageCover);
            PracticeRecord.getInstance().setPointName(String.valueOf(model.getNwn_exam_id()));
            PracticeRecord.getInstance().setWrongCount(model.getDownload_enable());
            // Show status 0 or 2 opens the paper cover, 3 shows a toast, 1 opens the report, and
            // any other value does nothing.
            if (model.getPaper_pattern() == 1 ||
                    model.getPaper_pattern() == 3) {
                if (model.getShow_status() == 0 ||
                        model.getShow_status() == 2) {
                    // Integer.valueOf parses exam id as a number, so a non-numeric id throws
                    // NumberFormatException here.
                    ActivityNavigator.startCoverForWork(
                            mContext,
                            Integer.valueOf(model.getExam_id()),
                            model.getSubmit_time(),
                            UserInfoUtils.getExamId(),
                            "");
                } else if (model.getShow_status() == 3) {
                    //批阅中
                    ToastUtils2.showToast(mContext.getResources().getString(R.string.nwn_paper_correcting));
                } else if (model.getShow_status() == 1) {
                    ActivityNavigator.startPaperReportNotTask(
                            mContext,
                            model.getExam_id(),
                            "学习包",
                            model.getApp_show(),
                            model.getIs_correct() == 1,
                            model.getAnswer_enable(),
                            "");
                }
            } else if (model.getPaper_pattern() == 2) { //申论
                paperCanAnswer(model);
            } else {
                pointUser();
            }

            // Reporting happens after every supported pattern, including the status 3 toast case.
            if (StatusCheckUtils.isStatusMatch()) {
                ReportHelper.reportLessonOrder(model.getLessonOrderInfo(), "4", "1", "0");
            }
        } else {
            ToastUtils2.showToast("暂不支持该类型");
        }
    }

    /**
     * Chooses the branch by is_correct == 1; both branches open the notes cover for status 0 or 2,
     * toast for 3, report for 1, and do nothing otherwise.
     */
    private void paperCanAnswer(ComponentModel model) {
        if (model.getIs_correct() == 1) {
            teacherCorrect(model);
        } else {
            computerCorrect(model);
        }
    }

    private void teacherCorrect(ComponentModel model) {
        if (model.getShow_status() == 0) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), createShenLunNotesBeforeArg(model));
        } else if (model.getShow_status() == 2) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), createShenLunNotesBeforeArg(model));

        } else if (model.getShow_status() == 3) { // 批阅中
            ToastUtil.showToast(getString(R.string.nwn_paper_correcting));
        } else if (model.getShow_status() == 1) { // 已批阅（报告）
            ActivityNavigator.startPaperReportNotTask(
                   mContext,
                    model.getExam_id(),
                    "学习包",
                    model.getApp_show(),
                    model.getIs_correct() == 1,
                    model.getAnswer_enable(),
                    "");
        }
    }

    private void computerCorrect(ComponentModel model) {
        if (model.getShow_status() == 0) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), createShenLunNotesBeforeArg(model));
        } else if (model.getShow_status() == 2) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), createShenLunNotesBeforeArg(model));
        } else if (model.getShow_status() == 3) { // 批阅中
            ToastUtil.showToast(getString(R.string.nwn_paper_correcting));
        } else if (model.getShow_status() == 1) { // 已批阅（报告）
            ActivityNavigator.startPaperReportNotTask(
                    mContext,
                    model.getExam_id(),
                    "学习包",
                    model.getApp_show(),
                    model.getIs_correct() == 1,
                    model.getAnswer_enable(),
                    "");
        }
    }

    /**
     * Bundles the paper id, name, submit time and marking mode for the notes cover screen.
     */
    private ShenLunNotesBeforeArgument createShenLunNotesBeforeArg(ComponentModel model) {

        ShenLunNotesBeforeArgument beforeArg = new ShenLunNotesBeforeArgument();
        beforeArg.setPaperId(model.getExam_id());
        beforeArg.setPaperNameReceivedFromOut(model.getName());
        beforeArg.setSubmitTime(model.getSubmit_time());
        beforeArg.setTeacherCorrect(model.getIs_correct() == 1);
        return beforeArg;

    }

    /**
     * Opens the exercise with the package id and practice id as strings, then reports when
     * StatusCheckUtils allows it.
     */
    private void naviExercise(ComponentModel model) {
        ActivityLauncher.openExerciseDetailDefault(mContext, String.valueOf(packageId), String.valueOf(model.getPractice_id()),
                model.getName());
        if (StatusCheckUtils.isStatusMatch()) {
            ReportHelper.reportLessonOrder(model.getLessonOrderInfo(), "5", "1", "0");
        }
    }

    private void naviLive(ComponentModel model, boolean playback, ZGLEnumVideoType
            zglEnumVideoType) {
        // The status comes from the model's start, end, entry window and current times plus the
        // playback flag: 1 not yet open, 2 live, 3 replay, anything else no replay.
        int status = StudyProgressUtils.statusFromHours(model.getStart_time(), model.getEnd_time(), model.getEnter_before_time(),
                model.getEnter_after_time(), model.getCurrent_time(), playback);
        String playUrl = "";
        switch (status) {
            case 1://无法观看
                ToastUtils2.showToast(getString(R.string.nwn_living_not_begin));
                break;
            case 2://直播（正在直播）
                // Live items of the isZGLive kind go through the presenter, which answers through
                // processXiaoYu. Other items open their live URL in a web view and report with a
                // "1" flag.
                if (model.isZGLive()) {
                    mPresenter.requestXiaoYu(model, zglEnumVideoType);
                } else {
                    playUrl = model.getLive_url();
                    com.dalrotia.tikulib.utils.ActivityNavigator.startLiveWebView(mContext,
                            "课程大纲", playUrl);

                    if (StatusCheckUtils.isStatusMatch()) {
                        ReportHelper.reportSimple(orderId, courseId, String.valueOf(packageId),
                                model.getMenu_id(), "1");
                    }

                }

                break;
            case 3://回放，可以观看回放的状态（已结束）
                // A stored record under the packageId plus menuId tag with status 5 and a parsed
                // Xiaoyu extra launches the replay from that record. Every other case asks the
                // presenter for PLAYBACK data.
                if (model.isZGLive()) {
                    //直播回放
                    String tag = model.getPackageId() + model.getMenu_id();
                    if (!TextUtils.isEmpty(tag)) {
                        DownLoadEntity downLoadEntity = DownloadController.getInstance().findEntity(tag);
                        if (downLoadEntity != null && downLoadEntity.getStatus() == 5) {
                            Xiaoyu xiaoyu = downLoadEntity.getExtra1T(Xiaoyu.class);
                            if (xiaoyu != null) {
                                LiveLauncher.launchPlayback(mContext, xiaoyu.getStudent_password(), model);
                            } else {
                                toLivePlay(model);
                            }

                        } else {
                            toLivePlay(model);
                        }
                    } else {
                        toLivePlay(model);
                    }

                } else {
                    // Items not of the isZGLive kind open their playback URL in a web view and
                    // report with a "0" flag.
                    playUrl = model.getPlayback_url();
                    com.dalrotia.tikulib.utils.ActivityNavigator.startLiveWebView(mContext,
                            "课程大纲", playUrl);
                    if (StatusCheckUtils.isStatusMatch()) {
                        ReportHelper.reportSimple(orderId, courseId, String.valueOf(packageId),
                                model.getMenu_id(), "0");

                    }

                }

                break;
            default:
                //无法观看
                ToastUtils2.showToast(getString(R.string.nwn_living_not_have_replay));
                break;
        }

    }

    /**
     * The presenter's result comes back through processXiaoYu with PLAYBACK as the type.
     */
    private void toLivePlay(ComponentModel model) {
        mPresenter.requestXiaoYu(model, ZGLEnumVideoType.PLAYBACK);
    }

    @Override
    public void naviDetail(ComponentModel model, String packageName, String packageCover) {
        switch (model.getModule_type()) {
            case 1:
                com.dalrotia.tikulib.utils.ActivityNavigator.startLearnPdfShow(mContext, model);
                break;
            case 2:
                initVideoSkip(model);
                break;
            case 4:
                if (formDownload) {
                    com.dalrotia.tikulib.utils.ActivityNavigator.startLearnPdfShow(mContext, model);
                } else {
                    naviPaper(model, packageName, packageCover);
                }
                break;
            case 5:
                naviExercise(model);
                break;
            case 6:
                boolean playback = (model.getIs_playback() == 1);
                naviLive(model, playback, ZGLEnumVideoType.LIVE);
                break;
            case 7:
                if (formDownload) {
                    com.dalrotia.tikulib.utils.ActivityNavigator.startLearnPdfShow(mContext, model);
                } else {
                    showJiangYiDialog(model);
                }
                break;
            case 9:
                //转到直播播放
                naviLive(model, false, ZGLEnumVideoType.SMALLCLASS);
                break;
        }
    }

    private void pointUser() {
        new NwnUpdateAppUtils(mContext).appUpdate();
    }

    /**
     * Balances the register in initData; without it the bus would keep a reference to the
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All three events trigger the same reload; the null check covers events that arrive before
     * views are bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaperSubmitEvent event) {
        if (smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExamFinishUpEvent event) {
        if (smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }
    }

    /**
     * The network is checked before permission, so offline taps never show a permission prompt.
     * Only the granted callback is overridden, and it continues only when every requested
     * permission was granted.
     */
    private void checkFilePermission(ComponentModel courseListBean) {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils2.showToast(getString(R.string.tv_error_net));
            return;
        }
        PermissionRequester.with(mContext)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> result, boolean all) {
                        if (!all) {
                            return;
                        }
                        showNetDialogHint(courseListBean);
                    }
                });

    }

    /**
     * DownloadUtils.downloadRunning is a shared static flag. While it is false and the device is
     * on mobile data, the user must confirm. Confirming sets the flag and allows mobile downloads,
     * so later downloads skip the prompt. On other networks the download starts without changing
     * the flag.
     */
    private void showNetDialogHint(ComponentModel courseListBean) {
        if (!DownloadUtils.downloadRunning) {
            if (NetworkUtils.getNetworkType(TikuSdkUtil.getApplication()) == NetworkUtils.NETWORK_MOBILE) {
                showCustomDialog(getString(R.string.operator_network), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
                    @Override
                    public void leftClick() {
                        dismissCustomDialog();
                    }

                    @Override
                    public void rightClick() {
                        DownloadUtils.downloadRunning = true;
                        ZGLDownLoaderManager.getInstance(TikuSdkUtil.getApplication()).mobileDownloadEnabled(true);
                        realDownload(courseListBean);
                    }
                });
            } else {
                realDownload(courseListBean);
            }
        } else {
            realDownload(courseListBean);
        }

    }

    /**
     * A status of 2 is kept; any other status becomes 1 once the download is saved. The item is
     * also deselected.
     */
    private void realDownload(ComponentModel courseListBean) {
        download(courseListBean);
        if (courseListBean.getDownloadStatus() != 2) {
            courseListBean.setDownloadStatus(1);
        }
        courseListBean.setSelected(false);
        ToastUtils2.showToast(getString(R.string.download_begin_hint));
    }

    private void download(ComponentModel courseListBean) {
        // Items without order info get one built from this fragment's course, order and package
        // ids and the item's menu id, so the saved download carries its source.
        if (courseListBean.getLessonOrderInfo() == null) {
            LessonOrderInfo lessonOrderInfo = new LessonOrderInfo();
            lessonOrderInfo.setcID(courseId);
            lessonOrderInfo.setOrderId(orderId);
            lessonOrderInfo.setPackageId(packageId + "");
            lessonOrderInfo.setMenuId(courseListBean.getMenu_id());
            courseListBean.setLessonOrderInfo(lessonOrderInfo);
        }
        if (courseListBean.getModule_type() != 7) {
            DownloadUtils.saveComponentDownload(courseListBean);
        } else {
            //课堂笔记
            toDownloadNote(courseListBean);
        }

    }

    /**
     * Each document with a non-empty URL becomes its own type 7 download, cloned from the note
     * item with the document's URL, name, id and size. getNoteStatus and toDeleteNote later look
     * these up by the document URL.
     */
    private void toDownloadNote(ComponentModel model) {
        List<DocumentBean> documents = model.getPdf_info();
        if (!CollectionUtils.isEmpty(documents)) {
            for (DocumentBean document : documents) {
                if (TextUtils.isEmpty(document.getUrl())) {
                    continue;
                }
                ComponentModel componentModel = model.cloneItem();
                componentModel.setUrl(document.getUrl());
                componentModel.setDownload_url(document.getUrl());
                componentModel.setName(document.getName());
                componentModel.setDocumentId(document.getId());
                componentModel.setFile_size(document.getSize());
                componentModel.setModule_type(7);
                DownloadUtils.saveComponentDownload(componentModel);
            }
        }
    }

    /**
     * The error type goes into the view config and the retry click reloads through autoRefresh.
     * The view is set as the adapter's empty view, so it appears only while the list is empty.
     */
    @Override
    public void showErrorView(int errorType) {
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setMaxLines(errorType)
                .setSpanSize(R.string.nwn_add_content_ing)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.autoRefresh();
                        }
                    }
                });
        ViewErrorView emptyView = new ViewErrorView(mContext);
        emptyView.setConfig(builder.build());
        adapter.setEmptyView(emptyView);
    }

    /**
     * The field now points at the presenter's list, the same one the adapter shows, or at an
     * empty list when the presenter gives none. A null or
     * empty list shows error view 3.
     */
    @Override
    public void showPackageCatalogData(String packageName, String packageCover, List<ComponentModel> data) {
        this.packageName = packageName;
        this.packageCover = packageCover;
        // The refresh header is closed and the list scrolled to the top before new data is set, so
        // a reload always starts at the first row.
        smartrefreshlayout.finishRefresh();
        recyclerview.scrollToPosition(0);
        componentList = data != null ? data : new ArrayList<>();
        adapter.setNewData(data);
        if (data == null || data.size() == 0) {
            showErrorView(3);
        }
    }

    /**
     * The refresh is closed as failed. An empty list shows the error view for errorType, while a
     * list that already has rows keeps them and only shows a toast.
     */
    @Override
    public void refreshFailed(int errorType) {
        smartrefreshlayout.finishRefresh(false);
        if (adapter.getData().size() == 0) {
            showErrorView(errorType);
        } else {
            ToastUtils2.showToast(getString(R.string.course_net_error));
        }
    }

    /**
     * 笔记
     */
    private void showJiangYiDialog(ComponentModel courseListBean) {
        // Null or empty pdf_info stops here with a toast.
        if (CollectionUtils.isEmpty(courseListBean.getPdf_info())) {
            ToastUtils2.showToast(mContext.getString(R.string.nwn_jiangyi_dir_content_empty));
            return;
        }
        List<DocumentBean> documents = courseListBean.getPdf_info();
        // The dialog reads its name, documents and component from the LearningDataModel singleton,
        // so these are set before it is shown.
        LearningDataModel.getInstance().structureName = courseListBean.getName();
        LearningDataModel.getInstance().documents = documents;
        LearningDataModel.getInstance().currentComponent = courseListBean;
        if (!CollectionUtils.isEmpty(documents)) {
            if (getFragmentManager() != null) {
                CourseNoteDialogFragment courseNoteDialogFragment = new CourseNoteDialogFragment();
                Bundle bundle = new Bundle();
                // Passing 0 as "skip_from_type" marks the dialog as opened from the online
                // catalog.
                bundle.putInt("skip_from_type", 0);
                courseNoteDialogFragment.setArguments(bundle);
                courseNoteDialogFragment.show(getFragmentManager(),
                        "CourseNoteDialogFragment");
            }
        }
    }


    /**
     * Presenter callback after requestXiaoYu, used both for live entry and for replays without a
     * usable stored record.
     */
    @Override
    public void processXiaoYu(Xiaoyu xiaoyu, ZGLEnumVideoType using, ComponentModel model) {
        LiveLauncher.launchPlaybackWithReport(mContext, xiaoyu, using, model);
    }

}
