/*
 * Shows saved questions one per page in a ViewPager, starting from a list, position and paging
 * state handed over through static fields of MyPaperDoExercise. Swiping onto the last loaded page
 * requests the next server page through loadNextPage, whose shared responseCallback appends
 * results via onPageDataLoaded or rolls pageNumber back on failure. Deleting a question calls the
 * server first, and only on success removeCurrentPage removes it locally, keeping currentPosition,
 * pageCount and totalPage in step and fetching more when one item is left. EventBus is registered
 * in initData and unregistered in onDestroy, so note edits made on other screens reach the current
 * item.
 */
package com.dalrotia.tikulib.view.activity;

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
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperDoExerciseAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.beans.mypaper.MyPaperNoLevelListData;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.google.gson.Gson;
import com.ui.libui.DragFloatActionButton;
import com.zzhoujay.richtext.RichText;

import feedback.FeedBackManager;
import feedback.ShareParams;

import event.RefreshEvent;

import app.util.ListUtils;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;

import retrofit2.Call;

import config.AppConfig;

import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPaperListDetail extends BaseActivity implements View.OnClickListener {

    /**
     * Loaded questions in pager order; an index here is a ViewPager position, and the adapter
     * reads this same list, so every change is followed by notifyDataSetChanged.
     */
    private List<MyPaperNoLevelListDataDetail> paperList = new ArrayList<>();

    /**
     * Last server page already fetched; loadNextPage increments it before requesting, and
     * responseCallback decrements it again when the request fails.
     */
    private int pageNumber = 1;
    /**
     * Total question count shown in the page label, not the number loaded; it drops by one for
     * each successful deletion.
     */
    private int totalPage = 0;
    /**
     * Index of the page on screen, kept in step by onPageSelected and adjusted by
     * removeCurrentPage.
     */
    private int currentPosition = 0;
    private MyPaperDoExerciseAdapter adapter;
    /**
     * Items per request; a response shorter than this ends paging.
     */
    int pageSize = 20;
    /**
     * Set once a page comes back short, empty or unparsable; from then on loadNextPage returns
     * without a request, and nothing resets it.
     */
    private boolean noMoreData = false;
    /**
     * Mirror of paperList.size(), refreshed after each add or remove; onPageSelected compares
     * against it to detect the last loaded page.
     */
    private int pageCount;
    /**
     * hasNote and catalogId come from the intent extras and are passed unchanged to the paging
     * requests.
     */
    private int hasNote;
    private int catalogId;
    private String catalogName;

    @BindView(R2.id.tv_mypaper_detial_title)
    TextView tvMypaperDetialTitle;
    @BindView(R2.id.vp_mypaper_list)
    ViewPager vpMyPaperList;
    @BindView(R2.id.iv_mypaper_deital_back)
    ImageView ivPaperDetail;//返回按钮
    @BindView(R2.id.tv_mypaper_detial_page_num)
    TextView detailPaperNum;//页面数字
    @BindView(R2.id.remove_note_ll)
    LinearLayout removeNoteLl;//移出笔记
    @BindView(R2.id.draft_paper_ll)
    LinearLayout draftPaperLl;
    @BindView(R2.id.iv_collect)
    DragFloatActionButton ivCollect;//执行删除操作
    @BindView(R2.id.title)
    View titleBar;

     @BindView(R2.id.analysis_more)
    LinearLayout analysisMoreLl;

    @Override
    public int getLayout() {
        return R.layout.activity_mypaper_detial;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //注册事件订阅者
        if(!EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().register(mActivity);

        }
        // Copy the handed-over list, then clear the static one so the handoff is consumed once and
        // this screen works on its own copy.
        paperList.addAll(MyPaperDoExercise.mypaperDoExercise);
        MyPaperDoExercise.mypaperDoExercise.clear();
        // With an empty handoff nothing below runs: no adapter is created and the pager stays
        // empty.
        if (paperList != null && paperList.size() != 0) {
            // Starting index, last fetched page and page size come from the same static state as
            // the list, so paging continues from the page already loaded.
            currentPosition = MyPaperDoExercise.toPaperPosition;
            pageNumber = MyPaperDoExercise.toPaperRequestPosition;
            pageSize = MyPaperDoExercise.mDefaultPageCount;
            Bundle extras = getIntent().getExtras();
            hasNote = extras.getInt("has_note");
            catalogId = extras.getInt("catalog_id", 0);
            // The title falls back to the fixed label when no catalog name is passed.
            catalogName = extras.getString("catalog_name", "题目收藏");
            tvMypaperDetialTitle.setText(catalogName);
            //拿到当前总数
            totalPage = MyPaperDoExercise.totalPage;
            //记录当前页面数目
            pageCount = paperList.size();
            // The label is one-based: index 0 with 35 questions in total shows as 1 of 35.
            detailPaperNum.setText(getString(R.string.mypaper_page_count, currentPosition + 1, totalPage));
            adapter = new MyPaperDoExerciseAdapter(getSupportFragmentManager(), paperList);
            vpMyPaperList.setAdapter(adapter);
            // The item can only be selected after the adapter is set, since the pager has no pages
            // before that.
            vpMyPaperList.setCurrentItem(currentPosition);
        }
    }

    /**
     * 移除收藏，点击，还需要移除后台的数据
     */
    private void deleteCurrentPaper() {
        if (paperList.size() <= 0) {
            return;
        }
        showLoadingDialog();
        // The shown question's id and the current user id tell the server which notebook entry to
        // remove.
        String questionId = paperList.get(currentPosition).getQuestion_id();
        String userId = UserInfoUtils.getUserId();
        Call<String> call = getPelvavexApi().deleteNoteFromQuestion(questionId, userId);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int errNo, String errMsg, String jsonData) {

                dismissLoadingDialog();
                // errNo 0 means success; only then is the page removed locally, so a failed call
                // leaves the list untouched.
                if (errNo == 0) {
                    removeCurrentPage();
                } else {
                    ToastUtils2.showToast(errMsg);
                }
            }

            @Override
            public void onError(int errno, String msg) {
                super.onError(errno, msg);
                dismissLoadingDialog();
                // errno 0 in onError selects the network-error message; any other code shows the
                // generic delete-failed message.
                if (errno == 0) {
                    ToastUtils2.showToast(mActivity.getString(R.string.delete_paper_error_net));
                } else {
                    ToastUtils2.showToast(mActivity.getString(R.string.delete_pager_error));
                }
            }
        });
    }

    /**
     * 删除当前题目后刷新列表和页码，只剩一题时直接关闭页面
     */
    private void removeCurrentPage() {
        // Tell subscribed list screens to reload, first for the list type this screen was opened
        // with, then with the fixed type 4.
        EventBus.getDefault().post(new RefreshEvent(MyPaperDoExercise.requestDataPageType));
        EventBus.getDefault().post(new RefreshEvent(4));
        //先刷新收藏Fragment中对应的数据
        if (currentPosition == pageCount - 1) {
            //如果删除的是最后一份
            if (pageCount == 1) {
                //这里说明已经到了最后一个了
                ToastUtils2.showToast(getString(R.string.collect_page_delete_none));
                finish();
                return;
            } else {
                paperList.remove(currentPosition);
                currentPosition--;
                adapter.notifyDataSetChanged();
            }
        } else {
            //不是最后一个
            if (pageCount == 1) {
                ToastUtils2.showToast(getString(R.string.collect_page_delete_none));
                finish();
                return;
            } else {
                paperList.remove(currentPosition);
                adapter.notifyDataSetChanged();
            }
        }
        //记录当前试卷列表大小
        pageCount = paperList.size();

        // totalPage counts all questions, so it shrinks by one per deletion, for example 35
        // becomes 34 in the label.
        totalPage--;

        //刷新页码显示
        detailPaperNum.setText(getString(R.string.mypaper_page_count, currentPosition + 1, totalPage));
        //提示用户删除成功
        ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));
        // With one item left the user cannot swipe to the last page to trigger paging, so the next
        // page is fetched here instead.
        if (pageCount == 1) {//删除完倒数第二，自动加载下一页
            loadNextPage();
        }

    }

    /**
     * 起始默认  pageNumber=1
     * 每次调用接口,先 pageNumber+1
     */
    private void loadNextPage() {
        if (noMoreData) {
            //没有更多数据了，不需要再次请求 直接返回
            return;
        }
        //加载下一页 当前页数加1
        pageNumber++;
        String userId = UserInfoUtils.getUserId();
        String examId = UserInfoUtils.getExamId();
        Call<String> call;
        // The list type set by the opening screen picks the query: 3 fetches by time, 2 by
        // category id and level; any other type sends nothing and only hides the dialog.
        int pageType = MyPaperDoExercise.requestDataPageType;
        String subject_id = MyPaperDoExercise.mSubjectId;
        showLoadingDialog();
        switch (pageType) {
            case 3:
                call = getPelvavexApi().getNotebookByTime(hasNote, userId, subject_id, pageNumber, pageSize, catalogId);
                callEnqueue(call, responseCallback);
                break;
            case 2:
                String cateId = MyPaperDoExercise.cateId;
                int level = MyPaperDoExercise.level;
                call = getPelvavexApi().getNotebookByCateId(hasNote, examId, userId, cateId, level, pageNumber, pageSize, subject_id, catalogId);
                callEnqueue(call, responseCallback);
                break;
            default:
                dismissLoadingDialog();
        }


    }

    /**
     * Shared by both paging queries. errNo 0 means the page arrived; on a business error or
     * transport failure pageNumber is decremented so the same page is asked for next time.
     */
    RetcodeApiCallback responseCallback = new RetcodeApiCallback() {
        @Override
        public void onBusinessError(Call<String> call, int errNo, String errMsg, String jsonData) {
            dismissLoadingDialog();
            if (errNo == 0) {
                onPageDataLoaded(jsonData);
            } else {
                pageNumber--;
                ToastUtils2.showToast(errMsg);
            }

        }

        @Override
        public void onError(int errno, String msg) {
            super.onError(errno, msg);
            pageNumber--;
            dismissLoadingDialog();
        }
    };


    //接收监听消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        //要接收的事件
        if (ListUtils.isEmptyList(paperList) || paperList.size() <= currentPosition) {
            return;
        }
        // Only the shown question is checked; an event for another id is ignored, and the note and
        // images are updated in place on the same object the adapter holds.
        MyPaperNoLevelListDataDetail mData = paperList.get(currentPosition);
        if (mData != null && mData.getQuestion_id().equals(event.getQuestionId())) {
            mData.setNote(event.getNoteContent());
            mData.setImages(event.getImagePaths());
        }
    }

    private void onPageDataLoaded(String jsonData) {
        MyPaperNoLevelListData myPaperNoLevelListData = JsonUtils.fromJson(jsonData, MyPaperNoLevelListData.class);

        // A null parse result and an empty data list both end paging, just like a short page.
        if (myPaperNoLevelListData != null) {
            List<MyPaperNoLevelListDataDetail> dataDetails = myPaperNoLevelListData.getData();
            if (dataDetails != null && dataDetails.size() > 0) {
                int remoteDataSize = dataDetails.size();
                // With pageSize 20, a full 20 items may be followed by more, while 7 items mean
                // this was the last page.
                if (remoteDataSize < pageSize) {
                    //一定是已经没有更多数据了.
                    noMoreData = true;
                }
                paperList.addAll(dataDetails);
                adapter.notifyDataSetChanged();
                //记录当前试卷列表大小
                pageCount = paperList.size();
            } else {
                //没有更多数据了.
                noMoreData = true;
            }
        } else {
            //没有更多数据了.
            noMoreData = true;
        }
    }

    @Override
    public void initListener() {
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
                currentPosition = position;
                //刷新页面信息
                detailPaperNum.setText(getString(R.string.mypaper_page_count, currentPosition + 1, totalPage));
                // Reaching the last loaded page prefetches the next one; with 20 loaded, selecting
                // index 19 starts the request.
                if (position == pageCount - 1) {
                    //滑动到了最后一个
                    loadNextPage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.iv_mypaper_deital_back) {
            finish();
        } else if (id == R.id.iv_collect) {
            deleteCurrentPaper();
            clickEvent(getString(R.string.mypaper_doexercise_delete));
        } else if (id == R.id.draft_paper_ll) {
            openDraftPalette();
            clickEvent(getString(R.string.mypaper_doexercise_palette));
        } else if (id == R.id.analysis_more) {
            showMoreMenu();
        }
    }


    private void openDraftPalette() {
        if (paperList.size() <= 0) {
            return;
        }
        MyPaperNoLevelListDataDetail mData = paperList.get(currentPosition);
        if (mData != null) {
            // Passes this question's own paths and undoPaths lists, so each question keeps its own
            // draft.
            ActivityNavigator.startExerciseDraftPaper(mActivity, mData.paths, mData.undoPaths);
        }
    }

    /**
     * Posts a FontSizeEvent each time a size is picked so open pages can resize their text; done
     * needs no action.
     */
    private void showFontSizeDialog() {
        FontSizeDialog fontSizeDialog = new FontSizeDialog(this);
        fontSizeDialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fse) {
                FontSizeEvent event = new FontSizeEvent();
                event.setFontSize(fse);
                EventBus.getDefault().post(event);
            }

            @Override
            public void done() {

            }
        });
        fontSizeDialog.show();
    }

    private void showMoreMenu() {
        AnalysisTitleMorePopupDialog popupDialog = new AnalysisTitleMorePopupDialog();
        popupDialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                // The menu's font entry opens the size dialog through ActivityNavigator.
                ActivityNavigator.showFontSizeDialog(mActivity);
            }

            @Override
            public void onFeedbackClicked() {
                collectQuestion();
            }

        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle extras = new Bundle();
        // The popup is placed under the title bar by passing the bar's bottom edge, in pixels, as
        // showYPosition.
        extras.putInt("showYPosition", titleBar.getBottom());
        popupDialog.setArguments(extras);
        popupDialog.show(ft, "analysisMorePopMyNotes");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件订阅者
        RichText.recycle();
        EventBus.getDefault().unregister(mActivity);
    }


    private void collectQuestion() {
        clickEvent(getString(R.string.mypaper_doexercise_question_feedback));
        // Any failure, such as an index out of range when the list is empty, is caught and
        // printed, so sending feedback cannot crash the screen.
        try {
            MyPaperNoLevelListDataDetail mData = paperList.get(currentPosition);
            // Feedback payload: user phone, display name, cache path, app id and version, a fixed
            // source label and the notebook id of the shown question.
            ShareParams params = new ShareParams(UserInfoUtils2.getPhone(), UserInfoUtils2.getNickNameOrPhone(), CacheDirUtils.getCachePath(), AppConfig.getAppId(), AppConfig.getAppVersion(), "题目收藏", null, mData.getNotebook_id());
            FeedBackManager.FeedBackListener feedBackListener = FeedBackManager.getInstance().getFeedBackListener();
            // With no listener registered, the feedback request is dropped silently.
            if (feedBackListener != null) {
                String paramsJson = new Gson().toJson(params);
                feedBackListener.onFeedBack(this, paramsJson);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onCreate( @Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the cache directory RichText uses when rendering question content.
        RichText.initCacheDir(this);
    }

}
