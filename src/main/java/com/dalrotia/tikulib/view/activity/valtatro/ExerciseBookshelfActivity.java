/*
 * Shows the current exam's practice bookshelf as tabs, one page per top-level shelf level, with a
 * drop-down list of each level's child levels. loadShelfLevels fetches the levels; setupTabs first
 * restores each level's remembered child choice from the local box store, then builds one fragment
 * per level in the pager and binds the tab strip. Opening a tab calls selectTab, which shows the
 * drop-down overlay. Picking a different child renames the tab, passes the child to that tab's
 * fragment, and saves the choice. The tab index, shelfLevels and fragments share one order, and
 * the drop-down listeners read selectedPosition, selectedLevel and childLevels as selectTab last
 * set them.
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
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB_;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.fragment.valtatro.BaseListFragment;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroListFragment;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroShelfFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.SlidingTabLayoutWithDrop;
import com.dalrotia.tikulib.view.widget.exercise.ExerciseDropMenuAdapter;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import data.store.BoxStoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerciseBookshelfActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    @BindView(R2.id.exercise_drop_menu)
    public SlidingTabLayoutWithDrop dropDownMenu;

    @BindView(R2.id.no_scroll_view_pager)
    public NoScrollViewPager noScrollViewPager;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_exercise_drop)
    public View ll_exercise_drop;

    /**
     * Replaced by the parsed server list in setupTabs; a position here is also a tab index and a
     * fragments index.
     */
    public List<PracticeShelfLevel> shelfLevels = new ArrayList<>();
    /**
     * One fragment per tab, in the same order as shelfLevels, so bindSecondLevel can look up a
     * tab's page by its position.
     */
    public ArrayList<BaseListFragment> fragments = new ArrayList<>();
    /**
     * Created on the first selectTab call and reused for every later tab, with only its data and
     * highlighted row swapped.
     */
    public ExerciseDropMenuAdapter dropMenuAdapter;
    /**
     * Stays -1 until a tab is first opened, and then holds the tab whose drop-down is showing.
     */
    public int selectedPosition = -1;
    public PracticeShelfLevel selectedLevel;
    /**
     * Children of the opened level. The adapter's click listener indexes this list, so it must be
     * the same list passed to setNewData.
     */
    public List<PracticeShelfLevel> childLevels = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_exercise_book_shelf;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        loadShelfLevels();
    }

    /**
     * The loading dialog is dismissed on both the network-error and the business-response paths. A
     * non-zero bizCode or an empty body does nothing more, so the pager is left without an
     * adapter.
     */
    public final void loadShelfLevels() {
        showLoadingDialog();
        String examId = UserInfoUtils. getExamId();
        callEnqueue(getPelvavexApi().getBookshelfInfo(examId), new RetcodeApiCallback() {
            @Override
            public void onError(int netCode, String msg) {
                super.onError(netCode, msg);
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int bizCode, String msg, String result) {
                dismissLoadingDialog();
                if(bizCode == 0 && !TextUtils.isEmpty(result)) {
                    List<PracticeShelfLevel> shelfLevels = JsonUtils.parseList(result, PracticeShelfLevel.class);
                    // An empty parsed list falls back to a single default page instead of tabs.
                    if(!CollectionUtils.isEmpty(shelfLevels)) {
                        setupTabs(shelfLevels);
                    } else {
                        showDefaultShelf();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftClick(this::onBackClick);
        commonTitleBar.setMiddleText(getResources().getString(R.string.fine_editor_exercise_book));
    }

    /**
     * Builds a map from level-one id to saved level-two id for this exam, and marks each matching
     * level as showing that child. For example, a saved row (A, A2) and level A with children [A1,
     * A2] give title = A2's name and secondSelectPosition = 1. Any exception is printed and
     * swallowed, so setupTabs still builds the tabs, just without restored choices.
     */
    public final void applySavedSelections(List<PracticeShelfLevel> shelfLevels) {
        try {
            String examId = UserInfoUtils.getExamId();

            List<ValtaTroShelfDB> valtaTroShelfDBList = BoxStoreManager.getInstance().selectAllByField(ValtaTroShelfDB.class, ValtaTroShelfDB_.examId, examId);

            // With no saved rows, the levels keep the state the server sent.
            if(CollectionUtils.isEmpty(valtaTroShelfDBList)) return;

            String levelOneShelfId;
            String levelTowShelfId;

            Map<String, String> dbMap = new HashMap<>();

            for (ValtaTroShelfDB valtaTroShelfDB : valtaTroShelfDBList) {
                levelOneShelfId = valtaTroShelfDB.getLevelOneId();
                levelTowShelfId = valtaTroShelfDB.getLevelSecondId();
                // If several rows share a level-one id, the last row read wins.
                dbMap.put(levelOneShelfId, levelTowShelfId);
            }

            String shelfId;
            for (PracticeShelfLevel shelfLevel : shelfLevels) {
                shelfId = dbMap.get(shelfLevel.getShelf_id());
                int next = shelfLevel.getNext();
                List<PracticeShelfLevel> children = shelfLevel.getChildren();
                // Only levels with next == 1 and a non-empty child list get a restored choice.
                if(!CollectionUtils.isEmpty(children) && next == 1) {
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        PracticeShelfLevel child = children.get(i);
                        // A saved id that matches no child leaves the level unchanged.
                        if(child != null && !TextUtils.isEmpty(shelfId) && shelfId.equals(child.getShelf_id())) {
                            shelfLevel.setShowSecond(true);
                            shelfLevel.setTitle(child.getName());
                            shelfLevel.setSecondSelectPosition(i);
                        }
                    }

                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds the whole pager. Saved choices are applied to the levels before the levels are
     * stored and handed to the fragments and the tab strip.
     */
    public final void setupTabs(List<PracticeShelfLevel> shelfLevels) {
        dropDownMenu.setVisibility(View.VISIBLE);
        fragments.clear();

        applySavedSelections(shelfLevels);
        this.shelfLevels = shelfLevels;

        ArrayList<String> titles = new ArrayList<>();
        int size = shelfLevels.size();
        for (int i = 0; i < size; i++) {
            PracticeShelfLevel shelfLevel = shelfLevels.get(i);
            // A next value of 0 or 3 gets a shelf fragment. Any other value, including 1 (the only
            // value with a drop-down choice restored), gets a list fragment.
            if(shelfLevel.getNext() ==0 || shelfLevel.getNext() == 3) {
                fragments.add(ValtaTroShelfFragment.newInstance(shelfLevel,true));
            }else {
                fragments.add(ValtaTroListFragment.newInstance(shelfLevel));
            }
            titles.add(shelfLevel.getName());
        }
        CommonStatusPagerAdapter viewPagerAdapter = new CommonStatusPagerAdapter(
                getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(viewPagerAdapter);

        dropDownMenu.setViewPager(noScrollViewPager, shelfLevels);

        //设置tab的监听
        dropDownMenu.setOnItemClickListener(new SlidingTabLayoutWithDrop.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isOpen) {
                // Opening a tab shows its children. Closing it hides the overlay and passes an
                // empty title for that tab.
                if(isOpen){
                    selectTab(position);
                }else {
                    setDropVisible(false);
                    dropDownMenu.updateTabTitle("",position);
                }
            }
        });
    }

    /**
     * Must be called only after setupTabs, because it indexes shelfLevels by tab position.
     * Listeners are attached once, and they read the fields set here, so they always act on the
     * tab opened most recently.
     */
    public final void selectTab(int position) {
        selectedPosition = position;
        setDropVisible(true);
        selectedLevel = shelfLevels.get(selectedPosition);
        childLevels = selectedLevel.getChildren();

        if(dropMenuAdapter==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            dropMenuAdapter = new ExerciseDropMenuAdapter(R.layout.layout_simple_text, childLevels);
            recyclerView.setAdapter(dropMenuAdapter);

            dropMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PracticeShelfLevel item = childLevels.get(position);

                    // Tapping the child that is already selected only closes the menu, so nothing
                    // is refreshed or saved.
                    if(position != selectedLevel.getSecondSelectPosition()){
                        //二级选项变化时，刷新对应页面并保存选择
                        String title = item.getName();

                        selectedLevel.setTitle(title);
                        selectedLevel.setShowSecond(true);
                        selectedLevel.setSecondSelectPosition(position);

                        dropDownMenu.updateTabTitle(title, selectedPosition);
                        // Tells this tab's fragment to show the picked child.
                        bindSecondLevel(selectedPosition,selectedLevel,position);

                        String levelOne = selectedLevel.getShelf_id();
                        String levelTwo = item.getShelf_id();


                        ValtaTroShelfDB valtaTroShelfDB = new ValtaTroShelfDB();
                        valtaTroShelfDB.setExamId(UserInfoUtils.getExamId());
                        valtaTroShelfDB.setLevelOneId(levelOne);
                        valtaTroShelfDB.setLevelSecondId(levelTwo);
                        // The row is keyed on levelOneId, so each level-one id keeps one saved
                        // choice. The exam id is stored in the row but is not part of the key.
                        BoxStoreManager.getInstance().insertOrUpdateByField(valtaTroShelfDB, ValtaTroShelfDB.class,ValtaTroShelfDB_.levelOneId,levelOne);
                    }
                    setDropVisible(false);
                }
            });

            // Tapping the overlay background closes the drop-down the same way as closing the tab.
            ll_exercise_drop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDropVisible(false);
                    dropDownMenu.updateTabTitle("", selectedPosition);
                }
            });
        }
        // Highlights the saved or last-picked child before the new list is shown.
        dropMenuAdapter.setSelectedPosition(selectedLevel.getSecondSelectPosition());

        dropMenuAdapter.setNewData(childLevels);

    }

    /**
     * Assumes childSelectPosition is a valid index into the level's children and that the tab
     * position indexes the matching fragment.
     */
    public final void bindSecondLevel(int selectedPosition,PracticeShelfLevel selectPracticeShelfLevel,int childSelectPosition) {
        PracticeShelfLevel childSelect = selectPracticeShelfLevel.getChildren().get(childSelectPosition);
        fragments.get(selectedPosition).showLevel(childSelect);
    }

    /**
     * Used when the server returns no levels. The tab strip is hidden, and a single shelf page is
     * built from a blank level whose only set field is shelf id "0".
     */
    public final void showDefaultShelf() {
        dropDownMenu.setVisibility(View.GONE);
        fragments.clear();
        ArrayList<String> titles = new ArrayList<>();
        // The pager adapter needs one title per fragment, so this single page gets an empty one.
        titles.add("");

        PracticeShelfLevel shelfLevel = new PracticeShelfLevel();
        shelfLevel.setShelf_id("0");
        fragments.add(ValtaTroShelfFragment.newInstance(shelfLevel, true));
        CommonStatusPagerAdapter viewPagerAdapter = new CommonStatusPagerAdapter(
                getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Shows or hides the drop-down overlay that holds the child list.
     */
    public final void setDropVisible(boolean visible) {
        if(visible){
            ll_exercise_drop.setVisibility(View.VISIBLE);
        }else {
            ll_exercise_drop.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view){
        finish();
    }
}
