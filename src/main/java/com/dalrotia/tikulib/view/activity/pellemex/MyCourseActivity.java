/*
 * Shows the user's courses as a list of course orders, with an optional header list of live
 * courses above it. A refresh calls requestData, which fetches the live course outline first and
 * then, however that call ends, the order list; the refresh spinner is finished from the
 * order-list callback or from showError. Tapping an order either fetches a node tree and shows it
 * in a bottom sheet with a type filter, or fetches sub-courses and opens a child-course dialog or
 * the course list. Tapping a live header row launches the session through a web view,
 * LiveAuthManager, or an authorization request followed by LiveLauncher. EventBus registration in
 * initView is paired with unregistration in onDestroy, which also clears some shared
 * LearningDataModel fields.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import androidx.fragment.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.MyCourseAdapter;
import com.dalrotia.tikulib.adapters.pellemex.MyCourseHeadAdapter;
import com.dalrotia.tikulib.adapters.pellemex.MyCourseNodeAdapter;
import com.dalrotia.tikulib.adapters.pellemex.MyCourseNodeSearchAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.pellemex.CourseBeanOld;
import com.dalrotia.tikulib.beans.pellemex.CourseLeafBean;
import com.dalrotia.tikulib.beans.pellemex.CourseLiveModel;
import com.dalrotia.tikulib.beans.pellemex.CourseModel;
import com.dalrotia.tikulib.beans.pellemex.CourseOrderListBean;
import com.dalrotia.tikulib.beans.pellemex.CourseOrderLiveListBean;
import com.dalrotia.tikulib.beans.pellemex.LiveBean;
import com.dalrotia.tikulib.beans.pellemex.MyCourseListBean;
import com.dalrotia.tikulib.beans.pellemex.MyCourseLiveListBean;
import com.dalrotia.tikulib.beans.pellemex.NodeChildModel;
import com.dalrotia.tikulib.beans.pellemex.NodeParentModel;
import com.dalrotia.tikulib.beans.pellemex.NodeResponseModel;
import com.dalrotia.tikulib.beans.pellemex.NodeSearchModel;
import com.dalrotia.tikulib.beans.pellemex.NodeSectionEntity;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.Logger;
import com.dalrotia.tikulib.utils.StatusCheckUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.mockExam.NoScrollRecyclerView;
import com.dalrotia.tikulib.view.widget.pellemex.BottomSheetDialogListView;
import com.dalrotia.tikulib.view.widget.pellemex.ChildCourseDialogFragment;
import com.dalrotia.tikulib.view.widget.pellemex.SpringBackBottomSheetDialog;
import com.pelvavex.live.bean.ZGLEnumVideoType;

import app.api.ApiClient;
import app.callback.RetcodeApiCallback;
import app.model.LessonOpenedEvent;
import app.json.JsonUtils;
import app.pellemex.LiveAuthManager;
import app.report2.ReportHelper;
import app.study.LearningDataModel;
import app.study.LiveLauncher;
import app.study.StudyProgressUtils;
import app.study.PelleMexRecordMapper;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名称：我的课程（直播课列表头部与课程订单列表）<br>
 */
public class MyCourseActivity extends BaseRefreshActivity {

    /**
     * Title bar bound by ButterKnife from the layout returned by getLayout; initView configures
     * it.
     */
    @BindView(R2.id.commonTitleBar)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Main adapter over mOpenCourseList. The live-course header is attached to it as a header
     * view, and its empty view carries the error state set by showError.
     */
    public MyCourseAdapter mMyOpenCourseAdapter;

    /**
     * Backing list of the main adapter, cleared and refilled in place by handleCourseOrderList.
     * showError checks its size to decide whether the error view may replace the content.
     */
    public List<MyCourseListBean> mOpenCourseList = new ArrayList<>();
    /**
     * Rows for the live-course header adapter, cleared and refilled by handleLiveCourses.
     */
    public List<MyCourseLiveListBean> mUnOpenCourseList = new ArrayList<>();

    /**
     * Header container whose visibility follows whether any live course exists. It stays null
     * until ensureLiveHeader first inflates the header, which is why every use checks for null.
     */
    public RelativeLayout rl_head_view;
    public View headView;
    /**
     * Header adapter, created together with the header in ensureLiveHeader.
     */
    public MyCourseHeadAdapter mMyUnOpenCourseAdapter;


    /**
     * Bottom sheet for course nodes, created on demand. dismissNodeDialog sets it back to null, so
     * the next showing builds a fresh one.
     */
    public SpringBackBottomSheetDialog sheetDialog;
    /**
     * True from onSaveInstanceState until the next onResume. showChildCourseDialog checks it
     * because FragmentManager throws IllegalStateException when a DialogFragment is shown after
     * state has been saved.
     */
    public boolean isStateSaved;

    /**
     * Handled on the main thread; starts the refresh layout's automatic refresh so both lists
     * reload after a lesson is opened elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonOpened(LessonOpenedEvent event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.layout_common_recycleview;
    }

    @Override
    public void initView() {
        ExerciseSdkLauncher.launchExerciseSdk(3);
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT,
                CommonTitleBar.RightType.NONE);
        // The left title comes from the "from" extra when present; with no extras, or no such key,
        // it falls back to the main_me string.
        String title;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("from", getString(R.string.main_me));
        } else {
            title = getString(R.string.main_me);
        }
        commonTitleBar.setLeftText(title);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setBackgroundColor(Color.WHITE);
        commonTitleBar.setLeftClick(MyCourseActivity.this::onLeftClick);
        commonTitleBar.setMiddleText(getString(R.string.me_class));
        immersionBar.keyboardEnable(true);

        mMyOpenCourseAdapter = new MyCourseAdapter(R.layout.layout_my_open_course_item, mOpenCourseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mMyOpenCourseAdapter);
        // Installs the error view with code 3 up front, so an empty list shows the no-course view
        // until data arrives. showError also ends any running refresh.
        showError(3);
        // Load-more is disabled because the order list arrives in a single response.
        refreshLayout.setEnableLoadMore( false);
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {

        mMyOpenCourseAdapter.setClickListener(new MyCourseAdapter.MyCourseClickListener() {
            @Override
            public void onItemClick(MyCourseListBean bean) {
                // Course type 0 goes to the node bottom sheet through its CourseModel. Every other
                // type uses the older bean and the sub-course lookup. A missing model makes the
                // tap do nothing.
                if (bean.getCourseType() == 0) {
                    CourseModel courseModel = bean.getCourseModel();
                    if (courseModel != null) {
                        fetchNodeCourse(courseModel);
                    }
                } else {
                    CourseBeanOld mCourse = bean.getCourseBeanOld();
                    if (mCourse != null) {
                        fetchCourseLeaves(mCourse.getCid(), mCourse.getName());
                    }
                }
            }
        });
    }

    @Override
    public void requestData(boolean pullDown) {
        // pullDown is ignored, so a pull-down and a retry both perform the same full reload.
        loadLiveCourses();
    }

    public final void loadLiveCourses() {
        // The order list is requested only from inside this callback, so it always follows the
        // outline call, whether that call failed or succeeded.
        callEnqueue(getPelleMexNewApi().getCourseOutline(), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // The order list still loads after a network failure, while the live header is
                // hidden.
                loadAuthCodeData();
                if (rl_head_view != null) {
                    rl_head_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call,
                                        int realRetcode,
                                        String realMsg,
                                        String body) {
                // onBusinessError receives both successes and business failures; a retcode of 0
                // with a non-empty body counts as success. The order list is requested before the
                // live data is parsed.
                loadAuthCodeData();
                if (realRetcode == 0 && !TextUtils.isEmpty(body)) {
                    handleLiveCourses(body);
                } else {
                    if (rl_head_view != null) {
                        rl_head_view.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 加载课程订单列表
     */
    public final void loadAuthCodeData() {
        String authCode = UserInfoUtils.getAuthCode();
        callEnqueue(getPelleMexNewApi().getGoodsList(authCode), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                // Passes the request's error code on to showError, which feeds it into the error
                // view's config.
                showError(errorCode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call,
                                        int realRetcode,
                                        String realMsg,
                                        String body) {
                if (realRetcode == 0 && !TextUtils.isEmpty(body)) {
                    handleCourseOrderList(body);
                    // The refresh is finished here only on success; the failure paths finish it
                    // through showError.
                    finishRefreshWithoutLoadMore();
                } else {
                    // Uses the same code 3 as the initial empty state in initView.
                    showError(3);
                }
            }
        });
    }

    public final void handleCourseOrderList(String body) {
        // A null result (body not mappable) shows the error view and leaves the current rows as
        // they are.
        CourseOrderListBean bean = JsonUtils.fromJson(body, CourseOrderListBean.class);

        if (bean != null) {
            mOpenCourseList.clear();
            mOpenCourseList.addAll(bean.getMyCourseListBean());
            // Hands the same list instance back to the adapter after refilling it in place.
            mMyOpenCourseAdapter.setNewData(mOpenCourseList);
        } else {
            showError(3);
        }
    }

    public final void handleCourseLeaves(String body,
                                         String orderId,
                                         String orderName) {
        // Non-empty leaves are written to the shared LearningDataModel before
        // showChildCourseDialog runs. The fragment is built without arguments, so the data reaches
        // it only through this shared state.
        List<CourseLeafBean> courseLeaves = JsonUtils.parseList(body, CourseLeafBean.class);
        if (courseLeaves.size() > 0) {
            LearningDataModel.getInstance().courseLeaves = courseLeaves;
            LearningDataModel.getInstance().orderName = orderName;
            showChildCourseDialog(orderId, orderName);
        } else {
            // An empty leaf list skips the dialog and opens the course list directly.
            openCourseList(orderId, orderName);
        }
    }

    public final void handleLiveCourses(String body) {
        CourseOrderLiveListBean bean = JsonUtils.fromJson(body, CourseOrderLiveListBean.class);
        if (bean != null) {
            mUnOpenCourseList.clear();
            mUnOpenCourseList.addAll(bean.getMyCourseLive());
            // Must run before setNewData, because the header adapter does not exist until the
            // header has been inflated.
            ensureLiveHeader();
            mMyUnOpenCourseAdapter.setNewData(mUnOpenCourseList);
            if (rl_head_view != null) {
                // With zero live courses the header is still built but stays hidden; one or more
                // rows make it visible.
                if (CollectionUtils.isEmpty(mUnOpenCourseList)) {
                    rl_head_view.setVisibility(View.GONE);
                } else {
                    rl_head_view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void openCourseList(String orderId,
                                     String orderName) {
        ActivityNavigator.startCourseList(activity, orderId, orderName);
    }

    /**
     * 查询子课程，有则弹出子课程选择框，否则直接打开课程列表
     */
    public final void fetchCourseLeaves(String orderId, String orderName) {
        // The loading dialog is dismissed in both callbacks.
        showLoadingDialog();
        callEnqueue(getPelleMexApi().getCourseLeaf(orderId), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                ToastUtils2.showToast(message);
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int realRetcode, String realMsg, String body) {
                dismissLoadingDialog();
                if (realRetcode == 0 && !TextUtils.isEmpty(body)) {
                    handleCourseLeaves(body, orderId, orderName);
                } else {
                    // A business failure or an empty body still lets the user through by opening
                    // the course list directly.
                    openCourseList(orderId, orderName);
                }
            }
        });
    }

    /**
     * 展示课程节点选择弹窗
     */
    public final void showNodeDialog(NodeResponseModel nodeResponseModel, CourseModel courseModel) {
        // A null response or a null course list shows the no-course toast and opens no sheet.
        if (nodeResponseModel == null || nodeResponseModel.getCourse_list() == null) {
            ToastUtils2.showToast(getString(R.string.course_no_course));
            return;
        }
        // Flattens the tree into one list: for each parent with at least one child, a header
        // entity carrying the parent's name, then one entity per child. Parents with null or empty
        // children are skipped entirely. For example, A with two children and B with none gives [A
        // header, a1, a2].
        List<NodeParentModel> allNodeList = nodeResponseModel.getCourse_list();
        List<NodeSectionEntity> nodeSectionEntities = new ArrayList<>();
        for (NodeParentModel nodeParentModel : allNodeList) {
            List<NodeChildModel> nodeChildModels = nodeParentModel.getList();
            if (nodeChildModels != null && nodeChildModels.size() != 0) {
                nodeSectionEntities.add(new NodeSectionEntity(true,nodeParentModel.getName()));
                for (NodeChildModel nodeChildModel : nodeChildModels) {
                    nodeSectionEntities.add(new NodeSectionEntity(nodeChildModel));
                }
            }
        }
        // showNodeBottomSheet performs the same lazy creation, so the sheet exists before content
        // is set either way.
        if (sheetDialog == null) {
            sheetDialog = new SpringBackBottomSheetDialog(activity);
        }
        showNodeBottomSheet(nodeSectionEntities, nodeResponseModel.getSearch(), courseModel);
    }

    public final void dismissNodeDialog() {
        // The reference is cleared only when the sheet is showing; a sheet that exists but is
        // hidden is kept and reused.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
            sheetDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the sheet's window does not outlive the activity.
        dismissNodeDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears these three shared fields; courseLeaves and orderName, written in
        // handleCourseLeaves, are left as they are.
        LearningDataModel.getInstance().courseLists = null;
        LearningDataModel.getInstance().components = null;
        LearningDataModel.getInstance().lessonName = null;
    }

    @Override
    public void onResume() {
        // Reset before super so a dialog requested during resume is allowed again.
        isStateSaved = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after super has saved fragment state; from here on no DialogFragment may be shown.
        isStateSaved = true;
    }

    public final void showChildCourseDialog(String orderId,
                                            String orderName) {
        // Any exception while showing the dialog falls back to opening the course list.
        try {
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                // The tag lookup stops repeated taps from stacking a second copy of the dialog.
                if (fm.findFragmentByTag("ChildCourseDialogFragment") == null) {
                    DialogFragment dialogFragment = new ChildCourseDialogFragment();
                    // When state is already saved, nothing is shown and no fallback runs.
                    if (!isStateSaved) {
                        dialogFragment.show(getSupportFragmentManager(),
                                "ChildCourseDialogFragment");
                    }
                }
            } else {
                openCourseList(orderId, orderName);
            }
        } catch (Exception e) {
            openCourseList(orderId, orderName);
        }
    }

    public final void showError(int error) {
        // Ends the refresh in every case, including when existing rows keep the error view from
        // appearing.
        finishRefreshWithoutLoadMore();
        // Keeps existing rows on screen after a failed refresh instead of swapping in the error
        // view.
        if (mOpenCourseList.size() > 0) {
            return;
        }

        ViewErrorView errorView = new ViewErrorView(activity);
        // The retry click goes through onRetryClick to requestData, repeating the full two-step
        // load.
        errorView.setConfig(new ViewConfig.Builder().setPosition(R.mipmap.icon_error_no_course).setMaxLines(error).setSpanSize(R.string.my_course_no_course).setRightClickListener(this::onRetryClick).build());
        mMyOpenCourseAdapter.setEmptyView(errorView);
    }

    /**
     * Builds and shows the node sheet: a title, the grouped node list, and a search panel of
     * filter keys toggled by tv_search. Filtering replaces the node adapter's data.
     */
    public void showNodeBottomSheet(List<NodeSectionEntity> entities,
                                    List<NodeSearchModel> nodeSearchModels,
                                    CourseModel courseModel) {
        // Same no-course toast as showNodeDialog when the flattened list is empty.
        if (entities == null || entities.size() == 0) {
            ToastUtils2.showToast(getString(R.string.course_no_course));
                return;
        }

        if (sheetDialog == null) {
            sheetDialog = new SpringBackBottomSheetDialog(activity);
        }
        View view = View.inflate(activity, R.layout.my_course_dialog_node, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        BottomSheetDialogListView recyclerViewNode = (BottomSheetDialogListView) view.findViewById(R.id.dialog_recyclerview);
        RecyclerView recyclerViewSearch = (RecyclerView) view.findViewById(R.id.dialog_search);

        // With an empty course name the title keeps the layout's default text.
        if (!TextUtils.isEmpty(courseModel.getName())) {
            tvTitle.setText(courseModel.getName());
        }
        recyclerViewNode.setLayoutManager(new LinearLayoutManager(activity));
        MyCourseNodeAdapter nodeAdapter = new MyCourseNodeAdapter(R.layout.my_course_dialog_node_item, R.layout.my_course_dialog_node_header, entities);
        recyclerViewNode.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // While the search panel is open, a tap on the node list only closes the panel and
                // does not open the node.
                if (recyclerViewSearch.getVisibility() == View.VISIBLE) {//搜索列表展开时先收起
                    recyclerViewSearch.setVisibility(View.GONE);
                    return;
                }
                NodeSectionEntity sectionEntity = nodeAdapter.getItem(position);
                // Header rows ignore taps; only child rows act.
                if (sectionEntity != null && sectionEntity.isHeader) {

                } else {
                    if (sectionEntity != null && sectionEntity.getNodeChildModel() != null) {
                        NodeChildModel nodeChildModel = sectionEntity.getNodeChildModel();
                        // end_time is compared in seconds scaled to milliseconds. The 1000L
                        // literal makes the product a long, so a value such as 1,700,000,000
                        // becomes 1,700,000,000,000 without int overflow. Expired nodes only show
                        // a toast.
                        if (System.currentTimeMillis() > nodeChildModel.getEnd_time() * 1000L) {
                            ToastUtils2.showToast(getString(R.string.course_our_time));
                            return;
                        }
                        // Node types not listed here do nothing. Only type 99 closes the sheet
                        // before navigating.
                        switch (nodeChildModel.getType()) {
                            case 5:

                                Bundle mBundle = new Bundle();
                                mBundle.putString("system_order", courseModel.getSystem_order_num());
                                // Opens MyOrderActivity with the order's system number under the
                                // key "system_order".
                                toNextActivity(activity, MyOrderActivity.class, mBundle);

                                break;
                            case 8:
                                String key = nodeChildModel.getAndroid_key();

                                if (!TextUtils.isEmpty(key)) {
                                    // Opened only when the node carries a non-empty android key.
                                    Logger.open(activity, key);
                                }
                                break;
                            case 4://面对面课堂
                                ToastUtils2.showToast(getString(R.string.course_not_support_face));
                                break;
                            case 99:
                                // Closes the sheet first, which also clears sheetDialog so the
                                // next opening builds a new one.
                                dismissNodeDialog();
                                Intent mIntent = new Intent(activity, OpenLessonActivity.class);
                                mIntent.putExtra("course_name", nodeChildModel.getName());
                                mIntent.putExtra("courseId", nodeChildModel.getCoding());
                                mIntent.putExtra("order_id", courseModel.getSystem_order_num());
                                startActivity(mIntent);
                                break;
                            case 11:
                                // The sheet stays open behind this screen, unlike in the type 99
                                // case.
                                Intent intent = new Intent(activity, StudyPackageListActivity.class);
                                intent.putExtra("order_id", courseModel.getSystem_order_num());
                                intent.putExtra("courseId", nodeChildModel.getCoding());
                                intent.putExtra("course_name", nodeChildModel.getName());
                                startActivity(intent);
                                break;
                            case 6:
                            case 7:
                                // Types 6 and 7 share a screen; the type is passed along so that
                                // screen can tell them apart.
                                Intent resumeIntent = new Intent(activity, EditResumeActivity.class);
                                resumeIntent.putExtra("node_child_name", nodeChildModel.getName());
                                resumeIntent.putExtra("node_child_type", nodeChildModel.getType());
                                startActivity(resumeIntent);
                                break;
                        }
                    }
                }

            }
        });


        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(activity));
        MyCourseNodeSearchAdapter mAdapter = new MyCourseNodeSearchAdapter(R.layout.my_course_dialog_node_search_item, nodeSearchModels);
        recyclerViewSearch.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // Any tap on a filter row hides the panel, even when the selection does not
                // change.
                recyclerViewSearch.setVisibility(View.GONE);
                NodeSearchModel model = (NodeSearchModel) adapter.getItem(position);
                if (null == model) {
                    return;
                }

                // Reselecting the active key does nothing, avoiding a redundant rebuild of the
                // list.
                if (model.getKey() == mAdapter.getSelectedKey()) {
                    return;
                }

                // The filter is always applied to the full entities list, not to what is currently
                // shown, so switching keys never narrows an already filtered result.
                mAdapter.setSelectedKey(model.getKey());
                mAdapter.notifyDataSetChanged();
                // Jumps to the top, because the filtered list can be shorter than the current
                // scroll position.
                recyclerViewNode.scrollToPosition(0);

                //过滤节点
                nodeAdapter.setNewData(filterNodesByType(entities,model.getKey()));

            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewSearch.getVisibility() == View.VISIBLE) {
                    recyclerViewSearch.setVisibility(View.GONE);
                } else {
                    recyclerViewSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // The content must be set before the touch listener and spring-back are installed; show
        // comes last.
        sheetDialog.setContentView(view);
        recyclerViewNode.setupTouchListener(view);
        sheetDialog.setupSpringBack(-1);

        sheetDialog.show();
    }


    /**
     * Fetches the node tree for the order's system number; showNodeDialog handles a null parse
     * result with a toast.
     */
    public void fetchNodeCourse(CourseModel courseModel) {
        showLoadingDialog();
        callEnqueue(ApiClient.getPellemexNewService().getCourseList(courseModel.getSystem_order_num()), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                dismissLoadingDialog();
                ToastUtils2.showToast(message);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int realRetcode, String realMsg, String body) {
                dismissLoadingDialog();
                if (realRetcode == 0 && !TextUtils.isEmpty(body)) {
                    NodeResponseModel nodeResponseModel = JsonUtils.fromJson(body, NodeResponseModel.class);
                    showNodeDialog(nodeResponseModel, courseModel);
                } else {
                    ToastUtils2.showToast(realMsg);
                }
            }
        });
    }


    /**
     * 启动直播
     *
     * @param xiaoyu    返回直播参数
     * @param videoType 课程类型
     */
    public void launchLiveModel(Xiaoyu xiaoyu, ZGLEnumVideoType videoType, CourseLiveModel courseLiveModel) {
        // Lesson type 20 with package course type 2 launches without the report variant; every
        // other combination uses launchLiveWithReport.
        if (courseLiveModel.getLesson_type() == 20 && courseLiveModel.getPackage_course_type() == 2) {
            LiveLauncher.launchLive(activity, xiaoyu, videoType);
        } else {
            LiveLauncher.launchLiveWithReport(activity,xiaoyu,videoType,courseLiveModel);
        }
    }

    /**
     * 查询直播Auth
     *
     * @param courseLiveModel
     * @param videoType       直播类型
     */
    public final void fetchXiaoyuAndLaunch(CourseLiveModel courseLiveModel,
                                           ZGLEnumVideoType videoType) {
        showLoadingDialog();
        // Authorizes using the course's extend_xiaoyu value; on retcode 0 the body is parsed into
        // Xiaoyu and passed to launchLiveModel.
        callEnqueue(ApiClient.getPellemexNewService().authorizeLiveStudent(courseLiveModel.getExtend_xiaoyu()), new RetcodeApiCallback() {
            @Override
            public void onError(int errorCode, String message) {
                dismissLoadingDialog();
                ToastUtils2.showToast(message);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int realRetcode, String realMsg, String body) {
                dismissLoadingDialog();
                if (realRetcode == 0) {
                    Xiaoyu xiaoyu = JsonUtils.fromJson(body, Xiaoyu.class);
                    launchLiveModel(xiaoyu, videoType, courseLiveModel);
                } else {
                    ToastUtils2.showToast(realMsg);
                }
            }
        });
    }

    public void ensureLiveHeader() {
        // Inflated once; later calls reuse the same header. It is added to the main adapter so it
        // scrolls with the order list, and starts hidden until handleLiveCourses finds rows.
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.layout_pellemex_mycourse_live_item, null);
            rl_head_view = headView.findViewById(R.id.rl_head_view);
            NoScrollRecyclerView recycle_view = headView.findViewById(R.id.pellemex_my_course_recycle_view);
            recycle_view.setLayoutManager(new LinearLayoutManager(activity));
            mMyUnOpenCourseAdapter = new MyCourseHeadAdapter(R.layout.layout_live_course_item, mUnOpenCourseList);
            mMyUnOpenCourseAdapter.setLiveClickListener(bean -> {
                onLiveItemClick(bean);
            });
            recycle_view.setAdapter(mMyUnOpenCourseAdapter);
            rl_head_view.setVisibility(View.GONE);
            mMyOpenCourseAdapter.addHeaderView(headView);
            // Scrolls to the top so the newly added header is in view.
            recyclerView.scrollToPosition(0);
        }
    }

    //直播相关
    public final void onLiveItemClick(MyCourseLiveListBean bean) {
        // Live type 1 uses the LiveBean route; any other type uses the order's CourseLiveModel.
        if (bean.getLiveType() == 1) {
            launchLiveBean(bean.getLiveBean());
        } else {
            CourseLiveModel courseLive = bean.getOrderLiveBean();
            if (courseLive == null) {
                return;
            }
            // Status is derived from the start and end time strings plus an offline flag that is
            // true only for the code "1". Only status 2 acts; every other status ignores the tap.
            int status = StudyProgressUtils.statusFromStrings(courseLive.getStart_time(), courseLive.getEnd_time(), TextUtils.equals(courseLive.getOffline_code(), "1"));
            if (status == 2) {
                // Lesson type 9 authorizes first and then launches, type 3 opens a web view, and
                // types 20 and unknown types show the not-supported toast.
                if (courseLive.getLesson_type() == 9) {
                    fetchXiaoyuAndLaunch(courseLive, ZGLEnumVideoType.LIVE);
                } else if (courseLive.getLesson_type() == 20) {
                    ToastUtils2.showToast(getString(R.string.this_type_is_not_supported));
                } else if (courseLive.getLesson_type() == 3) {
                    ActivityNavigator.startLiveWebView(activity, getString(R.string.main_me), courseLive.getUrl_liveshow());
                    // The report is sent only when the status check matches, after the web view
                    // has been started.
                    if (StatusCheckUtils.isStatusMatch()){
                        ReportHelper.reportSimple(courseLive.getSystem_order(),
                                courseLive.getCid(), courseLive.getCourse_id(), courseLive.getLesson_id(), "1");
                    }
                } else {
                    ToastUtils2.showToast(getString(R.string.this_type_is_not_supported));
                }
            }
        }
    }

    public final void launchLiveBean(LiveBean liveBean) {
        if (liveBean == null) {
            return;
        }
        // Builds the study record carried to the web view or to LiveAuthManager, with course info
        // copied from the LiveBean.
        SavePelleMexRecordBean mRecordBean = new SavePelleMexRecordBean();
        mRecordBean.setIs_complete("0");
        mRecordBean.setDevice_source("205");
        mRecordBean.setIs_online("1");
        mRecordBean.setCourse_type(liveBean.getCourse_type());
        mRecordBean.setIs_live("1");
        mRecordBean.setCid(liveBean.getCid());
        mRecordBean.setLid(liveBean.getId());
        mRecordBean.setDevice_source("205");
        mRecordBean.setLiveInfo(liveBean.getLiveInfo());
        mRecordBean.setType(String.valueOf(3));
        mRecordBean.setlType(1);
        // Fills the record's course-structure fields from the bean's levels.
        PelleMexRecordMapper.fillCourseStructure(liveBean.getLevels(), mRecordBean);
        if (liveBean.getLive_type() == 3) {//网页
            // A type-3 live with an empty URL is silently ignored.
            if ( !TextUtils.isEmpty(liveBean.getLiveUrl())) {
                Bundle mBundle = new Bundle();
                mBundle.putString("url", liveBean.getLiveUrl());
                mBundle.putSerializable("save_you_ke_record", mRecordBean);
                toNextActivity(activity, LiveWebViewActivity.class, mBundle);
            }
        } else if (liveBean.getLive_type() == 2 || liveBean.getLive_type() == 1) {
            // Types 1 and 2 authorize through LiveAuthManager, which receives dismissLoadingDialog
            // as its callback to close the loading dialog shown here.
            showLoadingDialog();
            LiveAuthManager manager = new LiveAuthManager();
            manager.authFromActivity((BaseActivity) activity, mRecordBean, this::dismissLoadingDialog);
        } else {
            ToastUtils2.showToast(getString(R.string.this_type_is_not_supported));
        }
    }

    private void onRetryClick(View v) {
        requestData(true);
    }

    private void onLeftClick(View view) {
        finish();
    }

    /**
     * 根据节点类型过滤节点列表
     * @param nodeSectionEntities 原始节点列表
     * @param filterType 过滤类型 (0:全部, 100:类型6~10, 其他:具体节点type)
     * @return 过滤后的节点列表
     */
    public final List<NodeSectionEntity> filterNodesByType(List<NodeSectionEntity> nodeSectionEntities, int filterType) {
        // A null input returns null; key 0 returns the same list instance, not a copy.
        if (nodeSectionEntities == null) {
            return null;
        }
        
        if (filterType == 0) {
            // 全部节点
            return nodeSectionEntities;
        }
        
        // Headers are emitted lazily: a header is added only just before its first matching child.
        // For [H1, a(type 6), H2, b(type 3)] with key 100 the result is [H1, a]; H2 is dropped
        // because none of its children match.
        List<NodeSectionEntity> filteredList = new ArrayList<>();
        NodeSectionEntity currentHeader = null;
        boolean hasContent = false;
        
        for (NodeSectionEntity entity : nodeSectionEntities) {
            // A new header resets the flag, so each section's header can be added at most once.
            if (entity.isHeader) {
                // 保存当前的header，等待后续内容
                currentHeader = entity;
                hasContent = false; // 重置内容标志
            } else {
                // 检查内容节点是否符合过滤条件
                if (entity.getNodeChildModel() != null) {
                    int nodeType = entity.getNodeChildModel().getType();
                    if (matchesType(nodeType, filterType)) {
                        // 如果有内容但还没添加header，先添加header
                        if (!hasContent && currentHeader != null) {
                            filteredList.add(currentHeader);
                            hasContent = true;
                        }
                        // 添加符合条件的内容节点
                        filteredList.add(entity);
                    }
                }
            }
        }
        
        return filteredList;
    }
    
    /**
     * 判断节点类型是否匹配过滤类型
     * @param nodeType 节点类型
     * @param filterType 过滤类型
     * @return 是否匹配
     */
    public final boolean matchesType(int nodeType, int filterType) {
        // Key 100 groups types 6 to 10. Any other key, including values not used by the search
        // list, matches only that exact type.
        if (filterType == 100) {
            // 100 匹配类型 6、7、8、9、10
            return nodeType == 6 || nodeType == 7 || nodeType == 8 || nodeType == 9 || nodeType == 10;
        }
        
        // 其他类型直接匹配type值
        return nodeType == filterType;
    }
}
