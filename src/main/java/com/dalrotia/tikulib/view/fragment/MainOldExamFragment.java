/*
 * Shows past exam papers grouped into tabs: a drop-down menu picks a tab and its levels, and a
 * pager shows the matching page, with an error view in place of both when nothing loads. initData
 * reads the bundle arguments and the user's saved selections from the object store, then getData
 * fetches the paper tree and setupDropDownMenu fits the selections to it and feeds both adapters.
 * Menu picks come back through onResult, which may post a PaperTabEvent, updates the tab's
 * selection and saves the whole list for the user. Status-bar colour follows the loaded or empty
 * state unless the fragment is embedded or hidden.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.ExamTabAdapter;
import com.dalrotia.tikulib.base.BaseImmersionBarFragment;
import com.dalrotia.tikulib.beans.OldPaperLevelBean;
import com.dalrotia.tikulib.beans.OldPaperLevelBean_;
import com.dalrotia.tikulib.beans.oldexambean.ExamPaperBean;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabEvent;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabSelectBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.filter_lib.DropDownMenu;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;

import app.callback2.ResultCallback;

import app.exam.tab.ExamPaperTabAdapter;

import app.json.JsonUtils;

import data.store.BoxStoreManager;

import app.download.DownloadUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MainOldExamFragment extends BaseImmersionBarFragment implements ResultCallback {

    @BindView(R.id.dropDownMenu)
    public DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    public NoScrollViewPager mPager;
    @BindView(R.id.empty_view)
    public ViewErrorView errorView;
    public String simpleName = MainOldExamFragment.this.getClass().getSimpleName();
    public boolean isEmbedded;//是不是嵌入到别的framgent中
    public int paperType = -1;
    public ExamTabAdapter tabAdapter;
    /**
     * Replaced, not filled, by each successful load, so tabAdapter sees the new list only through
     * updateData.
     */
    public List<ExamPaperBean> examPapers = new ArrayList();
    /**
     * One entry per tab in examPapers order, holding first- and second-level ids, with -1 meaning
     * nothing chosen.
     */
    public List<PaperTabSelectBean> paperTabSelects;
    /**
     * Kept from onHiddenChanged so a load that finishes while hidden does not restyle the status
     * bar.
     */
    public boolean isHidden;
    public int internalLink;

    public MainOldExamFragment() {
    }

    /**
     * Use this to create the fragment with arguments: readArguments reads title, type and
     * internal_link from the bundle and expects it to be present; an absent int key reads as 0.
     */
    public static MainOldExamFragment newInstance(Bundle b) {
        MainOldExamFragment fragment = new MainOldExamFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public MainOldExamFragment(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_old_pager_list;
    }

    @Override
    public void updateView() {

    }

    @Override
    public void initOtherViews() {
        // The first call (onActivityCreated) comes before initData has read the arguments and the saved
        // selections, and initData loads then; later calls (retry) load again.
        if (lazyInitialized) getData();
    }

    @Override
    public void initImmersionBar() {
        // Embedded instances leave the status bar to their host; otherwise it is grey when papers
        // exist and white for the empty state, matching getData and showEmptyState.
        if (!isEmbedded) {
            if (!CollectionUtils.isEmpty(examPapers))
                immersionBar.statusBarColor(R.color.cf5f5f5).statusBarDarkFont(true, 0.2f).init();
            else
                immersionBar.keyboardEnable(true).fitsSystemWindows(true).navigationBarWithKitkatEnable(false).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.common_white).init();
        }
    }

    @Override
    public void initData() {
        readArguments();
        // Only the first stored row for the current user is used; onResult saves with
        // insertOrUpdateByField keyed by user id.
        List<OldPaperLevelBean> levelBeans = BoxStoreManager.getInstance().selectAllByField(OldPaperLevelBean.class, OldPaperLevelBean_.userId, UserInfoUtils.getUserId());
        if (levelBeans != null && levelBeans.size() > 0) {
            paperTabSelects = JsonUtils.parseList(levelBeans.get(0).getLevelData(), PaperTabSelectBean.class);
        }
        getData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Built with the list present now, which is still empty before the first load.
        tabAdapter = new ExamTabAdapter(getChildFragmentManager(), examPapers);
        mPager.setAdapter(tabAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadUtils.restoreDownloadTasks();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    /**
     * 读取参数
     */
    public final void readArguments() {
        Bundle b = getArguments();
        String title = b.getString("title");
        paperType = b.getInt("type");
        internalLink = b.getInt("internal_link");
    }

    /**
     * 初始化DropDown
     */
    public final void setupDropDownMenu() {
        // Stored selections survive only when their count matches the tab count; for example, 3
        // saved entries against 4 tabs are all dropped and replaced by four -1/-1 entries.
        if (CollectionUtils.isEmpty(paperTabSelects) || (!CollectionUtils.isEmpty(paperTabSelects) && paperTabSelects.size() != examPapers.size())) {
            paperTabSelects = new ArrayList<>();
            for (int i = 0; i < examPapers.size(); i++) {
                PaperTabSelectBean selectBean = new PaperTabSelectBean();
                selectBean.setFirstLevel(-1);
                selectBean.setSecondLevel(-1);
                paperTabSelects.add(selectBean);
            }
        }
        tabAdapter.updateData(examPapers, paperTabSelects);
        ExamPaperTabAdapter adapter = new ExamPaperTabAdapter(getContext(), examPapers, this, paperTabSelects);
        dropDownMenu.setMenuAdapter(adapter, this);

        // For type 3 with link 21, the tab whose name is exactly 申论 is opened through the
        // indicator, and if none matches nothing is selected here; in every other case the pager
        // goes to page 0.
        if (paperType == 3 && internalLink == 21) {
            for (int i = 0; i < examPapers.size(); i++) {
                if (TextUtils.equals("申论", examPapers.get(i).getName())) {
                    dropDownMenu.getHorizontalTabIndicator().selectTab(i, adapter);
                    break;
                }
            }
        } else {
            mPager.setCurrentItem(0);
        }
    }

    @Override
    public void onResult(int level1Position, String firstLevelTxtName, String secondLevelTxtName, int level3ContentParentType) {
        // Works on the tab currently under the indicator, not on an index passed in.
        int tabPosition = dropDownMenu.getCurrentIndicatorPostion();
        ExamPaperBean bean = examPapers.get(tabPosition);
        if (dropDownMenu.getVisibility() == View.GONE) {
            dropDownMenu.setVisibility(View.VISIBLE);
        }
        dropDownMenu.closeMenu();
        // With parent type 1, choosing the name already shown ends here: no event, no selection
        // change, no page change and no save.
        if (level3ContentParentType == 1) {
            if (dropDownMenu.getCurrentIndicatorText().equals(firstLevelTxtName)) {
                return;
            }
        }
        dropDownMenu.setCurrentIndicatorText(firstLevelTxtName);
        List<ExamPaperBean> children = bean.getChildren();
        // A level1Position of -1 skips the selection update but still pages and saves below. With
        // next 1 the entry becomes this tab's id plus the chosen child's id; for example, tab id
        // 40 with child ids [7, 9] and level1Position 1 gives (40, 9). Without children the second
        // level is -1.
        if (level1Position != -1) {
            if (bean.getNext() == 1) {
                if (!CollectionUtils.isEmpty(children) && level3ContentParentType == 1) {
                    // Posted only for parent type 1 when the tab has children, carrying the tab
                    // id, the position and the child id.
                    PaperTabEvent event = new PaperTabEvent();
                    event.setFirstLevelId(bean.getId());
                    event.setPosition(level1Position);
                    event.setSecondLevelId(bean.getChildren().get(level1Position).getId());
                    EventBus.getDefault().post(event);
                }
                PaperTabSelectBean selectBean = paperTabSelects.get(tabPosition);
                selectBean.setFirstLevel(bean.getId());
                if (!CollectionUtils.isEmpty(children)) {
                    selectBean.setSecondLevel(children.get(level1Position).getId());
                } else {
                    selectBean.setSecondLevel(-1);
                }
                paperTabSelects.set(tabPosition, selectBean);
            } else if (bean.getNext() == 2) {
                if (CollectionUtils.isEmpty(children)) {
                    errorView.setVisibility(View.GONE);
                }
            } else if (bean.getNext() == 3) {
            }

        }

        mPager.setCurrentItem(dropDownMenu.getCurrentIndicatorPostion());
        // The full selection list is written as JSON under the user id, so the next initData
        // restores every tab's choice.
        String levelData = JsonUtils.toJson(paperTabSelects);
        OldPaperLevelBean levelBean = new OldPaperLevelBean();
        levelBean.setLevelData(levelData);
        levelBean.setUserId(UserInfoUtils.getUserId());
        BoxStoreManager.getInstance().insertOrUpdateByField(levelBean, OldPaperLevelBean.class, OldPaperLevelBean_.userId, UserInfoUtils.getUserId());
    }

    public final void getData() {
        // internalLink is sent as its decimal string, together with the user's exam id.
        Call<String> call = getPelvavexApi().getExamPaperNav(UserInfoUtils.getExamId(), internalLink + "");
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String errorMsg) {
                super.onError(retCode, errorMsg);
                showEmptyState(1);
            }

            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String data) {
                // Code 0 with a non-empty list sets up and shows the menu. An empty list or any
                // other code gives the empty state with 3, while a failed request gives it with 1.
                if (code == 0) {
                    examPapers = JsonUtils.parseList(data, ExamPaperBean.class);
                    if (!CollectionUtils.isEmpty(examPapers)) {
                        setupDropDownMenu();
                        dropDownMenu.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        if (!isEmbedded && immersionBar != null && !isHidden) {
                            immersionBar.statusBarColor(R.color.cf5f5f5).init();
                        }
                    } else {
                        showEmptyState(3);
                    }
                } else {
                    showEmptyState(3);
                }
            }
        });
    }

    /**
     * 显示数据为空的页面
     *
     * @param maxLine
     */
    public final void showEmptyState(int maxLine) {
        // maxLine goes straight to setMaxLines. The retry handler reloads through initOtherViews,
        // so it does nothing until lazy initialisation has finished.
        if (!isEmbedded && immersionBar != null && !isHidden) {
            immersionBar.keyboardEnable(true).statusBarColor(R.color.common_white).init();
        }
        dropDownMenu.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setSpanSize(R.string.have_no_exam)
                .setPosition(R.mipmap.old_exam_empty)
                .setRightClickListener(this::onRetryClick)
                .setMaxLines(maxLine);
        errorView.setConfig(builder.build());
    }

    private void onRetryClick(View view) {
        initOtherViews();
    }

}
