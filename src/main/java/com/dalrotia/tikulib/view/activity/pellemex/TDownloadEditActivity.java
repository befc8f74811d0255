/*
 * Lets the user choose finished downloads and delete them. loadDownloadList fills downloadList
 * from the download controller's finished entities, clears each entity's chosen flag, and keeps
 * types 4 and 5 only when their component model allows it. Item taps and the select-all toggle
 * keep each entity's flag and the selectedEntries map in step, and refreshSelectionSummary then
 * recounts the number of items and their total size. Deletion goes through a confirmation dialog,
 * deletes each selected entity, clears the map and reloads the list.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.TDownloadEditAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.NumberFormatUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.download.DownloadController;

import dialog.DialogClickListener;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * @Title: 下载管理
 * @Package com.dalrotia.tikulib.view.activity.pellemex
 */
public class TDownloadEditActivity extends BaseActivity {

    @BindView(R2.id.iv_dialog_close)
    public ImageView imageFinish;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.iv_dialog_select_all)
    public ImageView dialogSelectAll;
    @BindView(R2.id.tv_select_to_delete)
    public TextView selectToDelete;
    @BindView(R2.id.tv_ensure_to_delete)
    public TextView ensureToDelete;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerViews;
    @BindView(R2.id.rl_select_all)
    public RelativeLayout rlSelectAll;
    @BindView(R2.id.ll_bottom_select)
    public LinearLayout llBottomSelect;

    /**
     * The same instance is handed to the adapter in initView and again in setNewData, so it is
     * cleared and refilled in place and the adapter always shows it.
     */
    public List<DownLoadEntity> downloadList = new ArrayList<>();
    public TDownloadEditAdapter adapter;
    //可以删除课件列表
    public HashMap<String, DownLoadEntity> selectedEntries = new HashMap<>();
    /**
     * Holds what the next select-all tap does: true selects every row and false clears them.
     * Single-item taps do not change it.
     */
    public boolean selectAll = true;

    @Override
    public void initListener() {

        imageFinish.setOnClickListener(v -> finish());

        ensureToDelete.setOnClickListener(v -> {
            showDeleteConfirm();
        });

        //全选，全不选
        dialogSelectAll.setOnClickListener(this::onSelectAllClick);

        // Uses the adapter created in initView, so initView must run first.
        adapter.setOnItemClickListener(this::toggleItemSelection);
    }

    private void toggleItemSelection(BaseQuickAdapter adapter, View view, int position) {
        // Indexes downloadList directly, which relies on the adapter showing that same list in the
        // same order.
        DownLoadEntity entity = downloadList.get(position);
        if (null == entity) return;
        if (entity.isChooseSelected()) {
            entity.setChooseSelected(false);
            // Entries are keyed by tag, so two entities sharing a tag fill one slot and the count
            // counts distinct tags.
            selectedEntries.remove(entity.getTag());
        } else {
            entity.setChooseSelected(true);
           selectedEntries.put(entity.getTag(), entity);
        }
        // Redraws every row so the changed selection mark shows.
        this.adapter.notifyDataSetChanged();
        refreshSelectionSummary();
    }


    @Override
    public void initView() {

        tvTitle.setText(R.string.me_download);

        adapter = new TDownloadEditAdapter(R.layout.item_already_download, downloadList);
        recyclerViews.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerViews.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_download_to_delete;
    }

    @Override
    public void initData() {
        // Calls into the adapter and the bound layouts, so initView must have run first.
        loadDownloadList();
    }

    public final void refreshSelectionSummary() {
        // For example, two selected entries of 1048576 and 524288 bytes give size 2 and deleteSize
        // 1572864, which formatFileSize turns into the displayed size text.
        int size = selectedEntries.size();
        long deleteSize = 0;
        Iterator<DownLoadEntity> iterator = selectedEntries.values().iterator();
        while (iterator.hasNext()) {
            DownLoadEntity entity = iterator.next();
            deleteSize = deleteSize+entity.getTotalSize();
        }

        String sizeStr = NumberFormatUtils.formatFileSize(deleteSize, false);

        // The string resource takes the item count first and the formatted size second.
        selectToDelete.setText(getString(R.string.download_select_size, size, sizeStr));
    }

    /**
     * 加载其下载课件列表
     */
    public final void loadDownloadList() {
        // Clearing first keeps a reload after a delete from adding duplicate rows.
        downloadList.clear();

        List<DownLoadEntity> downList = DownloadController.getInstance().getFinishedEntities();

        List<DownLoadEntity> inLocalEntities = new ArrayList<>();
        for (DownLoadEntity entity : downList) {
            // The flag is cleared on every finished entity, including ones filtered out below.
            // selectedEntries is not touched here, so a caller that reloads must clear it itself,
            // as deleteSelectedEntries does.
            entity.setChooseSelected(false);
            // Types 4 and 5 are kept only when the component model parses, is downloadable and is
            // shown locally; all other types are kept as they are.
            if (entity.getType() == 4 || entity.getType() == 5) {

                ComponentModel model = entity.getComponentModel(ComponentModel.class);
                if (model == null || !model.downloadAble() || !entity.showedInLocal()) {
                    continue;
                }
            }

            inLocalEntities.add(entity);
        }

        downloadList.addAll(inLocalEntities);

        adapter.setNewData(downloadList);

        // With no rows, the empty view of type 3 is shown and both the select-all row and the
        // bottom bar are hidden; otherwise both are shown again.
        if (downloadList.size() == 0) {
            showError(3);
            rlSelectAll.setVisibility(View.GONE);
            llBottomSelect.setVisibility(View.GONE);
        } else {
            rlSelectAll.setVisibility(View.VISIBLE);
            llBottomSelect.setVisibility(View.VISIBLE);
        }
    }

    public final void deleteSelectedEntries() {

        // With nothing selected, confirming does nothing and the list is not reloaded.
        if (selectedEntries.size() == 0) {
            return;
        }
        Iterator<DownLoadEntity> iterator = selectedEntries.values().iterator();
        while (iterator.hasNext()) {
            DownloadController.getInstance().deleteEntity(iterator.next());
        }
        // The map is cleared before the reload so it holds no deleted entities, and the summary
        // that follows shows a count of 0.
        selectedEntries.clear();

        loadDownloadList();
        refreshSelectionSummary();
    }

    public final void showDeleteConfirm() {
        // The dialog opens even when nothing is selected; cancel does nothing and confirm runs the
        // delete.
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {

            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                deleteSelectedEntries();
            }
        });
    }


    public final void showError(int code) {
        // The adapter shows this view only while downloadList is empty; the code goes through
        // setMaxLines.
        ViewErrorView mErrorView = new ViewErrorView(mActivity);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(code)
                .setSpanSize(R.string.already_download_empty)
                .setPosition(R.mipmap.icon_error_no_download)
                .build();
        mErrorView.setConfig(config);
        adapter.setEmptyView(mErrorView);
    }

    private void onSelectAllClick(View view) {

        toSelectAllOrNot();
    }

    public final void toSelectAllOrNot() {
        // When true, every row is marked and put into the map by tag; otherwise every flag is
        // cleared and the map emptied. The icon is switched to match.
        if (selectAll) {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_select);

            for (DownLoadEntity entity : downloadList) {
                entity.setChooseSelected(true);
               selectedEntries.put(entity.getTag(), entity);
            }

        } else {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
            for (DownLoadEntity entity : downloadList) {
                entity.setChooseSelected(false);
            }
            selectedEntries.clear();
        }
        adapter.notifyDataSetChanged();
        refreshSelectionSummary();
        // Flipped after the update, so starting from true the first tap selects all and the second
        // clears everything.
        selectAll = !selectAll;
    }
}
