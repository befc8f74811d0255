/*
 * Lets the user choose which learning-package items to download or delete, shown in an
 * ElvoLorPopup. initData takes the component list left in LearningDataModel, recomputes each
 * item's download status, empties that slot and opens the popup 100 ms later; dismissing the popup
 * finishes the activity. Selection is kept in two places that must stay in step: a selected flag
 * on each ComponentModel, which the list shows, and downloadBeanMap, which drives downloading and
 * deleting. A download passes a network check, a mobile-network confirmation and a
 * storage-permission request before each selected item is saved through DownloadUtils.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.view.widget.ElvoLorPopup;
import com.gyf.immersionbar.ImmersionBar;

import app.download.DownloadController;
import app.download.DownloadUtils;

import app.study.LearningDataModel;

import app.util.FileUtil;

import bus.PermissionSkipUtils;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import dialog.DialogClickListener;

import rationale.PermissionRationale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ElvoLorDownloadActivity extends BaseActivity {

    private String packageName;

    private ElvoLorPopup elvoLorPopup;

    public ArrayList<ComponentModel> catalogs = new ArrayList<>();

    /**
     * Keyed by menu id, so two items with the same menu id share one entry and the later put
     * replaces the earlier one.
     */
    private Map<String, ComponentModel> downloadBeanMap = new HashMap<>();

    /**
     * True means the next select-all tap selects items and false means it clears them;
     * toSelectAllOrNot flips it after every tap.
     */
    private boolean selectAll = true;

    /**
     * Runs from the popup's download button with false. When getNetworkType returns 2, it stops
     * and shows a confirmation instead; confirming calls this method again with true, so the
     * second pass skips that check and goes on to the permission request.
     */
    private void checkFilePermission(boolean hasTipWifi) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(getString(R.string.tv_error_net));
            return;
        }
        //尚未确认过时，按网络类型弹窗提示
        if (!hasTipWifi && app.navigation2.NetworkUtils.getNetworkType(this) == 2) {
            showOperatorNetDialog();
            return;
        }

        PermissionRequester.with(mActivity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    // If never is true, a dialog lists the denied permission names (joined with no
                    // separator). Any other denial closes the whole screen.
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            String repairContent = mActivity.getString(R.string.message_permission_rationale,
                                    TextUtils.join("", permissions));
                            PermissionSkipUtils.getInstance().showPermissionDialog(repairContent, mActivity);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant starts nothing; only a full grant moves on to
                        // downloading the selection.
                        if (!all) {
                            return;
                        }
                        toDownLoadMap();
                    }
                });
    }

    /**
     * 运营商网络下提示是否要进行缓存
     */
    private void showOperatorNetDialog() {
        // Adds up the sizes of the selected items to show in the message. Long.parseLong throws if
        // mbToBytes returns text that is not a whole number. When the total is 0 the message is
        // left empty.
        long fileSize = 0;
        for (ComponentModel componentModel : downloadBeanMap.values()) {
            String file_size = FileUtil.mbToBytes(componentModel.getFile_size() + "");
            fileSize += Long.parseLong(file_size);
        }
        String size = "";
        if (fileSize > 0) {
            size = String.format(getString(R.string.file_size), DeviceUtils.formatSize(fileSize));
        }
        showCustomDialog(getString(R.string.operator_network), size, getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // Cancel does nothing and keeps the current selection; confirm re-enters the
                // download path past the network prompt.
                checkFilePermission(true);
            }
        });
    }

    /**
     * Removes the stored task by its download tag, and for type 7 each PDF task by its url, then
     * resets the item to not downloaded (0).
     */
    private void clearTaskInfo(ComponentModel componentModel) {
        List<DocumentBean> notes = componentModel.getPdf_info();
        if (componentModel.getModule_type() == 7 && !CollectionUtils.isEmpty(notes)) {
            for (DocumentBean documentBean : notes) {
                if (!TextUtils.isEmpty(documentBean.getUrl())) {
                    DownloadController.getInstance().deleteByTag(documentBean.getUrl());
                }
            }
        }
        DownloadController.getInstance().deleteByTag(componentModel.getDownloadTag());
        componentModel.setDownloadStatus(0);
    }

    /**
     * Type 7 (notes) is split into one download per PDF. Type 2 gets a LessonOrderInfo built from
     * LearningDataModel's courseId, pageIndex and orderName only when it has none, so an existing
     * one is kept. Every other type is saved as it is.
     */
    private void download(ComponentModel taskWrapper) {
        switch (taskWrapper.getModule_type()) {
            case 7:
                toDownloadNote(taskWrapper);
                break;
            case 2:
                if (taskWrapper.getLessonOrderInfo() == null) {
                    LessonOrderInfo lessonOrderInfo = new LessonOrderInfo();
                    lessonOrderInfo.setcID(LearningDataModel.getInstance().courseId);
                    lessonOrderInfo.setPackageId(LearningDataModel.getInstance().pageIndex + "");
                    lessonOrderInfo.setOrderId(LearningDataModel.getInstance().orderName);
                    taskWrapper.setLessonOrderInfo(lessonOrderInfo);
                }
                DownloadUtils.saveComponentDownload(taskWrapper);
                break;
            default:
                DownloadUtils.saveComponentDownload(taskWrapper);
        }
    }

    /**
     * Returns true as soon as any PDF url has a stored entity that reports showedInLocal. A null
     * or empty PDF list gives false.
     */
    private boolean getNoteStatus(ComponentModel componentModel) {
        List<DocumentBean> notes = componentModel.getPdf_info();
        if (!CollectionUtils.isEmpty(notes)) {
            for (DocumentBean documentBean : notes) {
                DownLoadEntity downLoadEntity = DownloadController.getInstance().findEntity(documentBean.getUrl());
                if (downLoadEntity != null && downLoadEntity.showedInLocal())
                    return true;
            }
        }
        return false;
    }

    /**
     * Decides which items select-all may pick. Type 1 needs a url or download_url and
     * downloadAble(); types 6 and 9 need is_playback == 1 and isZGLive(); types 2 and 4 need only
     * a url or download_url; type 7 needs downloadAble(). Any other type is never picked here,
     * though a tap on its row still selects it.
     */
    private void judgeToAddMap(ComponentModel componentModel) {
        switch (componentModel.getModule_type()) {
            case 1:
                if ((!TextUtils.isEmpty(componentModel.getUrl()) || !TextUtils.isEmpty(componentModel.getDownload_url())) &&
                        componentModel.downloadAble()) {
                    componentModel.setSelected(true);
                    downloadBeanMap.put(componentModel.getMenu_id(), componentModel);
                }
                break;
            case 9:
            case 6:
                if (componentModel.getIs_playback() == 1) { //回放
                    if (componentModel.isZGLive()) {
                        componentModel.setSelected(true);
                        downloadBeanMap.put(componentModel.getMenu_id(), componentModel);
                    }
                }
                break;
            case 2:
            case 4:
                if ((!TextUtils.isEmpty(componentModel.getUrl()) || !TextUtils.isEmpty(componentModel.getDownload_url()))) {
                    componentModel.setSelected(true);
                    downloadBeanMap.put(componentModel.getMenu_id(), componentModel);
                }
                break;
            case 7:
                if (componentModel.downloadAble()) {
                    componentModel.setSelected(true);
                    downloadBeanMap.put(componentModel.getMenu_id(), componentModel);
                }
                break;
        }
    }

    private void listener() {
        elvoLorPopup.setCallback(new ElvoLorPopup.ElvoLorCallback() {
            @Override
            public void onDialogSelectAll() {
                toSelectAllOrNot();
            }

            @Override
            public void onDownloadClick() {
                checkFilePermission(false);
            }

            @Override
            public void onDeleteClick() {
                // Deleting needs at least one selected item; otherwise only a hint is shown.
                if (downloadBeanMap.size() > 0) {
                    showDeleteMapDialog();
                } else {
                    ToastUtils2.showToast(getString(R.string.download_no_hint));
                }
            }

            @Override
            public void onAdapterItemClick(ComponentModel taskWrapper) {
                // The flag and the map entry are toggled together so the list display and the set
                // acted on stay the same.
                if (!taskWrapper.isSelected()) {
                    taskWrapper.setSelected(true);
                    downloadBeanMap.put(taskWrapper.getMenu_id(), taskWrapper);
                } else {
                    taskWrapper.setSelected(false);
                    downloadBeanMap.remove(taskWrapper.getMenu_id());
                }
            }
        });

        elvoLorPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The popup is the whole interface, so closing it ends the activity.
                finish();
            }
        });
    }

    /**
     * Clears every selection flag and sets status 2 (found locally) or 0. Notes count as found if
     * any of their PDFs is local. Type 1 needs a stored entity that also reports showedInLocal.
     * For all other types, the existence of a stored entity is enough, whatever its local state.
     */
    private void refactor(List<ComponentModel> componentModels) {
        for (ComponentModel componentModel : componentModels) {
            componentModel.setSelected(false);
            switch (componentModel.getModule_type()) {
                case 7: //笔记
                    if (getNoteStatus(componentModel)) {
                        componentModel.setDownloadStatus(2);
                    } else {
                        componentModel.setDownloadStatus(0);
                    }
                    break;
                case 1:
                    DownLoadEntity downLoadEntity = DownloadController.getInstance().findEntity(componentModel.getDownloadTag());
                    if (downLoadEntity != null && downLoadEntity.showedInLocal()) {
                        componentModel.setDownloadStatus(2);
                    } else {
                        componentModel.setDownloadStatus(0);
                    }
                    break;
                default:
                    if (DownloadController.getInstance().findEntity(componentModel.getDownloadTag()) != null) {
                        componentModel.setDownloadStatus(2);
                    } else {
                        componentModel.setDownloadStatus(0);
                    }
                    break;
            }
        }
    }

    private void showDeleteMapDialog() {
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                toDeleteMap();
            }
        });
    }

    /**
     * Order matters: updateList finds catalog items by looking them up in downloadBeanMap, so it
     * must run before the map is cleared, or no row would be reset.
     */
    private void toDeleteMap() {
        elvoLorPopup.setSelectAllIcon(R.mipmap.icon_you_ke_download_normal);

        for (ComponentModel componentModel : downloadBeanMap.values()) {
            clearTaskInfo(componentModel);
        }

        // true forces status 0 even on items that were at 2, since their tasks were just removed.
        updateList(0, true);

        downloadBeanMap.clear();
        elvoLorPopup.refreshList();
        ToastUtils2.showToast(getString(R.string.download_hint));
    }


    /**
     * Same order as deleting: start the tasks, mark the rows, then clear the map.
     */
    private void toDownLoadMap() {
        if (downloadBeanMap.size() > 0) {
            elvoLorPopup.setSelectAllIcon(R.mipmap.icon_you_ke_download_normal);

            for (ComponentModel componentModel : downloadBeanMap.values()) {
                download(componentModel);
            }

            // false keeps items already at 2 as they are; every other selected item moves to 1.
            updateList(1, false); //更新列表状态

            downloadBeanMap.clear();
            elvoLorPopup.refreshList();
            ToastUtils2.showToast(getString(R.string.download_begin_hint));
        } else {
            ToastUtils2.showToast(getString(R.string.download_no_hint));
        }
    }

    /**
     * Saves one download record per PDF that has a non-empty url. Each record is a clone of the
     * note item carrying that PDF's url (also used as download_url), name, id and size, with the
     * module type fixed at 7. A null or empty list saves nothing.
     */
    private void toDownloadNote(ComponentModel componentModel) {
        List<DocumentBean> notes = componentModel.getPdf_info();
        if (!CollectionUtils.isEmpty(notes)) {
            for (DocumentBean documentBean : notes) {
                if (TextUtils.isEmpty(documentBean.getUrl())) {
                    continue;
                }
                ComponentModel noteComponentModel = componentModel.cloneItem();
                noteComponentModel.setUrl(documentBean.getUrl());
                noteComponentModel.setDownload_url(documentBean.getUrl());
                noteComponentModel.setName(documentBean.getName());
                noteComponentModel.setDocumentId(documentBean.getId());
                noteComponentModel.setFile_size(documentBean.getSize());
                noteComponentModel.setModule_type(7);
                DownloadUtils.saveComponentDownload(noteComponentModel);
            }
        }
    }

    /**
     * The select branch adds only items not yet selected that pass judgeToAddMap, and keeps
     * earlier picks. The clear branch drops every flag and empties the map. Starting from true,
     * the first tap selects, the flag becomes false, and the second tap clears.
     */
    private void toSelectAllOrNot() {
        if (selectAll) {
            elvoLorPopup.setSelectAllIcon(R.mipmap.icon_you_ke_download_select);

            for (ComponentModel componentModel : catalogs) {
                if (componentModel != null && !componentModel.isSelected()) {
                    judgeToAddMap(componentModel);
                }
            }
        } else {
            elvoLorPopup.setSelectAllIcon(R.mipmap.icon_you_ke_download_normal);
            for (ComponentModel componentModel : catalogs) {
                if (componentModel != null && componentModel.isSelected()) {
                    componentModel.setSelected(false);
                }
            }
            downloadBeanMap.clear();
        }

        elvoLorPopup.refreshList();
        selectAll = !selectAll;
    }

    /**
     * Only catalog items whose menu id is in downloadBeanMap change, and each of them is also
     * deselected. For example, an item at 2 stays at 2 after a download (1, false) but becomes 0
     * after a delete (0, true).
     */
    private void updateList(int downloadState, boolean needUpdateLoading) {
        for (ComponentModel catalog : catalogs) {
            if (catalog != null) {
                String menuId = catalog.getMenu_id();
                ComponentModel menuBean = downloadBeanMap.get(menuId);
                if (menuBean != null) {
                    if (needUpdateLoading) { //直接更新下载状态
                        catalog.setDownloadStatus(downloadState);
                    } else {
                        if (catalog.getDownloadStatus() != 2) { //非已缓存状态才变更
                            catalog.setDownloadStatus(downloadState);
                        }
                    }
                    catalog.setSelected(false);
                }
            }
        }
    }

    @Override
    public void initData() {
        // This is the list the detail screen put into LearningDataModel. A null or empty list
        // closes the screen at once.
        List<ComponentModel> temp = LearningDataModel.getInstance().components;

        if (!CollectionUtils.isEmpty(temp)) {
            refactor(temp);
            // Empties the shared slot so a later launch cannot pick up this list again.
            LearningDataModel.getInstance().components = null;
            packageName = LearningDataModel.getInstance().lessonName;
            // addAll copies references, so catalogs holds the same objects the detail screen's
            // catalog holds.
            catalogs.addAll(temp);

            elvoLorPopup = new ElvoLorPopup(this);
            elvoLorPopup.updateData(catalogs, packageName);
            listener();
            delayPop();
        } else {
            finish();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initImmersionBar() {
        // Fits content to the system windows and uses a transparent status bar with dark
        // status-bar text.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void initListener() {

    }

    /**
     * The items are shared with the detail screen's catalog, so selection flags left here would
     * otherwise remain set on its objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!CollectionUtils.isEmpty(catalogs)) {
            for (ComponentModel item : catalogs) {
                if (item != null && item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.learn_package_download_layout;
    }

    /**
     * Posts the show call to the calling thread's looper and runs it 100 ms after initData.
     */
    private void delayPop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                elvoLorPopup.showPopupWindow();
            }
        }, 100);
    }


}
