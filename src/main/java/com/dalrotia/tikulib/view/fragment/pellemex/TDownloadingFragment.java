/*
 * Shows the current download queue, with bulk start, pause and delete buttons and a
 * swipe-to-delete item on each row. refreshList reloads downloadList from the download controller
 * and switches between the list and the empty page. onResume, adapter data changes, controller
 * state callbacks and every button action all end in a refresh. initListener sets the controller
 * listener and onDestroy clears it, while onStop clears the adapter. Only the first refresh runs
 * filterDownloadList, which deletes disabled package entries from the controller.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.TDownLoadingAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.download.DownloadController;

import dialog.DialogClickListener;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 正在下载列表
 */
public class TDownloadingFragment extends BaseFragment implements View.OnClickListener {

    public TDownLoadingAdapter adapter;

    @BindView(R2.id.ll_download_controller)
    public LinearLayout llDownloadController;
    @BindView(R2.id.view_error_view)
    public ViewErrorView viewErrorView;
    @BindView(R2.id.tv_all_start)
    public DrawableLeftCenterTextView allStart;
    @BindView(R2.id.tv_all_pause)
    public DrawableLeftCenterTextView allPause;
    @BindView(R2.id.tv_all_delete)
    public DrawableLeftCenterTextView allDelete;
    @BindView(R2.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcySwipeRecycleView;
    /**
     * Replaced on every refreshList with the controller's list, so handlers always read the most
     * recent assignment.
     */
    public List<DownLoadEntity> downloadList = new ArrayList<>();

    public SwipeMenuCreator swipeMenuCreator = (SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) -> {
        createDeleteMenu(leftMenu, rightMenu, viewType);
    };

    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swipe menu before the dialog and reads the row position at click time.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition();
            showDeleteDialog(adapterPosition);
        }
    };

    /**
     * Adds one delete item on the right side, dpsize_90 wide and as tall as the row; leftMenu and
     * viewType are ignored.
     */
    private void createDeleteMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);

        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                .setImage(R.mipmap.local_delete_item)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_downloading;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        allStart.setOnClickListener(this);
        allPause.setOnClickListener(this);
        allDelete.setOnClickListener(this);
        // The adapter's data-change callback and the controller's state callback both just rebuild
        // the list.
        adapter.setDataChangeListener(() -> onAdapterDataChanged());
        DownloadController.getInstance().setListener(() -> onDownloadStateChanged());
    }

    @Override
    public void initView() {
        adapter = new TDownLoadingAdapter(R.layout.item_downloading_queue, downloadList);
        // Declares that item ids stay stable across the full reloads done by refreshList.
        adapter.setHasStableIds(true);
        rcySwipeRecycleView.setSwipeMenuCreator(swipeMenuCreator);
        rcySwipeRecycleView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        rcySwipeRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        rcySwipeRecycleView.setAdapter(adapter);
    }

    /**
     * Returns the input unchanged when CollectionUtils reports it empty; otherwise returns a new
     * list. The only entries dropped are package entries (form package 1) of type 4 whose model
     * has download_enable other than 1, and each of these is also deleted from the controller.
     * Entries without a model are kept. Example: a package type 4 entry with download_enable 0 is
     * removed and deleted, while one with 1 is kept.
     */
    public final List<DownLoadEntity> filterDownloadList(List<DownLoadEntity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }
        List<DownLoadEntity> entityList = new ArrayList<>();
        for (DownLoadEntity entity : list) {
            if (entity.getFormPackage() == 1) {
                if (entity.getType() == 4) {
                    ComponentModel ownPackage = entity.getComponentModel(ComponentModel.class);
                    if (ownPackage != null) {
                        boolean downloadAble = ownPackage.getDownload_enable() == 1;
                        if (!downloadAble) {
                            DownloadController.getInstance().deleteEntity(entity);
                        } else {
                            entityList.add(entity);
                        }
                    } else {
                        entityList.add(entity);
                    }
                } else {
                    entityList.add(entity);
                }
            } else {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Deletes by position in the current downloadList, rebuilds from the controller, then confirms
     * with a toast.
     */
    public final void deleteEntity(int position) {
        DownLoadEntity entity = downloadList.get(position);
        DownloadController.getInstance().deleteEntity(entity);
        refreshList();
        ToastUtils2.showToast(getString(R.string.already_delete));
    }

    /**
     * Set by the first refreshList that passes the null check, so filterDownloadList runs once per
     * fragment instance.
     */
    public boolean initialized = false;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_start) {
            // After fillRunningSlots the list is rebuilt so the new states appear, then a toast
            // confirms the action.
            DownloadController.getInstance().fillRunningSlots();
            refreshList();
            ToastUtils2.showToast(mContext.getString(R.string.download_all_start_done));
        } else if (id == R.id.tv_all_pause) {
            DownloadController.getInstance().pauseAll();
            refreshList();
            ToastUtils2.showToast(mContext.getString(R.string.download_all_pause_done));
        } else if (id == R.id.tv_all_delete) {
            showDeleteAllDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the controller listener so the controller stops calling refreshList on this
        // fragment.
        DownloadController.getInstance().clearListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is cleared on each stop; onResume fills it again through refreshList.
        adapter.clearAll();
    }

    private void onAdapterDataChanged() {
        refreshList();
    }

    private void onDownloadStateChanged() {
        refreshList();
    }

    public final void clearAll() {
        // Deletes all entities through the controller, then rebuilds the list and confirms with a
        // toast.
        DownloadController.getInstance().deleteAll();
        refreshList();
        ToastUtils2.showToast(mContext.getString(R.string.download_all_clear_done));
    }


    public final void showDeleteDialog(int adapterPosition) {
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                deleteEntity(adapterPosition);
            }
        });
    }

    /**
     * 清空下载列表dialog
     */
    public final void showDeleteAllDialog() {
        showCustomDialog(getString(R.string.string_delete_downloading_all), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                clearAll();
            }
        });

    }

    /**
     * 空页面展示
     */
    public final void showEmptyView(int type) {
        // Does not check whether the list is empty; refreshList calls this only when it is. The
        // right-click listener does nothing.
        rcySwipeRecycleView.setVisibility(View.GONE);
        viewErrorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builderOne = new ViewConfig.Builder()
                .setMaxLines(type)
                .setSpanSize(R.string.downloading_empty)
                .setPosition(R.mipmap.icon_error_no_download)
                .setRightClickListener(view -> {
                });
        viewErrorView.setConfig(builderOne.build());

    }

    public final void refreshList() {
        // llDownloadController is a bound view and is null while views are unbound, so refreshes
        // in that state are skipped.
        if (llDownloadController == null) {
            return;
        }
        // Uses the controller's list as returned. Only the first call passes it through
        // filterDownloadList, which may delete disabled package entries.
        downloadList = DownloadController.getInstance().getAllEntities();
        if (!initialized) {
            initialized = true;
            downloadList = filterDownloadList(downloadList);
        }
        adapter.setNewData(downloadList);

        // An empty queue hides the list and the bulk-control bar and shows the empty page with 3
        // as its setMaxLines value.
        if (downloadList.size() == 0) {
            showEmptyView(3);
            llDownloadController.setVisibility(View.GONE);
        } else {
            llDownloadController.setVisibility(View.VISIBLE);
            rcySwipeRecycleView.setVisibility(View.VISIBLE);
            viewErrorView.setVisibility(View.GONE);
        }

    }
}
