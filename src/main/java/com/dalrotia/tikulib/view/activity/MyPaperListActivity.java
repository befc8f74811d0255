/*
 * Shows a paged list of saved questions for one category, using the SkipMyPaper and catalog
 * extras. requestData goes through fetchPapers to the notebook API, and the callback either fills
 * the list through showPapers or shows the error view through showError. Swiping a row and tapping
 * its delete item calls deleteQuestion; only after the server confirms does removeItem drop the
 * row, adjust the count and post refresh events. Tapping a row copies the list and paging state
 * into static fields of MyPaperDoExercise before MyPaperListDetail opens. A type 2 RefreshEvent
 * sets needRefresh, and the next onResume reloads from scratch.
 */
package com.dalrotia.tikulib.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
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

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MyPaperListActivity extends BaseRefreshActivity {

    @BindView(R2.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcvMyPaperView;
    @BindView(R2.id.view_error_view)
    public ViewErrorView viewErrorView;
    @BindView(R2.id.tv_type_category)
    public TextView typeCategory;
    @BindView(R2.id.tv_category_num)
    public TextView categoryNum;

    public MyPaperOtherAdapter adapter;

    public SkipMyPaper skipMyPaper;

    /**
     * Set from the server's total on each successful load and decreased by one per confirmed
     * delete, so it can differ from dataList.size() when only some pages are loaded.
     */
    public int totalCount = 0;

    /**
     * The adapter is built with this same list instance, so clearing or removing here changes what
     * the adapter shows once it is notified.
     */
    public ArrayList<MyPaperNoLevelListDataDetail> dataList = new ArrayList<>();

    public String subjectId;
    /**
     * Defaults to 0 when the extra is absent.
     */
    public int catalogId;
    public String catalogName;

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
                MyPaperListActivity.this.finish();
            }
        });
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setIvLeftArrow(R.mipmap.nav_back);
        commonTitleBar.setmLeftTvColor(R.color.c27282a);

        adapter = new MyPaperOtherAdapter(R.layout.fragment_mypager_outter_item, dataList);
        rcvMyPaperView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvMyPaperView.setSwipeMenuCreator(menuCreator);
        rcvMyPaperView.setSwipeMenuItemClickListener(menuItemClickListener);
        rcvMyPaperView.setAdapter(adapter);

        // Without extras the method stops here, leaving skipMyPaper unset; fetchPapers and
        // startDoExercise read skipMyPaper, so this screen expects the my_paper_skip extra.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        this.skipMyPaper = (SkipMyPaper) bundle.getSerializable("my_paper_skip");
        this.subjectId = bundle.getString("subject_id");
        this.catalogId = bundle.getInt("catalog_id", 0);
        // Falls back to a fixed title when no catalog name was passed.
        this.catalogName = bundle.getString("catalog_name", "题目收藏");
        this.commonTitleBar.setLeftText(catalogName);
        this.typeCategory.setText(skipMyPaper.getName());
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startDoExercise(position);
            }
        });
    }

    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Each row gets a single right-side delete item that is dpsize_90 wide and fills the
            // row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                    .setImage(R.mipmap.local_delete_item)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first. The delete itself only starts a request, and the row is
            // removed later in its callback.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition();
            deleteQuestion(adapterPosition);
        }
    };

    @Override
    public void requestData(boolean refreshEnable) {
        fetchPapers(refreshEnable);
    }

    /**
     * The inherited pageIndex and pageSize2 choose the page. A true refreshEnable replaces the
     * list and a false one appends to it.
     */
    public final void fetchPapers(final boolean refreshEnable) {
        String userId = UserInfoUtils.getUserId();
        String currentCity = UserInfoUtils.getExamId();
        String cateId = skipMyPaper.getCate_id();
        int level = skipMyPaper.getLevel();

        Call<String> call = getPelvavexApi().getNotebookByCateId(skipMyPaper.getHas_note_only(), currentCity, userId, cateId, level, pageIndex, pageSize2, subjectId, catalogId);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                super.onError(errorType, errorMessage);
                showError(errorType);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String msg, String data) {
                // Code 0 means success, and the payload in data is parsed; any other code shows error
                // 1.
                if (retcode == 0) {
                    MyPaperNoLevelListData listData = JsonUtils.fromJson(data, MyPaperNoLevelListData.class);
                    if (listData != null) {
                        // The total and its label are updated even when the returned page has no
                        // rows.
                        totalCount = listData.getTotal();
                        categoryNum.setText(getString(R.string.subject_count, totalCount + ""));
                        List<MyPaperNoLevelListDataDetail> list = listData.getData();
                        if (list != null && list.size() > 0) {
                            showPapers(list, refreshEnable);
                        } else {
                            // On a refresh with no rows, the list is emptied first so that
                            // showError sees size 0 and swaps in the error view. On a load-more
                            // with no rows, existing rows stay and showError only ends the
                            // refresh.
                            if (refreshEnable) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // The code is forwarded unchanged to showError, which passes it to
                            // ViewConfig.Builder.setMaxLines.
                            showError(3);
                        }
                    } else {
                        showError(3);
                    }
                } else {
                    showError(1);
                }
            }
        });

    }

    /**
     * Clears on refresh, then appends. For example, a refresh returning 20 rows leaves 20, and a
     * following page of 20 makes 40.
     */
    public final void showPapers(List<MyPaperNoLevelListDataDetail> dataList2, boolean refreshEnable) {
        if (refreshEnable) {
            dataList.clear();
        }
        viewErrorView.setVisibility(View.GONE);
        rcvMyPaperView.setVisibility(View.VISIBLE);
        dataList.addAll(dataList2);

        // Hands the adapter the same list instance it already holds.
        adapter.setNewData(dataList);
        // Receives the size of this page, not of the whole list.
        finishRefreshA(dataList2.size());
    }

    /**
     * Always ends the refresh. The error view replaces the list only when no rows are loaded, so a
     * failure after earlier pages keeps those rows visible. Its retry button reloads from scratch
     * with requestData(true).
     */
    public final void showError(int code) {
        finishRefreshA(0);
        if (dataList.size() == 0) {
            rcvMyPaperView.setVisibility(View.GONE);
            viewErrorView.setVisibility(View.VISIBLE);
            ViewConfig errorConfig = new ViewConfig.Builder().setMaxLines(code).
                    setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(true);
                        }
                    }).build();
            viewErrorView.setConfig(errorConfig);
        }
    }


    /**
     * Sent as the page size in fetchPapers and also handed to the detail screen through
     * MyPaperDoExercise.
     */
    public int pageSize2 = 20;

    /**
     * Appends the loaded rows to the shared static list and records the tapped index, the current
     * pageIndex, the page size and the total. MyPaperListDetail then starts with this state and
     * the has_note, catalog_id and catalog_name extras.
     */
    public final void startDoExercise(int position) {
        MyPaperDoExercise.mypaperDoExercise.addAll(dataList);
        MyPaperDoExercise.toPaperPosition = position;
        MyPaperDoExercise.toPaperRequestPosition = pageIndex;
        MyPaperDoExercise.mDefaultPageCount = pageSize2;
        MyPaperDoExercise.requestDataPageType = 2;
        MyPaperDoExercise.totalPage = totalCount;
        MyPaperDoExercise.cateId = skipMyPaper.getCate_id();
        MyPaperDoExercise.level = skipMyPaper.getLevel();
        MyPaperDoExercise.mSubjectId = subjectId;

        Bundle bundle = new Bundle();
        bundle.putInt("has_note", skipMyPaper.getHas_note_only());
        bundle.putInt("catalog_id", catalogId);
        bundle.putString("catalog_name", catalogName);
        toNextActivity(this.activity, MyPaperListDetail.class, bundle);
    }

    /**
     * The item is captured by reference so the callback can find its current index. If the list
     * was reloaded in the meantime, indexOf returns -1 and removeItem ignores it.
     */
    public final void deleteQuestion(final int position) {
        final MyPaperNoLevelListDataDetail item = dataList.get(position);
        String questionid = item.getQuestion_id();
        String userId = UserInfoUtils.getUserId();
        Call<String> call = getPelvavexApi().deleteNoteFromQuestion(questionid, userId);

        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                super.onError(errorType, errorMessage);
                // An errorType of 0 shows the network-failure message. Any other errorType shows
                // the general delete-failure message.
                if (errorType == 0) {
                    ToastUtils2.showToast(getString(R.string.delete_paper_error_net));
                } else {
                    ToastUtils2.showToast(getString(R.string.delete_pager_error));
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String json) {
                if (code == 0) {
                    // The row is removed only after the server confirms, using the row's
                    // current position.
                    removeItem(dataList.indexOf(item));
                } else {
                    ToastUtils2.showToast(msg);
                }
            }
        });
    }

    public final void removeItem(int position) {
        // Ignores an empty list and any out-of-range index, including the -1 from a missing item.
        if (dataList == null || dataList.size() == 0 || position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        //发送刷新事件（类型2和4）
        EventBus.getDefault().post(new RefreshEvent(2));
        // Because this activity is registered, the type 2 event also reaches its own
        // onMessageEvent and sets needRefresh, so the list reloads on the next onResume.
        EventBus.getDefault().post(new RefreshEvent(4));

        adapter.notifyDataSetChanged();

        // For example, a total of 5 becomes 4 and the label updates. At 0, showError(3) shows the
        // error view only if dataList is also empty.
        totalCount = totalCount - 1;
        categoryNum.setText(getString(R.string.subject_count, totalCount + ""));
        if (totalCount == 0) {
            showError(3);
            ToastUtils2.showToast(getString(R.string.mypaper_page_delete_none));
        } else {
            ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));
        }

    }

    public boolean needRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 2 sets the flag; other event types are ignored here.
        if (event.getType() == 2) {
            needRefresh = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are still received while
        // the activity is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one or more events cause a single reload per
        // resume.
        if (needRefresh) {
            needRefresh = false;
            requestData(true);
        }
    }
}
