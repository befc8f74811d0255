/*
 * Shows one practice shelf as a sectioned list. The shelf level given to newInstance is fetched
 * from the practice-list API, flattened into title and item rows, and handed to the adapter, which
 * shares the sections list that buildSections rebuilds in place. initView must create the adapter
 * before initData runs, because initData both requests data and may add a header. Reloads come
 * from pull to refresh, from a RefreshEvent of type 2 or 3 while the page is visible, and from the
 * empty view's right button. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.dalrotia.tikulib.sdk.fragment;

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
import com.dalrotia.tikulib.view.fragment.valtatro.BaseListFragment;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;

import ui.item.ViewConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.RefreshEvent;

import app.json.JsonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import retrofit2.Call;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiKuSdkValtaTroShelfFragment extends BaseListFragment implements OnRefreshListener {
    private ValtaTroListAdapter adapter;
    /**
     * Backing rows for the adapter. The adapter is built over this same list, so clearing it also
     * empties what the adapter holds.
     */
    private List<MyExerciseSection> sections = new ArrayList<>();
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Holds the last value passed to setUserVisibleHint; onRefreshEvent ignores events while it is
     * false.
     */
    private boolean userVisible = false;  //是否是當前用戶可見

    private PracticeShelfLevel shelfLevel;

    /**
     * @param pracLevel 节点model
     * @param hasDivider 是否有上面divider
     */
    public static TiKuSdkValtaTroShelfFragment newInstance(PracticeShelfLevel pracLevel, boolean hasDivider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("exercise_shelf", pracLevel);
        bundle.putBoolean("exercise_shelf_divider", hasDivider);
        TiKuSdkValtaTroShelfFragment recommendExerciseFragment = new TiKuSdkValtaTroShelfFragment();
        recommendExerciseFragment.setArguments(bundle);
        return recommendExerciseFragment;
    }


    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_exercise_book_shelf;
    }

    @Override
    public void initData() {
        // getArguments() returns null for an instance not made through newInstance, and this line
        // then throws.
        shelfLevel = (PracticeShelfLevel) getArguments().getSerializable("exercise_shelf");
        boolean hasDivider = getArguments().getBoolean("exercise_shelf_divider", true);
        requestShelfData();
        // A divider layout is added as a header only when hasDivider is false; the header-count
        // check keeps a repeated initData from stacking a second one.
        if (!hasDivider) {
            if (adapter.getHeaderLayoutCount() < 1) {
                View headerView = getLayoutInflater().inflate(R.layout.layout_common_divier_10, (ViewGroup) recyclerview.getParent(), false);
                adapter.addHeaderView(headerView);
            }
        }
    }

    @Override
    public void initView() {
        adapter = new ValtaTroListAdapter(R.layout.activity_recently_study_item, R.layout.itemview_exercise_book_list_level0, sections);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        // Until the first response fills the list, the adapter shows this empty view, built with
        // 3.
        showEmptyView(3);
    }

    private void requestShelfData() {
        String userId = UserInfoUtils.getUserId();
        String examId = UserInfoUtils.getExamId();
        String currentShelfId = shelfLevel.getShelf_id();
        // The request sends the current shelf id, the stored exam and user ids, the channel and
        // the fixed string "1,2". shelfLevel must already be set by initData, or getShelf_id
        // throws.
        Call<String> shelfDataCall = getPelvavexApi().getPracticeListByShelf(
                currentShelfId,
                examId,
                userId,
                UserSession.getChannelOrDefault(),
                "1,2"
        );
        callEnqueue(shelfDataCall, new RetcodeApiCallback() {
            @Override
            public void onError(int code, String errorMessage) {
                super.onError(code, errorMessage);
                // The failure code goes straight to showEmptyView as its int.
                showEmptyView(code);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                // Only code 0 with non-empty data is parsed. Any other code, or empty data, shows
                // the empty view with 1, and a parsed list with no entries shows it with 3.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    List<ExerciseSubCategory> nodes = JsonUtils.parseList(data, ExerciseSubCategory.class);
                    if (nodes.size() > 0) {
                        buildSections(nodes);
                    } else {
                        showEmptyView(3);
                    }
                } else {
                    showEmptyView(1);
                }
            }
        });
    }

    private void buildSections(List<ExerciseSubCategory> nodes) {
        sections.clear();
        int exerciseCateSize = nodes.size();
        for (int i = 0; i < exerciseCateSize; i++) {
            ExerciseSubCategory exerciseSubCategory = nodes.get(i);
            ArrayList<TeacherRecommendBean> exerciseLevel2List = exerciseSubCategory.getChildren();
            //有数据 才显示
            if (exerciseLevel2List != null && exerciseLevel2List.size() > 0) {
                int size = exerciseLevel2List.size();
                String title = exerciseSubCategory.getName();
                if (!TextUtils.isEmpty(title)) {
                    MyExerciseSection sectionTile = new MyExerciseSection(true, title);
                    sectionTile.setTitle_desc(exerciseSubCategory.getDesc());
                    sectionTile.setTitle(title);
                    sections.add(sectionTile);
                }
                // Example: category A with two children, an unnamed category with one child, and
                // category C with none give four rows: title A, A's two items, then the unnamed
                // category's item.
                for (int m = 0; m < size; m++) {
                    TeacherRecommendBean exerciseIndex2Bean = exerciseLevel2List.get(m);
                    MyExerciseSection sectionItem = new MyExerciseSection(exerciseIndex2Bean);
                    sections.add(sectionItem);
                }
            }
        }

        // Only the first row is flagged as first. If every category was skipped, the cleared list
        // stays empty and the empty view is shown with 3.
        if (sections.size() > 0) {
            sections.get(0).setFirstItem(true);
            adapter.setNewData(sections);
        } else {
            showEmptyView(3);
        }
    }


    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into sections. Rows whose t is null do
                // nothing on click, and only the practice id is forwarded to the detail screen.
                MyExerciseSection exerciseSection = sections.get(position);
                TeacherRecommendBean itemData = exerciseSection.t;
                if (itemData != null) {
                    String id = itemData.getPractice_id();

                    ExerciseToDetail shelfDetailNode = new ExerciseToDetail(id);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("exercise_item_detial", shelfDetailNode);
                    toNextActivity(mContext, ValtaTroDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestShelfData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (!userVisible) {
            return;
        }
        int code = event.getType();
        // Other event types are ignored, as are all events while the page is not visible.
        if (code == 2 || code == 3) {
            requestShelfData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered on the main thread; the matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showEmptyView(int count) {
        // Each call builds a fresh error view that replaces the adapter's current empty view. The
        // int argument is passed to setMaxLines, and the right button sends the shelf request
        // again.
        ViewErrorView emptyErrorView = new ViewErrorView(mContext);
        emptyErrorView.setConfig(new ViewConfig.Builder()
                .setSpanSize(R.string.main_page_exercise_list_empty)
                .setMaxLines(count)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再刷新
                        requestShelfData();
                    }
                }).setPosition(R.mipmap.tikusdk_icon_empty_booklist)
                .build());
        adapter.setEmptyView(emptyErrorView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    public void showLevel(PracticeShelfLevel newlevel) {

    }


}
