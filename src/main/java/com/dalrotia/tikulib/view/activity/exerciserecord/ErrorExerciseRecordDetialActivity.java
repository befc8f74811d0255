/*
 * Shows wrong-answer questions one per pager page, starting from a list, position and paging
 * values that an earlier screen left in static fields on ErrorExerciseRecord. initData takes that
 * list. The page-change listener keeps currentPosition, the page counter and the collect button in
 * step. Reaching the last loaded item calls loadNextPage, whose shared requestCallback appends the
 * next page through handleListResponse. The collect button adds or deletes a note for the current
 * question on the server and mirrors note_exist, and an AnalysisEditNoteEvent from EventBus sets
 * the same state locally.
 */
package com.dalrotia.tikulib.view.activity.exerciserecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.AnalysisTitleMorePopupDialog;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.exerciserecord.ErrorExerciseRecordDetialPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecord;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordBean;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordListBean;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import feedback.FeedBackManager;
import feedback.ShareParams;

import app.util.ListUtils;

import app.callback.RetcodeApiCallback;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

import app.json.JsonUtils;

import config.AppConfig;

/**
 * 错题详情
 */

public class ErrorExerciseRecordDetialActivity extends BaseActivity {
    /**
     * These public view fields are filled by ErrorExerciseRecordDetialActivity_ViewBinding from
     * the R2 ids and set back to null on unbind.
     */
    @BindView(R2.id.vp_error_exercise_record_detial_pager)
    public ViewPager vpErrorExerciseRecordDetialPager;
    @BindView(R2.id.iv_error_exercise_record_deital_back)
    public ImageView ivErrorExerciseRecordDeitalBack;
    @BindView(R2.id.tv_error_exercise_record_detial_title)
    public TextView tvErrorExerciseRecordDetialTitle;
    @BindView(R2.id.tv_error_exercise_record_detial_current_num)
    public TextView tvErrorExerciseRecordDetialCurrentNum;
    @BindView(R2.id.collect)
    public ImageView collect;
    @BindView(R2.id.collect_ll)
    public LinearLayout collectLl;
    @BindView(R2.id.collect_txt)
    public TextView collectText;
    @BindView(R2.id.title)
    public View titleBar;
    @BindView(R2.id.analysis_more)
    public LinearLayout analysisMoreLl;
    /**
     * Built in initData over dataList; handleListResponse notifies it after appending, so it must
     * be the adapter the pager actually holds.
     */
    public ErrorExerciseRecordDetialPagerAdapter pagerAdapter;
    //总数
    public int listSize;
    /**
     * Questions shown by the pager, in page order; initData seeds it and each loaded page is
     * appended, nothing is removed.
     */
    public List<ErrorExerciseRecordListBean> dataList = new ArrayList<>();
    //分页码码表头：从第二页开始
    public int pageNum = 1;
    //总页码
    public int totalPage = 0;
    //当前位置
    public int currentPosition = 0;
    /**
     * Page size sent to getWrongRecordList; a page with fewer items than this, e.g. 13 of 20, is
     * taken as the last one.
     */
    public int pageSize = 20;
    //是否还有数据
    public boolean noMoreData = false;

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvErrorExerciseRecordDetialTitle.setText(getString(R.string.error_exercise_record));

        // This first adapter wraps the still-empty dataList; initData installs pagerAdapter in its
        // place when the static list had items.
        ErrorExerciseRecordDetialPagerAdapter adapter = new ErrorExerciseRecordDetialPagerAdapter(getSupportFragmentManager(), dataList);
        vpErrorExerciseRecordDetialPager.setAdapter(adapter);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEditNote(AnalysisEditNoteEvent event) {
        // Ignore the event when no question sits at currentPosition, e.g. an empty list, or index
        // 5 with 5 items.
        if (ListUtils.isEmptyList(dataList) || dataList.size() <= currentPosition) {
            return;
        }
        ErrorExerciseRecordListBean bean = dataList.get(currentPosition);
        if (bean == null) {
            return;
        }
        String question_id = bean.getQuestion_id();
        // Only a note for the question now on screen changes the button; notes for other questions
        // are dropped.
        if (!question_id.equals(event.getQuestionId())) {
            return;
        }
        // A saved note counts as collected, so the bean, button and label switch to that state
        // without a server call.
        bean.setNote(event.getNoteContent());
        collect.setActivated(true);
        bean.setNote_exist(1);
        collectText.setText(getString(R.string.remove_collection));
    }

    /**
     * 显示字体，反馈对话框
     */
    public final void showMoreDialog() {
        AnalysisTitleMorePopupDialog dialog = new AnalysisTitleMorePopupDialog();
        dialog.setMoreListener(new AnalysisTitleMorePopupDialog.MoreActionListener() {
            @Override
            public void onFontClicked() {
                //显示字号对话框
                ActivityNavigator.showFontSizeDialog(mActivity);
            }

            @Override
            public void onFeedbackClicked() {
                //发送反馈
                share();
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        // The dialog receives the title bar's bottom y coordinate under the key showYPosition.
        args.putInt("showYPosition", titleBar.getBottom());
        dialog.setArguments(args);
        dialog.show(fragmentTransaction, "analysisMoreExerciseRecord");
    }
    public final void share() {
        try {
            // dataList.get throws for an empty list or an out-of-range position; the catch below
            // prints it and no feedback is sent.
            ErrorExerciseRecordListBean exerciseRecordListBean = dataList.get(currentPosition);
            ShareParams params = new ShareParams(
                    UserInfoUtils2.getPhone(), UserInfoUtils2.getNickNameOrPhone(),
                    CacheDirUtils.getCachePath(), AppConfig.getAppKey(),
                    AppConfig.getAppSecret(),
                    getString(R.string.error_exercise_record), exerciseRecordListBean.getQuestion_id(), null);
            FeedBackManager.FeedBackListener listener = FeedBackManager.getInstance().getListener();
            // Feedback goes out only when a listener is set on FeedBackManager, with the params
            // passed as a JSON string.
            if (listener != null) {
                listener.onShare(this, new Gson().toJson(params));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showFontSizeDialog() {
        //字体大小
        FontSizeDialog dialog = new FontSizeDialog(this);
        dialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSize) {
                FontSizeEvent event = new FontSizeEvent();
                event.setFontSize(fontSize);
                // Each size change is posted at once as a FontSizeEvent for subscribers; done does
                // nothing.
                EventBus.getDefault().post(event);
            }

            @Override
            public void done() {

            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
        // Takes over the static list and then empties it, so the hand-off happens once.
        dataList.addAll(ErrorExerciseRecord.mypaperDoExercise);
        ErrorExerciseRecord.mypaperDoExercise.clear();
        if (!CollectionUtils.isEmpty(dataList)) {
            // Position, page number and total all come from the same static holder and are read
            // only when the list is non-empty.
            currentPosition = ErrorExerciseRecord.toPaperPosition;
            pageNum = ErrorExerciseRecord.toPaperRequestPosition;
            totalPage = ErrorExerciseRecord.totalPage;
            listSize = dataList.size();
            // 更新mypaper
            tvErrorExerciseRecordDetialCurrentNum.setText(getString(R.string.mypaper_page_count, currentPosition + 1, totalPage));

            pagerAdapter = new ErrorExerciseRecordDetialPagerAdapter(getSupportFragmentManager(), dataList);
            // 首先显示用户选中是第几题
            vpErrorExerciseRecordDetialPager.setAdapter(pagerAdapter);
            // The adapter is set before setCurrentItem so the chosen index exists in the pager;
            // the collect button for that opening question is then set directly rather than
            // through a page change.
            vpErrorExerciseRecordDetialPager.setCurrentItem(currentPosition);
            // 更新当前界面数据
            updateCollectState(dataList.get(vpErrorExerciseRecordDetialPager.getCurrentItem()));
        }
    }

    @Override
    public void initListener() {
        RichText.initCacheDir(this);
        analysisMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
        ivErrorExerciseRecordDeitalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        collectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when currentPosition is past the loaded list.
                if (currentPosition >= dataList.size()) {
                    return;
                }
                ErrorExerciseRecordListBean bean = dataList.get(currentPosition);
                String questionId = bean.getQuestion_id();
                String userId = UserInfoUtils.getUserId();
                // The button's activated state, kept in step with note_exist, decides between
                // adding and deleting.
                if (!collect.isActivated()) {
                    sendAddCollect(userId, questionId, bean);
                } else {
                    sendRemoveCollect(userId, questionId, bean);
                }
            }
        });
        vpErrorExerciseRecordDetialPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition is the index that collect, share and note events all read.
                currentPosition = position;
                //刷新收藏状态
                ErrorExerciseRecordListBean bean = dataList.get(position);
                updateCollectState(bean);
                tvErrorExerciseRecordDetialCurrentNum.setText(getString(R.string.mypaper_page_count, position + 1, totalPage));
                //滑到最后一条时加载下一页
                if (position == listSize - 1) {
                    // Reaching the last loaded item, e.g. index 19 when listSize is 20, requests
                    // the next page.
                    loadNextPage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public RetcodeApiCallback requestCallback = new RetcodeApiCallback() {
        @Override
        public void onError(int retCode, String errorMsg) {
            super.onError(retCode, errorMsg);
            // loadNextPage increments pageNum before requesting, so a failure steps it back and
            // the next attempt asks for the same page again.
            pageNum--;
            dismissLoadingDialog();
        }

        @Override
        public void onBusinessError(retrofit2.Call<String> call, int code, String message, String data) {
            dismissLoadingDialog();
            // Code 0 carries the list JSON; any other code undoes the page increment and shows the
            // server message.
            if (code == 0) {
                handleListResponse(data);
            } else {
                pageNum--;
                ToastUtils2.showToast(message);
            }
        }
    };

    public final void sendRemoveCollect(final String userId, String problemId, final ErrorExerciseRecordListBean bean) {
        // The button and bean change only on code 0; other codes and transport errors leave the
        // current state as it was.
        callEnqueue(getPelvavexApi().deleteNoteFromQuestion(problemId, userId), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    collect.setActivated(false);
                    bean.setNote_exist(0);
                    collectText.setText(getString(com.dalrotia.exercise.R.string.exercise_collection));
                }
            }

            @Override
            public void onError(int retCode, String errorMsg) {
                super.onError(retCode, errorMsg);
            }
        });
    }

    public final void sendAddCollect(String userId, String problemId, final ErrorExerciseRecordListBean bean) {
        // Mirror of sendRemoveCollect: only code 0 marks the bean and button as collected.
        callEnqueue(getPelvavexApi().setMyNotebook(problemId, userId, 0, "0"), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    collect.setActivated(true);
                    bean.setNote_exist(1);
                    collectText.setText(getString(R.string.remove_collection));
                }
            }

            @Override
            public void onError(int retCode, String errorMsg) {
                super.onError(retCode, errorMsg);
            }
        });
    }

    public final void loadNextPage() {
        // Once a short, empty or unparsable page has set noMoreData, further calls do nothing.
        if (noMoreData) {
            return;
        }
        pageNum++;
        String userId = UserInfoUtils.getUserId();
        // requestCallback dismisses this loading dialog on both the error and the response path.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().getWrongRecordList(userId, pageNum, pageSize), requestCallback);
    }

    public final void handleListResponse(String data) {
        // A null parse result, null data or empty data all end paging; a short page is still
        // appended but also ends it.
        ErrorExerciseRecordBean bean = JsonUtils.fromJson(data, ErrorExerciseRecordBean.class);
        if (bean != null) {
            List<ErrorExerciseRecordListBean> beanData = bean.getData();
            if (beanData != null && beanData.size() > 0) {
                if (beanData.size() < pageSize) {
                    //数量不够。说明是最后一页了
                    noMoreData = true;
                }
                dataList.addAll(beanData);
                // listSize is refreshed after appending so onPageSelected recognises the new last
                // index.
                pagerAdapter.notifyDataSetChanged();
                listSize = dataList.size();
            } else {
                noMoreData = true;
            }
        } else {
            noMoreData = true;
        }
    }

    public final void updateCollectState(ErrorExerciseRecordListBean data) {
        if (data == null) {
            return;
        }
        int noteExist = data.getNote_exist();
        // note_exist 0 means not collected; any other value is shown as collected.
        if (noteExist == 0) {
            //未收藏
            collect.setActivated(false);
            collectText.setText(getString(com.dalrotia.exercise.R.string.exercise_collection));
        } else {
            //已收藏
            collect.setActivated(true);
            collectText.setText(getString(com.dalrotia.exercise.R.string.remove_collection));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_error_exercise_record_detial;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases RichText resources prepared by initCacheDir in initListener and drops the
        // EventBus registration made in initView.
        RichText.recycle();
        EventBus.getDefault().unregister(this);
    }
}
