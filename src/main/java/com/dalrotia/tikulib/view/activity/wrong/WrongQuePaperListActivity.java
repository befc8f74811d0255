/*
 * Shows one category's wrong questions as a paged list with a total-count header and a
 * swipe-to-delete action on each row. initView reads the category (SkipMyPaper) and subject id
 * from the intent and attaches the adapter and swipe menu. requestData goes through
 * loadWrongPaperList, whose callback either appends a page via renderPaperList or falls back to
 * showError. A successful delete removes the row locally and posts RefreshEvent(2); this activity
 * is itself subscribed, so needRefresh is set and the next onResume reloads from the first page.
 * Opening a row hands the list and paging state to the detail screen through static fields of
 * MyPaperDoExercise.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperOtherAdapter;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.beans.mypaper.MyPaperNoLevelListData;
import com.dalrotia.tikulib.beans.mypaper.SkipMyPaper;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import event.RefreshEvent;

import app.json.JsonUtils;

import app.callback.RetcodeApiCallback;

import config.AppConfig;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class WrongQuePaperListActivity extends BaseRefreshActivity {

    /**
     * Set from the server's total on each successful response and decremented on each local
     * delete; the header text and the empty check after a delete both read it.
     */
    public int totalCount = 0;//试卷数量

    /**
     * The adapter is constructed over this list, and new pages are appended to it rather than
     * replacing it.
     */
    public ArrayList<MyPaperNoLevelListDataDetail> dataList = new ArrayList<>();
    public MyPaperOtherAdapter adapter;

    /**
     * Sent as the page size of every list request and passed to the detail screen as its page
     * count.
     */
    public int pageSize3 = 20;

    /**
     * Assigned only when the intent carries extras; it supplies the category id, level, note-only
     * flag and display name used by the request, the header and the detail screen.
     */
    public SkipMyPaper skipMyPaper;
    public String subjectId;

    @BindView(R.id.tv_type_category)
    public TextView typeCategory;
    @BindView(R.id.tv_category_num)
    public TextView categoryNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so RefreshEvent posts reach
        // onMessageEvent for the whole lifetime of the activity, including while it is paused.
        EventBus.getDefault().register(this);
    }

    @BindView(R.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcvMyPaperView;

    @BindView(R.id.view_error_view)
    public ViewErrorView viewErrorView;

    @Override
    public int getLayout() {
        return R.layout.activity_mypaper_errorlist;
    }

    @Override
    public void initView() {

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitleBar.setLeftTextSize();

        //初始化
        {
            // The adapter and swipe menu are set up before the extras are read, so the list is
            // attached even when initView returns early for a missing bundle.
            adapter = new MyPaperOtherAdapter(R.layout.fragment_mypager_outter_item, dataList);
            rcvMyPaperView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rcvMyPaperView.setSwipeMenuCreator(menuCreator);
            rcvMyPaperView.setSwipeMenuItemClickListener(menuItemClickListener);
            rcvMyPaperView.setAdapter(adapter);
        }

        Bundle bundle = this.getIntent().getExtras();
        // Without extras the title, header and category stay unset.
        if (bundle == null) return;
        skipMyPaper = (SkipMyPaper) bundle.getSerializable("my_paper_skip");
        subjectId = bundle.getString("subject_id");

        commonTitleBar.setLeftText(R.string.mine_wrong_book);

        typeCategory.setText(skipMyPaper.getName());

    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPaperDetail(position);
            }
        });
    }

    @Override
    public void requestData(boolean isFirst) {
        loadWrongPaperList(isFirst);

    }

    public final void loadWrongPaperList(final boolean isFirst) {
        String uInfoUserid = UserInfoUtils.getUserId();
        String uInfoExamid = UserInfoUtils.getExamId();
        final String category_id = skipMyPaper.getCate_id();
        int level = skipMyPaper.getLevel();
        // The note-only flag, exam and user ids, category, level, the page index and pageSize3
        // identify one page of this category's wrong questions.
        Call<String> call = getPelvavexApi().getWrongQuestionByCateId(skipMyPaper.getHas_note_only(), uInfoExamid, uInfoUserid, category_id, level, pageIndex, pageSize3, subjectId, AppConfig.getApiParam());
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMsg) {
                super.onError(errorType, errorMsg);
                showError(errorType);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String errorMsg, String json) {
                // A retcode of 0 means success; any other retcode shows error code 1, and
                // transport failures pass their errorType on to showError.
                if (retcode == 0) {
                    //成功处理
                    MyPaperNoLevelListData listData = JsonUtils.fromJson(json, MyPaperNoLevelListData.class);
                    if (listData != null) {
                        totalCount = listData.getTotal();

                        // The header count is refreshed from the server total even when the
                        // returned page is empty.
                        categoryNum.setText(getString(R.string.subject_wrong_count, totalCount + ""));
                        List<MyPaperNoLevelListDataDetail> list = listData.getData();
                        if (list != null && list.size() > 0) {
                            renderPaperList(list, isFirst);

                        } else {
                            // On a first load with no rows, stale rows are cleared so that
                            // showError sees an empty list and shows the error view. On later
                            // pages, existing rows stay visible and only the refresh is ended.
                            if (isFirst) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            showError(3);

                        }

                    } else {
                        //No data
                        showError(3);

                    }


                } else {
                    showError(1);
                }
            }
        });
    }


    /**
     * Example: the first load returns 20 rows, so dataList holds 20. The next page returns 20
     * more, giving 40, and finishRefreshA receives 20, the size of that page only.
     */
    public final void renderPaperList(List<MyPaperNoLevelListDataDetail> list, boolean isFirst) {
        if (isFirst) {
            dataList.clear();
        }
        viewErrorView.setVisibility(View.GONE);
        rcvMyPaperView.setVisibility(View.VISIBLE);

        dataList.addAll(list);
        adapter.setNewData(dataList);


        finishRefreshA(list.size());
    }

    /**
     * Ends the refresh with a count of 0 in every case. The error view replaces the list only when
     * no rows are loaded, so a failed later page leaves earlier rows on screen. The code is passed
     * to the ViewConfig builder, and its retry button reloads the first page.
     */
    public final void showError(int requestCode) {
        finishRefreshA(0);
        if (dataList.size() == 0) {
            rcvMyPaperView.setVisibility(View.GONE);
            viewErrorView.setVisibility(View.VISIBLE);
            ViewConfig.Builder buider = new ViewConfig.Builder().setMaxLines(requestCode).setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData(true);
                }
            });
            viewErrorView.setConfig(buider.build());

        }

    }


    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            // The adapter position of the swiped row indexes dataList directly, since the adapter
            // was built over that list.
            int adapterPosition = menuBridge.getAdapterPosition();
            deleteWrongQuestion(adapterPosition);
        }
    };

    public final void openPaperDetail(int position) {
        // State goes to the detail screen through static fields of MyPaperDoExercise; only the
        // note-only flag travels in the bundle.
        MyPaperDoExercise.mypaperDoExercise.addAll(dataList);
        MyPaperDoExercise.toPaperPosition = position;
        MyPaperDoExercise.toPaperRequestPosition = pageIndex;
        MyPaperDoExercise.mDefaultPageCount = pageSize3;
        MyPaperDoExercise.requestDataPageType = 2;
        MyPaperDoExercise.totalPage = totalCount;
        MyPaperDoExercise.cateId = skipMyPaper.getCate_id();
        MyPaperDoExercise.level = skipMyPaper.getLevel();
        MyPaperDoExercise.mSubjectId = subjectId;
        Bundle bundleS = new Bundle();
        bundleS.putInt("has_note", skipMyPaper.getHas_note_only());
        toNextActivity(activity, WrongPaperListDetailActivity.class, bundleS);


    }

    public final void deleteWrongQuestion(final int position) {
        // The question id is captured now and looked up again when the response arrives, since
        // the row may have moved by then.
        final String question_id = dataList.get(position).getQuestion_id();

        Call<String> call = getPelvavexApi().deleteWrongQuestion(question_id, UserInfoUtils.getUserId(), "1");
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMsg) {
                super.onError(errorType, errorMsg);
                // errorType 0 gets the network message; any other code gets the generic delete
                // failure.
                if (errorType == 0) {
                    ToastUtils2.showToast(getString(R.string.delete_paper_error_net));
                } else {
                    ToastUtils2.showToast(getString(R.string.delete_pager_error));
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String errorMsg, String json) {
                if (retcode == 0) {
                    // If the row is no longer in the list when the response arrives, nothing is
                    // removed and the count is left unchanged.
                    int index = indexOfQuestion(question_id);
                    if (index >= 0) {
                        removeItem(index);
                    }
                } else {
                    ToastUtils2.showToast(errorMsg);
                }
            }
        });
    }

    /**
     * Linear search by question id. TextUtils.equals treats two nulls as equal, so the first match
     * is returned, or -1 when there is none.
     */
    private int indexOfQuestion(String questionId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(questionId, dataList.get(i).getQuestion_id())) {
                return i;
            }
        }
        return -1;
    }

    public final void removeItem(int position) {
        // Guards an empty list and an index past the end. The only caller passes an index already
        // checked to be non-negative.
        if (dataList == null || dataList.size() == 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        // The posted event also reaches this activity's own onMessageEvent, which sets
        // needRefresh, so the list reloads from the first page on the next onResume.
        EventBus.getDefault().post(new RefreshEvent(2));
        adapter.notifyDataSetChanged();
        // Example: with a total of 5, one delete leaves 4, updates the header and shows the
        // removed hint. When the total reaches 0, showError(3) runs, and it shows the error view
        // only if dataList is also empty.
        totalCount--;
        categoryNum.setText(getString(R.string.subject_wrong_count, totalCount + ""));

        if (totalCount == 0) {
            showError(3);

        } else {
            ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));

        }
    }

    public boolean needRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 2 marks the list stale; other event types are ignored.
        if (event.getType() == 2) {
            needRefresh = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so several events received while paused cause a
        // single reload.
        if (needRefresh) {
            needRefresh = false;
            requestData(true);
        }

    }

    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // The delete item is a fixed 90-dp-resource width, and its taps reach
            // menuItemClickListener.
            int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                    .setImage(R.mipmap.local_delete_item)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
