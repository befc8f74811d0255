/*
 * A practice-detail screen: it reads a practice id from the launching intent, requests the
 * practice detail, and rebuilds its tabs and headers from the JSON reply in parseData. parseData
 * walks the catalog to remember the last node (nodeId, nodeType, questionType) and checks whether
 * the catalog narrows to one leaf (currentLevel). It then sets the right-menu flags, builds the
 * description and catalog tabs, fills one of two headers, and posts the parsed bean on EventBus
 * for the catalog fragments. User actions (restart, refresh, start, view analysis) either open
 * other pages from this shared state or send a request and then call loadDetail again. EventBus
 * events from other screens also trigger reloads and requests while the activity is registered
 * between onCreate and onDestroy.
 */
package com.dalrotia.books.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.books.adapter.BookFragmentAdapter;
import com.dalrotia.books.bean.ExerciseDetailBean;
import com.dalrotia.books.bean.ExerciseDetailHead;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDoBean;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelSecond;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.dalrotia.books.fragment.BaseExerciseDetailFragment;
import com.dalrotia.books.fragment.ValtaTroDescribeText;
import com.dalrotia.books.fragment.ExerciseDetailNoParentFragment;
import com.dalrotia.books.fragment.ExerciseDetailShowLockedFragment;
import com.dalrotia.books.fragment.ExerciseDetailShowParentFragment;
import com.dalrotia.books.widget.ValtaTroHeader;
import com.dalrotia.books.widget.ValtaTroLockedSoloHeader;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.dialog.DownloadDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.util.ListUtils;
import app.util.ToastUtil;
import dialog.DialogClickListener;
import exercise.ExerciseDetailItem;
import exercise.ExerciseLevelHolder;
import exercise.ExerciseLevelRef;
import exercise.RetryEvent;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;
import study.StudyStatusEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/*
 * function    :   刷题详情页面
 */

public class ValtaTroDetailActivity extends EBaseActivity {

    /**
     * Extra key under which initData expects a Serializable ExerciseToDetail; if the extra or the
     * bundle is absent the activity finishes without loading.
     */
    public static final String PASS_ITEM_KEY = "exercise_item_detial";
    /**
     * Shown instead of valtaTroHeader only when the unlock mode is the locked type and the catalog
     * resolves to a single leaf; updateHeader keeps exactly one of the two headers visible.
     */
    @BindView(R.id.valtaTroLockedSoloHeader)
    public ValtaTroLockedSoloHeader lockedSoloHeader;
    @BindView(R.id.header)
    public ValtaTroHeader valtaTroHeader;
    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.commonTitleBar)
    public ECommonTitleBar commonTitleBar;
    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;
    /**
     * Kept parallel to fragments: every place that adds a fragment also adds its title, so tab
     * titles line up with pages by index.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public BookFragmentAdapter fragmentAdapter;
    /**
     * describeFragment and catalogFragment are each created only while null, so later reloads
     * reuse the same fragment objects instead of adding duplicate tabs.
     */
    public ValtaTroDescribeText describeFragment;
    public BaseExerciseDetailFragment catalogFragment;
    /**
     * Sent with every detail, restudy and record request; initData sets it from the intent before
     * the first loadDetail.
     */
    public String practiceId;
    public String packageId;
    /**
     * In task mode the detail request sends 1 instead of 0, and workId is copied into every
     * practice argument built on this screen.
     */
    public boolean isTask;
    public String bookName;
    public final String typeUnlocked = "1";
    public final String typeLocked = "2";
    public String workId = ""; //仅在任务模式下使用
    /**
     * Passed unchanged to the catalog fragments and to the question analysis page.
     */
    public int correctStatus; //批改状态
    /**
     * nodeId, nodeType and questionType are overwritten by flattenCatalog on each load and hold
     * the last node of the catalog; startExercise, showFinishedDialog and the analysis button read
     * them.
     */
    public String nodeId;
    public String nodeType;
    public int questionType;
    public final int flagOne = 1;
    public final int flagZero = 0;
    /**
     * Both flags are recomputed by updateRightButtons and read later by showDownloadDialog to
     * decide which options the dialog offers.
     */
    public boolean hasReviews = false; //查看题目点评
    public boolean hasScanWriteCard = false; //纸上写作答案
    /**
     * Set by resolveSingleLevel only when the catalog narrows to one node; it is not cleared when
     * a later load finds several nodes.
     */
    public ExerciseDetailLevelBase currentLevel = null;
    /**
     * Taken from the detail head on each successful parse and used by the comment page, analysis
     * items, practice arguments and the leaf restudy request.
     */
    public String recordId = "";
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Opens the comment page for the current record, passing the book origin value so the page
     * knows the record came from this book screen.
     */
    private void showComment(View v) {

        CommentArgument commentArgument = new CommentArgument(PaperOrigin.BOOK.getValue(), recordId);
        ActivityNavigator.startCommentPage(this.activity, commentArgument, getString(R.string.exercise_total_comment));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(StudyStatusEvent event) {
        // Status 2 is what this activity posts itself after a successful restudy, and it reloads
        // directly in that case; returning here keeps one restudy from causing a second detail
        // request.
        if (event.getStatus() == 2) {
            return;
        }
        //刷新题库详情
        loadDetail(0);
    }

    /**
     * 设置Fragment的显示情况
     */
    public final void setupFragments(boolean hasDescription, boolean isSelected, boolean isUnlocked, boolean isOnly) {
        //根据详情描述判断是否显示提示和描述Fragment
        if (describeFragment == null) {
            // The tab strip is shown only when there is description text; without one, the pager
            // holds just the catalog page and the tabs stay hidden.
            if (hasDescription) {
                //如果存在描述 就显示第一个fragment
                llTabLayout.setVisibility(View.VISIBLE);
                describeFragment = new ValtaTroDescribeText();
                fragments.add(describeFragment);
                tabTitles.add("详情");
            } else {
                llTabLayout.setVisibility(View.GONE);
            }
        }

        //如果目录Fragment不存在
        if (catalogFragment == null) {
            // Picks the catalog page type. Example: parent nodes shown (isSelected true), locked
            // mode (isUnlocked true), a single leaf and a description → no catalog page, so only
            // the "详情" tab exists; with the same flags but no description,
            // ExerciseDetailShowLockedFragment is used.
            if (isSelected) {
                //如果勾选了选择父节点 只进入章节
                if (isUnlocked) {
                    //根据解锁模式  如果是第二种  唯一章节且有描述时不给目录页面
                    if (!(isOnly && hasDescription)) {
                        catalogFragment = ExerciseDetailShowLockedFragment.newInstance(isTask, workId, recordId, correctStatus);
                    }
                } else {
                    catalogFragment = ExerciseDetailShowParentFragment.newInstance(isTask, workId, recordId, correctStatus);
                }

            } else {
                //如果未选择 进入章节
                catalogFragment = ExerciseDetailNoParentFragment.newInstance(isTask, workId, recordId);
            }

            // The catalog fragment can still be null here (single leaf plus description), so the
            // title and page are added only when one was made.
            if (catalogFragment != null) {
                tabTitles.add("目录");
                fragments.add(catalogFragment);
            }

            //如果目录fragment存在 或者描述Fragment存在，则给出
            if (catalogFragment != null || describeFragment != null) {
                // The adapter and tab binding are made once, on the first load that produced at
                // least one page; the catalog block as a whole runs only while catalogFragment is
                // null.
                if (fragmentAdapter == null) {
                    //如果适配器不存在 给出适配器
                    fragmentAdapter = new BookFragmentAdapter(getSupportFragmentManager(), fragments);
                    fragmentAdapter.setPageTitles(tabTitles);
                    viewPager.setAdapter(fragmentAdapter);
                    slidingTabLayout.setViewPager(viewPager);
                }
            }
        }
    }

    /**
     * 记录该列表中最后一个节点的题型、id和类型
     */
    public final void flattenCatalog(List<ExerciseDetailLevelFirst> items) {
        // Visits nodes depth-first and overwrites the three fields at each one, so the last node
        // visited wins. Example: [A → (B1, B2 → (C1))] visits A, B1, B2, C1 and leaves C1's id,
        // type and question type. An empty list leaves the fields as they were.
        int first_size = items.size();
        for (int i = 0; i < first_size; i++) {
            ExerciseDetailLevelFirst item = items.get(i);
            questionType = item.getQuestion_type();
            nodeId = String.valueOf(item.getId());
            nodeType = item.getType();
            if (item.hasSubItem()) {
                List<ExerciseDetailLevelSecond> items_second = item.getSubItems();
                int items_second_size = items_second.size();
                for (int j = 0; j < items_second_size; j++) {
                    ExerciseDetailLevelSecond second_item = items_second.get(j);
                    questionType = second_item.getQuestion_type();
                    nodeId = String.valueOf(second_item.getId());
                    nodeType = second_item.getType();
                    if (second_item.hasSubItem()) {
                        List<ExerciseDetialLevelThird> items_third = second_item.getSubItems();
                        // Third-level lists are checked for empty, while first- and second-level
                        // lists are only guarded by hasSubItem.
                        if (!ListUtils.isEmptyList(items_third)) {
                            int items_third_size = items_third.size();
                            for (int k = 0; k < items_third_size; k++) {
                                ExerciseDetialLevelThird third_item = items_third.get(k);
                                questionType = third_item.getQuestion_type();
                                nodeId = String.valueOf(third_item.getId());
                                nodeType = third_item.getType();
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * 显示头部视图
     *
     * @param head          练习详情部分
     */
    public final void updateHeader(ExerciseDetailBean bean, ExerciseDetailHead head, int isFirstStudy, boolean hasUnlockMode, boolean hasSingleTask) {
        //根据不同情况显示不同界面
        lockedSoloHeader.setVisibility(hasUnlockMode && hasSingleTask ? View.VISIBLE : View.GONE);
        // The locked single-leaf header and the normal header are mutually exclusive; the same
        // condition later picks which one receives data.
        valtaTroHeader.setVisibility(hasUnlockMode && hasSingleTask ? View.GONE : View.VISIBLE);

        if (head != null) {
            //如果练习描述部分存在  一种是原来的模式 另一种是唯一的章节的模式
            int done_count = head.getDone_count(); //完成的数量
            int is_done = head.getIs_done(); //是否完成
            //未完成 且已有完成数量时 直接收起头部
            if (is_done == 0 && isFirstStudy == 0 && done_count != 0) {
                appBarLayout.setExpanded(false);
            }

            if (hasUnlockMode && hasSingleTask) {
                lockedSoloHeader.bindData(bean);
                List<ExerciseDetailLevelFirst> catalog = bean.getCatalog();
                boolean flag = false;
                // The title bar's right image, whose click calls doExercise, is shown only when
                // the first catalog entry has question type 1.
                if (!catalog.isEmpty() && catalog.get(0).getQuestion_type() == 1) {
                    flag = true;
                }
                commonTitleBar.setRightImgVisible(flag);
            } else {
                valtaTroHeader.bindData(head);
            }
            // Title text is the big and small titles joined with no separator; it becomes visible
            // as the app bar collapses.
            commonTitleBar.setMiddleText(head.getBig_title() + head.getSmall_title());
            String practice_detail = head.getPractice_detail();
            // The description page loads HTML only when detail text exists and the page was
            // created by setupFragments; with no head it shows its error page instead.
            if (!TextUtils.isEmpty(practice_detail)) {
                if (describeFragment != null) {
                    describeFragment.loadHtml(practice_detail);
                }
            }
        } else {
            //如果练习描述部分不存在
            if (describeFragment != null) {
                describeFragment.showErrorPage();
            }

        }
    }

    /**
     * 配置右侧菜单按钮的显示
     */
    public final void updateRightButtons(ExerciseDetailLevelBase currentLevel) {
        // With no single current level there is nothing to act on, so the right menu is hidden and
        // both flags keep their previous values.
        if (currentLevel == null) {
            commonTitleBar.setRightVisible(false);
            return;
        }
        ExerciseDetailLevelBase.redoArr[] re_arr = currentLevel.getRedo_arr();
        ArrayList<String> listItems = new ArrayList<>();
        for (ExerciseDetailLevelBase.redoArr redoArr : re_arr) {
            //查看题目点评 纸上作答
            String name = redoArr.getName();
            listItems.add(name);
        }
        //查看题目点评、纸上写作答如果都没有的情况，就不显示右侧菜单按钮
        hasReviews = listItems.contains(getString(R.string.exercise_show_exercise_reviews));
        hasScanWriteCard = listItems.contains(getString(R.string.exercise_scan_write_card));
        commonTitleBar.setRightVisible(hasReviews || hasScanWriteCard ? true : false);
    }

    public final void submitStudyState() {
        showLoadingDialog();
        String userId = UserSession.getUserId();
        // Sends 1 when PracticeRecord holds a non-empty point name, otherwise 0.
        int isEndFamiliarity = TextUtils.isEmpty(PracticeRecord.getInstance().getPointName()) ?
                0 : 1;
        Call<String> call = getAltApiService().restudyPracticeV3(userId, practiceId, isEndFamiliarity);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int callCode, String callMsg, String origin) {
                dismissLoadingDialog();
                if (callCode == 0) {
                    // Tells other screens the study state changed; onRefreshEvent ignores status
                    // 2, so only the explicit loadDetail below reloads this screen.
                    EventBus.getDefault().post(new StudyStatusEvent(2));
                    valtaTroHeader.setIsStudyDone(0);
                    valtaTroHeader.updateRestartState();
                    loadDetail(flagZero);
                } else {
                    ToastUtil.showToast(callMsg);
                }

            }

            @Override
            public void onFailed(int code, String reason) {
                super.onFailed(code, reason);
                dismissLoadingDialog();
            }
        });
    }

    public final void loadDetail(int whereFlag) {
        showLoadingDialog();
        String accountId = UserSession.getUserId();
        // Fetches the detail for the current practice, package, exam and channel; whereFlag is
        // passed through to the server as given (0 from initial load and reset events, 1 from the
        // refresh dialog).
        callEnqueue(getAltApiService().getPracticeDetail(
                accountId, practiceId, UserSession.getExamId(), UserSession.getChannelOrDefault(),
                whereFlag, packageId, isTask ? 1 : 0),
                new JsonApiCallback() {
                    @Override
                    public void onSuccess(Call<String> call, int callCode, String callMsg, String origin) {
                        // parseData runs inside this try, so any exception while parsing or
                        // building views ends in the generic data-error toast rather than
                        // propagating.
                        try {
                            dismissLoadingDialog();
                            if (callCode == 0) {
                                parseData(origin);
                            } else {
                                ToastUtil.showToast(callMsg);
                                // A non-zero reply code is shown as a toast and the screen falls
                                // back to the empty state with code 3, the same code parseData
                                // uses for an empty body.
                                showEmptyState(3);
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast(getString(R.string.exercise_tvstring_error_data));
                        }
                    }

                    @Override
                    public void onFailed(int code, String reason) {
                        super.onFailed(code, reason);
                        dismissLoadingDialog();
                        ToastUtil.showToast(reason);
                        // The failure code goes to showEmptyState, which forwards it to the
                        // catalog fragments.
                        showEmptyState(code);
                    }
                });
    }

    //展示改日再练的弹框
    public final void showUnlockDialog() {
        // OK-only dialog that just closes; it is reached from the locked header's "改日再练" state.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitleText("当前练习的训练任务已完成\n剩余内容尚未解锁");
        dialog.setMessage("");
        dialog.setOkButton("休息一下，改日再练", v -> dialog.dismiss());
        dialog.setOkTextColor(getResources().getColor(R.color.exercise_c007aff));
        dialog.showOkOnly();
        dialog.show();
    }

    //补充练习
    public final void showFinishedDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitleText("当前练习的训练任务已完成");
        dialog.setMessage("之前解锁练习的训练任务还未完成");
        dialog.setCancelButton("取消", v -> dialog.dismiss());
        // Builds the same practice argument as startExercise from the flattened last-node fields
        // and routes by questionType the same way, then closes the dialog.
        dialog.setOkButton("补练习", v -> {
            DoBookArgument doBookArgument = new DoBookArgument();
            doBookArgument.setPractice_id(practiceId);
            // nodeId must hold a numeric string set by flattenCatalog; otherwise parseInt throws.
            doBookArgument.setBookCateId(Integer.parseInt(nodeId));
            doBookArgument.setBookCateLevel(nodeType);
            doBookArgument.setRecordId(recordId);
            doBookArgument.setNodeId(nodeId);
            doBookArgument.setTask(isTask);
            if (isTask) {
                doBookArgument.setWorkId(workId);
            }
            doBookArgument.setFromWhere(getString(R.string.exercise_list_detial));
            if (questionType == 1) {
                ActivityNavigator.startBookPracticeTypeZero(this, doBookArgument);
            } else if (questionType == 2) {
                if (isTask) {
                    ActivityNavigator.startTaskPracticeBook(this, doBookArgument, new DoPaperArgument());
                } else {
                    ActivityNavigator.startPracticeActivityWithBook(this, doBookArgument, new DoPaperArgument());
                }
            } else {
                ToastUtil.showToast(getResources().getString(R.string.exercise_please_update_new_version));
            }
            dialog.dismiss();
        });
        dialog.setOkTextColor(getResources().getColor(R.color.exercise_c007aff));
        dialog.showButtons();
        dialog.show();
    }

    /**
     * 显示空状态
     */
    public final void showEmptyState(int code) {
        // Makes sure both a description and a catalog page exist so the fragments can show an
        // error state, even if no detail was ever parsed.
        if (catalogFragment == null) {
            if (describeFragment == null) {
                describeFragment = new ValtaTroDescribeText();
                fragments.add(describeFragment);
                tabTitles.add("详情");
            }
            catalogFragment = ExerciseDetailShowParentFragment.newInstance(isTask, workId, recordId, correctStatus);
            fragments.add(catalogFragment);
            tabTitles.add("目录");
            // The adapter is rebuilt here, even if one already existed, so the pager reflects the
            // newly added pages.
            fragmentAdapter = new BookFragmentAdapter(getSupportFragmentManager(), fragments);
            fragmentAdapter.setPageTitles(tabTitles);
            viewPager.setAdapter(fragmentAdapter);
            slidingTabLayout.setViewPager(viewPager);
        }
        if (describeFragment != null) describeFragment.showErrorPage();

        // A null bean with the error code is posted so subscribed catalog fragments can switch to
        // their error display.
        ExerciseDetailItem detailItem = new ExerciseDetailItem(code, null, false);
        EventBus.getDefault().post(detailItem);
    }

    public final void doExercise(ExerciseDetailLevelBase level) {
        // Each catalog level type supplies its own practice argument; it is stamped with task
        // mode, workId and the source label before the option dialog opens. Level types outside
        // these three do nothing.
        if (level instanceof ExerciseDetailLevelFirst) {
            DoBookArgument bookArgument = ((ExerciseDetailLevelFirst) level).getBookArgument();
            bookArgument.setTask(isTask);
            if (isTask)
                bookArgument.setWorkId(workId);
            bookArgument.setFromWhere(getString(R.string.exercise_list_detial));
            showDownloadDialog(bookArgument, level);
        } else if (level instanceof ExerciseDetailLevelSecond) {

            DoBookArgument bookArgument = ((ExerciseDetailLevelSecond) level).getBookArgument();
            bookArgument.setTask(isTask);
            if (isTask)
                bookArgument.setWorkId(workId);
            bookArgument.setFromWhere(getString(R.string.exercise_list_detial));
            showDownloadDialog(bookArgument, level);
        } else if (level instanceof ExerciseDetialLevelThird) {
            // The third level exposes its argument through getDoBookArgument rather than
            // getBookArgument.
            DoBookArgument bookArgument = ((ExerciseDetialLevelThird) level).getDoBookArgument();
            bookArgument.setTask(isTask);
            if (isTask)
                bookArgument.setWorkId(workId);
            bookArgument.setFromWhere(getString(R.string.exercise_list_detial));
            showDownloadDialog(bookArgument, level);
        }
    }

    public final void showAlert(String title, String content) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitleText(title);
        dialog.setMessage(content);
        dialog.setOkButton("我知道了", v -> dialog.dismiss());
        dialog.setOkTextColor(getResources().getColor(R.color.exercise_c007aff));
        dialog.showOkOnly();
        dialog.show();
    }

    public final void showRefreshDialog() {
        // Single-button confirm dialog; confirming closes it and reloads the detail with whereFlag
        // 1.
        showConfirmDialog(getString(R.string.refresh_exercise_list), "",
                "", getString(R.string.tv_guide_know), new DialogClickListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        dismissCustomDialog();
                        loadDetail(1);
                    }
                });
        // Hides the left button of the dialog just shown, since its label is empty.
        customDialog.showOkOnly();
    }

    /**
     * 弹出下载弹框
     *
     * @param bookArgument 练题的时候需要的参数
     * @param level        当前级别的内容
     */
    public final void showDownloadDialog(DoBookArgument bookArgument, ExerciseDetailLevelBase level) {
        //弹出下载弹框需要的参数
        bookArgument.setTask(isTask);
        if (isTask)
            bookArgument.setWorkId(workId);

        // The dialog's option rows follow the flags from updateRightButtons: the reviews row opens
        // the comment page and the write-sheet row opens the answer-card page with this argument.
        DownloadDialog downloadDialog = new DownloadDialog(this);
        //设置是否显示再练组件及文字
        if (hasReviews) {
            downloadDialog.setReExerciseVisible(true);
            downloadDialog.setReExerciseText(getString(R.string.exercise_show_exercise_reviews));
        } else {
            downloadDialog.setReExerciseVisible(false);
        }

        //设置是否显示"纸上作答"组件和文字
        if (hasScanWriteCard) {
            downloadDialog.showWriteSheet();
            downloadDialog.setWriteSheetText(getString(R.string.exercise_scan_write_card));
        } else {
            downloadDialog.hideWriteSheet();
        }

        // 设置编辑字体的颜色
        downloadDialog.reExerciseTextView.setTextColor(downloadDialog.reExerciseTextView.getResources().getColor(R.color.book_c2a2e3d));
        downloadDialog.writeSheetTextView.setTextColor(downloadDialog.reExerciseTextView.getResources().getColor(R.color.book_c2a2e3d));
        // Both listeners capture bookArgument and this activity, so the dialog acts on the level
        // it was opened for.
        downloadDialog.writeSheet(v -> writeSheetClick(bookArgument, v));
        // 点击再练按钮
        downloadDialog.setReExerciseListener(v -> showComment(v));
        downloadDialog.show();
    }

    /**
     * 开启答题
     */
    public final void startExercise() {
        // Practice target is the last catalog node recorded by flattenCatalog. Question type 1
        // opens one practice page; type 2 opens the task or normal book practice by mode; any
        // other type only shows an update toast.
        DoBookArgument doBookArgument = new DoBookArgument();
        doBookArgument.setPractice_id(practiceId);
        doBookArgument.setBookCateId(Integer.parseInt(nodeId));
        doBookArgument.setBookCateLevel(nodeType);
        doBookArgument.setRecordId(recordId);
        doBookArgument.setNodeId(nodeId);
        doBookArgument.setTask(isTask);
        if (isTask) {
            doBookArgument.setWorkId(workId);
        }
        doBookArgument.setFromWhere(getString(R.string.exercise_list_detial));
        if (questionType == 1) {
            ActivityNavigator.startBookPracticeTypeZero(this, doBookArgument);
        } else if (questionType == 2) {
            if (isTask) {
                ActivityNavigator.startTaskPracticeBook(this, doBookArgument, new DoPaperArgument());
            } else {
                ActivityNavigator.startPracticeActivityWithBook(this, doBookArgument, new DoPaperArgument());
            }
        } else {
            ToastUtil.showToast(getResources().getString(R.string.exercise_please_update_new_version));
        }
    }

    private void writeSheetClick(DoBookArgument doBookArgument, View v) {
        ActivityNavigator.startBookWriteCard(this, doBookArgument);
    }

    /**
     * A retry event from elsewhere reloads the detail with whereFlag 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetEvent(RetryEvent event) {
        loadDetail(flagZero);
    }

    public final void showResetDialog() {
        // Confirming "重新学习" sends the whole-practice restudy request, which reloads on success;
        // cancel only closes the dialog.
        showConfirmDialog(getString(R.string.learn_again_will_reset_familiarty), "",
                "取消", "重新学习", new DialogClickListener() {
                    @Override
                    public void leftClick() {
                        dismissCustomDialog();
                    }

                    @Override
                    public void rightClick() {
                        //重新学习
                        submitStudyState();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exercise_detail;
    }

    @Override
    public void initData() {
        // Reads the launch arguments into the fields that every later request uses, then starts
        // the first detail load; a missing bundle or argument closes the screen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ExerciseToDetail bookDetailArgument = (ExerciseToDetail) extras.getSerializable(PASS_ITEM_KEY);
            if (null == bookDetailArgument) {
                finish();
                return;
            }
            practiceId = bookDetailArgument.getPractice_id();
            packageId = bookDetailArgument.getPackageId();
            bookName = bookDetailArgument.getBookName();
            isTask = bookDetailArgument.isTask();
            workId = bookDetailArgument.getWorkId();
            correctStatus = bookDetailArgument.getCorrectStatus();
            loadDetail(0);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        // The normal header offers restart and refresh; the locked header reports a state name
        // that the switch below maps to an action.
        valtaTroHeader.setOnChangeClickListener(new ValtaTroHeader.ChangeClickListener() {

            @Override
            public void onRestartClick() {
                showResetDialog();
            }

            @Override
            public void onRefreshClick() {
                showRefreshDialog();
            }
        });

        lockedSoloHeader.setOnLockedChangeClickListener(new ValtaTroLockedSoloHeader.OnLockedChangeClickListener() {
            @Override
            public void onStudyStateClick(String stateName, ExerciseDetailLevelBase nowLevel) {
                // Dispatch is by the header's displayed state text, so a label not listed here
                // does nothing.
                switch (stateName) {
                    case "补练习":
                        showFinishedDialog();
                        break;
                    case "改日再练":
                        showUnlockDialog();
                        break;
                    case "未开始":
                        showAlert(nowLevel.getUnlock_title(), nowLevel.getUnlock_msg());
                        break;
                    case "继续练习":
                        startExercise();
                        break;
                    case "立即练习":
                        startExercise();
                        break;
                    case "重新练习":
                        showResetDialog();
                        break;
                    default:
                        break;

                }

            }

            @Override
            public void onRestartClick() {
                showResetDialog();
            }

            // Loads question ids for the last catalog node recorded by flattenCatalog.
            @Override
            public void onShowParsingClick() {
                //点击查看解析 请求试题ids
                loadQuestionIds(nodeId);
            }
        });

        // The title text is hidden while the app bar is fully expanded, fully shown when
        // collapsed, and dimmed to alpha 0.2 in between. Visibility changes only at the two ends,
        // so after an expanded state the text stays hidden until the bar fully collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
                    commonTitleBar.getMiddleTextView().setAlpha(1);
                } else {
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }

            }
        });
    }

    @Override
    public void initView() {
        // The title bar gets a back icon, a text middle and an image on the right; the right
        // image's visibility is set later by updateHeader.
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_BACK,
                ECommonTitleBar.MiddleType.TEXT,
                ECommonTitleBar.RightType.ICON_IMAGE);

        commonTitleBar.setLeftClick(v -> onBackPressedSupport());

        commonTitleBar.setRightImage(R.mipmap.class_icon_more);

        // The right image starts practice only when resolveSingleLevel found a single current
        // level; otherwise the click is ignored.
        commonTitleBar.setScanOnClick(v -> {
            if (currentLevel != null)
                doExercise(currentLevel);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy; the subscribers run on the main
        // thread because they touch views and dialogs.
        super.onCreate(savedInstanceState);
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void parseData(String bookDetailBeans) {
        // An empty reply body takes the empty-state path with code 3 instead of parsing.
        if (!TextUtils.isEmpty(bookDetailBeans)) {
            boolean hasNavi = false;
            boolean isUnlocked = false;
            ExerciseDetailBean bookDetailBean = JsonUtils.fromJson(bookDetailBeans, ExerciseDetailBean.class);
            ExerciseDetailHead head = bookDetailBean.getPracticeMsg();
            ExerciseDoBean cataMsg = bookDetailBean.getCataMsg();
            List<ExerciseDetailLevelFirst> catalog = bookDetailBean.getCatalog();
            // Must run before startExercise or the analysis button use nodeId, nodeType or
            // questionType.
            flattenCatalog(catalog);

            int isFirstStudy = cataMsg.getIs_first_study();
            boolean hasDescription = false;
            if (head != null) {
                hasDescription = !TextUtils.isEmpty(head.getPractice_detail());
                hasNavi = head.isDisplayParentNode();
                // With no head, the description, parent-node and locked flags stay false and
                // recordId keeps the value from the previous load.
                isUnlocked = head.getUnlock_mode().equals(typeLocked);
                recordId = head.getRecord_id();
            }

            // Called with false, so the result is true only when the catalog narrows to one node;
            // it also sets currentLevel, which updateRightButtons reads next.
            boolean isOnly = resolveSingleLevel(bookDetailBean, false);
            //updateRightButtons
            updateRightButtons(currentLevel);
            //根据详情描述判断是否显示提示和描述Fragment  是否为第二种解锁模式，如果是唯一章节的话 判断有没有详情描述
            setupFragments(hasDescription, hasNavi, isUnlocked, isOnly);

            // Page 1 is the catalog page when a description tab precedes it; a first study (1)
            // opens page 0 instead.
            if (isFirstStudy == 0) {
                viewPager.setCurrentItem(1);
            } else if (1 == isFirstStudy) {
                viewPager.setCurrentItem(0);
            }

            //更新头部
            updateHeader(bookDetailBean, head, isFirstStudy, isUnlocked, isOnly);
            //导航目录界面用到的
            ExerciseDetailItem detailItem = new ExerciseDetailItem(-1, bookDetailBean, true);
            // The bean is posted with the parent-node flag so the catalog fragment can build its
            // list the same way setupFragments chose its type.
            detailItem.setSelected(hasNavi);
            EventBus.getDefault().post(detailItem);

        } else {
            showEmptyState(3);
        }
        //显示标题  如果不为空 头部和Title都显示  如果是空 Title不显示
        if (!TextUtils.isEmpty(bookName)) {
            // The book name from the launch arguments is applied after every parse, including the
            // empty-reply path.
            valtaTroHeader.setBookName(bookName);
        }
    }

    /**
     * 请求试题列表的ids
     */
    public final void loadQuestionIds(String id) {
        // Fetches the question ids answered in this record under the given node, then opens the
        // analysis page with them.
        showLoadingDialog();
        String userId = UserSession.getUserId();
        Call<String> call = getAltApiService().getExerciseRecord(userId, practiceId, recordId, id);

        callEnqueue(call, new TextApiCallback() {
            @Override
            public void handleText(String content) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(content);
                    } catch (JSONException e) {
                        ToastUtil.showToast("试题ids获取失败");
                        return;
                    }
                    // Missing fields fall back to -1 and an empty string, so a reply without them
                    // ends in the failure toast.
                    int retcode = jsonObject.optInt("retcode", -1);
                    String questionIds = jsonObject.optString("questionIds", "");
                    if (retcode == 0 && !TextUtils.isEmpty(questionIds)) {
                        // Example: "11,12,13" gives three items numbered 1, 2, 3, each tied to the
                        // current record, with a question count of 3 and the analysis starting at
                        // position 0.
                        String[] questionIdArray = questionIds.split(",");
                        ArrayList<ScoreReportWrongItem> exerciseWrongItems = new ArrayList<>();
                        for (int i = 0; i < questionIdArray.length; i++) {
                            ScoreReportWrongItem wrongItem = new ScoreReportWrongItem();
                            wrongItem.setQuestion_id(questionIdArray[i]);
                            wrongItem.setQuestion_number(i + 1);
                            wrongItem.setRecord_id(recordId);
                            exerciseWrongItems.add(wrongItem);
                        }
                        QuestionAnalysisArgument analysisArgument = new QuestionAnalysisArgument();
                        analysisArgument.setItems(exerciseWrongItems);
                        analysisArgument.setOrigin(0);
                        analysisArgument.setBeginPosition(0);
                        analysisArgument.setQuweiMock(false);
                        analysisArgument.setCorrectStatus(correctStatus);
                        analysisArgument.setWorkId(workId);
                        analysisArgument.setQuestionCount(questionIdArray.length);
                        ActivityNavigator.startErrorAnalysisPage(ValtaTroDetailActivity.this, analysisArgument);
                    } else {
                        ToastUtil.showToast("试题ids获取失败");
                    }
                } else {
                    ToastUtil.showToast("试题ids获取失败");
                }


            }

            @Override
            public void onFailed(int code, String reason) {
                super.onFailed(code, reason);
                dismissLoadingDialog();
                ToastUtil.showToast(reason);
            }
        });
    }

    /**
     * 判断是否只有唯一的章节，如果是则记录该章节为当前需要作答的节点
     */
    public final boolean resolveSingleLevel(ExerciseDetailBean bookDetailBean, boolean isOnly) {
        //先判断是否只有唯一的一个章节
        List<ExerciseDetailLevelFirst> catalog = bookDetailBean.getCatalog();
        // Single-leaf rules: one first level with no children selects that first level; one second
        // level with zero or one third level selects the second or the only third. More than one
        // second or third level, or a catalog size other than 1, returns the passed value and
        // leaves currentLevel untouched.
        if (catalog.size() == 1) {
            List<ExerciseDetailLevelSecond> secondLevels = catalog.get(0).getSubItems();
            if (secondLevels.size() == 1) {
                //如果二级只有一个，那继续判断三级
                List<ExerciseDetialLevelThird> thirdLevels = secondLevels.get(0).getSubItems();
                // Several third levels mean the list itself must be shown, so no single leaf is
                // chosen.
                if (thirdLevels.size() > 1) {
                    //如果三级存在多个，则直接显示三级的列表
                    return isOnly;
                } else {
                    if (thirdLevels.size() == 0) {
                        //如果没有三级，则显示二级作为最后一级
                        currentLevel = secondLevels.get(0);
                    } else {
                        currentLevel = thirdLevels.get(0);
                    }
                }
            } else {
                // An empty second-level list makes the first-level node itself the leaf.
                if (secondLevels.isEmpty()) {
                    currentLevel = catalog.get(0);
                } else {
                    //如果解析出来的有2级以上
                    return isOnly;
                }
            }
            // Reached only when a leaf was chosen above.
            isOnly = true;
        }
        return isOnly;
    }

    /**
     * 提交当前节点的状态并刷新详情
     */
    public final void submitBaseState(ExerciseDetailLevelBase currentLevel) {
        // Restudies one catalog node by its id and type within the current record; on success it
        // broadcasts status 2, resets the header's done state and reloads, the same way
        // submitStudyState does.
        showLoadingDialog();
        callEnqueue(getAltApiService().restudyLeaf(practiceId,
                UserSession.getUserId(), String.valueOf(currentLevel.getId()), currentLevel.getType(), recordId),
                new JsonApiCallback() {
                    @Override
                    public void onSuccess(Call<String> call, int callCode, String callMsg, String origin) {
                        dismissLoadingDialog();
                        if (callCode == 0) {
                            // Posted with status 2 so this activity's own onRefreshEvent does not
                            // trigger a second reload.
                            EventBus.getDefault().post(new StudyStatusEvent(2));
                            valtaTroHeader.setIsStudyDone(0);
                            valtaTroHeader.updateRestartState();
                            loadDetail(flagZero);
                        } else {
                            ToastUtil.showToast(callMsg);
                        }

                    }

                    @Override
                    public void onFailed(int code, String reason) {
                        super.onFailed(code, reason);
                        dismissLoadingDialog();
                        ToastUtil.showToast(reason);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlockEvent(ExerciseLevelHolder holder) {
        // Events without a level are ignored; otherwise that node is restudied and the detail
        // reloaded.
        if (holder.getLevel() != null) {
            submitBaseState(holder.getLevel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadQuestionEvent(ExerciseLevelRef holder) {
        // Opens the analysis for the node carried by the event instead of the last flattened node.
        if (holder.getLevel() != null) {
            loadQuestionIds(String.valueOf(holder.getLevel().getId()));
        }
    }
}
