/*
 * Shows a swipeable pager of wrong-book questions that the previous screen hands over through
 * static fields of MyPaperDoExercise. It lets the user remove a question from the book, collect it
 * into a folder or cancel that, open a draft sheet, change font size or send feedback. initData
 * copies the shared static list into details and builds the adapter on that same list. Later
 * actions read details.get(currentPosition) or currentDetail, which onPageSelected and
 * removeCurrentPaper keep in step. Reaching the last loaded item makes loadNextPage request the
 * next page, and requestCallback passes the JSON to appendPapers, which grows the list until a
 * short, empty or unparsable page sets loadFinished.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.practice.bean.CollectFoldeListBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.dialog.ExerciseCollectionDialog;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperDoExerciseAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.beans.mypaper.MyPaperNoLevelListData;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.google.gson.Gson;
import com.ui.libui.DragFloatActionButton;
import com.zzhoujay.richtext.RichText;

import feedback.FeedBackManager;
import feedback.ShareParams;

import event.RefreshEvent;

import app.util.ListUtils;
import app.util.ToastUtil;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;

import network.callback.JsonApiCallback;

import config.AppConfig;

import event.FontSizeEvent;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongPaperListDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.vp_mypaper_list)
    ViewPager vpMyPaperList;
    @BindView(R2.id.iv_mypaper_deital_back)
    ImageView ivPaperDetail;
    @BindView(R2.id.tv_mypaper_detial_page_num)
    TextView detailPaperNum;

    @BindView(R2.id.remove_note_ll)
    LinearLayout removeNoteLl;
    @BindView(R2.id.draft_paper_ll)
    LinearLayout draftPaperLl;

    @BindView(R2.id.iv_collect)
    DragFloatActionButton ivCollect;
    @BindView(R2.id.title)
    View titleBar;
    @BindView(R2.id.analysis_more)
    LinearLayout analysisMoreLl;

    /**
     * Built over the details list itself, so every add or remove on details is followed by
     * notifyDataSetChanged.
     */
    private MyPaperDoExerciseAdapter adapter;
    /**
     * Holds every loaded question in pager order; an index here is also the pager position.
     */
    private List<MyPaperNoLevelListDataDetail> details = new ArrayList<>(); // 试卷数据集合

    /**
     * Starts at the page the list screen had already loaded; loadNextPage increments it before
     * each request.
     */
    private int requestPage = 1; // 请求数据的页码
    /**
     * Taken from MyPaperDoExercise rather than counted from details, and decremented once per
     * removed question so the counter's denominator follows the server total.
     */
    private int totalPage = 0; // 目标列表总页数
    /**
     * Index into details of the visible page; onPageSelected and removeCurrentPaper keep it
     * between 0 and itemCount - 1.
     */
    private int currentPosition = 0; // 当前位置
    /**
     * Overwritten in initData; appendPapers compares a returned page's size with it to detect the
     * last page.
     */
    private int pageSize = 20; // 每页数据条数
    /**
     * Cached details.size(); onPageSelected compares the position with itemCount - 1 to decide
     * when to load more.
     */
    private int itemCount; // 本页面显示的试卷条目数
    /**
     * Read from the "has_note" intent extra and passed unchanged as the first argument of both
     * wrong-question list requests.
     */
    private int hasNote; // 是否有笔记
    private int pendingCount;

    /**
     * Once true, loadNextPage returns at once and no further page is requested.
     */
    private boolean loadFinished = false;
    /**
     * The question behind the collect button; collect and cancel callbacks change its note_exist
     * flag and the icon together.
     */
    private MyPaperNoLevelListDataDetail currentDetail;
    /**
     * Recreated on each collect tap while the question is uncollected; loadCollectFolders and
     * collectIntoFolder write into whichever dialog it holds at that moment.
     */
    private ExerciseCollectionDialog collectionDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_mypaper_detial;
    }

    @Override
    public void initView() {
        // Shows the remove row and retitles the paper-detail layout as the wrong book.
        removeNoteLl.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_mypaper_detial_title)).setText(R.string.mine_wrong_book);
    }

    @Override
    public void initData() {

        // Registers only when not yet registered, because EventBus throws on a second register of
        // the same subscriber; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(mActivity)){
            EventBus.getDefault().register(mActivity);
        }

        // Copies the questions handed over in the static list and then clears that list, so from
        // here on only this activity's copy exists.
        details.addAll(MyPaperDoExercise.mypaperDoExercise);
        MyPaperDoExercise.mypaperDoExercise.clear();

        // With nothing handed over the method stops early, leaving adapter and currentDetail
        // unset.
        if (details == null || details.size() == 0) {
            return;
        }
        // Position, page number, page size and total come from the same static holder; for example
        // toPaperPosition 3 and totalPage 57 pass 4 and 57 to the page-count format.
        currentPosition = MyPaperDoExercise.toPaperPosition;
        requestPage = MyPaperDoExercise.toPaperRequestPosition;
        pageSize = MyPaperDoExercise.mDefaultPageCount;
        // Read from the launching intent's extras.
        hasNote = getIntent().getExtras().getInt("has_note");
        totalPage = MyPaperDoExercise.totalPage;
        itemCount = details.size(); // 本页显示的试卷条目数

        detailPaperNum.setText(getString(R.string.mypaper_page_count, currentPosition + 1, totalPage));
        // The adapter receives the same list object, so later changes to details become pages
        // after notifyDataSetChanged.
        adapter = new MyPaperDoExerciseAdapter(getSupportFragmentManager(), details);
        vpMyPaperList.setAdapter(adapter);
        // 设置当前页
        vpMyPaperList.setCurrentItem(currentPosition);

        if (details.size() > 0) {
            // Sets the collect icon from the starting question, where note_exist 1 means
            // collected.
            currentDetail = details.get(currentPosition);
            updateCollectIcon(currentDetail.getNote_exist()==1);
        }
    }

    @Override
    public void initListener() {
        removeNoteLl.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        draftPaperLl.setOnClickListener(this);
        ivPaperDetail.setOnClickListener(this);
        analysisMoreLl.setOnClickListener(this);
        vpMyPaperList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter, currentDetail and collect icon in step with the swipe.
                // Landing on the last loaded item starts the next page's request; with 20 items,
                // selecting index 19 requests page requestPage + 1.
                currentPosition = position;
                detailPaperNum.setText(getString(R.string.mypaper_page_count, (position + 1), totalPage));
                if (position == itemCount - 1) {
                    loadNextPage();
                }

                currentDetail = details.get(currentPosition);
                updateCollectIcon(currentDetail.getNote_exist()==1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Sends the folder name and current question id to addNoteCatalogWithQuestion; it is wired to
     * the dialog's onFolderCreate callback and relies on collectionDialog being the dialog from
     * the latest collect tap.
     */
    public void collectIntoFolder(String folderName) {
        showLoadingDialog();
        callEnqueue(getPelvavexApi().addNoteCatalogWithQuestion(UserSession.getUserId(), folderName,
                currentDetail.getQuestion_id(), "1", UserSession.getOrigin() + ""),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        // Base failure handling runs first, and the collect state is left
                        // unchanged.
                        super.onFailed(errcode, errmsg);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int status, String errmsg, String t) {
                        dismissLoadingDialog();

                        if (status == 0) {
                            // If the body does not parse, the dialog is neither refreshed nor
                            // closed, but the question is still marked as collected.
                            CollectFoldeListBean bean = JsonUtils.fromJson(t, CollectFoldeListBean.class);
                            if (bean != null) {
                                collectionDialog.showFolders(bean);
                                collectionDialog.closeDialog();
                            }
                            // Marking the local item routes the next tap on the collect button to
                            // cancelCollect.
                            currentDetail.setNote_exist(1);
                            updateCollectIcon(true);
                            ToastUtil.showToast("收藏本题成功");
                        } else {
                            ToastUtil.showToast(errmsg);
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_mypaper_deital_back) { //返回
            finish();
        } else if (id == R.id.remove_note_ll) { //不再显示此题
            deleteNote();
        } else if (id == R.id.iv_collect) { //收藏
            // note_exist 0 opens a fresh folder dialog and fetches the folders to fill it; any
            // other value cancels the collection. Picking a folder goes to createFolderAndCollect,
            // while a new folder name goes to collectIntoFolder.
            if (currentDetail.getNote_exist() == 0) {
                collectionDialog = new ExerciseCollectionDialog(this);
                collectionDialog.setCallback(new ExerciseCollectionDialog.FolderCallback() {
                    @Override
                    public void onFolderSelected(String folderName) {
                        createFolderAndCollect(folderName);
                    }

                    @Override
                    public void onFolderCreate(String folderName) {
                        collectIntoFolder(folderName);
                    }
                });
                loadCollectFolders();
            } else {
                cancelCollect();
            }
            // Recorded after either branch, whether collecting or cancelling.
            clickEvent(getString(R.string.mypaper_doexercise_delete));
        } else if (id == R.id.draft_paper_ll) { // 草稿纸
            openDraftPalette();
            clickEvent(getString(R.string.mypaper_doexercise_palette));
        } else if (id == R.id.analysis_more) {
            showMoreDialog();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares RichText's cache directory; onDestroy releases RichText with recycle.
        RichText.initCacheDir(this); //富文本初始缓存文件夹
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.recycle(); //页面销毁
        // Pairs with the guarded register call in initData.
        EventBus.getDefault().unregister(mActivity);
    }

    // 发送反馈信息
    private void sendFeedback() {
        // Builds ShareParams from the user's phone, display name, cache path, app and client type,
        // the wrong-book title and the visible item's notebook id. It then serialises them with
        // Gson and passes them to the FeedBackManager listener. With no listener nothing happens,
        // and any exception is only printed.
        clickEvent(getString(R.string.mypaper_doexercise_question_feedback));
        try {
            MyPaperNoLevelListDataDetail paperDetail = details.get(currentPosition);
            ShareParams params = new ShareParams(UserInfoUtils2.getPhone(), UserInfoUtils2.getNickNameOrPhone(), CacheDirUtils
                    .getCachePath(), String.valueOf(AppConfig.getAppType()), AppConfig.getClientType(),
                    getResources().getString(R.string.mine_wrong_book), null, paperDetail.getNotebook_id());
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getFeedBackListener();

            if (feedBackListener != null) {
                feedBackListener.onFeedback(this, new Gson().toJson(params));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the user's note folders and hands the parsed list to collectionDialog.showFolders,
     * so the dialog must be assigned first, as onClick does. The response status is not checked
     * here; a null parse leaves the dialog empty.
     */
    public void loadCollectFolders() {
        showLoadingDialog();
        callEnqueue(getPelvavexApi().getUserNoteCatalogList(UserSession.getUserId()), new JsonApiCallback() {
            @Override
            public void onFailed(int errcode, String errmsg) {
                super.onFailed(errcode, errmsg);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int status, String errmsg, String t) {
                dismissLoadingDialog();
                CollectFoldeListBean bean = JsonUtils.fromJson(t, CollectFoldeListBean.class);
                if (bean != null) {
                    collectionDialog.showFolders(bean);
                }
            }
        });
    }


    /**
     * 创建收藏夹并收藏
     */
    private void createFolderAndCollect(String folderName) {
        // Calls setMyNotebook with question id, user, origin and folder name; it serves the
        // dialog's folder-selected callback. Status 0 marks the question collected, other statuses
        // show the server message, and a failed call shows the collect-failed string without the
        // base failure handling.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().setMyNotebook(currentDetail.getQuestion_id(), UserSession.getUserId(),
                UserSession.getOrigin(), folderName),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(getString(com.dalrotia.exercise.R.string.exercise_collect_failed));
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int status, String errmsg, String t) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            currentDetail.setNote_exist(1);
                            updateCollectIcon(true);
                            ToastUtil.showToast("收藏本题成功");
                        } else {
                            ToastUtil.showToast(errmsg);
                        }
                    }
                });
    }

    // 删除笔记
    private void deleteNote() {
        // With no questions there is no current position to read.
        if (details.size() <= 0) {
            return;
        }
        showLoadingDialog();
        String questionId = details.get(currentPosition).getQuestion_id();
        // Removes the visible question from the wrong book by id. Only status 0 in onBusinessError
        // drops it locally through removeCurrentPaper; other statuses show the server message.
        callEnqueue(getPelvavexApi().deleteWrongQuestion(questionId, UserInfoUtils.getUserId(), "1"),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int status, String errmsg, String t) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            removeCurrentPaper();
                        } else {
                            ToastUtils2.showToast(errmsg);
                        }
                    }

                    @Override
                    public void onError(int errcode, String errmsg) {
                        super.onError(errcode, errmsg);
                        dismissLoadingDialog();
                        // An errcode of 0 shows the network error text; any other code shows the
                        // generic delete error.
                        if (errcode == 0) {
                            ToastUtils2.showToast(mActivity.getString(R.string.delete_paper_error_net));
                        } else {
                            ToastUtils2.showToast(mActivity.getString(R.string.delete_pager_error));
                        }
                    }
                });
    }


    /**
     * 取消收藏
     */
    private void cancelCollect() {
        if (details.size() <= 0) {
            return;
        }
        showLoadingDialog();
        String questionId = details.get(currentPosition).getQuestion_id();
        // Removes the visible question's collection by id and shows the same error texts as
        // deleteNote when the call fails.
        callEnqueue(getPelvavexApi().deleteNoteFromQuestion(questionId, UserInfoUtils.getUserId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int status, String errmsg, String t) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            // Resetting the flag sends the next tap on the collect button back to
                            // the folder dialog.
                            currentDetail.setNote_exist(0);
                            updateCollectIcon(false);
                            ToastUtils2.showToast("取消收藏成功");
                        } else {
                            ToastUtils2.showToast(errmsg);
                        }
                    }

                    @Override
                    public void onError(int errcode, String errmsg) {
                        super.onError(errcode, errmsg);
                        dismissLoadingDialog();
                        if (errcode == 0) {
                            ToastUtils2.showToast(mActivity.getString(R.string.delete_paper_error_net));
                        } else {
                            ToastUtils2.showToast(mActivity.getString(R.string.delete_pager_error));
                        }
                    }
                });
    }

    // 移除当前试卷
    private void removeCurrentPaper() {
        // Posts a RefreshEvent with the list type so subscribers of that list can reload after the
        // deletion.
        EventBus.getDefault().post(new RefreshEvent(MyPaperDoExercise.requestDataPageType));
        // Removing the last item moves the index back one to stay in range; for example, with
        // itemCount 5 at position 4 the item is removed and the pager shows position 3 of 4 items.
        // A middle item keeps its index, which then points at the following question.
        if (currentPosition == itemCount - 1) {
            // A single remaining item cannot be replaced, so the screen closes instead of leaving
            // an empty pager.
            if (itemCount == 1) {
                finish();
                return;
            }

            details.remove(currentPosition);
            currentPosition--;
            adapter.notifyDataSetChanged();
        } else {
            if (itemCount == 1) {
                finish();
                return;
            }

            details.remove(currentPosition);
            adapter.notifyDataSetChanged();
        }
        itemCount = details.size();
        currentDetail = details.get(currentPosition);
        updateCollectIcon(currentDetail.getNote_exist()==1);
        // The server list has one fewer question, so the counter's total shrinks with it.
        totalPage--;
        detailPaperNum.setText(getString(R.string.mypaper_page_count,
                currentPosition + 1, totalPage));

        ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));

        // With one item left no swipe can reach a new last position, so loading is started here
        // instead of in onPageSelected.
        if (itemCount == 1) {
            loadNextPage();
        }

    }

    // 加载下一页数据
    private void loadNextPage() {
        if (loadFinished) {
            return;
        }
        // Incremented before the request so it asks for the page after the last one loaded.
        requestPage++;
        String userId = UserInfoUtils.getUserId();
        String eid = UserInfoUtils.getExamId();

        int requestDataPageType = MyPaperDoExercise.requestDataPageType;
        String mSubjectId = MyPaperDoExercise.mSubjectId;

        showLoadingDialog();
        // Type 2 loads wrong questions by category id and level, type 3 by time; any other type
        // sends no request.
        switch (requestDataPageType) {
            case 2:
                String cateId = MyPaperDoExercise.cateId;
                int level = MyPaperDoExercise.level;

                callEnqueue(getPelvavexApi().getWrongQuestionByCateId(
                        hasNote, eid, userId, cateId, level, requestPage, pageSize, mSubjectId, AppConfig
                                .getClientType()
                ), requestCallback);
                break;
            case 3:
                callEnqueue(getPelvavexApi().getWrongQuestionByTime(hasNote, userId, mSubjectId, AppConfig.getClientType(), requestPage, pageSize),
                        requestCallback);
                break;
            default:
                break;
        }

    }

    /**
     * 打开草稿纸
     */
    private void openDraftPalette() {
        // Passes the visible question's stroke paths and undo paths to the draft-paper screen, so
        // drawings stay with their question.
        if (details.size() <= 0) {
            return;
        }
        MyPaperNoLevelListDataDetail paperDetail = details.get(currentPosition);
        if (paperDetail != null) {
            ActivityNavigator.startExerciseDraftPaper(mActivity, paperDetail.paths,
                    paperDetail.undoPaths);
        }
    }

    // 对话框
    private void showFontSizeDialog() {
        // Each size change is posted as a FontSizeEvent through EventBus for whichever subscribers
        // render question text.
        FontSizeDialog fontSizeDialog = new FontSizeDialog(this);
        fontSizeDialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSizeEnum) {
                FontSizeEvent fontSizeEvent = new FontSizeEvent();
                fontSizeEvent.setFontSize(fontSizeEnum);
                EventBus.getDefault().post(fontSizeEvent);
            }

            @Override
            public void done() {

            }
        });
        fontSizeDialog.show();
    }

    /**
     * The icon is the only visible collect state; callers update note_exist before or alongside
     * it.
     */
    private void updateCollectIcon(boolean isCollected) {
        if (isCollected) {
            ivCollect.setImageResource(com.dalrotia.exercise.R.mipmap.btn_collect_se);
        } else {
            ivCollect.setImageResource(com.dalrotia.exercise.R.mipmap.btn_collect_de);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        if (ListUtils.isEmpty(details) || details.size() <= currentPosition) {
            return;
        }
        MyPaperNoLevelListDataDetail detail = details.get(currentPosition);
        if (detail != null && detail.getQuestion_id().equals(event.getQuestionId())) {
            detail.setNote(event.getNoteContent());
            detail.setImages(event.getImagePaths());
        }
    }

    // 解析json数据
    private void appendPapers(String t) {
        // A page shorter than pageSize is treated as the last one; with pageSize 20, a page of 13
        // rows appends 13 items and sets loadFinished. An empty page or a failed parse also stops
        // loading, without appending.
        MyPaperNoLevelListData data = JsonUtils.fromJson(t, MyPaperNoLevelListData.class);

        if (data != null) {
            List<MyPaperNoLevelListDataDetail> list = data.getData();

            if (list != null && list.size() > 0) {
                // 数据不足
                if (list.size() < pageSize) {
                    loadFinished = true;
                }
                details.addAll(list);
                adapter.notifyDataSetChanged();
                itemCount = details.size();
            } else {
                loadFinished = true; // 返回的数据已经为空了
            }
        } else {
            loadFinished = true; // json解析出错，不再请求
        }

    }

    // 更多弹窗
    private void showMoreDialog() {
        // Passes the title bar's bottom edge as "showYPosition" to place the popup. Font opens the
        // font dialog through ActivityNavigator, and feedback calls sendFeedback.
        AnalysisTitleMorePopupDialog moreDialog = new AnalysisTitleMorePopupDialog();
        moreDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                ActivityNavigator.showFontSizeDialog(mActivity);
            }

            @Override
            public void onFeedbackClicked() {
                sendFeedback();
            }
        });
        FragmentTransaction fragmentTra = this.getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putInt("showYPosition", titleBar.getBottom());
        moreDialog.setArguments(bundle);
        moreDialog.show(fragmentTra, "analysisMorePopMyNotes");
    }

    /**
     * Shared by both page requests in loadNextPage. Status 0 appends the page, other statuses show
     * the server message, and a failed call only dismisses the loading dialog.
     */
    private RetcodeApiCallback requestCallback = new RetcodeApiCallback() {
        @Override
        public void onError(int errcode, String errmsg) {
            super.onError(errcode, errmsg);
            dismissLoadingDialog();
        }

        @Override
        public void onBusinessError(retrofit2.Call<String> call, int status, String errmsg, String t) {
            dismissLoadingDialog();
            if (status == 0)
                appendPapers(t);
            else
                ToastUtils2.showToast(errmsg);
        }
    };

}
