/*
 * Runs an answer card screen whose questions are split into pages (tabs) of five. Each page's
 * items sit in a horizontal strip, and the current item's options appear as either a vertical list
 * or a two-column grid. AnswerCardHelper, created in initView, holds the loaded response, the flat
 * listItems, the per-page groups and firstUnansweredIndex. setupAdapters and then
 * setAdapterListeners read that data, so they need it loaded. pageIndex, itemIndex and each item's
 * flagline (2 current, 1 unanswered, 0 answered) are shared by tab, item and option clicks and by
 * WriteAnswerEvent jumps.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.BookCardItemAdapter;
import com.dalrotia.practice.adapter.WriteAbcdAdapter;
import com.dalrotia.practice.adapter.WriteAnswerItemAdapter;
import com.dalrotia.practice.adapter.WriteGrideAdapter;
import com.dalrotia.practice.bean.BookCardAnswerResponseBean;
import com.dalrotia.practice.bean.BookCardTabBean;
import com.dalrotia.practice.bean.WriteAnswerEvent;
import com.dalrotia.practice.event.FinishPrePracticeEvent;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.CustomDialog;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;

import app.practice.presenter.AnswerCardHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookExerciseWriteCardActivity extends EBaseActivity  {


    public TextView exerciseName;
    public TextView indexText;
    public BookCardItemAdapter tabAdapter;
    /**
     * The same list is passed to tabAdapter and marked in onWriteAnswerEvent; that handler ignores
     * events while the list is empty.
     */
    public List<BookCardTabBean> tabBeans = new ArrayList<>();



    public RecyclerView tabNumberRecycler;
    public ECommonTitleBar commonTitle;


    public RecyclerView abcdRecycler;
    public RecyclerView abcdEfgRecycler;
    public WriteAbcdAdapter abcdAdapter;
    public WriteGrideAdapter gridAdapter;
    public WriteAnswerItemAdapter answerAdapter;
    public RecyclerView answerRecycler;
    public ScrollView answerCardScroll;
    public TextView cannotUpdateText;
    public CustomDialog exitDialog;
    /**
     * Position of the current item inside the current page's group, from 0 to the group size minus
     * 1.
     */
    public int itemIndex;
    /**
     * Index of the current page, used for both cardManager.groups and tabBeans.
     */
    public int pageIndex  ;
    /**
     * The page that selectPage or locate handled last; selectPage rebuilds a page's flags only
     * when the new page differs from it.
     */
    public int lastPageIndex  ;
    /**
     * Flat index of the answered item with five per page, for example page 2, item 3 gives 13.
     */
    public int position;
    /**
     * Holds the result of the last isCurrentPageAnswered call, and keeps it when a page has no
     * items.
     */
    public boolean allAnswered;
    public EViewErrorView errorView;
    public AnswerCardHelper cardManager;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_book_exercise_answer_card;
    }

    @Override
    public void initData() {
        // cardManager is created in initView, so this relies on initView having run first.
        cardManager.loadAnswerCard();
    }

    @Override
    public void initListener() {
        //返回
        commonTitle.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        //解析
        commonTitle.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardManager.openAnalysis(-1, false);
            }
        });
    }

    @Override
    public void initView() {
        // The helper gets this activity and must exist before any listener or event uses
        // cardManager.
        cardManager = new AnswerCardHelper(this);
        findViews();
    }


    public final void  findViews(){
        commonTitle = findViewById(R.id.common_title);
        commonTitle.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.ICON_IMAGE);
        commonTitle.setMiddleText(getResources().getString(R.string.exercise_scan_write_card));
        commonTitle.setRightImage(R.mipmap.write_sheet_to);
        answerCardScroll = findViewById(R.id.answer_card_scroll_view);
        cannotUpdateText = findViewById(R.id.cannot_update_answer);
        exerciseName = findViewById(R.id.exercise_name);
        indexText = findViewById(R.id.index_text);

        tabNumberRecycler = findViewById(R.id.tab_number_answer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BookExerciseWriteCardActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabNumberRecycler.setLayoutManager(layoutManager);
        answerRecycler = findViewById(R.id.answer_rv);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(BookExerciseWriteCardActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        answerRecycler.setLayoutManager(layoutManager1);

        LinearLayoutManager abcdManager = new LinearLayoutManager(BookExerciseWriteCardActivity.this);
        abcdManager.setOrientation(LinearLayoutManager.VERTICAL);
        abcdRecycler = findViewById(R.id.abcd_recycler);
        abcdRecycler.setLayoutManager(abcdManager);

        abcdEfgRecycler = findViewById(R.id.abcd_efg_recycler);
        errorView = findViewById(R.id.empty_view);
        // Two-column grid used when an item's getAnswerCountType is 1; abcdRecycler is the
        // vertical list used for any other value.
        abcdEfgRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    /**
     * 刷新当前数据
     */
    public void refreshCurrentAnswer(){

        // Redraws the current page from pageIndex and itemIndex, which must be valid indices into
        // groups. Other answered items drop to flag 0, and the current item feeds both option
        // adapters.
        List<BookCardAnswerResponseBean.ListBean> items = cardManager.groups.get(pageIndex);
        for(int i = 0;i<items.size();i++){
            // The current item's flag is left alone here, so its marker survives the redraw.
            if (i != itemIndex) {
                if (!TextUtils.isEmpty(items.get(i).getAnswertxts())) {
                    items.get(i).setFlagline(0);
                }
            }
        }
        // onAnswerSelected ignores items with isFirst_has_answer, so this notice shows whenever
        // such an item is current.
        if( items.get(itemIndex).isFirst_has_answer()){
            cannotUpdateText.setVisibility(View.VISIBLE);
        }else {
            cannotUpdateText.setVisibility(View.GONE);
        }
        answerAdapter.setItems(items);
        abcdAdapter.setListBean(items.get(itemIndex));
        gridAdapter.setListBean(items.get(itemIndex));
        if(items.get(itemIndex).getAnswerCountType() == 1) {
            abcdEfgRecycler.setVisibility(View.VISIBLE);
            abcdRecycler.setVisibility(View.GONE);
        }else {
            abcdEfgRecycler.setVisibility(View.GONE);
            abcdRecycler.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 切换到下一tab
     */
    public void notifyNextTab(){
        // Moves on by calling clickNumberView on the next tab's holder. Nothing happens when that
        // tab is not laid out, because findViewByPosition then returns null.
        View itemView = tabNumberRecycler.getLayoutManager().findViewByPosition(pageIndex + 1);
        if (itemView != null) {
            BookCardItemAdapter.ViewHolder nextHolder = (BookCardItemAdapter.ViewHolder) tabNumberRecycler.getChildViewHolder(itemView);
            nextHolder.clickNumberView();
        }
    }

    /**
     * 处理答案的点击
     */
    public void onAnswerSelected(BookCardAnswerResponseBean.ListBean data, int choiceIndex){
        // Locked items return before any toggle or redraw.
        if (data.isFirst_has_answer()) {
            return;
        }
        cardManager.toggleOption(data, choiceIndex);
        // Assumes five items per page: page 1, item 2 gives 7.
        position = pageIndex * 5 + itemIndex;
        //是否多选
        if (data.getForm() == 1) {
            //是多选
            if ((isCurrentPageAnswered() || itemIndex == cardManager.groups.get(pageIndex).size() - 1) && pageIndex < cardManager.groups.size() - 1) {
                //当前页全部答完则直接滚到下一页
                notifyNextTab();
            } else {
                // Walks forward to the first item with no answer text. If the walk reaches the
                // last item of a page that is not the last tab, it switches tab and returns
                // without the redraw below.
                while (itemIndex < cardManager.groups.get(pageIndex).size()) {
                    if (TextUtils.isEmpty(cardManager.groups.get(pageIndex).get(itemIndex).getAnswertxts())) {
                        break;
                    }
                    if (itemIndex == cardManager.groups.get(pageIndex).size() - 1 && pageIndex != tabBeans.size() - 1) {
                        notifyNextTab();
                        return;
                    }
                    itemIndex++;
                }
                // Clamps after the walk passes the end, which can happen only on the last tab. For
                // example, a full page of 5 leaves itemIndex at 5, which is reset to 4.
                if (itemIndex >= cardManager.groups.get(pageIndex).size()) {
                    itemIndex = cardManager.groups.get(pageIndex).size() - 1;
                }
                //没选到的选择
                if (itemIndex < cardManager.groups.get(pageIndex).size() && TextUtils.isEmpty(cardManager.groups.get(pageIndex).get(itemIndex).getAnswertxts())) {
                    // The item the walk stopped on becomes current only while it is still
                    // unanswered.
                    cardManager.groups.get(pageIndex).get(itemIndex).setFlagline(2);
                }
            }
            // When the item now current is the last item overall, has answer ids and has flag 0,
            // the analysis opens at position + 1. For example, with 12 items, page 2, item 1 gives
            // 11.
            int nextLocalIndex = pageIndex * 5 + itemIndex;
            if (nextLocalIndex == cardManager.listItems.size() - 1 && cardManager.listItems.get(nextLocalIndex).getAnswerIds() != null && cardManager.listItems.get(nextLocalIndex).getFlagline() == 0 ) {
                cardManager.openAnalysis(position + 1, true);
            }
        }
        // Reached by every unlocked selection; items whose form is not 1 stay on the same item and
        // are only redrawn.
        refreshCurrentAnswer();
    }

    //Adapter的监听右边滚动列表
    public void setAdapterListeners() {
        /**
         * TAB的点击事件
         */
        tabAdapter.setOnItemClickListener(new BookCardItemAdapter.OnTabClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                selectPage(index);// recyclerView中选择标签数字
                refreshCurrentAnswer();// 刷新viewpager页面数据
            }
        });

        /**
         * 矩形卡片的点击事件
         */
        answerAdapter.setOnClickListener(new WriteAnswerItemAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(BookCardAnswerResponseBean.ListBean data, int index) {
                // Only moves itemIndex; the redraw then resets the flag of every other answered
                // item on the page.
                itemIndex = index;
                refreshCurrentAnswer();
            }
        });

        /**
         * ABCD选项默认点击事件
         */
        abcdAdapter.setOnClickListener(new WriteAbcdAdapter.ChoiceClickListener() {
            @Override
            public void onChoiceClick(BookCardAnswerResponseBean.ListBean data, int index) {
                // Both option adapters route to onAnswerSelected, so list and grid answers follow
                // the same rules.
                onAnswerSelected(data,index);
            }
        });

        /**
         * ABCD-E-F选项点击
         */
        gridAdapter.setOnClickListener(new WriteGrideAdapter.GridClickListener() {
            @Override
            public void onGridClick(BookCardAnswerResponseBean.ListBean data, int index) {
                onAnswerSelected(data,index);
            }
        });
    }


    /**
     * 配置适配器
     */
    public void setupAdapters(){
        //设置绑定数据
        String node_name = cardManager.response.getNode_name();
        // Every line from here reads the helper's response, groups and listItems, so it needs
        // loaded data.
        exerciseName.setText(node_name);
        indexText.setText(cardManager.getTitleText());
        cardManager.buildTabs();

        tabAdapter = new BookCardItemAdapter(activity, tabBeans);
        tabNumberRecycler.setAdapter(tabAdapter);
        tabAdapter.setTabs(tabBeans);
        // Shows the tab for the starting pageIndex.
        tabNumberRecycler.scrollToPosition(pageIndex);

        /**
         * 因为默认是第一页，所以先set第一页的数据源，在点击的时候根据位置数据动态的填充下方的填空题答案列表
         * 填空题填空
         */
        answerAdapter = new WriteAnswerItemAdapter(BookExerciseWriteCardActivity.this, cardManager.groups.get(pageIndex));
        // The strip starts on the items of groups[pageIndex].
        answerRecycler.setAdapter(answerAdapter);
        answerAdapter.notifyDataSetChanged();

        /**
         * ABCD选项填充
         */
        abcdAdapter = new WriteAbcdAdapter(activity,cardManager.listItems.get(cardManager.firstUnansweredIndex));
        // The option lists start on the item at firstUnansweredIndex in the flat list, not on
        // pageIndex and itemIndex.
        abcdRecycler.setAdapter(abcdAdapter);
        abcdAdapter.notifyDataSetChanged();


        //当前的题目如果从服务器拿到的 就是已经被答过的 那么就不可以再修改了
        if(cardManager.listItems.get(cardManager.firstUnansweredIndex).isFirst_has_answer()){
            cannotUpdateText.setVisibility(View.VISIBLE);
        }else {
            cannotUpdateText.setVisibility(View.GONE);
        }

        /**
         * 多选填充
         */
        gridAdapter = new WriteGrideAdapter(activity,cardManager.listItems.get(cardManager.firstUnansweredIndex));
        abcdEfgRecycler.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();


        //默认进去展示的是哪个列表
        if(cardManager.listItems.get(cardManager.firstUnansweredIndex).getAnswerCountType() == 1) {
            abcdEfgRecycler.setVisibility(View.VISIBLE);
            abcdRecycler.setVisibility(View.GONE);
        }else {
            abcdEfgRecycler.setVisibility(View.GONE);
            abcdRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新定义滑动时或点击tab键更新执行的方法
     */
    public void selectPage(int page) {
        pageIndex = page;
        // From page 3 up to the second-to-last page, scrolls one further so the next tab shows
        // too; for example, page 4 of 10 scrolls to 5.
        if (pageIndex >= 3 && pageIndex < tabBeans.size() - 1) {
            tabNumberRecycler.scrollToPosition(pageIndex + 1);
        }
        // Flags are rebuilt only when the page changes. The first unanswered item becomes current
        // with flag 2 and sets itemIndex, other empty items get 1, and answered ones get 0. On a
        // full page itemIndex stays 0.
        if (lastPageIndex != page) {
            itemIndex = 0;
            boolean isFirst = true;//查找一页之中第一次没选到的为当前页
            for (int i = 0; i < cardManager.groups.get(page).size(); i++) {
                if (TextUtils.isEmpty(cardManager.groups.get(page).get(i).getAnswertxts())) {
                    if (isFirst) {
                        itemIndex = i;
                        cardManager.groups.get(page).get(i).setFlagline(2);
                        isFirst = false;
                    } else {
                        cardManager.groups.get(page).get(i).setFlagline(1);
                    }
                } else {
                    cardManager.groups.get(page).get(i).setFlagline(0);
                }
            }
        }
        //判断一页答完的情况下默认选择第一个
        if (isCurrentPageAnswered()) {
            cardManager.groups.get(page).get(0).setFlagline(2);
        }
        // Recorded last, so the next call for the same page keeps these flags.
        lastPageIndex = page;
    }



    /**
     * 刷新成功错误页面
     */
    public void showError(int errorCode){
        // Hides the card and shows the error view; retry reloads through the helper, as initData
        // does.
        answerCardScroll.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardManager.loadAnswerCard();
                    }
                }).build();
        errorView.setConfig(config);
    }

    /**
     * 定位到某一页的第几空
     */
    public final void locate(int tabIndex, int itemIndex) {
        // Sets the field, not the same-named parameter. pageIndex is not changed here, so callers
        // set it themselves.
        this.itemIndex = itemIndex; //题目
        List<BookCardAnswerResponseBean.ListBean> item = cardManager.groups.get(tabIndex); //标签
        // Clears the old current marker: an item at 2 goes back to 1 if empty, or to 0 if
        // answered, before the target item becomes 2.
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getFlagline() == 2) {
                if (TextUtils.isEmpty(item.get(i).getAnswertxts())) {
                    item.get(i).setFlagline(1);
                } else {
                    item.get(i).setFlagline(0);
                }
            }
        }
        item.get(this.itemIndex).setFlagline(2);
        tabNumberRecycler.scrollToPosition(tabIndex);
        // A later selectPage on this tab therefore keeps these flags instead of rebuilding them.
        lastPageIndex = tabIndex;
    }



    /**
     * 判断当前页是否已经全部答完了
     */
    public boolean isCurrentPageAnswered() {
        // True only when every item of the current page has answer text and flag 0. An answered
        // item still at 1 or 2 counts as unanswered. An empty page returns the previous value.
        for (int i = 0; i < cardManager.groups.get(pageIndex).size(); i++) {
            if (!TextUtils.isEmpty(cardManager.groups.get(pageIndex).get(i).getAnswertxts()) && cardManager.groups.get(pageIndex).get(i).getFlagline() == 0) {
                allAnswered = true;
            } else {
                allAnswered = false;
                break;
            }
        }
        return allAnswered;
    }


    /**
     * 展示退出确认弹窗
     */
    public final void showExitDialog() {
        // Builds a new dialog on each call; the field keeps the latest one so onDestroy can
        // dismiss it.
        exitDialog = new CustomDialog(this);
        exitDialog.setTitleText(getString(R.string.exercise_ensure_exit_write_answer));
        exitDialog.setMessageColor(R.color.exercise_c0d0d0d);
        exitDialog.setMessage(getString(R.string.exercise_exercise_card_ensure_exit_write_msg));
        exitDialog.setCancelButton(getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.setOkButton(getString(R.string.exercise_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();
    }


    //缺省状态的按钮的点击后退的动作
    @Override
    public void onBackPressedSupport() {
        // Asks for confirmation once a response is loaded; while response is null, back leaves at
        // once.
        if (cardManager.response != null) {
            showExitDialog();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when one subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses a dialog that is still open so it does not outlive the activity's window.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /**
     * 定位到事件中题号对应的页和空
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteAnswerEvent(WriteAnswerEvent event) {
        // Events are ignored until tabs exist.
        if(ListUtils.isEmptyList(tabBeans)){
            return;
        }
        int number = event.getNumber();
        // Maps a 1-based question number to item and page, five per page. Number 7 gives item 1 on
        // page 1. Number 10 gives item 4 and, since 10 % 5 is 0, page 1.
        itemIndex = (number - 1) % 5;
        if ((number % 5) == 0) {
            pageIndex = number / 5 - 1;
        } else {
            pageIndex = number / 5;
        }
        //TAB上数字置为选定
        for (int i = 0; i < tabBeans.size(); i++) {
            tabBeans.get(i).isSelect = 0;
        }
        tabBeans.get(pageIndex).isSelect = 1;
        tabAdapter.setTabs(tabBeans);
        // locate needs pageIndex set first; the redraw then uses the new indices.
        locate(pageIndex, itemIndex);
        refreshCurrentAnswer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPrePractice(FinishPrePracticeEvent event){
        finish();
    }
}
