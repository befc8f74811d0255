/*
 * Shows the current exam's practice levels as pages in a pager, with a tab strip whose tabs can
 * open a second-level drop list. requestShelfLevels fetches the first-level list. A non-empty list
 * first goes through restoreSelections, which reapplies the second-level choices cached for this
 * exam, and then setupTabs builds one page per level. An empty list gives a single placeholder
 * page instead. Clicking a drop tab runs selectLevel, which fills the shared recycler view with
 * that level's children; picking a child renames the tab, tells the matching page to show it and
 * caches the choice. The fields levels, fragments, selectedIndex, currentLevel and children carry
 * this state between the callbacks.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB_;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.view.fragment.valtatro.BaseListFragment;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroListFragment;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroShelfFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.SlidingTabLayoutWithDrop;

import app.json.JsonUtils;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import data.store.BoxStoreManager;
import app.callback.RetcodeApiCallback;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.exercise.ExerciseDropMenuAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tsdk_ExerciseBookshelfFragment extends BaseFragment {

    @BindView(R2.id.no_scroll_view_pager)
    public NoScrollViewPager noScrollViewPager;

    @BindView(R2.id.exercise_drop_menu)
    public SlidingTabLayoutWithDrop dropDownMenu;

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    @BindView(R2.id.ll_exercise_drop)
    public View ll_exercise_drop;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created on the first drop-tab click and reused for every level after that.
     */
    public ExerciseDropMenuAdapter adapter;
    public List<PracticeShelfLevel> levels = new ArrayList<>();
    /**
     * Holds one page per entry of levels, in the same order, so a single tab index picks both the
     * level and its page.
     */
    public ArrayList<BaseListFragment> fragments = new ArrayList<>();

    /**
     * Index of the tab whose drop list was opened last; it stays -1 until the first drop click.
     */
    public int selectedIndex = -1;
    public PracticeShelfLevel currentLevel;
    /**
     * Children of currentLevel. The single item listener reads this field rather than a captured
     * list, so it always sees the level opened last.
     */
    public List<PracticeShelfLevel> children = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.activity_exercise_book_shelf;
    }

    @Override
    public void initData() {
        // Only starts the request; the pager stays empty until the response arrives.
        requestShelfLevels();
    }

    @Override
    public void initView() {
        //title bar 隐藏
        commonTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    /**
     * Shows the loading dialog and asks the bookshelf API for the levels of the exam id stored in
     * UserInfoUtils.
     */
    private void requestShelfLevels() {
        showLoadingDialog();
        String exam_id = UserInfoUtils.getExamId();
        callEnqueue(getPelvavexApi().getBookshelfInfo(exam_id), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(retrofit2.Call<String> call, int responseCode, String msg, String data) {
                dismissLoadingDialog();
                // Pages are built only for responseCode 0 with non-empty data; any other reply
                // leaves the pager unchanged and only closes the dialog.
                if (responseCode == 0 && !TextUtils.isEmpty(data)) {
                    List<PracticeShelfLevel> shelfLevelList = JsonUtils.parseList(data, PracticeShelfLevel.class);
                    if (!CollectionUtils.isEmpty(shelfLevelList)) {
                        setupTabs(shelfLevelList);
                    } else {
                        setupEmptyPager();
                    }
                }
            }

            @Override
            public void onError(int responseCode, String msg) {
                super.onError(responseCode, msg);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Hides the tab strip and shows one untitled page built from a placeholder level with shelf id
     * "0", so an empty reply still gives the pager a page.
     */
    private void setupEmptyPager() {
        dropDownMenu.setVisibility(View.GONE);
        // The list is cleared first so that repeated calls do not pile up old pages.
        fragments.clear();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("");

        PracticeShelfLevel shelfLevel = new PracticeShelfLevel();
        shelfLevel.setShelf_id("0");
        fragments.add(ValtaTroShelfFragment.newInstance(shelfLevel, true));
        CommonStatusPagerAdapter adapter
                = new CommonStatusPagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(adapter);
    }

    private void setupTabs(final List<PracticeShelfLevel> levelList) {
        dropDownMenu.setVisibility(View.VISIBLE);
        fragments.clear();
        //恢复缓存数据
        restoreSelections(levelList);
        // Restoring runs before the list is stored and handed to the pager and tab strip, so both
        // receive levels whose titles and second-level positions are already set.
        this.levels = levelList;
        ArrayList<String> titles = new ArrayList<>();
        for (int index = 0, size = levelList.size(); index < size; index++) {
            PracticeShelfLevel shelfLevel = levelList.get(index);
            int next = shelfLevel.getNext();
            // A next value of 0 or 3 gets a shelf page; every other value gets a list page.
            if (next == 0 || next == 3) {
                fragments.add(ValtaTroShelfFragment.newInstance(shelfLevel, true));
            } else {
                fragments.add(ValtaTroListFragment.newInstance(shelfLevel));
            }
            titles.add(shelfLevel.getName());
        }

        CommonStatusPagerAdapter adapter
                = new CommonStatusPagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(adapter);
        // The tab strip gets the same list, so tab positions line up with levels and fragments.
        dropDownMenu.setViewPager(noScrollViewPager, levelList);
        dropDownMenu.setOnItemClickListener(new SlidingTabLayoutWithDrop.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isDrop) {
                // A click flagged as drop opens that level's second-level list; any other click
                // closes the list and sets an empty title for that tab.
                if (isDrop) {
                    selectLevel(position);
                } else {
                    //让2级菜单消失
                    setDropVisible(false);
                    dropDownMenu.setTabTitle("", position);
                }
            }
        });
    }

    private void selectLevel(int position) {
        selectedIndex = position;
        //显示二级分类
        setDropVisible(true);
        currentLevel = levels.get(selectedIndex);
        children = currentLevel.getChildren();

        // The layout manager, adapter and both listeners are set up only on the first call; later
        // calls only swap the data and the highlighted row.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ExerciseDropMenuAdapter(R.layout.layout_simple_text, children);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                    PracticeShelfLevel second_level = children.get(position);
                    // Tapping the row that is already selected only closes the list: the tab is
                    // not retitled, the page is not updated and nothing is written to the cache.
                    if (position != currentLevel.getSecondSelectPosition()) {
                        String second_level_name = second_level.getName();
                        currentLevel.setTitle(second_level_name);
                        currentLevel.setShowSecond(true);
                        currentLevel.setSecondSelectPosition(position);
                        dropDownMenu.setTabTitle(second_level_name, selectedIndex);
                        bindSecondLevel(selectedIndex, currentLevel, position);

                        //缓存选中的二级分类
                        String levelOnePid = currentLevel.getShelf_id();
                        ValtaTroShelfDB selected = new ValtaTroShelfDB();
                        selected.setExamId(UserInfoUtils.getExamId());
                        selected.setLevelOneId(levelOnePid);
                        selected.setLevelSecondId(second_level.getShelf_id());
                        // The row is written with levelOneId as the match field, so each
                        // first-level id keeps one remembered child. restoreSelections reads these
                        // rows back by exam id.
                        BoxStoreManager.getInstance().insertOrUpdateByField(selected, ValtaTroShelfDB.class, ValtaTroShelfDB_.levelOneId, levelOnePid);
                    }

                    setDropVisible(false);
                }
            });

            // A click on the drop container itself closes it and clears the title of the tab
            // opened last.
            ll_exercise_drop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDropVisible(false);
                    dropDownMenu.setTabTitle("", selectedIndex);
                }
            });
        }

        // The highlight is set before the data is swapped, so the rows are drawn with the saved
        // position of the level just opened.
        adapter.setSelectedPosition(currentLevel.getSecondSelectPosition());
        adapter.setNewData(children);
    }

    /**
     * Copies cached choices onto the fresh levels. For example, a level with next 1, children A
     * (id "11") and B (id "12"), and a cached second id "12" ends up with showSecond true, title
     * "B" and secondSelectPosition 1.
     */
    private void restoreSelections(List<PracticeShelfLevel> levelList) {
        try {
            String examId = UserInfoUtils.getExamId();
            List<ValtaTroShelfDB> selectionList
                    = BoxStoreManager.getInstance().selectAllByField(ValtaTroShelfDB.class, ValtaTroShelfDB_.examId, examId);
            if (!CollectionUtils.isEmpty(selectionList)) {
                Map<String, String> hashMap = new HashMap<>();
                for (ValtaTroShelfDB selected : selectionList) {
                    // If two cached rows share a first-level id, the later row in the list wins.
                    hashMap.put(selected.getLevelOneId(), selected.getLevelSecondId());
                }
                for (PracticeShelfLevel level : levelList) {
                    String selectedId = hashMap.get(level.getShelf_id());
                    int nextSelect = level.getNext();
                    List<PracticeShelfLevel> nextList = level.getChildren();
                    if (!CollectionUtils.isEmpty(nextList)) {
                        // Only levels whose next is 1 get a restored choice.
                        if (nextSelect == 1) {
                            for (int index = 0, size = nextList.size(); index < size; index++) {
                                PracticeShelfLevel levelSecond = nextList.get(index);
                                // Null children, and levels with no cached id, are skipped. The
                                // loop keeps going after a match, so if two children share the id,
                                // the last one is kept.
                                if (levelSecond != null && !TextUtils.isEmpty(selectedId)) {
                                    if (selectedId.equals(levelSecond.getShelf_id())) {
                                        level.setShowSecond(true);
                                        level.setTitle(levelSecond.getName());
                                        level.setSecondSelectPosition(index);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure during lookup is printed, and the tabs are still built with whatever was
            // restored before it.
            ex.printStackTrace();
        }
    }

    /**
     * Relies on fragments and levels sharing indices: the page at the tab's index is told to show
     * the chosen child.
     */
    private void bindSecondLevel(int position, PracticeShelfLevel first, int second_position) {
        PracticeShelfLevel selected = first.getChildren().get(second_position);
        BaseListFragment page = fragments.get(position);
        page.showLevel(selected);
    }

    private void setDropVisible(boolean isShow) {
        if (isShow) {
            ll_exercise_drop.setVisibility(View.VISIBLE);
        } else {
            ll_exercise_drop.setVisibility(View.GONE);
        }
    }

}
