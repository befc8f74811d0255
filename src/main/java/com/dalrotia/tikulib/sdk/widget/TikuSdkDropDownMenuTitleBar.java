/*
 * Builds a title bar with a drop-down exam selector: a fixed title row on top, the caller's
 * content below, and a dimmed overlay over the content holding a two-column exam grid.
 * onFinishInflate or setContentView must run first to create the overlay. setMenuAdapter then
 * builds the grid from the local store, toggleMenu and hideMenu animate the overlay in and out,
 * and overlay and title clicks route into them. The shared items list feeds the grid adapter, the
 * store and the title, and updateItems, removeItem and selectExam keep it in line with the saved
 * exam.
 */
package com.dalrotia.tikulib.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.sdk.adapter.TikuSdkSimpleMainFilterAdapter;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.view.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.AnimationEndListener;
import app.util2.CommonUtils;
import app.util2.ScreenUtils2;

import app.model3.FlagState;
import data.store.BoxStoreManager;
import config.AppConfig;

import org.greenrobot.eventbus.EventBus;

public class TikuSdkDropDownMenuTitleBar extends RelativeLayout {

    public static final String TAG = "DropDownMenuTitleBar";

    public TikuSdkHomeDropTitleBar titleBar;
    public FrameLayout filterContainer;
    /**
     * The overlay's first child, captured by toggleMenu; hideMenu animates it out only once it has
     * been set.
     */
    public View menuContent;
    /**
     * Loaded in initAnimations: both closing animations hide the overlay when they end, content-in
     * reports onMenuOpened, and the fade-in has no listener.
     */
    public Animation containerFadeInAnim;
    public Animation contentInAnim;
    public Animation containerFadeOutAnim;
    public Animation contentOutAnim;

    public TikuSdkSimpleMainFilterAdapter filterAdapter;
    /**
     * Replaced wholesale by getMenuView from the store and by updateItems, so the adapter must be
     * re-fed with setList after each change.
     */
    public List<MainTitleBean> items = new ArrayList<>();
    /**
     * Entry last chosen in the grid or picked as default by removeItem or updateItems; this is
     * what onExamSelected receives.
     */
    public MainTitleBean selectedItem;
    public OnDropMenuListener dropMenuListener;

    /**
     * isMenuShown gates title taps through isMenuLocked; onMenuOpened fires after the open
     * animation and also when the store is empty; onItemDeleted fires on a confirmed delete.
     */
    public interface OnDropMenuListener {
        boolean isMenuLocked();

        void onMenuOpened();

        void onAreaChanged();

        void onExamSelected(MainTitleBean bean);

        void onItemDeleted(MainTitleBean bean);
    }

    public TikuSdkDropDownMenuTitleBar(Context context) {
        super(context);
    }

    public TikuSdkDropDownMenuTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikuSdkDropDownMenuTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain this id; setContentView then rebuilds the whole view tree around
        // that child.
        setContentView(findViewById(R.id.mFilterContentView));
    }

    public void setContentView(View contentView) {
        // Every child, the content view included, is detached first so it can be re-added below
        // the title bar.
        removeAllViews();
        titleBar = new TikuSdkHomeDropTitleBar(getContext());
        int titleBarId = R.id.common_title;
        titleBar.setId(titleBarId);

        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(R.dimen.dpsize_48));
        titleBar.setLayoutParams(titleParams);
        addView(titleBar, LayoutParams.MATCH_PARENT, DisplayUtils.dpToPxWithContext(getContext(), 48));


        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // Positions content below the title row through the id set above; without that id the
        // BELOW rule could not resolve.
        contentParams.addRule(RelativeLayout.BELOW, titleBarId);
        addView(contentView, contentParams);


        filterContainer = new FrameLayout(getContext());
        filterContainer.setBackgroundColor(getResources().getColor(R.color.c80000000));
        // Sharing the content's params makes the overlay cover exactly the content area and leaves
        // the title row reachable; being added last, it draws on top.
        addView(filterContainer, contentParams);
        // Starts hidden; isMenuShown reads this visibility.
        filterContainer.setVisibility(GONE);

        // Both setups read titleBar and filterContainer, so they run only after those exist.
        bindClickListeners();
        initAnimations();
    }

    public final void initAnimations() {
        AnimationEndListener contentInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (dropMenuListener != null) {
                    dropMenuListener.onMenuOpened();
                }
            }
        };

        AnimationEndListener fadeOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                filterContainer.setVisibility(GONE);
            }
        };

        AnimationEndListener contentOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                filterContainer.setVisibility(GONE);
            }
        };

        contentInAnim = AnimationUtils.loadAnimation(getContext(), com.dalrotia.filter_lib.R.anim.top_in);
        contentInAnim.setAnimationListener(contentInListener);

        contentOutAnim = AnimationUtils.loadAnimation(getContext(), com.dalrotia.filter_lib.R.anim.top_out);
        contentOutAnim.setAnimationListener(contentOutListener);

        containerFadeOutAnim = AnimationUtils.loadAnimation(getContext(), com.dalrotia.filter_lib.R.anim.alpha_to_zero);
        // Both overlay fades are forced to 300 ms, whatever the resource declares.
        containerFadeOutAnim.setDuration(300);
        containerFadeOutAnim.setAnimationListener(fadeOutListener);

        containerFadeInAnim = AnimationUtils.loadAnimation(getContext(), com.dalrotia.filter_lib.R.anim.alpha_to_one);
        containerFadeInAnim.setDuration(300);
    }

    public final void bindClickListeners() {
        filterContainer.setOnClickListener(this::onOverlayClick);
        titleBar.setMiddleClickListener(this::onTitleMiddleClick);
        titleBar.setOnClickListener(this::onTitleClick);
    }

    /**
     * Tapping the dimmed area outside the grid closes an open menu.
     */
    private void onOverlayClick(View view) {
        if (CommonUtils.isFastClick()) return;
        if (isMenuShown()) {
            hideMenu();
        }
    }

    private void onTitleMiddleClick(View clickedView) {
        if (CommonUtils.isFastClick()) return;
        // With no listener set, or while the host reports the menu locked, a title-text tap does
        // nothing.
        if (dropMenuListener != null && !dropMenuListener.isMenuLocked()) {
            if (isMenuShown()) {
                hideMenu();
            } else {
                toggleMenu();
            }
        }
    }

    /**
     * A tap elsewhere on the title bar only closes the menu; it never opens it.
     */
    private void onTitleClick(View view) {
        if (isMenuShown()) {
            hideMenu();
        }
    }

    /**
     * filterContainer stays null until setContentView has run, so callers that touch it check here
     * first.
     */
    public final void ensureInitialized() {
        if (filterContainer == null) {
            throw new IllegalStateException("you must initiation setContentView() before");
        }
    }

    public boolean isMenuShown() {
        ensureInitialized();
        // isShown also requires every ancestor to be visible, so this is false whenever the whole
        // bar is hidden, even if the overlay is VISIBLE.
        return filterContainer.isShown();
    }

    public void toggleMenu() {
        // With the drop menu disabled in AppConfig, opening and closing are both skipped.
        if (AppConfig.isDropMenuDisabled()) {
            return;
        }

        // 更新数据
        if (!CollectionUtils.isListEmpty(items)) {
            filterAdapter.setList(items);
        }

        // The first child is the container added by addMenuView; before setMenuAdapter has run
        // there is nothing to show and the call returns.
        menuContent = filterContainer.getChildAt(0);
        if (menuContent == null) {
            return;
        }

        if (!isMenuShown()) {
            // Overlay and grid animate in together, and the content-in listener then reports
            // onMenuOpened.
            filterContainer.setVisibility(VISIBLE);
            filterContainer.startAnimation(containerFadeInAnim);
            menuContent.startAnimation(contentInAnim);
            titleBar.showArrowUp();
        } else {
            // Title clicks send the open case to hideMenu, so this branch runs only on a direct
            // call; it hides at once, without animation or an arrow change.
            filterContainer.setVisibility(GONE);
        }
    }

    public void hideMenu() {
        if (AppConfig.isDropMenuDisabled()) {
            return;
        }
        // Closing also ends the adapter's edit mode, so the grid reopens in normal mode.
        if (filterAdapter.isEditMode()) {
            filterAdapter.setEditMode(false);
        }
        // The arrow flips down even when the menu is already closed.
        titleBar.showArrowDown();

        if (!isMenuShown()) {
            return;
        }

        // The overlay stays VISIBLE until a closing listener sets it GONE, so isMenuShown keeps
        // reporting true for the 300 ms fade.
        filterContainer.startAnimation(containerFadeOutAnim);
        if (menuContent != null) {
            menuContent.startAnimation(contentOutAnim);
        }
    }

    /**
     * distance becomes half the container's bottom margin in addMenuView; for example, 200 px
     * leaves a 100 px gap below the grid.
     */
    public void setMenuAdapter(int distance) {
        ensureInitialized();

        // After this removal the overlay is empty, so getMenuView builds a fresh grid and adapter
        // from the store instead of reusing the old one.
        if (filterContainer != null && filterContainer.getChildCount() > 0) {
            filterContainer.removeAllViews();
        }

        View menuView = getMenuView();
        addMenuView(menuView, distance);
    }

    public View getMenuView() {
        ensureInitialized();

        // An existing first child is returned as is, so a new grid is built only while the overlay
        // is empty.
        View existingView = filterContainer.getChildAt(0);
        if (existingView == null) {
            // 初始化数据
            items = BoxStoreManager.getInstance().selectAll(MainTitleBean.class);
            // An empty store still reports onMenuOpened, and the grid is built empty.
            if (CollectionUtils.isListEmpty(items)) {
                if (dropMenuListener != null) {
                    dropMenuListener.onMenuOpened();
                }
            }

            TikuSdkFilterRecyclerView recyclerView = new TikuSdkFilterRecyclerView(getContext());
            filterAdapter = new TikuSdkSimpleMainFilterAdapter(items, getContext());
            filterAdapter.setFilterListener(new TikuSdkSimpleMainFilterAdapter.OnFilterListener() {
                @Override
                public void onFilterDelete(int position, MainTitleBean bean) {
                    showDeleteDialog(bean);
                }

                @Override
                public void onFilterSelected(MainTitleBean bean) {
                    // The host is told only when the tapped exam id differs from the one
                    // UserInfoUtils holds, so re-tapping the current exam just records it.
                    selectedItem = bean;
                    if (selectedItem != null) {
                        String newExamId = selectedItem.getExamId();
                        boolean userExamChanged = !UserInfoUtils.getExamId().equals(newExamId);
                        if (userExamChanged) {
                            notifyExamSelected();
                        }
                    }
                }
            });
            recyclerView.bindAdapter(filterAdapter);
            return recyclerView;
        }
        return existingView;
    }

    public final void addMenuView(View menuView, int distance) {
        ensureInitialized();

        // A view can have only one parent, and addView throws otherwise, so a reused grid is
        // detached from its old container first.
        if (menuView.getParent() != null) {
            ((ViewGroup) menuView.getParent()).removeView(menuView);
        }

        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(getContext().getResources().getColor(R.color.cf5f5f5));

        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The grid gets a 15dp left margin and a top margin from dpsize_2; the right and bottom
        // margins stay zero.
        int paddingPx = DisplayUtils.dpToPxWithContext(getContext(), 15);
        int topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dpsize_2);
        menuParams.setMargins(paddingPx, topMargin, 0, 0);

        // A 0.5dp divider sits above the grid inside the same vertical container.
        View divider = new View(getContext());
        FrameLayout.LayoutParams dividerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(0.5f)
        );
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(getContext().getResources().getColor(R.color.ce6e6e6));
        container.addView(divider);

        container.addView(menuView, menuParams);

        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        containerParams.bottomMargin = distance / 2;
        // Inserted at index 0 so that toggleMenu's getChildAt(0) finds this container.
        filterContainer.addView(container, 0, containerParams);
        menuView.setVisibility(VISIBLE);

        // Taps on the container outside any grid item leave edit mode without closing the menu.
        container.setOnClickListener(this::onMenuLayoutClick);
    }

    private void onMenuLayoutClick(View view) {
        if (filterAdapter.isEditMode()) {
            filterAdapter.setEditMode(false);
        }
    }

    /**
     * Writes the exam's id, type and name to UserInfoUtils and the title, then posts a FlagState
     * to EventBus whose selected flag carries isFromSpot.
     */
    public void selectExam(MainTitleBean bean, boolean isFromSpot) {
        UserInfoUtils.setExamId(bean.getExamId());
        UserInfoUtils.setExamType(bean.getExam_Type());
        UserInfoUtils.setExamName(bean.getExamName());
        titleBar.setTitle(bean.getExamName());

        FlagState state = new FlagState();
        state.setSelected(isFromSpot);
        EventBus.getDefault().post(state);
    }

    public final void showDeleteDialog(final MainTitleBean bean) {
        // Any exception while building or showing the dialog is printed and swallowed, so items
        // stay unchanged.
        try {
            final CustomDialog dialog = new CustomDialog(getContext());
            dialog.setTitleText(getContext().getResources().getString(R.string.ensure_delete));
            dialog.setMessage(getContext().getResources().getString(R.string.test_delete_tip));
            dialog.setCancelButton(getContext().getResources().getString(R.string.str_cancel), (v) -> dismissDialog(dialog, v));
            // Confirming only passes the bean to onItemDeleted and closes the dialog; nothing is
            // removed from items or the store here.
            dialog.setOkButtonColored(getContext().getResources().getString(R.string.str_delete), true, (v) -> onDeleteConfirmed(bean, dialog, v));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onDeleteConfirmed(MainTitleBean bean, CustomDialog dialog, View v) {
        if (dropMenuListener != null) {
            dropMenuListener.onItemDeleted(bean);
        }
        dialog.dismiss();
    }

    /**
     * Deletes from the store and the list, re-feeds the grid, then makes the new first entry
     * default and title; at least one entry must remain, since get(0) throws on an empty list.
     */
    public void removeItem(MainTitleBean bean) {
        BoxStoreManager.getInstance().deleteObject(bean, MainTitleBean.class);
        items.remove(bean);
        filterAdapter.setList(items);

        selectedItem = items.get(0);
        selectedItem.setIf_default(1);
        titleBar.setTitle(selectedItem.getExamName());
        if (selectedItem != null) {
            String newExamId = selectedItem.getExamId();
            boolean userExamChanged = !UserInfoUtils.getExamId().equals(newExamId);
            if (userExamChanged) {
                notifyExamSelected();
            }
        }
    }

    /**
     * A non-empty areaItems replaces the list and keeps the saved exam in line with its default
     * entry; an empty input keeps only the current selection.
     */
    public void updateItems(List<MainTitleBean> areaItems) {
        if (!CollectionUtils.isListEmpty(areaItems)) {
            // 检测地区变化
            if (!CollectionUtils.isListEmpty(items)) {
                // The old list's default entry is compared with the saved exam before replacement,
                // and a mismatch reports onAreaChanged.
                MainTitleBean currentSelected = getSelectItem();
                boolean areaChanged = !currentSelected.getExamId().equals(UserInfoUtils.getExamId());
                if (areaChanged && dropMenuListener != null) {
                    dropMenuListener.onAreaChanged();
                }
            }

            items = areaItems;

            BoxStoreManager.getInstance().saveOrUpdateList(MainTitleBean.class, items);

            selectedItem = getSelectItem();
            titleBar.setTitle(selectedItem.getExamName());
            filterAdapter.setList(items);

            // When the new default differs from the saved exam, UserInfoUtils is rewritten without
            // sending onExamSelected.
            boolean needUpdateExam = !UserInfoUtils.getExamId().equals(selectedItem.getExamId());
            if (needUpdateExam) {
                UserInfoUtils.setExamId(selectedItem.getExamId());
                UserInfoUtils.setExamType(selectedItem.getExam_Type());
                UserInfoUtils.setExamName(selectedItem.getExamName());
            }
        } else if (selectedItem != null) {
            // The list shrinks to the current selection, and the store is cleared and refilled
            // with that one entry; with no selection, nothing changes.
            items = new ArrayList<>(Collections.singletonList(selectedItem));
            BoxStoreManager.getInstance().deleteAll(MainTitleBean.class);
            filterAdapter.setList(Collections.singletonList(selectedItem));
            BoxStoreManager.getInstance().saveOrUpdateList(MainTitleBean.class, Collections.singletonList(selectedItem));
        }
    }

    /**
     * Returns the first entry whose if_default is 1, or else the first entry; flags [0,1,1] give
     * the second, [0,0] the first, and an empty list throws.
     */
    private MainTitleBean getSelectItem() {
        for (MainTitleBean item : items) {
            if (item.getIf_default() == 1) {
                return item;
            }
        }
        return items.get(0);
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
        // With the drop menu disabled, the arrow is hidden, matching toggleMenu and hideMenu doing
        // nothing.
        if (AppConfig.isDropMenuDisabled()) {
            titleBar.hideArrow();
        }
    }

    public List<MainTitleBean> getData() {
        return items;
    }

    public void setDropMenuListener(OnDropMenuListener listener) {
        this.dropMenuListener = listener;
    }

    public final void notifyExamSelected() {
        if (dropMenuListener != null) {
            dropMenuListener.onExamSelected(selectedItem);
        }
    }

    /**
     * Matches on exam id only, so a different bean with the same id counts as present.
     */
    public final boolean containsExam(MainTitleBean bean) {
        for (MainTitleBean item : items) {
            if (item.getExamId().equals(bean.getExamId())) {
                return true;
            }
        }
        return false;
    }

    public TikuSdkHomeDropTitleBar getDropTitleBar() {
        return titleBar;
    }

    public void setScanListen(View.OnClickListener listener) {
        titleBar.setScanListener(listener);
    }

    public void setSearchListen(View.OnClickListener listener) {
        titleBar.setSearchListener(listener);
    }
}
