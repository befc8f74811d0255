/*
 * Bottom dialog listing the documents of the current course structure taken from
 * LearningDataModel. The user can open a document, download or delete one local copy through a
 * popup, or enter an edit mode to select rows and download or delete them in bulk. initView reads
 * skip_from_type and builds the adapter; initData then loads the documents, refreshes each row's
 * download status from DownloadController, and enables selection only when the current component
 * allows downloads. skipFromType picks both the open path and the download path: 0 goes through a
 * ComponentModel built from the current component, any other value through a CourseListBean.
 * selectedDocuments, keyed by document id, tracks the rows whose selected flag is set and is
 * emptied by each bulk action.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.CourseNoteAdapter;
import com.dalrotia.tikulib.base.BaseDialogFragment;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.view.widget.DrawableLeftCenterTextView;

import app.download.DownloadController;
import app.download.DownloadUtils;

import rationale.PermissionRationale;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.study.LearningDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseNoteDialogFragment extends BaseDialogFragment {

    public CourseNoteAdapter adapter;
    /**
     * The adapter is constructed with this initial empty list; initData then replaces the field
     * with the model's list and passes it to setNewData, so the loops below walk the model's list.
     */
    public List<DocumentBean> documents = new ArrayList<>();
    @BindView(R2.id.dialog_download)
    public ImageView dialogDownLoad;
    @BindView(R2.id.dialog_close)
    public ImageView dialogClose;
    @BindView(R2.id.dialog_select_all)
    public ImageView dialogSelectAll;
    @BindView(R2.id.tv_dialog_title)
    public TextView tvDialogTitle;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.rl_select_all)
    public RelativeLayout rlSelectAll;
    @BindView(R2.id.download_delete)
    public DrawableLeftCenterTextView downloadDelete;
    @BindView(R2.id.download_execute)
    public DrawableLeftCenterTextView downloadExecute;
    /**
     * Tapping this view closes the dialog.
     */
    @BindView(6902)
    public View emptyView;
    @BindView(R2.id.download_tip)
    public View downloadTip;
    /**
     * Set from the "skip_from_type" argument; 0 opens and downloads through a ComponentModel, any
     * other value through a CourseListBean.
     */
    public int skipFromType;
    /**
     * Selected rows keyed by id; two documents sharing an id would occupy one entry.
     */
    public Map<String, DocumentBean> selectedDocuments = new HashMap<>();
    public boolean selectAllMode = true;//true 表示下次点击为全选
    public String courseName = "";
    /**
     * Only ever set to true, in initData; buildComponentModel turns it into share_enable.
     */
    public boolean downloadAble = false;
    /**
     * Created on first use and reused, with its button listener replaced on each show.
     */
    public SlideFromBottomPopup bottomPopup;

    @Override
    public int getLayout() {
        return R.layout.dialog_fragment_course_note;
    }


    @Override
    public void initData() {
        // A null list means nothing was prepared, so the dialog dismisses instead of showing.
        documents = LearningDataModel.getInstance().documents;
        if (documents != null) {
            updateDownloadStatuses(documents);
            courseName = LearningDataModel.getInstance().structureName;
            ComponentModel component = LearningDataModel.getInstance().currentComponent ;
            if(component != null && component.downloadAble()){
                downloadAble = component.downloadAble();
                dialogDownLoad.setVisibility(View.VISIBLE);
                adapter.setSelectable(true);
            }else{
                // INVISIBLE keeps the button's space in the header, so the title does not shift.
                dialogDownLoad.setVisibility(View.INVISIBLE);
                adapter.setSelectable(false);
            }
            tvDialogTitle.setText(courseName);
            adapter.setNewData(documents);
        } else {
            dismiss();
        }
    }

    /**
     * 刷新列表的下载状态
     *
     * @param list
     */
    public final void updateDownloadStatuses(List<DocumentBean> list) {
        // Clears every selection flag and maps the DownloadController entity found by the
        // document's URL to a row status: entity status 1 to 4 gives 1, status 5 gives 2 when
        // showedInLocal is true and 0 otherwise, and any other status or no entity gives 0.
        for (DocumentBean documentBean : list) {
            documentBean.setDownloadSelected(false);
            java.lang.String tag = documentBean.getUrl();
            DownLoadEntity entity = DownloadController.getInstance().findEntity(tag);
            if (entity != null) {
                int status = entity.getStatus();
                if (status == 1
                        || status == 2
                        || status == 3
                        || status == 4) {
                    documentBean.setDownloadStatus(1);//正在下载中
                } else if (status == 5) {
                    //下载完成
                    if (entity.showedInLocal()) {
                        documentBean.setDownloadStatus(2);
                    } else {
                        documentBean.setDownloadStatus(0);
                    }

                } else {
                    documentBean.setDownloadStatus(0);
                }
            } else {
                //未下载
                documentBean.setDownloadStatus(0);
            }
        }
    }

    @Override
    public void initListener() {
        adapter.setClickListener(new CourseNoteAdapter.CourseNoteClickListener() {
            @Override
            public void onItemClick(DocumentBean documentBean) {
                // With the default type 0 the document opens as a ComponentModel cloned from the
                // current component; otherwise a CourseListBean of lType 4 is built, with the same
                // fields that downloadDocument sets plus a data path.
                if (skipFromType == 0) {
                    ComponentModel videoModelPalyBack = buildComponentModel(documentBean);
                    ActivityNavigator.startLearnPdfShow(activity, videoModelPalyBack);
                } else {
                    CourseListBean courseListBean = new CourseListBean(false, "");
                    courseListBean.setDocumentBean(documentBean);
                    courseListBean.setlType(4);
                    courseListBean.setName(documentBean.getName());
                    courseListBean.setCourseName(courseName);
                    courseListBean.setDownloadUrl(documentBean.getUrl());
                    courseListBean.setDataPath(documentBean.getUrl());
                    ActivityNavigator.startDocumentShow(activity, courseListBean);
                }
            }

            @Override
            public void onSelectClick(DocumentBean documentBean) {
                java.lang.String id = documentBean.getId();
                // Flips the row flag and keeps selectedDocuments in step with it.
                if (documentBean.isDownloadSelected()) {
                    documentBean.setDownloadSelected(false);
                    selectedDocuments.remove(id);
                } else {
                    documentBean.setDownloadSelected(true);
                    selectedDocuments.put(id, documentBean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreClick(DocumentBean documentBean) {
                showDownloadPopup(documentBean);
            }
        });
        // Entering edit mode swaps the download icon for a close icon and shows the select-all bar
        // and the download tip.
        dialogDownLoad.setOnClickListener(v -> {
            dialogDownLoad.setVisibility(View.GONE);
            dialogClose.setVisibility(View.VISIBLE);
            rlSelectAll.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            downloadTip.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

        });
        // Leaving edit mode hides the bulk controls but leaves selectedDocuments and the row flags
        // as they are.
        dialogClose.setOnClickListener(v -> {
            dialogDownLoad.setVisibility(View.VISIBLE);
            dialogClose.setVisibility(View.INVISIBLE);
            rlSelectAll.setVisibility(View.GONE);
            adapter.setEditMode(false);
            downloadTip.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        });
        dialogSelectAll.setOnClickListener(v -> onSelectAllClicked(v));
        downloadDelete.setOnClickListener(v -> onDeleteClicked(v));
        downloadExecute.setOnClickListener(v -> onExecuteClicked(v));
        emptyView.setOnClickListener(v -> onEmptyClicked(v));

    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so absent arguments select the component
            // path.
            skipFromType = getArguments().getInt("skip_from_type");
        }
        getDialog().setCanceledOnTouchOutside(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseNoteAdapter(R.layout.layout_course_child_item, documents);
        recyclerView.setAdapter(adapter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pinned to the bottom with full width and full height, over a transparent window
        // background.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared input so a new dialog only shows freshly supplied documents.
        LearningDataModel.getInstance().documents = null;
        LearningDataModel.getInstance().currentComponent = null;
    }

    /**
     * 构建组件类
     */
    public final ComponentModel buildComponentModel(DocumentBean documentBean) {
        // Starts from the current component's cloneItem result, or from a new ComponentModel when
        // none is set, then overwrites the URL, download URL, name, id and size with the
        // document's values. share_enable is 1 only when initData found downloads allowed.
        ComponentModel componentModel = null;
        ComponentModel component = LearningDataModel.getInstance().currentComponent;
        if (component != null) {
            componentModel = component.cloneItem();
        } else {
            componentModel = new ComponentModel(false, "");
        }
        componentModel.setShare_enable(downloadAble ? 1 : 0);
        componentModel.setUrl(documentBean.getUrl());
        componentModel.setDownload_url(documentBean.getUrl());
        componentModel.setName(documentBean.getName());
        componentModel.setDocumentId(documentBean.getId());
        componentModel.setFile_size(documentBean.getSize());
        componentModel.setModule_type(7);//设置为文档类型
        return componentModel;
    }

    public final void showDownloadPopup(DocumentBean documentBean) {
        // An already downloaded document puts the popup in delete mode; the popup reports true for
        // delete and false for download to handleDownloadAction.
        boolean isExecuteAction = isDownloaded(documentBean);
        if (bottomPopup == null) {
            bottomPopup=new SlideFromBottomPopup(activity);
        }
        bottomPopup.setDeleteMode(isExecuteAction);
        // The listener is replaced on each show so it captures the document that was tapped.
        bottomPopup.setOnBtnListener(isExecute -> handleDownloadAction(documentBean, isExecute));
        bottomPopup.showPopupWindow();
    }

    private void handleDownloadAction(DocumentBean documentBean, boolean isExecuteAction) {
        if (!isExecuteAction) {
            // The row shows status 1 straight away, while the download itself starts only once the
            // permission callback runs.
            requestStoragePermission(false, documentBean);
            setDownloadState(documentBean, 1);
        } else {
            deleteDownload(documentBean);
            ToastUtils2.showToast(getString(R.string.download_hint));
            setDownloadState(documentBean, 0);
        }
        bottomPopup.dismiss();
    }

    /**
     * 是否已下载
     *
     * @param documentBean
     */
    public final boolean isDownloaded(DocumentBean documentBean) {
        // True only when an entity exists for the URL and showedInLocal reports a local copy.
        DownLoadEntity entity = DownloadController.getInstance().findEntity(documentBean.getUrl());
        return entity != null && entity.showedInLocal();
    }

    /**
     * 申请存储权限，授权后批量下载选中项，或下载单个文档
     *
     * @param isExecuteAction
     */
    public final void requestStoragePermission(boolean isExecuteAction, DocumentBean documentBean) {
        // Asks for MANAGE_EXTERNAL_STORAGE; only a full grant continues. The bulk path (true)
        // downloads every selected row and ignores documentBean, which may then be null, while the
        // single path downloads documentBean.
        PermissionRequester.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<java.lang.String> granted, boolean isAllGranted) {
                        if (!isAllGranted) return;
                        if (isExecuteAction) {
                            startSelectedDownloads();
                        } else {
                            downloadDocument(documentBean);
                            ToastUtils2.showToast(getString(R.string.download_begin_hint));
                        }
                    }

                });
    }


    /**
     * Clears the row's selected flag but leaves selectedDocuments unchanged.
     */
    public final void setDownloadState(DocumentBean documentBean, int state) {
        documentBean.setDownloadStatus(state);
        documentBean.setDownloadSelected(false);
        adapter.notifyDataSetChanged();
    }

    public final void deleteSelected() {
        // Each bulk action resets the select-all icon and mode, so the next tap selects all again.
        dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
        selectAllMode = true;
        if (selectedDocuments.size() > 0) {
            Collection<DocumentBean> values = selectedDocuments.values();
            for (DocumentBean value : values) {
                // Deletes each selected entity by URL; then rows whose id was selected drop to
                // status 0, and every row's flag is cleared. An empty selection only shows a hint.
                deleteDownload(value);
            }
            for (DocumentBean document : documents) {
                java.lang.String id = document.getId();
                DocumentBean downloadDocument = selectedDocuments.get(id);
                if (downloadDocument != null) {
                    document.setDownloadStatus(0);
                }
                document.setDownloadSelected(false);
            }
            selectedDocuments.clear();
            adapter.notifyDataSetChanged();
            ToastUtils2.showToast(getString(R.string.download_hint));
        } else {
            ToastUtils2.showToast(getString(R.string.download_no_hint));
        }
    }

    public final void deleteDownload(DocumentBean documentBean) {
        DownloadController.getInstance().deleteByTag(documentBean.getUrl());
    }

    /**
     * Queues a download for each selected document, then updates their rows; markSelectedQueued
     * reads selectedDocuments, so it must run before the clear.
     */
    public final void startSelectedDownloads() {
        dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
        selectAllMode = true;
        if (selectedDocuments.size() > 0) {
            Collection<DocumentBean> values = selectedDocuments.values();
            for (DocumentBean value : values) {
                downloadDocument(value);
            }
            markSelectedQueued();
            selectedDocuments.clear();
            ToastUtils2.showToast(getString(R.string.download_begin_hint));
        } else {
            ToastUtils2.showToast(getString(R.string.download_no_hint));
        }
    }

    /**
     * 将选中的设为待下载
     */
    public final void markSelectedQueued() {
        for (DocumentBean document : documents) {
            java.lang.String id = document.getId();
            DocumentBean downloadDocument = selectedDocuments.get(id);
            if (downloadDocument != null) {
                // Rows already at 2 keep that status; other selected rows become 1. Unselected
                // rows are left alone.
                if (document.getDownloadStatus() != 2) {
                    document.setDownloadStatus(1);
                }
                document.setDownloadSelected(false);
            }

        }
        adapter.notifyDataSetChanged();
    }


    public final void downloadDocument(DocumentBean documentBean) {
        // Type 0 saves a component download; otherwise a non-empty URL is required and is passed
        // as both of the first two arguments to saveCourseEntity, and an empty URL queues nothing.
        if (skipFromType == 0) {
            DownloadUtils.saveComponentDownload(buildComponentModel(documentBean));
        } else {
            java.lang.String url = documentBean.getUrl();
            if (!TextUtils.isEmpty(url)) {
                CourseListBean courseListBean = new CourseListBean(false, "");
                courseListBean.setDocumentBean(documentBean);
                courseListBean.setlType(4);
                courseListBean.setName(documentBean.getName());
                courseListBean.setCourseName(courseName);
                courseListBean.setDownloadUrl(documentBean.getUrl());
                DownloadUtils.saveCourseEntity(url, url, courseListBean);
            }
        }
    }

    private void onSelectAllClicked(View view) {
        toggleSelectAll();
    }

    public final void toggleSelectAll() {
        // In select mode every unselected row is flagged and added to the map; otherwise every
        // flag is cleared and the map emptied. With three rows, one of them already selected, the
        // first tap adds the other two, and the next tap clears all three.
        if (selectAllMode) {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_select);
            for (DocumentBean document : documents) {
                if (!document.isDownloadSelected()) {
                    document.setDownloadSelected(true);
                    selectedDocuments.put(document.getId(), document);
                }
            }
        } else {
            dialogSelectAll.setImageResource(R.mipmap.icon_you_ke_download_normal);
            for (DocumentBean document : documents) {
                if (document.isDownloadSelected()) {
                    document.setDownloadSelected(false);
                }
            }
            selectedDocuments.clear();
        }
        adapter.notifyDataSetChanged();
        // Flipped after each tap; per-row taps do not change it.
        selectAllMode = !selectAllMode;
    }

    private void onDeleteClicked(View view) {
        deleteSelected();
    }

    private void onExecuteClicked(View view) {
        // Bulk download, so no single document is passed.
        requestStoragePermission(true, null);
    }

    private void onEmptyClicked(View view) {
        dismiss();
    }

}
