/*
 * Lists the practice entries of one shelf level in a pull-to-refresh RecyclerView and opens a
 * detail screen on a tap. initView creates the adapter over the sections list and installs an
 * empty view. initData and initListener use that adapter, so they rely on initView having run
 * first. initData reads the level and the divider flag, wires the refresh header and listener, and
 * starts an automatic refresh. The refresh reaches requestData, whose response is flattened by
 * buildSections into header and chapter rows in the same sections list. While the page is visible,
 * EventBus refresh events of type 2 or 3 trigger requestData again.
 */
package com.dalrotia.tikulib.view.fragment.valtatro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.books.bean.MyExerciseSection;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.valtatro.ValtaTroListAdapter;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSubCategory;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ui.item.ViewConfig;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValtaTroShelfFragment extends BaseListFragment implements OnRefreshListener {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(5920)
    public SmartRefreshLayout refreshLayout;

    /**
     * The level read from the arguments; its shelf_id keys every request.
     */
    public PracticeShelfLevel level;
    public ValtaTroListAdapter adapter;
    /**
     * Set through setUserVisibleHint; refresh events are ignored while this is false.
     */
    public boolean visible = false;
    /**
     * One list is shared by the adapter and the click handler, and buildSections refills it in
     * place, so click positions index the rows shown.
     */
    public List<MyExerciseSection> sections = new ArrayList<>();

    public static ValtaTroShelfFragment newInstance(PracticeShelfLevel shelfSectionItem,
                                                        boolean showDivider) {
        Bundle data = new Bundle();
        data.putSerializable("exercise_shelf", shelfSectionItem);
        data.putBoolean("exercise_shelf_divider", showDivider);
        ValtaTroShelfFragment fragment = new ValtaTroShelfFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void showLevel(PracticeShelfLevel shelfSectionItem) {

    }

    @Override
    public int getLayout() {
        return R.layout.layout_common_noloadmore_recycleview;
    }


    @Override
    public void initData() {
        level = (PracticeShelfLevel)getArguments().getSerializable("exercise_shelf");
        // A missing flag defaults to true, which adds no divider header.
        boolean isNeedDivider = getArguments().getBoolean("exercise_shelf_divider", true);
        setupRefresh();
        // autoRefresh fires the listener set just above, so setupRefresh must run before it for
        // the first load to happen.
        refreshLayout.autoRefresh();
        // The header count check keeps a second initData call from adding a second divider.
        if(!isNeedDivider && adapter.getHeaderLayoutCount() < 1){
            // The divider is inflated against the list's parent for layout params but not
            // attached, because the adapter attaches it as a header.
            View divider = getLayoutInflater().inflate(R.layout.layout_common_divier_10, (ViewGroup)recyclerView.getParent(), false);
            adapter.addHeaderView(divider);
        }
    }


    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Rows without a TeacherRecommendBean are ignored; a chapter row opens the detail
                // screen with its practice id.
                MyExerciseSection section = sections.get(position);
                TeacherRecommendBean data = section.t;
                if (data != null) {
                    /**
                     * 进入章节练习详情
                     */
                    String categoryId = data.getPractice_id();
                    ExerciseToDetail exerciseToDetail = new ExerciseToDetail(categoryId);
                    Bundle extras = new Bundle();
                    // The detail screen receives the practice id wrapped in ExerciseToDetail under
                    // the "exercise_item_detial" key.
                    extras.putSerializable("exercise_item_detial", exerciseToDetail);

                    toNextActivity(getActivityOf(ValtaTroShelfFragment.this), ValtaTroDetailActivity.class, extras);

                }

            }

        });

    }

    @Override
    public void initView() {
        // The adapter holds the sections list itself, so buildSections' changes to that list are
        // what it displays.
        adapter = new ValtaTroListAdapter(R.layout.activity_recently_study_item, R.layout.itemview_exercise_book_list_level0, sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The empty view is installed up front, so the list shows it until data arrives.
        showErrorView(3);
    }

    // RequestData
    public final void requestData() {
        String uid = UserInfoUtils.getUserId();
        String examId = UserInfoUtils.getExamId();
        String shelf_id = level.getShelf_id();
        int channel = UserSession.getChannelOrDefault();
        // The request sends the shelf id, exam id, user id, channel and the fixed string "1,2".
        callEnqueue(getPelvavexApi().getPracticeListByShelf(shelf_id, examId, uid, channel, "1,2"), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String reason) {
                super.onError(retcode, reason);
                // refreshLayout is null once the views are unbound, so a late reply stops here
                // instead of touching released views.
                SmartRefreshLayout refreshLayout = ValtaTroShelfFragment.this.refreshLayout;
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // The retcode is passed on as the maxLines of the error view.
                ValtaTroShelfFragment.showErrorFor(ValtaTroShelfFragment.this, retcode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int errNo, String message, String data) {
                SmartRefreshLayout refreshLayout = ValtaTroShelfFragment.this.refreshLayout;
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (errNo != 0 || TextUtils.isEmpty(data)) {
                    ValtaTroShelfFragment.showErrorFor(ValtaTroShelfFragment.this, 1);
                    return;
                }

                List<ExerciseSubCategory> categories = JsonUtils.parseList(data, ExerciseSubCategory.class);
                if (categories.size() > 0) {
                    buildSections(categories);
                } else {
                    ValtaTroShelfFragment.showErrorFor(ValtaTroShelfFragment.this, 3);
                }
            }
        });
    }

    /**
     * 转换成Sections展示
     */
    public final void buildSections(List<ExerciseSubCategory> categories) {
        // The list is rebuilt from scratch. A category with null or no children adds nothing, not
        // even a header. A header is added only when the name is non-empty. For example, A with 2
        // chapters and B with none gives [A header, chapter 1, chapter 2].
        sections.clear();
        int subCategoryLen = categories.size();
        for (int i = 0; i < subCategoryLen; i++) {
            ExerciseSubCategory subCategory = categories.get(i);
            ArrayList<TeacherRecommendBean> children = subCategory.getChildren();
            if (children != null && children.size() > 0) {
                int chapterSize = children.size();
                String categoryName = subCategory.getName();
                if (!TextUtils.isEmpty(categoryName)) {
                    MyExerciseSection header = new MyExerciseSection(true, categoryName);
                    header.setTitle_desc(subCategory.getDesc());
                    header.setTitle(categoryName);
                    sections.add(header);
                }

                for (int j = 0; j < chapterSize; j++) {
                    TeacherRecommendBean chapter = children.get(j);
                    MyExerciseSection part = new MyExerciseSection(chapter);
                    sections.add(part);
                }

            }
        }

        // Only the first row is flagged as the first item. When nothing was built, the adapter is
        // told the now-cleared list changed, and the empty view is reinstalled.
        if (sections.size() > 0) {
            sections.get(0).setFirstItem(true);
            adapter.setNewData(sections);
        } else {
            adapter.notifyDataSetChanged();
            showErrorView(3);
        }
    }

    //设置刷新
    public final void setupRefresh() {
        refreshLayout.setOnRefreshListener(this);
        // Uses a MaterialHeader tinted with the library's main color as the pull-down indicator.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        // Only the visible page reloads, so hidden pages in the same pager skip these events;
        // types 2 and 3 both reload, and other types are ignored.
        if (visible) {
            switch (refreshEvent.getType()) {
                case 2:
                    requestData();
                    break;
                case 3:
                    requestData();
                    break;
            }
        }
    }

    //展示空布局
    public final void showErrorView(int maxLines) {
        // A new error view is built on each call and handed to the adapter as its empty view; its
        // right button reloads through requestData.
        ViewErrorView errorView = new ViewErrorView(mContext);
        ViewConfig errorViewConfig = new ViewConfig.Builder()
                .setSpanSize(R.string.main_page_exercise_list_empty)
                .setMaxLines(maxLines)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressWarnings("unused")
                    public void onClick(View v) {
                    }
                })
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressWarnings("unused")
                    public void onClick(View v) {
                        ValtaTroShelfFragment.reloadData(ValtaTroShelfFragment.this);
                    }
                })
                .setPosition(R.mipmap.tikusdk_icon_empty_booklist)
                .build();
        errorView.setConfig(errorViewConfig);
        adapter.setEmptyView(errorView);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so no events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters call this as pages change, which keeps visible in step with the page on
        // screen.
        visible = isVisibleToUser;
    }

    public static void applySections(ValtaTroShelfFragment fragment, List sections) {
        // Static helpers like this one only forward to the instance methods.
        fragment.buildSections(sections);
    }

    public static void showErrorFor(ValtaTroShelfFragment fragment, int maxLines) {
        fragment.showErrorView(maxLines);
    }

    public static void reloadData(ValtaTroShelfFragment fragment) {
        fragment.requestData();
    }

    public static List getSections(ValtaTroShelfFragment fragment) {
        return fragment.sections;
    }

    public static Activity getActivityOf(ValtaTroShelfFragment fragment) {
        // The hosting context is returned as the Activity used to start the detail screen.
        return fragment.mContext;
    }

    public static void startNextActivity(ValtaTroShelfFragment fragment, Context context,
                                  Class activityClass, Bundle extras) {
        fragment.toNextActivity(context, activityClass, extras);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

}
