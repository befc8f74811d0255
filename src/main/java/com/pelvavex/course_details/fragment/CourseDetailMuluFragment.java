/*
 * Shows a course's catalogue in two modes on one screen. The first is a tree list in mRecyclerView
 * bound by CourseDetailMuluAdapter; the second is a flat download-selection list in xiazailiebiao
 * bound by DownCourseAdapter. loadMulu starts a CourseMuluLoader with this fragment as its view,
 * and setMuluData builds both lists, the live header and the last-learned bar. Row clicks dispatch
 * on lesson_type, either updating playingId and playingPosition or opening other screens through
 * the routers. Download-row clicks toggle ids in itemss or go through startDownload, which may
 * defer to a mobile-data dialog before enqueueDownload posts an AddSampleEvent. Static bridges
 * expose state and private methods to the adapter and chapter listener.
 */
package com.pelvavex.course_details.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.ExamAnswerChecker;
import com.pelvavex.course_details.presenter.CourseMuluLoader;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.adapter.DownCourseAdapter;
import com.pelvavex.course_details.bean.CourseMuluBean;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.MaterialLessonInfoBean;
import com.pelvavex.course_details.view.CourseMuluView;
import com.pelvavex.course_details.view.MaterialInfoView;
import com.pelvavex.course_details.view.ExamResultListener;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.pelvavex.course_details.utils.CacheWifiDialog;
import com.pelvavex.course_details.utils.LessonFormatUtils;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.course_details.utils.CourseCategoryManager;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.downloadvideo.event.AddSampleEvent;
import com.pelvavex.downloadvideo.event.DeleteBatchEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.event.DownloadListChangedEvent;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.router.routes.ExamRouter;
import com.pelvavex.router.navigation.SettingsRouter;
import com.pelvavex.router.routes.ChapterRouter;
import com.pelvavex.router.routes.LessonRouter;
import com.pelvavex.router.routes.LiveRouter;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.MultiItemCommonAdapter;

import com.zhy.base.adapter.recyclerview.MultiItemTypeSupport;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailMuluFragment extends BaseFragment implements CourseMuluView, MaterialInfoView<MaterialLessonInfoBean> {
    @BindView(R2.id.close_download_layout)
    public ImageView close_download_layout;
    /**
     * Latest catalogue handed to setMuluData. initLessonList and the last-learned handler read it,
     * and it is null before the first load.
     */
    public CourseMuluBean.DataBean muluData;
    @BindView(R2.id.llNoData)
    public LinearLayout llNoData;
    public CouserDetailDataBean detailData;
    public String courseId;

    /**
     * couserDetailDataBean must be non-null, because setDetailData reads its id at once to fill
     * courseId, which buildSample and the routers use.
     */
    public static CourseDetailMuluFragment newInstance(Bundle bundle, CouserDetailDataBean couserDetailDataBean) {
        CourseDetailMuluFragment fragment = new CourseDetailMuluFragment();
        fragment.setArguments(bundle);
        fragment.setDetailData(couserDetailDataBean);
        return fragment;
    }

    @BindView(R2.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.mulufragemnt_lessonmulu)
    public RelativeLayout mulufragemnt_lessonmulu;
    //上次学习
    @BindView(R2.id.shangci_relativelayout)
    public LinearLayout shangci_relativelayout;
    @BindView(R2.id.shangcixuexi_close)
    public ImageView shangcixuexi_close;
    @BindView(R2.id.top_linearlayout)
    public LinearLayout top_linearlayout;
    //下载相关
    @BindView(R2.id.xiazailiebiao)
    public RecyclerView xiazailiebiao;
    @BindView(R2.id.ziliaolist_item_name_shangcixuexi)
    public TextView ziliaolist_item_name_shangcixuexi;
    /**
     * Assigned in onCreate only for a logged-in user, and left null if opening the database
     * throws. startDownload reports a null DAO with a toast.
     */
    public DownEntityGenDao downloadDao;
    /**
     * When true, download-row clicks toggle the row's id in itemss instead of starting a download.
     * selectAll sets it and clearSelection resets it.
     */
    public boolean isSelecting = false;
    public String emptyText = "";
    public DownCourseAdapter downloadAdapter;
    /**
     * Id of the lesson treated as playing. A click on the same id is refused with a toast, and
     * clearPlaying resets it to null.
     */
    public String playingId;
    // 已展开的章 id
    public final ArrayList<String> expandedIds = new ArrayList<>();

    /**
     * Tracks whether a finger is down on a download row. Both download EventBus handlers skip
     * their full refresh while it is true, so progress updates do not rebind rows in the middle of
     * a touch. CANCEL counts the same as UP, so an interrupted gesture does not leave refreshes
     * blocked.
     */
    private void onItemTouch(View vh, int position, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
        }
    }

    public boolean isTouching = false;
    public CourseCategoryManager courseConfig;
    // 非WiFi下已暂停缓存的提示
    public CacheWifiDialog mobileDataPauseDialog;
    // 允许非WiFi缓存时的确认
    public CacheWifiDialog mobileDataConfirmDialog;

    /**
     * Keeps courseId in step with the bean. A null bean throws here.
     */
    public void setDetailData(CouserDetailDataBean detailData) {
        this.detailData = detailData;
        this.courseId = detailData.getId();
    }

    /**
     * Catalogue rows, rebuilt by setMuluData in this order: the optional live header, the live
     * lessons, then each chapter followed by its sections and their lessons. The row click handler
     * reads it with the adapter position, and playingPosition is an index into the same sequence.
     */
    public ArrayList<CourseMuluLessonsBean> lists;
    /**
     * Flat list of playable lessons for the download list, filled by initLessonList. Positions
     * reported by DownCourseAdapter index into it, and so do the positions used by enqueueDownload
     * and toggleSelection.
     */
    public final ArrayList<CourseMuluLessonsBean> itemsD = new ArrayList<>();
    /**
     * Assigned only when a catalogue contains live lessons. Otherwise it keeps the value from the
     * previous such load, and it is null before any.
     */
    public ArrayList<CourseMuluLessonsBean> liveLessons;
    //上次学习是否显示
    public boolean shangciVisible = false;
    public LinearLayoutManager layoutManager;
    /**
     * -1 means no row is playing. bindLessonItem compares it with holder.getAdapterPosition() to
     * decide which row gets the playing highlight.
     */
    public int playingPosition = -1; // 当前播放项的位置

    /**
     * When the device is online, the failure is treated as no data, so the empty view replaces the
     * catalogue. When offline, only a disconnection toast appears and the current views stay as
     * they are.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void showNoNetwork() {
        if (NetworkUtils.isConnected()) {
            llNoData.setVisibility(View.VISIBLE);
            mulufragemnt_lessonmulu.setVisibility(View.GONE);
        } else {
            new ToastMessage("似乎已断开了与互联网的连接");
        }
    }

    /**
     * Set by setMuluData and cleared again by onResume.
     */
    public boolean pendingRefresh = false;

    /**
     * 可播放状态(视频，或者有回放的直播课)
     */
    private boolean itemVisibleType(CourseMuluLessonsBean item) {
        // Example: lesson_type "2" with replay "0" is excluded, while lesson_type "2" with any
        // other replay, including a missing one, is kept. Rows with an empty lesson_type return
        // false before getType() is read. The three accepted kinds are the rows the download list
        // offers.
        if (TextUtils.isEmpty(item.getLesson_type()))
            return false;
        return item.getType().equals("lesson") && (
                item.getLesson_type().equals("1") ||
                        item.getLesson_type().equals("9") ||
                        (item.getLesson_type().equals("2") &&
                                !TextUtils.equals("0", item.getReplay()))
                );

    }

    /**
     * position indexes itemsD, not the catalogue rows. This method only describes the lesson and
     * its course; the download itself is left to whatever subscribes to AddSampleEvent.
     */
    public void enqueueDownload(int position) {
        CourseSample courseSample = buildSample(itemsD.get(position));
        CourseItemBeanGen courseItemBeanGen = buildCourseItem();
        EventBus.getDefault().post(new AddSampleEvent(courseSample, courseItemBeanGen));
    }

    /**
     * Casts mContext to CourseDetailsActivity to read the course image, so the fragment must be
     * hosted by that activity when a download is queued.
     */
    private CourseItemBeanGen buildCourseItem() {
        CourseItemBeanGen courseItemBeanGen = new CourseItemBeanGen();
        courseItemBeanGen.setId(courseId);
        courseItemBeanGen.setTitle(detailData.getTitle());
        courseItemBeanGen.setChecked("true");
        courseItemBeanGen.setImage(((CourseDetailsActivity) mContext).courseDetail.getImage());
        return courseItemBeanGen;
    }

    /**
     * Copies a lesson's download-relevant fields into a CourseSample tagged with this fragment's
     * course id. The same sample is serialized to JSON for the replay screen.
     */
    private CourseSample buildSample(CourseMuluLessonsBean itemsDBean) {
        CourseSample courseSample = new CourseSample();
        courseSample.setId(itemsDBean.getId());
        courseSample.setLesson_type(itemsDBean.getLesson_type());
        courseSample.setHandout_id(itemsDBean.getHandout_id());
        courseSample.setMaterial_type(itemsDBean.getMaterial_type());
        courseSample.setInPack(itemsDBean.getIn_pack());
        courseSample.setVideo_length(itemsDBean.getVideo_length());
        courseSample.setVideoSize(itemsDBean.getVideo_size());
        courseSample.setMaterial_size(itemsDBean.getMaterial_size());
        courseSample.setName(itemsDBean.getName());
        courseSample.setMaterial_type(itemsDBean.getMaterial_type());
        courseSample.setLearningStatus(itemsDBean.getLearn_status());
        courseSample.setCourse_id(this.courseId);
        courseSample.setIs_recorded(itemsDBean.getIs_recorded());
        return courseSample;
    }

    /**
     * Material info arriving through MaterialInfoView is not acted on in this fragment.
     */
    @Override
    public void setMaterialInfo(MaterialLessonInfoBean materialLessonInfoBean) {
    }

    /**
     * Acts only on rows whose type is "lesson" while the user is logged in; other rows do nothing.
     * A lesson already in the download table shows a toast if complete; otherwise it is posted in
     * a DeleteBatchEvent, so a second click on an unfinished download removes it. A new lesson
     * needs a connection and must pass the mobile-data checks before enqueueDownload. Example: on
     * mobile data with wifiVideo false, the pause dialog opens and nothing is queued.
     */
    @SuppressLint("MissingPermission")
    private void startDownload(int adapterPosition) {
        if (!TextUtils.isEmpty(itemsD.get(
                adapterPosition
        ).getType()) && itemsD.get(
                adapterPosition
        ).getType().equals("lesson") && AccountUtil.isLogin()) {
            if (downloadDao != null) {
                DownEntityGen entity = downloadDao.queryBuilder().where(
                        DownEntityGenDao.Properties.Id.eq(itemsD.get(
                                adapterPosition
                        ).getId())
                ).unique();
                if (entity != null) {
                    // equals is called on the stored status, so stored entities are expected to
                    // carry a non-null download status.
                    if (entity.getDownload_status().equals("complete")) {
                        new ToastMessage("已缓存");
                    } else {
                        List<DownEntityGen> list = new ArrayList<>();
                        list.add(entity);
                        EventBus.getDefault().post(new DeleteBatchEvent(list));
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        // On mobile data, the "wifiVideo" preference false shows the pause dialog.
                        // When the preference is true, the activity's wifiCacheAllowed flag decides
                        // whether to confirm first. Both dialogs remember the position and return.
                        if (NetworkUtils.isMobileData()) { // 移动网络中
                            if (!SPStaticUtils.getBoolean("wifiVideo", false)) {
                                // 用户设置不允许在移动网络缓存课程
                                mobileDataPauseDialog.show(adapterPosition);
                                return;
                            } else {
                                // The confirmation is shown only while the host is a
                                // CourseDetailsActivity whose flag is set. With no context, the
                                // download is queued directly.
                                if (mContext != null && ((CourseDetailsActivity) mContext).wifiCacheAllowed) {
                                    mobileDataConfirmDialog.show(adapterPosition);
                                    return;
                                }
                            }
                        }
                        enqueueDownload(adapterPosition);
                    } else {
                        new ToastMessage("请检查网络连接情况！");
                    }
                }
            } else {
                new ToastMessage("访问下载数据库出错！");
            }
        }
    }

    /**
     * 选择模式下切换选中，否则开始缓存
     */
    public void toggleSelection(View vh, int position) {
        if (isSelecting) {
            if (TextUtils.isEmpty(itemsD.get(
                    position
            ).getDown_status())) {
                for (String item : itemss) {
                    if (item.equals(itemsD.get(
                            position
                    ).getId())) {
                        itemss.remove(item);
                        downloadAdapter.notifyItemChanged(position);
                        return;
                    }
                }
                itemss.add(itemsD.get(
                        position
                ).getId());
                downloadAdapter.notifyItemChanged(position);
            }
        } else {
            startDownload(position);
        }
    }

    private void handleItemClick(View vh, int position) {
        toggleSelection(vh, position);
    }

    // 缓存列表中选中的课程 id
    public ArrayList<String> itemss = new ArrayList<>();

    /**
     * Clears itemsD, then walks the catalogue three levels deep (chapter, section, lesson) in
     * pre-order, keeping the rows that itemVisibleType accepts. Example: a chapter holding one
     * section with two video lessons adds those two lessons in order. Every bean's getList() is
     * dereferenced, so each level must supply a non-null list. With no catalogue yet, it shows a
     * waiting toast and returns before any download adapter is built. Each successful call creates
     * a new DownCourseAdapter over itemsD and itemss.
     */
    private void initLessonList() {
        if (itemsD.size() > 0) {
            itemsD.clear();
        }
        if (muluData == null) {
            new ToastMessage("网络慢正在缓冲，请稍后再试...");
            return;
        }
        if (muluData.getLessons() != null && muluData.getLessons().size() > 0) {
            for (int i = 0; i < muluData.getLessons().size(); i++) {
                // 有些章直接下面是课件，有些下面还有节
                if (itemVisibleType(muluData.getLessons().get(i))) {
                    itemsD.add(muluData.getLessons().get(i));
                }
                if (muluData.getLessons().get(i).getList().size() > 0) {
                    for (int j = 0; j < muluData.getLessons().get(i).getList().size(); j++) {
                        if (itemVisibleType(muluData.getLessons().get(i).getList().get(j))) {
                            itemsD.add(muluData.getLessons().get(i).getList().get(
                                    j
                            ));
                        }
                        if (muluData.getLessons().get(i).getList().get(j).getList().size() > 0) {
                            for (int k = 0; k < muluData.getLessons().get(i).getList().get(j).getList().size(); k++) {
                                if (itemVisibleType(muluData.getLessons().get(i).getList().get(j).getList().get(
                                        k
                                ))) {
                                    itemsD.add(muluData.getLessons().get(i).getList().get(j).getList().get(
                                            k
                                    ));
                                }
                            }
                        }
                    }
                }
            }
        }
        xiazailiebiao.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        xiazailiebiao.setNestedScrollingEnabled(false);
        downloadAdapter = new DownCourseAdapter(mContext, itemsD, itemss);
        xiazailiebiao.setAdapter(downloadAdapter);
        // Clicks on download rows go to toggleSelection, and touches update isTouching, which
        // gates the EventBus refreshes.
        downloadAdapter.setOnItemClickListener((view, position) -> {
            handleItemClick(view, position);
        });
        downloadAdapter.setOnItemTouchListener((view, position, event) -> {
            onItemTouch(view, position, event);
        });
    }

    /**
     * Position and pixel offset of the first visible catalogue row. The row click handler saves
     * them, and they are restored after setMuluData rebuilds the list.
     */
    public int scrollPosition;
    public int scrollOffset;
    /**
     * Set by scrollToPosition when the target lies below the visible rows. MuluScrollListener
     * consumes it together with scrollTarget.
     */
    public boolean scrollPending = false;
    // 等待对齐的目标位置
    private int scrollTarget = -1;

    /**
     * Returns to catalogue mode. The last-learned bar comes back only if shangciVisible is true; a
     * bar closed by hand was hidden without changing that flag.
     */
    private void showMuluView() {
        if (shangciVisible) {
            shangci_relativelayout.setVisibility(View.VISIBLE);
        } else {
            shangci_relativelayout.setVisibility(View.GONE);
        }
        mulufragemnt_lessonmulu.setVisibility(View.VISIBLE);
        xiazailiebiao.setVisibility(View.GONE);
        top_linearlayout.setVisibility(View.GONE);
    }

    /**
     * Lets the host record the lesson already playing, so the duplicate-play checks in both click
     * handlers compare against it.
     */
    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }

    /**
     * Brings a catalogue row to the top of the list in three cases. At or above the first visible
     * row, smoothScrollToPosition alone is used. Inside the visible range, the child view is found
     * by offset and the list scrolls by its top; example: rows 3 to 8 visible and target 5 gives
     * child 2. Below the visible range, the smooth scroll only brings the row into view, so the
     * target is stored and MuluScrollListener aligns it afterwards.
     */
    private void scrollToPosition(int targetPosition) {
        int visibleStart = layoutManager.findFirstVisibleItemPosition();
        int visibleEnd = layoutManager.findLastVisibleItemPosition();

        if (targetPosition <= visibleStart) {
            mRecyclerView.smoothScrollToPosition(targetPosition);
        } else if (targetPosition <= visibleEnd) {
            int top = mRecyclerView.getChildAt(targetPosition - visibleStart).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(targetPosition);
            scrollTarget = targetPosition;
            scrollPending = true; // 等待滚动完成后再对齐
        }
    }


    /**
     * Does nothing until detailData is set. The loader receives the activity, this fragment twice
     * as its view arguments, and the course id, and the catalogue comes back through this
     * fragment's view methods such as setMuluData.
     */
    public void loadMulu() {
        if (detailData != null) {
            new CourseMuluLoader(getActivity(), this, this, detailData.getId());
        }
    }

    /**
     * Enters download mode. The download list is rebuilt from the current muluData each time, so
     * it matches the latest catalogue and resets the shown rows.
     */
    public void showDownloadView() {
        shangci_relativelayout.setVisibility(View.GONE);
        mulufragemnt_lessonmulu.setVisibility(View.GONE);
        xiazailiebiao.setVisibility(View.VISIBLE);
        top_linearlayout.setVisibility(View.VISIBLE);
        initLessonList();
    }

    /**
     * Enters selection mode and refills itemss from scratch with every row whose down_status is
     * empty, so any row that has a down_status is never selected and no id appears twice.
     */
    public void selectAll() {
        // 全选所有未缓存的课程
        isSelecting = true;
        itemss.clear();
        for (CourseMuluLessonsBean item : itemsD) {
            if (TextUtils.isEmpty(item.getDown_status())) {
                itemss.add(item.getId());
            }
        }
        xiazailiebiao.getAdapter().notifyDataSetChanged();
    }

    public void clearSelection() {
        // 取消所有选中状态
        isSelecting = false;
        itemss.clear();
        xiazailiebiao.getAdapter().notifyDataSetChanged();
    }

    /**
     * Maps the selected ids back to their beans in the order of itemss. An id with no match in
     * itemsD is skipped, and an empty selection yields an empty list. The nested loop costs
     * selected × rows comparisons.
     */
    public ArrayList<CourseMuluLessonsBean> getSelectedLessons() {
        ArrayList<CourseMuluLessonsBean> list = new ArrayList<>();
        if (itemss.size() > 0) {
            for (String s : itemss) {
                for (CourseMuluLessonsBean item : itemsD) {
                    if (item.getId().equals(s)) {
                        list.add(item);
                        break;
                    }
                }

            }

        }
        return list;
    }

    /**
     * Unlike clearSelection, it leaves isSelecting unchanged. It needs downloadAdapter, so it can
     * only run after initLessonList has built one. It also resets the activity's select-all label.
     */
    public void resetSelection() {
        itemss.clear();
        downloadAdapter.notifyDataSetChanged();
        ((CourseDetailsActivity) mContext).setSelectAllText("全选");
    }

    /**
     * Loading starts as soon as the base fragment initializes its data, so detailData must already
     * be set through newInstance for anything to happen.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadMulu();
    }

    /**
     * The dialogs are built before the layout is inflated, so they exist before any download
     * click. They use getContext(), so the fragment must already be attached.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initDialogs();
        return inflater.inflate(R.layout.course_details_fragment_mulu, container, false);
    }


    /**
     * Builds the two mobile-data dialogs that startDownload opens with a remembered row position.
     * The pause dialog's confirm only dismisses, so nothing is queued. The settings button of
     * either dialog opens the settings screen and dismisses it.
     */
    private void initDialogs() {
        mobileDataPauseDialog = new CacheWifiDialog(getContext(),
                "当前为非WiFi网络，已为您暂停缓存。如仍需缓存请在“设置”中更改",
                "仅WIFI缓存", "更改设置", new CacheWifiDialog.Callback() {
            @Override
            public void onConfirm() {
                mobileDataPauseDialog.dismiss();
            }

            @Override
            public void onSettings() {
                SettingsRouter.open(getContext());
                mobileDataPauseDialog.dismiss();
            }
        });
        // Confirming turns off the activity's wifiCacheAllowed, so later downloads in this session
        // skip this prompt. It then queues the remembered position.
        mobileDataConfirmDialog = new CacheWifiDialog(getContext(),
                "您已设置允许非Wi-Fi网络下缓存视频，可能产生超额流量费，是否继续缓存？",
                "继续缓存", "更改设置", new CacheWifiDialog.Callback() {
            @Override
            public void onConfirm() {//继续缓存
                if (mContext != null) {
                    ((CourseDetailsActivity) mContext).setWifiCacheAllowed(false);
                }
                mobileDataConfirmDialog.dismiss();
                if (mobileDataConfirmDialog.getPosition() >= 0) {
                    enqueueDownload(mobileDataConfirmDialog.getPosition());
                }
            }

            @Override
            public void onSettings() {
                SettingsRouter.open(getActivity());
                mobileDataConfirmDialog.dismiss();
            }
        });
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Enrollment is the host activity's bought flag. Outside a CourseDetailsActivity, the user
     * counts as not enrolled.
     */
    private boolean isEnrolled() {
        if (mContext != null
                && mContext instanceof CourseDetailsActivity) {
            return ((CourseDetailsActivity) mContext).bought;
        }
        return false;
    }

    /**
     * Resets playingId and switches the activity back to video mode, but leaves playingPosition as
     * it is, so the row it points to keeps being compared as playing until another click moves it.
     * Nothing happens unless the host is a CourseDetailsActivity.
     */
    private void clearPlaying() {
        if (mContext instanceof CourseDetailsActivity) {
            playingId = null;
            ((CourseDetailsActivity) mContext).setVideoMode(true);
        }
    }

    /**
     * Handles taps on the last-learned bar; item is the same bean as muluData.getLast_learn(),
     * passed in by setMuluData. A lesson that is neither bought nor free is refused first.
     * lesson_type is parsed as an int, so a non-numeric value throws. The cases mirror the
     * catalogue row handler but never touch playingPosition, and a video here needs enrollment
     * even when free.
     */
    private void onLastLearnClick(CourseMuluBean.DataBean muluData, CourseMuluLessonsBean item, View vh) {
        if (detailData.getIs_buy().equals("0") && muluData.getLast_learn().getIs_free().equals("0")) {
            new ToastMessage("请先报名!");
            return;
        }
        switch (Integer.parseInt(muluData.getLast_learn().getLesson_type())) {
            case 1:// 视频课
                if (!isEnrolled()) {
                    new ToastMessage("还未购买，请报名");
                    return;
                }
                // The duplicate-play check is the same on mobile data and on other connections.
                // Offline, it is skipped and the id is simply recorded.
                if (NetworkUtils.isConnected()) {
                    if (NetworkUtils.isMobileData()) {
                        if (TextUtils.equals(playingId, muluData.getLast_learn().getId())) {
                            new ToastMessage("正在播放该视频，请选择其他视频");
                            return;
                        }
                    } else {
                        if (TextUtils.equals(playingId, muluData.getLast_learn().getId())) {
                            new ToastMessage("正在播放该视频，请选择其他视频");
                            return;
                        }
                    }
                }
                playingId = muluData.getLast_learn().getId();
                return;
            case 2:// 直播或者是回放
                // Status 1 and 2 clear the player state and return whatever interact holds. A
                // status outside 0 to 3 does nothing.
                int live_status = Integer.parseInt(muluData.getLast_learn().getLive_status());
                switch (live_status) {
                    case 0:
                        new ToastMessage("直播未开始");
                        return;
                    case 1:
                    case 2:
                        clearPlaying();
                        if (TextUtils.equals(muluData.getLast_learn().getInteract(), "1")) {
                            return;
                        }
                        return;
                    case 3:
                        // For an ended live lesson, a replay of "0" only shows a toast. An
                        // is_recorded of "2" clears the player state instead of recording an id.
                        if (TextUtils.equals("0", muluData.getLast_learn().getReplay())) {
                            new ToastMessage("直播已结束");
                            return;
                        }
                        if (TextUtils.equals("2", muluData.getLast_learn().getIs_recorded())) {
                            clearPlaying();
                            return;
                        }
                        playingId = muluData.getLast_learn().getId();
                        return;
                }
                return;
            case 3:
                // With no answer_id, the answer analysis opens directly. Otherwise
                // ExamAnswerChecker replies asynchronously: "1" opens the analysis, "0" starts the
                // exam, and any other reply or a failure shows a toast.
                clearPlaying();
                String answer_id = item.getAnswer_id();
                String media_id = item.getMedia_id();
                String courseName = item.getName();
                String fragmentID = item.getId();
                if (TextUtils.isEmpty(answer_id)) {
                    LessonRouter.openAnswerAnalysis(mContext, 0, answer_id,
                            media_id, courseName, courseId, fragmentID);
                    return;
                }

                new ExamAnswerChecker(mContext, this, new ExamResultListener() {
                    @Override
                    public void onFailed() {
                        ToastUtils.showShort("试卷获取失败！");
                    }

                    @Override
                    public void onResult(String msg) {
                        if (TextUtils.equals("1", msg)) {
                            LessonRouter.openAnswerAnalysis(mContext, 0, answer_id,
                                    media_id, courseName, courseId, fragmentID);
                        } else if (TextUtils.equals("0", msg)) {
                            ExamRouter.startExam(mContext, 0, media_id, answer_id,
                                    courseName, courseId, fragmentID);
                        } else {
                            ToastUtils.showShort("试卷获取失败！");
                        }
                    }

                }, answer_id);
                return;
            case 7:
                clearPlaying();
                ChapterRouter.startPractice(getContext(), courseId, muluData.getLast_learn().getId());
                return;
            case 8:
                clearPlaying();
                LessonRouter.startOfflineLive(mContext, item.getMedia_id(), item.getName(),
                        courseId, item.getId());
                return;
            case 9:
                clearPlaying();
                // The replay screen receives the lesson as CourseSample JSON, together with the
                // course title, price and image from detailData.
                CourseSample courseSample = buildSample(muluData.getLast_learn());
                LiveRouter.startReplay(
                        mContext,
                        GsonUtils.toJson(courseSample),
                        courseId,
                        detailData.getTitle(),
                        detailData.getPrice(),
                        detailData.getImage());
                return;
        }

    }

    /**
     * Binds one lesson row. The adapter reaches it through bindLessonHolder for rows of type
     * "lesson", including live lessons that setMuluData flagged as head. The progress icon follows
     * learn_status: "1" half, "2" full, anything else empty. The free-trial badge is updated only
     * for users who have not enrolled. Parsing live_status or live_start_time can throw; the
     * adapter's bindItem catches that.
     */
    private void bindLessonItem(ViewHolder holder, CourseMuluLessonsBean mC) {
        if (TextUtils.equals(mC.getLearn_status(), "1")) {
            holder.setImageResource(R.id.img_select, R.drawable.course_details_icon_percent_half);
        } else if (TextUtils.equals(mC.getLearn_status(), "2")) {
            holder.setImageResource(R.id.img_select, R.drawable.course_details_icon_percent_full);
        } else {
            holder.setImageResource(R.id.img_select, R.drawable.course_details_icon_percent_zero);
        }
        if (!isEnrolled()) {
            if (mC.getIs_free().equals("1")) {
                holder.getView(R.id.mianfeishiting_text).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.mianfeishiting_text).setVisibility(View.INVISIBLE);
            }
        }
        // A recycled row may carry a hidden status from its last binding.
        holder.getView(R.id.relative_zhibozhuangtai_mulufragemnt).setVisibility(View.VISIBLE);
        holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_zhibozhuangtai).setVisibility(View.VISIBLE);
        if (!mC.isHead()) {// 普通课程表数据
            // The title is the number, the bracketed type label from LessonFormatUtils and the
            // name, e.g. "3. [label] name". The time is written only when LessonFormatUtils
            // returns one.
            holder.setText(R.id.ziliaolist_item_name,
                    mC.getNumber() + ". [" + LessonFormatUtils.getTypeLabel(mC.getLesson_type(), mC.getReplay()) + "] " + mC.getName());
            if (!TextUtils.isEmpty(LessonFormatUtils.getLessonTime(mC)))
                holder.setText(R.id.kechengshijian, LessonFormatUtils.getLessonTime(mC));
            if (TextUtils.isEmpty(mC.getHandout_id()))
                holder.setText(R.id.kejianjiangyi, "");
            else holder.setText(R.id.kejianjiangyi, "有讲义");
            holder.setImageResource(R.id.lessontype_img, LessonFormatUtils.getTypeIcon(mC.getLesson_type()));
            // A video row gets the playing highlight when this holder's position equals
            // playingPosition. Every other row is reset to the default colours, which recycled
            // holders need.
            if (TextUtils.equals("1", mC.getLesson_type()) && playingPosition == holder.getAdapterPosition()) {
                holder.setText(R.id.tv_zhibozhuangtai, "播放中");
                holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_4db8ff));
                holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_4db8ff));

            } else {
                holder.setText(R.id.tv_zhibozhuangtai, "");
                holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_ff6849));
                holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
            }

            // With no live status, video rows keep the status area for the playing text but hide
            // the live icon. Other types hide the whole area.
            if (TextUtils.isEmpty(mC.getLive_status())) {
                if (TextUtils.equals("1", mC.getLesson_type())) {
                    holder.getView(R.id.relative_zhibozhuangtai_mulufragemnt).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.relative_zhibozhuangtai_mulufragemnt).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.relative_zhibozhuangtai_mulufragemnt).setVisibility(View.VISIBLE);
                // Status 1 and 2 show the upcoming and live labels and icons. Status 3 is greyed
                // when replay is "0". With a replay, the playing row shows 播放中 unless is_recorded
                // is "2", in which case the text is cleared. Status 0 keeps its text but is
                // INVISIBLE, so the row layout keeps its space.
                switch (Integer.parseInt(mC.getLive_status())) {
                    case 1:
                        holder.setText(R.id.tv_zhibozhuangtai, "即将开始");
                        holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
                        holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_ff6849));
                        holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.img_jijiangzhibo_mulufragment, R.drawable.course_details_icon_live_soon);
                        break;
                    case 2:
                        holder.setText(R.id.tv_zhibozhuangtai, "直播中");
                        holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
                        holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.color_00B0F1));
                        holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.img_jijiangzhibo_mulufragment, R.drawable.course_details_icon_live_now);
                        break;
                    case 3:
                        if (TextUtils.equals("0", mC.getReplay())) {
                            holder.setText(R.id.tv_zhibozhuangtai, "已结束");
                            holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_AAAAAA));
                            holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.GONE);
                            holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_AAAAAA));
                        } else {
                            if (playingPosition == holder.getAdapterPosition()) {
                                if (TextUtils.equals("2", mC.getIs_recorded())) {
                                    holder.setText(R.id.tv_zhibozhuangtai, "");
                                    holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_AAAAAA));
                                    holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
                                } else {
                                    holder.setText(R.id.tv_zhibozhuangtai, "播放中");
                                    holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_4db8ff));
                                    holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_4db8ff));
                                }
                                holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.GONE);
                            } else {
                                holder.setText(R.id.tv_zhibozhuangtai, "");
                                holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.GONE);
                                holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
                                holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_AAAAAA));

                            }
                        }
                        break;
                    case 0:
                        holder.getView(R.id.tv_zhibozhuangtai).setVisibility(View.INVISIBLE);
                        holder.setText(R.id.tv_zhibozhuangtai, "未开始");
                        holder.setTextColor(R.id.ziliaolist_item_name, getResources().getColor(R.color.course_details_color_5));
                        holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.course_details_color_AAAAAA));
                        holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.GONE);
                        break;
                }
            }
        } else {// 头部的最近直播条目

            // Header live rows show the name, the start time and the live icon. live_start_time is
            // treated as seconds and multiplied by 1000 for DateFormatter; for example, 90 becomes
            // 90000 milliseconds.
            holder.setText(R.id.ziliaolist_item_name, mC.getName());
            holder.setText(R.id.kechengshijian,
                    DateFormatter.formatDate(Long.parseLong(mC.getLive_start_time()) * 1000));
            holder.setImageResource(R.id.lessontype_img, R.drawable.course_details_icon_lesson_live);
            switch (Integer.parseInt(mC.getLive_status())) {
                case 1:
                    holder.setText(R.id.tv_zhibozhuangtai, "即将开始");
                    holder.setImageResource(R.id.img_jijiangzhibo_mulufragment, R.drawable.course_details_icon_live_soon);
                    break;
                case 2:
                    holder.setText(R.id.tv_zhibozhuangtai, "直播中");
                    holder.setTextColor(R.id.tv_zhibozhuangtai, getResources().getColor(R.color.color_00B0F1));
                    holder.setImageResource(R.id.img_jijiangzhibo_mulufragment, R.drawable.course_details_icon_live_now);
                    break;
                case 3:
                    holder.setText(R.id.tv_zhibozhuangtai, "已结束");
                    break;
                case 0:
                    holder.getView(R.id.tv_zhibozhuangtai).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.img_jijiangzhibo_mulufragment).setVisibility(View.INVISIBLE);
                    holder.setText(R.id.tv_zhibozhuangtai, "未开始");
                    break;
            }

        }
    }

    /**
     * Static bridges used by CourseDetailMuluAdapter and CourseDetailMuluChapterClickListener to reach this
     * fragment's state and private methods.
     */
    public static CourseSample toSample(CourseDetailMuluFragment fragment, CourseMuluLessonsBean item) {
        return fragment.buildSample(item);
    }

    /**
     * This bridge and the other setter bridges return the value they store, so a call can also be
     * used as an expression.
     */
    public static String updatePlayingId(CourseDetailMuluFragment fragment, String value) {
        fragment.playingId = value;
        return value;
    }

    /**
     * Returns the fragment's own list, so the adapter and the chapter listener change the
     * expansion state directly through it.
     */
    public static ArrayList<String> getExpandedIds(CourseDetailMuluFragment fragment) {
        return fragment.expandedIds;
    }

    public static void scrollToItem(CourseDetailMuluFragment fragment, int position) {
        fragment.scrollToPosition(position);
    }

    public static void bindLessonHolder(CourseDetailMuluFragment fragment, ViewHolder holder, CourseMuluLessonsBean item) {
        fragment.bindLessonItem(holder, item);
    }

    public static boolean setScrollPending(CourseDetailMuluFragment fragment, boolean value) {
        fragment.scrollPending = value;
        return value;
    }

    public static int setScrollOffset(CourseDetailMuluFragment fragment, int value) {
        fragment.scrollOffset = value;
        return value;
    }

    /**
     * Null until setMuluData has run; afterwards it is the list built by the latest load.
     */
    public static ArrayList<CourseMuluLessonsBean> getDisplayList(CourseDetailMuluFragment fragment) {
        return fragment.lists;
    }

    public static int setScrollPosition(CourseDetailMuluFragment fragment, int value) {
        fragment.scrollPosition = value;
        return value;
    }

    public static ArrayList<CourseMuluLessonsBean> getLiveLessons(CourseDetailMuluFragment fragment) {
        return fragment.liveLessons;
    }

    public static int setPlayingPosition(CourseDetailMuluFragment fragment, int value) {
        fragment.playingPosition = value;
        return value;
    }

    public static LinearLayoutManager getLayoutManager(CourseDetailMuluFragment fragment) {
        return fragment.layoutManager;
    }

    public static CouserDetailDataBean getDetailData(CourseDetailMuluFragment fragment) {
        return fragment.detailData;
    }

    public static void resetPlaying(CourseDetailMuluFragment fragment) {
        fragment.clearPlaying();
    }

    public static boolean isEnrolledOf(CourseDetailMuluFragment fragment) {
        return fragment.isEnrolled();
    }

    public static String getPlayingId(CourseDetailMuluFragment fragment) {
        return fragment.playingId;
    }

    public static int getPlayingPosition(CourseDetailMuluFragment fragment) {
        return fragment.playingPosition;
    }

    /**
     * Each Context bridge in this group returns the same mContext.
     */
    public static Context getAnswerContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static String getCourseId(CourseDetailMuluFragment fragment) {
        return fragment.courseId;
    }

    public static Context getExamContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getAnswerResultContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getExamRouteContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getLessonContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getLiveContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static boolean isScrollPending(CourseDetailMuluFragment fragment) {
        return fragment.scrollPending;
    }

    public static CacheWifiDialog getMobileDataPauseDialog(CourseDetailMuluFragment fragment) {
        return fragment.mobileDataPauseDialog;
    }

    public static Context getDialogContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getActivityContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static CacheWifiDialog getConfirmDialog(CourseDetailMuluFragment fragment) {
        return fragment.mobileDataConfirmDialog;
    }

    public static Context getLastLearnContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    public static Context getLastLearnExamContext(CourseDetailMuluFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Finishes the deferred alignment that scrollToPosition sets up. Whichever callback first sees
     * scrollPending clears it, so each request aligns at most once. The child index is
     * scrollTarget minus the first visible position; for example, target 12 with row 9 first
     * visible gives child 3. If that child is not laid out yet, the alignment is dropped.
     */
    public class MuluScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 当滚动停止时执行 smoothScrollBy
                scrollPending = false;
                int targetPosition = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                if (targetPosition >= 0 && targetPosition < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(targetPosition).getTop();
                    mRecyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 如果有待处理的滚动，则在滚动过程中执行
            if (scrollPending) {
                // onScrolled also fires while the smooth scroll started by scrollToPosition is
                // running, so a pending request can be handled here before the scroll stops, using
                // an immediate scrollBy.
                scrollPending = false;
                int targetPosition = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                if (targetPosition >= 0 && targetPosition < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(targetPosition).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * Rebuilds everything from a new catalogue: the download list, the catalogue rows, the
     * last-learned bar, and a new adapter with its click handling. It then restores the saved
     * scroll position. muluData must be non-null, since its fields are read directly after
     * initLessonList. pendingRefresh is raised first.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void setMuluData(CourseMuluBean.DataBean muluData) {
        this.muluData = muluData;
        pendingRefresh = true;
        initLessonList();
        lists = new ArrayList<>();
        // 最近直播集合
        if (muluData.getLatest_live_array() != null && muluData.getLatest_live_array().size() > 0) {
            // The header row carries only a headType. now_today "0", "1" and "2" choose its title;
            // any other value adds no header, but the live lessons are still listed.
            CourseMuluLessonsBean head = new CourseMuluLessonsBean();
            if (!TextUtils.isEmpty(muluData.getNow_today()) && TextUtils.equals(muluData.getNow_today(), "0")) {
                head.setHeadType("最近直播");
                lists.add(head);
            } else if (!TextUtils.isEmpty(muluData.getNow_today()) && TextUtils.equals(muluData.getNow_today(), "1")) {
                head.setHeadType("正在直播");
                lists.add(head);
            } else if (!TextUtils.isEmpty(muluData.getNow_today()) && TextUtils.equals(muluData.getNow_today(), "2")) {
                head.setHeadType("今日直播");
                lists.add(head);
            }
            liveLessons = new ArrayList<>();
            for (int i = 0; i <
                    muluData.getLatest_live_array().size(); i++) {
                // Each live lesson is flagged as head, so bindLessonItem uses its header branch
                // and the row click handler treats it as a live entry.
                muluData.getLatest_live_array().get(
                        i
                ).setHead(true);
                liveLessons.add(muluData.getLatest_live_array().get(i));
            }
            lists.addAll(liveLessons);
        }
        //上次学习
        CourseMuluLessonsBean mulubeanSC = muluData.getLast_learn();
        if (mulubeanSC != null && !TextUtils.isEmpty(mulubeanSC.getId())) {
            if ("2".equals(mulubeanSC.getLesson_type())
                    && ("0".equals(mulubeanSC.getLive_status()) || "3".equals(mulubeanSC.getLive_status()))) {
                // 未开始或已结束的直播不显示
                shangci_relativelayout.setVisibility(View.GONE);
                shangciVisible = false;
            } else {
                shangci_relativelayout.setVisibility(View.VISIBLE);
                shangciVisible = true;
            }
            // The listener is rebound on each load, so it uses this load's catalogue and
            // last-learned bean.
            shangci_relativelayout.setOnClickListener(v -> {
                onLastLearnClick(muluData, mulubeanSC, v);
            });

            ziliaolist_item_name_shangcixuexi.setText(muluData.getLast_learn().getName());
        } else {
            shangci_relativelayout.setVisibility(View.GONE);

        }
        // Every chapter is listed fully flattened and its id appended to expandedIds without
        // clearing, so the catalogue opens with all chapters expanded. getList() must be non-null
        // at both levels.
        if (muluData.getLessons() != null && muluData.getLessons().size() > 0) {
            for (CourseMuluLessonsBean item : muluData.getLessons()) {
                lists.add(item);
                expandedIds.add(item.getId());
                for (CourseMuluLessonsBean itemSub : item.getList()) {
                    lists.add(itemSub);
                    for (CourseMuluLessonsBean itemSubSub : itemSub.getList()) {
                        lists.add(itemSubSub);
                    }
                }
            }
        }
        // A new layout manager is made on each load. scrollToPosition, MuluScrollListener and the
        // row click handler query this field.
        layoutManager = new WrapContentLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Maps rows to layouts: header -1, chapter 0, unit 1, anything else 2. getLayoutId turns
        // each id into a layout and falls back to the chapter layout for unknown ids.
        MultiItemTypeSupport<CourseMuluLessonsBean> typeSupport = new MultiItemTypeSupport<CourseMuluLessonsBean>() {
            @Override
            public int getLayoutId(int itemType) {
                int layoutId = R.layout.course_details_item_coursedatial_mulu_one;
                if (itemType == -1) {
                    layoutId = R.layout.course_details_item_coursedatial_mulu_four;
                } else if (itemType == 0) {
                    layoutId = R.layout.course_details_item_coursedatial_mulu_one;
                } else if (itemType == 1) {
                    layoutId = R.layout.course_details_item_coursedatial_mulu_two;
                } else if (itemType == 2) {
                    layoutId = R.layout.course_details_item_coursedatial_mulu_three;
                }
                return layoutId;
            }


            @Override
            public int getItemViewType(int position, CourseMuluLessonsBean item) {
                if (!TextUtils.isEmpty(item.getHeadType())) {
                    return -1;
                }
                if (!TextUtils.isEmpty(item.getType())) {
                    switch (item.getType()) {
                        case "chapter": {
                            return 0;
                        }
                        case "unit": {
                            return 1;
                        }
                        default: {
                            return 2;
                        }
                    }
                }
                return 2;
            }
        };

        // A new adapter is built on each load over this lists instance and the full catalogue,
        // which the chapter listener needs for expansion.
        MultiItemCommonAdapter adapter = new CourseDetailMuluAdapter(this, mContext, lists, typeSupport, muluData);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object objBean, int position) {
                // The first attached child exists whenever a row has just been clicked.
                View currentView = layoutManager.getChildAt(0);
                // 记录当前第一个可见 item 的偏移和位置，重新加载后恢复
                scrollOffset = currentView.getTop();
                scrollPosition = layoutManager.getPosition(currentView);
                // Rows that are neither bought nor free are refused before anything else.
                if (detailData.getIs_buy().equals("0") &&
                        TextUtils.equals(lists.get(
                                position
                        ).getIs_free(), "0")) {
                    new ToastMessage("请先报名！");
                    return;

                }
                CourseMuluLessonsBean bean = lists.get(position);
                // For live header rows, status 1 or 2 clears the player state, and any other
                // status does nothing.
                if (bean.isHead()) {
                    int live_status = Integer.parseInt(bean.getLive_status());
                    switch (live_status) {
                        case 1:
                        case 2:
                            clearPlaying();
                            if (TextUtils.equals(bean.getInteract(), "1")) {
                                return;
                            }
                            return;
                    }
                    return;
                }

                // Chapters and units stop here; their expansion is handled by the chapter row's
                // own listener in the adapter.
                if (TextUtils.isEmpty(bean.getType()) || !bean.getType().equals("lesson")) {
                    return;
                }
                //点击后滚动到这个item最上面
                scrollToPosition(position);
                // lesson_type is parsed as an int, so a non-numeric value throws out of this
                // handler.
                switch (Integer.parseInt(bean.getLesson_type())) {
                    case 1:// 视频课
                        // Unlike the last-learned bar, a free video here plays without enrollment.
                        if (!isEnrolled() && !TextUtils.equals(bean.getIs_free(), "1")) {
                            new ToastMessage("还未购买，请报名");
                            return;
                        }
                        // An is_recorded of "2" skips this block and falls through to the
                        // clearPlaying call after the switch. Online, the previous playing row is
                        // redrawn before playingPosition moves; offline, the highlight stays put
                        // but playingId is still set. Every row except this one is then
                        // deselected, and the whole list is redrawn.
                        if (!TextUtils.equals("2", bean.getIs_recorded())) {
                            if (NetworkUtils.isConnected()) {
                                if (NetworkUtils.isMobileData()) {
                                    if (TextUtils.equals(playingId, bean.getId())) {
                                        new ToastMessage("正在播放该视频，请选择其他视频");
                                        return;
                                    }
                                    if (playingPosition != -1) {
                                        // 刷新前一个播放位置的状态
                                        adapter.notifyItemChanged(playingPosition);
                                    }
                                } else {
                                    if (TextUtils.equals(playingId, bean.getId())) {
                                        new ToastMessage("正在播放该视频，请选择其他视频");
                                        return;
                                    }
                                    if (playingPosition != -1) {
                                        adapter.notifyItemChanged(playingPosition);
                                    }
                                }
                                playingPosition = position; // 更新当前播放位置
                                adapter.notifyItemChanged(playingPosition);
                            }
                            playingId = bean.getId();
                            for (int i = 0; i < lists.size(); i++) {
                                CourseMuluLessonsBean itemDB = lists.get(i);
                                if (i == position) {
                                    itemDB.setSelected(true);
                                } else {
                                    itemDB.setSelected(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        break;
                    case 2:// 直播或者是回放
                        // Only status 3 continues: 0 shows a toast, 1 and 2 clear the player
                        // state, and any other status is ignored.
                        int live_status = Integer.parseInt(bean.getLive_status());
                        switch (live_status) {
                            case 0:
                                new ToastMessage("直播未开始");
                                return;
                            case 1:
                            case 2:
                                if (playingPosition != -1) {
                                    adapter.notifyItemChanged(playingPosition);
                                }
                                clearPlaying();
                                if (TextUtils.equals(bean.getInteract(), "1")) {
                                    return;
                                }
                                return;
                            case 3:
                                break;
                            default:
                                return;
                        }
                        if (TextUtils.equals("0", bean.getReplay())) {
                            new ToastMessage("直播已结束");
                            return;
                        }
                        // An ended live lesson with a replay becomes the playing row and has its
                        // id recorded, unless is_recorded is "2". In that case playingPosition is
                        // set to -1 and the switch breaks to clearPlaying.
                        adapter.notifyItemChanged(playingPosition);
                        if (TextUtils.isEmpty(bean.getIs_recorded()) || !TextUtils.equals("2", bean.getIs_recorded())) {
                            if (playingPosition != -1) {
                                adapter.notifyItemChanged(playingPosition);
                            }
                            playingPosition = position;
                            adapter.notifyItemChanged(playingPosition);
                            playingId = bean.getId();
                            return;
                        }
                        if (playingPosition != -1) {
                            adapter.notifyItemChanged(playingPosition);
                        }
                        playingPosition = -1;
                        adapter.notifyItemChanged(playingPosition);
                        break;
                    case 3:
                        // Same exam routing as the last-learned bar, built from the clicked row's
                        // answer and media ids.
                        clearPlaying();
                        String answer_id = bean.getAnswer_id();
                        String media_id = bean.getMedia_id();
                        String courseName = bean.getName();
                        String fragmentID = bean.getId();
                        if (TextUtils.isEmpty(answer_id)) {
                            LessonRouter.openAnswerAnalysis(mContext, 0, answer_id,
                                    media_id, courseName, courseId, fragmentID);
                            return;
                        }

                        new ExamAnswerChecker(mContext, CourseDetailMuluFragment.this, new ExamResultListener() {
                            @Override
                            public void onFailed() {
                                ToastUtils.showShort("试卷获取失败！");
                            }

                            @Override
                            public void onResult(String msg) {
                                if (TextUtils.equals("1", msg)) {
                                    LessonRouter.openAnswerAnalysis(mContext, 0, answer_id,
                                            media_id, courseName, courseId, fragmentID);
                                } else if (TextUtils.equals("0", msg)) {
                                    ExamRouter.startExam(mContext, 0, media_id, answer_id,
                                            courseName, courseId, fragmentID);
                                } else {
                                    ToastUtils.showShort("试卷获取失败！");
                                }
                            }

                        }, answer_id);
                        return;
                    case 7:
                        clearPlaying();
                        ChapterRouter.startPractice(getContext(), courseId, bean.getId());
                        return;
                    case 8:
                        // Types 8 and 9 move playingPosition to this row before clearPlaying.
                        // clearPlaying leaves playingPosition alone, so it keeps pointing here
                        // while the other screen opens.
                        if (playingPosition != -1) {
                            adapter.notifyItemChanged(playingPosition);
                        }
                        playingPosition = position;
                        adapter.notifyItemChanged(playingPosition);
                        clearPlaying();
                        LessonRouter.startOfflineLive(mContext, bean.getMedia_id(), bean.getName(),
                                courseId, bean.getId());
                        return;
                    case 9:
                        if (playingPosition != -1) {
                            adapter.notifyItemChanged(playingPosition);
                        }
                        playingPosition = position;
                        adapter.notifyItemChanged(playingPosition);
                        clearPlaying();
                        String jsonString = GsonUtils.toJson(buildSample(bean));
                        LiveRouter.startReplay(
                                mContext,
                                jsonString,
                                courseId,
                                detailData.getTitle(),
                                detailData.getPrice(),
                                detailData.getImage());
                        return;
                    default:
                        return;
                }
                // Reached only through a break: videos and ended live lessons whose is_recorded is
                // "2".
                clearPlaying();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object objBean, int position) {
                return false;
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new MuluScrollListener());
        // Restores the position and offset saved by the last row click, or the top of the list
        // before any click.
        layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);

    }

    /**
     * Opens the download DAO once per fragment for a logged-in user. A failure is printed, and
     * downloadDao stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseConfig = CourseCategoryManager.getInstance();
        if (AccountUtil.isLogin()) {
            try {
                downloadDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A change to the download list redraws it on the main thread, but only once the list exists
     * and no row is being touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadListChangedEvent event) {
        if (!isTouching) {
            if (downloadAdapter != null) {
                downloadAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Progress updates follow the same rule, and each one redraws the whole download list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownProgressEvent downProgressEvent) {
        // 触摸时不刷新
        if (!isTouching) {
            if (downloadAdapter != null) {
                downloadAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Any String event delivered to this subscriber reloads the catalogue. It runs off the main
     * thread, and loadMulu creates the loader from there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(String tag) {
        loadMulu();
    }

    /**
     * Only clears pendingRefresh; nothing is reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
        }
    }

    /**
     * Closing download mode restores the catalogue view and tells the activity to leave download
     * mode and allow pager swipes again. Closing the last-learned bar only hides it, so leaving
     * download mode later shows it again while shangciVisible is true.
     */
    @OnClick({R2.id.close_download_layout, R2.id.shangcixuexi_close})
    public void onViewClicked(View view) {
        final int getId = view.getId();
        if (getId == R.id.close_download_layout) {
            showMuluView();
            ((CourseDetailsActivity) mContext).exitDownloadMode();
            ((CourseDetailsActivity) mContext).setPagerScrollable(true);
        } else if (getId == R.id.shangcixuexi_close) {
            shangci_relativelayout.setVisibility(View.GONE);
        }
    }
}
