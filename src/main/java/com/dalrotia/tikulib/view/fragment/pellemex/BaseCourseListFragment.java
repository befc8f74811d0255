/*
 * Shows a course catalog in a RecyclerView and lets the user open, play, download or delete its
 * items; subclasses supply page setup, extra listeners and video playback. initData picks the data
 * source from the skip_from_type argument: the cached list, one video URL, finished downloads, one
 * serialized item, or a network call whose JSON parseCatalogJson splits into header-led sections.
 * Every source fills the shared dataList that the adapter shows, and each then calls refreshVideo
 * to post an event. Items picked for batch download or delete are kept in selectedDownloads, keyed
 * by item id. Downloads pass the network and permission checks of requestStorageAndDownload and
 * checkNetworkAndDownload before startDownload records each item in DownloadController.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.CourseListAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.LevelsBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.dalrotia.tikulib.view.activity.pellemex.LiveWebViewActivity;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.pellemex.CourseNoteDialogFragment;
import com.dalrotia.tikulib.view.widget.pellemex.SlideFromBottomPopup;
import com.google.gson.reflect.TypeToken;

import app.download.DownloadController;
import app.download.DownloadUtils;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import app.util.Logger;

import app.study.LearningDataModel;
import app.study.PelleMexRecordMapper;

import app.json.JsonUtils;

import app.model.IntBean;

import app.pellemex.LiveAuthManager;

import app.callback.RetcodeApiCallback;

import dialog.DialogClickListener;

import ui.item.ViewConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for catalog pages: subclasses must implement initPageView, initOtherListener and
 * playVideo, and inherit the loading, selection and download handling here.
 */
public abstract class BaseCourseListFragment extends BaseFragment {

    /**
     * Sent to getCourseList by loadCourseList; read from the "cid" argument, and replaced by the
     * video URL when skip_from_type is 4.
     */
    public String courseId;
    /**
     * The same list instance is given to the adapter in initView and to setNewData, so headers and
     * items added here are what the RecyclerView shows.
     */
    public List<CourseListBean> dataList = new ArrayList<>();
    public CourseListAdapter adapter;
    /**
     * Items ticked for batch download or delete, keyed by getId(); a second item with the same id
     * replaces the first.
     */
    public Map<String, CourseListBean> selectedDownloads = new HashMap<>();
    /**
     * Created on first use by showBottomPopup and reused afterwards.
     */
    public SlideFromBottomPopup bottomPopup;
    /**
     * True means the next press of dialogSelectAll selects everything; toggleSelectAll flips it,
     * and the batch start and delete paths reset it to true.
     */
    public boolean selectAllFlag = true;
    /**
     * Time of the last accepted item click, used by handleItemClick to drop repeats.
     */
    public long lastClickTime = 0;
    /**
     * Placed between level names when flushSection builds a section title.
     */
    public String levelSeparator = DisplayUtils.getStringRes(R.string.main_page_adsorb_right);
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.image_back)
    public ImageView imageBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.download_delete)
    public DrawableLeftCenterTextView downloadDelete;
    @BindView(R.id.download_all)
    public TextView downloadAll;
    @BindView(R.id.download_execute)
    public DrawableLeftCenterTextView downloadExecute;
    @BindView(R.id.rl_select_all)
    public RelativeLayout rlSelectAll;
    @BindView(R.id.download_tip)
    public View downloadTip;
    @BindView(R.id.dialog_close)
    public ImageView dialogClose;
    @BindView(R.id.dialog_select_all)
    public ImageView dialogSelectAll;

    @Override
    public int getLayout() {
        return R.layout.fragment_pellemex_course_list;
    }

    @Override
    public void initData() {
        // Arguments may be absent; courseId then stays null, skipType stays 0 and the default
        // branch returns without loading.
        Bundle arguments = getArguments();
        int skipType = 0;
        if (arguments != null) {
            // 用于保存课程目录需要
            courseId = arguments.getString("cid", "");
            String courseName = arguments.getString("course_name", "");
            // This title only lasts for the default branch; cases 1 to 4 replace it with the
            // catalog string.
            tvTitle.setText(courseName);

            // 1:下载列表，2:单个课程，3:缓存的课程列表，4:单个视频地址
            skipType = arguments.getInt("skip_from_type", 0);
        }

        // 初始化页面
        initPageView();

        // Every branch calls adapter.setNewData, and adapter is created in initView, so initView
        // must already have run. initPageView is called first so the subclass sets up its page
        // before any data arrives.
        switch (skipType) {
            case 3:
                tvTitle.setText(getString(R.string.course_catalog));
                tvTitle.setPadding(DisplayUtils.dpToPx(15), 0, 0, 0);
                // Copies the list held by the LearningDataModel singleton; when it is null the
                // page stays empty and no empty view is shown.
                List<CourseListBean> courseLists = LearningDataModel.getInstance().courseLists;
                if (courseLists != null) {
                    dataList.addAll(courseLists);
                    refreshVideo();
                    adapter.setNewData(dataList);
                }
                break;

            case 4:
                tvTitle.setText(getString(R.string.course_catalog));
                tvTitle.setPadding(DisplayUtils.dpToPx(15), 0, 0, 0);
                String videoUrl = arguments.getString("course_video_url", "");
                // courseId takes the video URL in this mode.
                courseId = videoUrl;
                if (!TextUtils.isEmpty(videoUrl)) {
                    // A non-header item of lType 3 is built so that a click sends it through
                    // handleItemClick to playVideo.
                    CourseListBean courseListBean = new CourseListBean(false, "");
                    courseListBean.setVideoUrl(videoUrl);
                    courseListBean.setlType(3);
                    dataList.add(courseListBean);
                    refreshVideo();
                    adapter.setNewData(dataList);
                }
                break;
            case 1:
                tvTitle.setText(getString(R.string.course_catalog));
                tvTitle.setPadding(DisplayUtils.dpToPx(15), 0, 0, 0);
                // The list is rebuilt from DownloadController's finished entities, using each
                // entity's extra data as the CourseListBean.
                List<DownLoadEntity> finishedEntities = DownloadController.getInstance().getFinishedEntities();

                for (DownLoadEntity entity : finishedEntities) {
                    CourseListBean courseEntity = null;
                    // Entities of type 1 are skipped, and an entity whose extra cannot be read as
                    // a CourseListBean is skipped silently by the empty catch.
                    switch (entity.getType()) {
                        case 1:
                            break;
                        default:
                            try {
                                courseEntity = entity.getExtraT(CourseListBean.class);
                            } catch (Exception e) {
                            }
                    }

                    if (courseEntity != null) {
                        dataList.add(courseEntity);
                    }
                }
                // Only this case and the network load look up download statuses; cases 2, 3 and 4
                // show items with the status they already carry.
                refreshDownloadStatuses(dataList);
                refreshVideo();
                adapter.setNewData(dataList);
                break;
            case 2:
                tvTitle.setText(getString(R.string.course_catalog));
                tvTitle.setPadding(DisplayUtils.dpToPx(15), 0, 0, 0);
                // A single item passed whole in the bundle under "skip_from_study".
                CourseListBean courseListBean = (CourseListBean) arguments.getSerializable("skip_from_study");
                if (courseListBean != null) {
                    dataList.add(courseListBean);
                    refreshVideo();
                    adapter.setNewData(dataList);
                }
                break;
            default:
                // Without a course id nothing is requested, so neither a list nor an empty view
                // appears.
                if (TextUtils.isEmpty(courseId)) {
                    return;
                }
                loadCourseList();
                break;

        }
    }

    public abstract void initPageView();

    @Override
    public void initListener() {
        // Unlike selectForDownload, a tap here toggles any item without checking its type or
        // download URL.
        adapter.setClickItemListener(new CourseListAdapter.OnCourseListActionListener() {
            @Override
            public void onDownloadClick(CourseListBean entity) {
                if (!entity.isDownloadSelected()) {
                    entity.setDownloadSelected(true);
                    selectedDownloads.put(entity.getId(), entity);
                }else{
                    entity.setDownloadSelected(false);
                    selectedDownloads.remove(entity.getId());
                }
                // The whole list is redrawn, because the adapter is not told which row changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreClick(CourseListBean entity) {
                showBottomPopup(entity);
            }

            @Override
            public void onItemClick(CourseListBean entity) {
                handleItemClick(entity);
            }
        });

        imageBack.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        downloadDelete.setOnClickListener(view -> {
            // Deleting needs at least one ticked item; otherwise only a hint toast is shown.
            if (selectedDownloads.size() > 0) {
                confirmDeleteDownloads();
            } else {
                ToastUtils2.showToast(getString(R.string.download_no_hint));
            }
        });
        // The execute button passes isSelectedAll true, so the whole selection is downloaded
        // rather than a single item.
        downloadExecute.setOnClickListener(this::onDownloadExecuteClick);
        dialogSelectAll.setOnClickListener(this::onSelectAllClick);

        // Subclass listeners are attached after the shared ones, so a subclass can override a
        // listener set above.
        initOtherListener();
    }

    public abstract void initOtherListener();

    @Override
    public void initView() {
        // The adapter gets two layouts, one for items and one for headers, and shares dataList
        // with this fragment.
        adapter = new CourseListAdapter(R.layout.layout_course_list_item, R.layout.layout_common_icon_textview, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Turning off change animations stops rows from flashing on each notifyDataSetChanged; a
        // failed cast or a null animator is only logged.
        try {
            ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator()))
                    .setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger.error("设置recyclerView防止频繁刷新闪屏报错");
        }
    }


    public void handleItemClick(CourseListBean courseListBean) {
        // Clicks less than 1500 ms after the last accepted one are dropped. With an accepted click
        // at 10000 ms, one at 11200 is ignored and does not move lastClickTime, so one at 11600
        // passes.
        if (System.currentTimeMillis() - lastClickTime < 1500) return;
        lastClickTime = System.currentTimeMillis();
        // Dispatch on lType: 3 plays, 4 opens the file, 5 shows the notes dialog, 1 live, 2
        // playback, 6 web page; other values do nothing.
        switch (courseListBean.getlType()) {
            case 3:
                playVideo(courseListBean);
                break;
            case 4:
                // 文件打开
                if (!TextUtils.isEmpty(courseListBean.getDownloadUrl())) {
                    ActivityNavigator.startDocumentShow(mContext, courseListBean);
                }
                break;
            case 5:
                // The structure name and documents are stored on the LearningDataModel singleton
                // even when the list is empty, because the dialog's bundle carries only
                // skip_from_type 1.
                ArrayList<DocumentBean> documentBeans = courseListBean.getAllList();
                LearningDataModel.getInstance().structureName = courseListBean.getName();
                LearningDataModel.getInstance().documents = documentBeans;
                if (documentBeans.size() > 0) {
                    // With no fragment manager the dialog is not shown and the click is dropped.
                    if (getFragmentManager() != null) {
                        CourseNoteDialogFragment fragment = new CourseNoteDialogFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("skip_from_type", 1);
                        fragment.setArguments(bundle1);
                        fragment.show(getFragmentManager(), "CourseNoteDialogFragment");
                    }
                }
                break;
            case 1:
                handleLiveClick(courseListBean);
                break;
            case 2: {
                // 回放
                Bundle playbackBundle = new Bundle();
                // The playback record takes the course id from the "cid" argument, not from the
                // courseId field, which differs in the single-video mode.
                SavePelleMexRecordBean playbackRecord = PelleMexRecordMapper.toRecord(courseListBean, getArguments().getString("cid"));
                // A live_type of 3 opens the playback URL in LiveWebViewActivity; any other value
                // goes through submitSaveRecord and LiveAuthManager.
                if (3 == courseListBean.getLive_type()) {
                    openLiveWebView(playbackBundle, playbackRecord, courseListBean.getPlay_back_url());
                    break;
                }
                submitSaveRecord(playbackRecord, courseListBean);
                break;
            }
            case 6:
                // Opens the item's dataPath in NormalWebActivity under the "to_web_rul" key; an
                // empty path does nothing.
                String url = courseListBean.getDataPath();
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("to_web_rul", url);
                    toNextActivity(mContext, NormalWebActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only live_status 2 opens anything; statuses 1 and 3 show their own toasts and any other
     * value shows the unsupported message.
     */
    public final void handleLiveClick(CourseListBean courseListBean) {
        Bundle bundle = new Bundle();
        String cid = getArguments().getString("cid");
        SavePelleMexRecordBean liveRecord = PelleMexRecordMapper.toRecord(courseListBean, cid);
        if (courseListBean.getLive_status() == 1) {
            ToastUtils2.showToast(getString(R.string.live_has_not_started));
        } else if (courseListBean.getLive_status() == 2) {
            if (3 == courseListBean.getLive_type()) {
                openLiveWebView(bundle, liveRecord, courseListBean.getLive_url());
            } else {
                submitSaveRecord(liveRecord, courseListBean);
            }
        } else if (courseListBean.getLive_status() == 3) {
            ToastUtils2.showToast(getString(R.string.play_back_has_not));
        } else {
            ToastUtils2.showToast(getString(R.string.the_live_type_is_not_support));
        }
    }

    public abstract void playVideo(CourseListBean courseListBean);

    /**
     * 跳转外链h5，需要保存播放记录
     */
    public final void openLiveWebView(Bundle bundle, SavePelleMexRecordBean liveRecord, String h5url) {
        // Live and playback both come here with different URLs; the record is marked with type "3"
        // and sent with the URL as a Serializable extra.
        if (!TextUtils.isEmpty(h5url)) {
            bundle.putString("url", h5url);
            liveRecord.setType(String.valueOf(3));
            bundle.putSerializable("save_you_ke_record", liveRecord);
            toNextActivity(mContext, LiveWebViewActivity.class, bundle);
        } else {
            ToastUtils2.showToast(getString(R.string.url_is_empty));
        }
    }

    /**
     * The loading dialog opened here is handed to LiveAuthManager as dismissLoadingDialog, so it
     * stays up until that callback runs.
     */
    public final void submitSaveRecord(SavePelleMexRecordBean liveRecord, CourseListBean itemBean) {
        // 进行直播鉴权
        showLoadingDialog();
        liveRecord.setLiveInfo(itemBean.getLiveInfo());
        new LiveAuthManager().authFromFragment(BaseCourseListFragment.this, liveRecord, BaseCourseListFragment.this::dismissLoadingDialog);
    }


    /**
     * Clears the download tick on every row, headers included, then looks up each row's status by
     * lType; rows of other types keep their status.
     */
    public final void refreshDownloadStatuses(List<CourseListBean> dataList) {
        for (CourseListBean entity : dataList) {
            entity.setDownloadSelected(false);
            switch (entity.getlType()) {
                case 3:
                case 4:
                    refreshDownloadStatus(entity);
                    break;
                case 2:
                    refreshLiveStatus(entity);
                    break;
                case 5:
                    refreshDocumentStatuses(entity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The result comes from the first document with a non-empty URL that has no download entity or
     * an entity status from 1 to 5. Entity statuses 1 to 4 give 1 and 5 gives 2; other statuses
     * set 0 and move on to the next document.
     */
    public final void refreshDocumentStatuses(CourseListBean courseListBean) {
        List<DocumentBean> allList = courseListBean.getAllList();
        for (DocumentBean bean : allList) {
            final String url = bean.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            DownLoadEntity entity = DownloadController.getInstance().findEntity(url);
            if (entity != null) {
                int status = entity.getStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        courseListBean.setDownloadStatus(1);
                        return;
                    case 5:
                        courseListBean.setDownloadStatus(2);
                        return;
                    default:
                        courseListBean.setDownloadStatus(0);
                        break;
                }
            } else {
                courseListBean.setDownloadStatus(0);
                break;
            }

        }
    }

    /**
     * Looked up by the download URL, which is the tag startDownload uses for non-lType-2 items;
     * entity statuses 1 to 4 give 1, 5 gives 2 and anything else, or no entity, gives 0.
     */
    public final void refreshDownloadStatus(CourseListBean item) {
        String downloadUrl = item.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            item.setDownloadStatus(0);
        } else {
            DownLoadEntity entity = DownloadController.getInstance().findEntity(downloadUrl);
            if (entity != null) {
                int status = entity.getStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        item.setDownloadStatus(1);
                        break;
                    case 5:
                        item.setDownloadStatus(2);
                        break;
                    default:
                        item.setDownloadStatus(0);
                        break;
                }
            } else {
                item.setDownloadStatus(0);
            }
        }
    }

    public final void refreshLiveStatus(CourseListBean entity) {
        // A replay is kept under its lesson id (startDownload); its states map as in refreshDownloadStatus.
        DownLoadEntity download = DownloadController.getInstance().findEntity(entity.getId());
        int status = download == null ? 0 : download.getStatus();
        // Same mapping in one expression: entity status 3 gives 1, 5 gives 2, and 0, 7 or no
        // entity give 0.
        entity.setDownloadStatus(status == 5 ? 2 : status >= 1 && status <= 4 ? 1 : 0);
    }

    /**
     * 解析返回的目录json
     */
    public final void parseCatalogJson(String data) {
        // The JSON is a list of groups, each a list of items; the groups are processed in order
        // and appended to dataList.
        Type type = new TypeToken<List<List<CourseListBean>>>() {
        }.getType();
        List<List<CourseListBean>> lists = (List<List<CourseListBean>>) JsonUtils.fromJsonType(data, type);
        // An empty outer list returns before statuses are refreshed or the adapter is updated, so
        // the empty view added on error is not shown here.
        int parentSize = lists.size();
        if (parentSize == 0) {
            return;
        }

        for (int j = 0; j < parentSize; j++) {
            List<CourseListBean> parentBeans2 = lists.get(j);
            int size2 = parentBeans2.size();
            if (size2 > 0) {
                List<CourseListBean> smallGroup = new ArrayList<>();
                String lastCatalogId = "";
                // Consecutive items with equal catalog ids form one section. With ids A, A, B: at
                // i=2 the pair [A, A] is flushed, B is added, and since i is the last index [B] is
                // flushed too.
                for (int i = 0; i < size2; i++) {
                    CourseListBean item = parentBeans2.get(i);
                    String catalogId = item.getCatalogId();

                    // 通过目录id区分目录下的小标题，索引0时不用处理
                    if (i != 0 && !lastCatalogId.equals(catalogId)) {
                        flushSection(smallGroup);
                    }
                    smallGroup.add(item);

                    // 末尾处理
                    if (i == (size2 - 1) && smallGroup.size() > 0) {
                        // The last run of each group is flushed here, so no items are carried over
                        // into the next outer group.
                        flushSection(smallGroup);
                    }

                    lastCatalogId = catalogId;
                }
            }
        }

        // Statuses and the adapter are refreshed once, after all groups are appended.
        refreshDownloadStatuses(dataList);
        refreshVideo();
        adapter.setNewData(dataList);
    }

    /**
     * The section title is taken from the first item's levels. With levels "Ch1" and "Sec2" the
     * builder holds Ch1, sep, Sec2, sep, and cutting at the last separator leaves Ch1, sep, Sec2.
     */
    public final void flushSection(List<CourseListBean> smallGroup) {
        if (smallGroup.size() == 0) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        CourseListBean item = smallGroup.get(0);
        List<LevelsBean> levels = item.getLevels();
        for (LevelsBean level : levels) {
            sb.append(level.getName());
            sb.append(levelSeparator);
        }

        String sectionTitle = sb.toString();
        int endIndex = sectionTitle.lastIndexOf(levelSeparator);
        if (endIndex != -1) {
            sectionTitle = sectionTitle.substring(0, endIndex);
        }
        // addSection copies the items with addAll, so clearing the reused smallGroup afterwards
        // does not affect dataList.
        addSection(sectionTitle, smallGroup);
        smallGroup.clear();
    }

    /**
     * An empty title, as when the first item has no levels, adds the items with no header row.
     */
    public final void addSection(String sectionTitle, List<CourseListBean> smallGroup) {
        if (!TextUtils.isEmpty(sectionTitle)) {
            CourseListBean headItem = new CourseListBean(true, sectionTitle);
            dataList.add(headItem);
        }
        dataList.addAll(smallGroup);
    }

    /**
     * Retry button of the empty view; it reloads the catalog for the same courseId.
     */
    private void onRetryClick(View view) {
        loadCourseList();
    }

    /**
     * 加载课程目录
     */
    public final void loadCourseList() {
        // Both callbacks close the loading dialog opened here before doing anything else.
        showLoadingDialog();
        callEnqueue(getPelleMexApi().getCourseList(courseId), new RetcodeApiCallback() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissLoadingDialog();
                // The error code is passed to the empty view's config, which is only shown when
                // dataList is still empty.
                showEmptyView(code);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                // The catalog arrives through onBusinessError's data; empty data shows the empty
                // view with 3.
                if (!TextUtils.isEmpty(data)) {
                    parseCatalogJson(data);
                } else {
                    showEmptyView(3);
                }
            }
        });
    }

    public final void showEmptyView(int from) {
        // A failure after items are already shown leaves the list in place instead of replacing it
        // with the error view.
        if (dataList.size() > 0) return;
        ViewErrorView noNetTip = new ViewErrorView(mContext);
        // Builds the empty view with its icon, text, the from value, and a retry click that calls
        // loadCourseList again.
        ViewConfig noNetConfig = new ViewConfig.Builder().setPosition(R.mipmap.icon_no_save_data).setSpanSize(R.string.course_no_info).setMaxLines(from)
                .setRightClickListener(this::onRetryClick).build();
        noNetTip.setConfig(noNetConfig);
        adapter.setEmptyView(noNetTip);
    }

    /**
     * Returns the live list the adapter shows, so changes made through it appear on the next
     * adapter refresh.
     */
    public List<CourseListBean> getDataList() {
        return dataList;
    }

    /**
     * 显示选中是底部弹窗
     */
    public final void showBottomPopup(CourseListBean bean) {
        // 判断是否已下载
        boolean flag = isDownloaded(bean);

        // The popup is created once; later calls only update its mode and listener.
        if (bottomPopup == null) {
            bottomPopup = new SlideFromBottomPopup(mContext);
        }
        // Delete mode is chosen whenever DownloadController holds any entity for the item,
        // whatever that entity's status.
        bottomPopup.setDeleteMode(flag);
        // The listener is replaced on every show, so the choice always applies to the bean just
        // tapped.
        bottomPopup.setOnBtnListener((isDelete) -> handleBottomChoice(bean, isDelete));
        bottomPopup.showPopupWindow();
    }

    /**
     * 处理底部弹框选择事件
     */
    private void handleBottomChoice(CourseListBean bean, boolean isDelete) {
        // Download goes through the network and permission checks for this one item; delete first
        // asks for confirmation.
        if (!isDelete) {
            requestStorageAndDownload(false, bean);
        } else {
            confirmDeleteItem(bean);
        }
        // The popup is dismissed right after the choice is passed on, while the permission request
        // or dialog continues on its own.
        bottomPopup.dismiss();

    }

    /**
     * 确认是否需要删除下载
     */
    public final void confirmDeleteItem(CourseListBean courseListBean) {
        // Only the confirm button acts; cancel closes the dialog and leaves the download
        // untouched.
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel),
                getString(R.string.dialog_confirm), new DialogClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Removes the entity from DownloadController and resets the row status to
                        // 0; the row is redrawn by a later adapter refresh.
                        cancelDownloadItem(courseListBean);
                        ToastUtils2.showToast(getString(R.string.download_hint));
                    }
                });
    }

    /**
     * 判断当前的courseListBean是否被下载了
     */
    public final boolean isDownloaded(CourseListBean itemBean) {
        // Checks only whether an entity exists, using the same tags startDownload saves under.
        boolean result = false;
        // 判断真实的下载
        switch (itemBean.getlType()) {
            case 3:
            case 2:
            case 4:
                // lType 2 items are tagged by their id, lType 3 and 4 by their download URL.
                String tag = 2 == itemBean.getlType() ? itemBean.getId() : itemBean.getDownloadUrl();
                result = DownloadController.getInstance().getEntity(tag) == null ? false : true;
                break;
            case 5:
                // A notes item counts as downloaded if any one of its documents is.
                return hasDownloadedDocument(itemBean);
            default:
                break;
        }
        return result;
    }

    /**
     * Stops at the first document URL that DownloadController knows; an empty list gives false.
     */
    public final boolean hasDownloadedDocument(CourseListBean itemBean) {
        List<DocumentBean> list = itemBean.getAllList();
        if (list.size() > 0) {
            for (DocumentBean bean : list) {
                String url = bean.getUrl();
                if (DownloadController.getInstance().getEntity(url) != null) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 取消某项下载
     */
    public final void cancelDownloadItem(CourseListBean bean) {
        // The delete tag follows the save tag: id for lType 2, every document URL for lType 5, the
        // download URL for the rest.
        switch (bean.getlType()) {
            case 2:
                deleteDownloadById(bean);
                break;
            case 5:
                deleteDocumentEntities(bean);
                break;
            default:
                deleteDownloadEntity(bean);
                break;
        }
        // Resetting the status here lets the next redraw show the item as not downloaded without a
        // new lookup.
        bean.setDownloadStatus(0);
    }

    public final void deleteDownloadById(CourseListBean bean) {
        DownloadController.getInstance().deleteByTag(bean.getId());
    }

    /**
     * Chooses the tag by lType, id for 2 and download URL for others, as startDownload does.
     */
    public final void deleteDownloadEntity(CourseListBean bean) {
        boolean isLiveType = 2 == bean.getlType();
        if (isLiveType) {
            DownloadController.getInstance().deleteByTag(bean.getId());
        } else {
            DownloadController.getInstance().deleteByTag(bean.getDownloadUrl());
        }

    }

    /**
     * Deletes each document's entry by URL, the tags downloadDocuments saved them under.
     */
    public final void deleteDocumentEntities(CourseListBean bean) {
        for (DocumentBean entity : bean.getAllList()) {
            DownloadController.getInstance().deleteByTag(entity.getUrl());
        }

    }

    /**
     * 取消下载
     */
    public final void confirmDeleteDownloads() {
        // Confirming deletes every ticked item; cancel does nothing.
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel),
                getString(R.string.dialog_confirm), new DialogClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        deleteSelectedDownloads();
                    }
                });
    }

    /**
     * 取消已选择下载
     */
    public final void deleteSelectedDownloads() {
        // The select-all button goes back to its unselected icon, and the flag is reset so the
        // next press selects all again.
        dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
        selectAllFlag = true;
        for (CourseListBean itemBean : selectedDownloads.values()) {
            cancelDownloadItem(itemBean);
        }

        // Must run before selectedDownloads.clear(), because it finds rows by looking their ids up
        // in that map; it forces status 0 and clears their ticks.
        updateSelectedStatus(0, true);
        selectedDownloads.clear();
        adapter.notifyDataSetChanged();
        ToastUtils2.showToast(getString(R.string.download_hint));
    }

    /**
     * 检查下载权限
     */
    public final void requestStorageAndDownload(boolean isSelectedAll, CourseListBean currentItem) {
        // Without a network the request stops here, before any permission prompt.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtils2.showToast(getString(R.string.tv_error_net));
            return;
        }
        // 请求存贮权限
        PermissionRequester.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Download only goes ahead when every requested permission is granted; a partial
                // or refused grant does nothing in this callback.
                if (all) {
                    // 判断网络类型后下载
                    if (isSelectedAll) {
                        // A null item makes startDownloadTask download the whole selection.
                        checkNetworkAndDownload(null);
                    } else {
                        checkNetworkAndDownload(currentItem);
                    }

                }
            }
        });
    }

    /**
     * 开始下载前的网络判断
     */
    public final void checkNetworkAndDownload(CourseListBean entity) {
        // DownloadUtils.downloadRunning is static, so once one confirmation turns it on, later
        // downloads in the app skip the mobile-network prompt.
        if (!DownloadUtils.downloadRunning) {
            if (NetworkUtils.getNetworkType(TikuSdkUtil.getApplication()) == NetworkUtils.NETWORK_MOBILE) {
                showCustomDialog(getString(R.string.operator_network), "", getString(R.string.cancel),
                        getString(R.string.dialog_confirm), new DialogClickListener() {
                            @Override
                            public void leftClick() {
                                // Cancelling closes the dialog, starts nothing and leaves the flag
                                // false, so the prompt comes back next time.
                                dismissCustomDialog();
                            }

                            @Override
                            public void rightClick() {
                                // The flag is set before starting, so the next request skips the
                                // prompt; the live downloader is allowed the mobile network.
                                DownloadUtils.downloadRunning = true;
                                ZGLDownLoaderManager.getInstance(TikuSdkUtil.getApplication()).mobileDownloadEnabled(true);
                                startDownloadTask(entity);
                            }
                        });
            } else {
                // On Wi-Fi or other non-mobile networks the download starts without a prompt.
                startDownloadTask(entity);
            }
        } else {
            startDownloadTask(entity);
        }
    }

    /**
     * 启动下载的入口
     */
    public final void startDownloadTask(CourseListBean entity) {
        //为空，为选中跳转
        if (entity == null) {
            // A null entity means the batch from selectedDownloads, started by
            // startSelectedDownloads.
            startSelectedDownloads();
        } else {
            startDownload(entity);

            // A row already at status 2 keeps it; any other row becomes 1 right away, without
            // waiting for DownloadController.
            if (entity.getDownloadStatus() != 2) {
                entity.setDownloadStatus(1);
            }

            entity.setDownloadSelected(false);
            // The single item is also removed from the batch, so a later batch start does not save
            // it a second time.
            selectedDownloads.remove(entity.getId());
            adapter.notifyDataSetChanged();

            ToastUtils2.showToast(getString(R.string.download_begin_hint));
        }
    }

    /**
     * 开始下载选中的项目
     */
    public final void startSelectedDownloads() {
        // An empty selection only shows a hint; nothing is started or reset.
        if (selectedDownloads.size() > 0) {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
            selectAllFlag = true;
            List<CourseListBean> list = new ArrayList<>();
            for (CourseListBean itemBean : selectedDownloads.values()) {
                // lType 2 items are collected and passed together to
                // DownloadUtils.downloadCourseList; every other type is saved one by one through
                // startDownload.
                switch (itemBean.getlType()) {
                    case 2:
                        list.add(itemBean);
                        break;
                    default:
                        startDownload(itemBean);
                        break;
                }
            }
            // Called even when no lType 2 item was ticked, in which case it receives an empty
            // list.
            DownloadUtils.downloadCourseList(list);
            // Runs before the map is cleared, since it matches rows through selectedDownloads; it
            // sets status 1 except on rows already at 2.
            updateSelectedStatus(1, false);
            selectedDownloads.clear();
            adapter.notifyDataSetChanged();
            ToastUtils2.showToast(getString(R.string.download_begin_hint));
        } else {
            ToastUtils2.showToast(getString(R.string.download_no_hint));
        }
    }

    /**
     * 下载前的单个选中
     */
    public final void selectForDownload(CourseListBean item) {
        // lType 1 is never selected, lType 2 only when getLive_type() and getHasPlayback() are
        // both 1, lType 5 always, and other types only with a non-empty download URL.
        switch (item.getlType()) {
            case 1:
                break;
            case 2:
                if (item.getLive_type() == 1 && item.getHasPlayback() == 1) {
                    item.setDownloadSelected(true);
                    selectedDownloads.put(item.getId(), item);
                }
                break;
            case 5:
                item.setDownloadSelected(true);
                selectedDownloads.put(item.getId(), item);
                break;
            default:
                if (!TextUtils.isEmpty(item.getDownloadUrl())) {
                    item.setDownloadSelected(true);
                    selectedDownloads.put(item.getId(), item);
                }
                break;
        }
    }

    /**
     * 开始下载
     */
    public final void startDownload(CourseListBean itemBean) {
        // Saves each item under the tag that isDownloaded and the delete methods look up: id for
        // lType 2, download URL for other types, and one entry per document for lType 5.
        switch (itemBean.getlType()) {
            case 2:
                DownloadUtils.saveCourseEntity(itemBean.getId(), itemBean.getDownloadUrl(), itemBean);
                break;
            case 5:
                downloadDocuments(itemBean);
                break;
            default:
                DownloadUtils.saveCourseEntity(itemBean.getDownloadUrl(), itemBean.getDownloadUrl(), itemBean);
                break;
        }
    }

    /**
     * 一次下载所有课件
     */
    public final void downloadDocuments(CourseListBean itemBean) {
        // Each document with a URL is saved as its own lType 4 item tagged by that URL, which is
        // what refreshDocumentStatuses and deleteDocumentEntities look up; documents without a URL
        // are skipped.
        ArrayList<DocumentBean> list = itemBean.getAllList();
        for (DocumentBean bean : list) {
            String id = bean.getUrl();
            if (!TextUtils.isEmpty(id)) {
                CourseListBean entity = new CourseListBean(false, "");
                entity.setDocumentBean(bean);
                entity.setlType(4);
                entity.setName(bean.getName());
                entity.setDownloadStatus(1);
                entity.setCourseName(itemBean.getCourseName());
                entity.setDownloadUrl(bean.getUrl());
                DownloadUtils.saveCourseEntity(id, id, entity);
            }
        }

    }

    /**
     * 下载已选中的项目
     */
    private void onDownloadExecuteClick(View view) {
        // Passes null so the permission callback downloads the whole selection.
        requestStorageAndDownload(true, null);
    }

    /**
     * 全选或单选逻辑
     */
    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * 切换全选/取消全选状态
     */
    public final void toggleSelectAll() {
        // Selecting skips header rows and rows already ticked, and selectForDownload may still
        // decline an item, so some rows can stay unticked.
        if (selectAllFlag) {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_select);
            for (CourseListBean item : dataList) {
                if (!item.isDownloadSelected() && !item.isHeader) {
                    selectForDownload(item);
                }
            }
        } else {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
            for (CourseListBean item : dataList) {
                if (item.isDownloadSelected() && !item.isHeader) {
                    item.setDownloadSelected(false);
                }
            }
            // Deselecting clears the whole map, including items ticked by hand that the loop above
            // already unticked.
            selectedDownloads.clear();
        }
        adapter.notifyDataSetChanged();
        // Flipped after the redraw, so the flag always describes the next press.
        selectAllFlag = !selectAllFlag;
    }

    /**
     * 更新选择下载项的状态
     *
     * @param newStatus   状态
     * @param forceUpdate 是否强制
     */
    public final void updateSelectedStatus(int newStatus, boolean forceUpdate) {
        // Only rows whose ids are in selectedDownloads change. forceUpdate true overwrites the
        // status, while false keeps a status of 2, and either way the tick is cleared.
        for (CourseListBean item : dataList) {
            String id = item.getId();
            if (selectedDownloads.get(id) != null) {
                if (forceUpdate) {
                    item.setDownloadStatus(newStatus);
                } else if (item.getDownloadStatus() != 2) {
                    item.setDownloadStatus(newStatus);
                }

                item.setDownloadSelected(false);
            }
        }
    }


    /**
     * 刷新视频
     */
    public final void refreshVideo() {
        // Posts a new IntBean on the default EventBus after each list fill; what happens next
        // depends on that event's subscribers.
        IntBean streamBean = new IntBean();
        EventBus.getDefault().post(streamBean);
    }

}
