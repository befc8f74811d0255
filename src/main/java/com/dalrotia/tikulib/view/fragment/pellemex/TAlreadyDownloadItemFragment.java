/*
 * Shows one tab of finished downloads, filtered by a download type code taken from the fragment
 * arguments, and lets the user open or delete each entry. reloadList rebuilds downloadList from
 * the download controller's finished entities, newest first. initData calls it once, and
 * onSupportVisible calls it again each time the tab becomes visible after the adapter exists.
 * Tapping a row first checks that the local file still exists, then openEntity dispatches on the
 * entry's type code to a PDF, document, video or playback screen. A right-side swipe item deletes
 * after a confirmation dialog. Between initData and onDestroy the fragment is subscribed to the
 * event bus, and component model events update the matching stored entity in place.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.TAlreadyDownLoadAdapter;
import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.beans.pellemex.ZGLiveAuthEntity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.ObjectJsonMapper;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity_;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.activity.PaperPdfViewActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.download.DownloadController;

import app.study.LiveLauncher;

import app.account.PracticeRecord;

import app.study.PelleMexRecordMapper;

import app.callback.RetcodeApiCallback;

import dialog.DialogClickListener;

import app.util.FileUtil;

import data.store.BoxStoreManager;

import app.config3.StoragePaths;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 已下载列表
 */
public class TAlreadyDownloadItemFragment extends BaseLazyFragment {
    @BindView(R2.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcvMyPaperView;
    public TAlreadyDownLoadAdapter adapter;
    @BindView(R2.id.view_error_view)
    public ViewErrorView viewErrorView;
    /**
     * Filter code read from the "download_type" argument in initData. reloadList handles 0, 2, 3,
     * 4 and 11; any other value leaves the list empty.
     */
    public int downloadType;

    /**
     * The adapter is built on this same list instance, and reloadList clears and refills it rather
     * than replacing it. Row positions from clicks and swipe menus therefore index straight into
     * it.
     */
    public List<DownLoadEntity> downloadList = new ArrayList<>();

    /**
     * Stores the filter code under "download_type" in the arguments bundle, which survives
     * fragment recreation; initData reads it back under the same key.
     */
    public static TAlreadyDownloadItemFragment newInstance(int downloadType) {
        TAlreadyDownloadItemFragment fragment = new TAlreadyDownloadItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("download_type", downloadType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_base_swiprecycle_list;
    }


    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; refreshLiveData is the subscriber method.
        EventBus.getDefault().register(this);
        // Relies on the arguments set by newInstance.
        downloadType = getArguments().getInt("download_type");
        reloadList();
    }

    @Override
    public void initView() {
        // The adapter wraps downloadList itself, so every refill done by reloadList is what the
        // adapter shows.
        adapter = new TAlreadyDownLoadAdapter(R.layout.item_already_download, downloadList);
        rcvMyPaperView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The creator gives each row a single delete item on the right side, and the click
        // listener routes that item to the confirmation dialog.
        rcvMyPaperView.setSwipeMenuCreator(swipeMenuCreator);
        rcvMyPaperView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        rcvMyPaperView.setAdapter(adapter);
    }

    /**
     * Builds one delete item that is dpsize_90 wide and as tall as the row, with a white label on
     * the swipe menu background colour. leftMenu and viewType are ignored, so every row gets the
     * same menu.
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

    private void onDeleteMenuClick(SwipeMenuBridge menuBridge) {
        // Closes the open swipe menu first, so the row slides back before the dialog appears.
        menuBridge.closeMenu();
        int position = menuBridge.getAdapterPosition();
        showDeleteDialog(position);
    }

    /**
     * Entries that are not from a package (form package other than 1) are added unconditionally. A
     * package entry is added only when its component model is non-null, reports downloadAble, and
     * the entity reports showedInLocal; otherwise it is skipped without feedback. For example, a
     * package entry whose model is null never appears in the list.
     */
    public final void addEntityIfAvailable(DownLoadEntity entity) {
        if (entity.getFormPackage() == 1) {
            ComponentModel pkg = entity.getComponentModel(ComponentModel.class);
            if (pkg == null) {
                return;
            }
            if (!pkg.downloadAble()) {
                return;
            }
            if(!entity.showedInLocal()){
                return;
            }
            downloadList.add(entity);
        } else {
            downloadList.add(entity);
        }
    }

    /**
     * Dispatches on the entity's type code: 3 and 6 start video playback; 4 and 5 open a package
     * PDF or a course document; 2 starts a playback; 1 opens a package PDF or a paper PDF; 11
     * opens a paper PDF. Any other code does nothing. Entries lacking the extra data their branch
     * needs return silently.
     */
    public final void openEntity(DownLoadEntity entity) {
        int fromPackage = entity.getFormPackage();
        switch (entity.getType()) {
            case 3:
            case 6:
                ActivityNavigator.startVideoPlay(mContext);
                break;
            case 4:
            case 5:
                if (fromPackage == 1) {
                    ComponentModel pkg = entity.getComponentModel(ComponentModel.class);
                    if (pkg == null) {
                        return;
                    }
                    ActivityNavigator.startLearnPdfShow(mContext, pkg);
                } else {
                    CourseListBean documentBean = entity.getExtraT(CourseListBean.class);
                    if (documentBean != null) {
                        ActivityNavigator.startDocumentShow(mContext, documentBean);
                    }
                }
                break;
            case 2: {
                // Package playback needs both the Xiaoyu extra, for its student password, and the
                // component model. The return skips the non-package path below.
                if (fromPackage == 1) {
                    Xiaoyu data = entity.getExtra1T(Xiaoyu.class);
                    ComponentModel pkg = entity.getComponentModel(ComponentModel.class);
                    if (data == null || pkg == null) {
                        return;
                    }
                    LiveLauncher.launchPlayback(mContext, data.getStudent_password(), pkg);
                    return;
                }
                CourseListBean liveBean = entity.getExtraT(CourseListBean.class);
                ZGLiveAuthEntity extra = entity.getExtra1T(ZGLiveAuthEntity.class);
                if (liveBean == null || extra == null) {
                    return;
                }
                // Parameters handed to the playback session: the auth key from the extra and a
                // fixed source name.
                Map<String, String> extensions = new HashMap<>();
                extensions.put("authkey", extra.getAuth_key());
                extensions.put("source_name", "Android");
                PelvavexLiveSDK.with(mContext, UserInfoUtils2.getNickNameOrPhone(), UserInfoUtils.getUserId(), extra.getStudent_password(), ZGLEnumVideoType.PLAYBACK)
                        .extensions(extensions)
                        .phone(UserInfoUtils2.getPhone())
                        .start();
                // After playback starts, a study record is built from the course and its cid,
                // given the live info, and posted by saveRecord.
                SavePelleMexRecordBean recordBean = PelleMexRecordMapper.toRecord(liveBean, liveBean.getCid());
                recordBean.setLiveInfo(liveBean.getLiveInfo());
                saveRecord(recordBean);
            }

            break;
            case 1: {
                if (fromPackage == 1) {
                    ComponentModel pkg = entity.getComponentModel(ComponentModel.class);
                    if (pkg != null) {
                        ActivityNavigator.startLearnPdfShow(mContext, pkg);
                    }
                    break;
                }
                // An exception from reading the paper extra or resolving the path is caught and
                // ignored, so such an entry simply does not open.
                try {
                    OldExamListItemBean paperBean = entity.getExtraT(OldExamListItemBean.class);
                    openPaperPdf(DownloadController.getInstance().getFilePath(entity), paperBean);
                } catch (Exception e) {
                }
            }

            break;
            case 11:
                // openPaperPdf shows a file-not-exist toast when the bean is null or the file is
                // missing.
                OldExamListItemBean paperBean = entity.getExtraT(OldExamListItemBean.class);
                openPaperPdf(DownloadController.getInstance().getFilePath(entity), paperBean);
                break;
        }
    }

    /**
     * Only entries whose method is 1 are checked on disk, at the controller's file path; entries
     * with any other method count as available.
     */
    public final boolean isEntityFileAvailable(DownLoadEntity entity) {
        if (entity.getMethod() == 1) {
            return FileUtil.existsPath(DownloadController.getInstance().getFilePath(entity));
        }
        return true;
    }

    /**
     * Deletes the entity at that list position through the controller, then rebuilds the whole
     * list from the controller instead of removing the row locally.
     */
    public final void deleteEntity(int position) {
        DownLoadEntity entity = downloadList.get(position);
        DownloadController.getInstance().deleteEntity(entity);
        reloadList();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when the registration in initData actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // adapter is null until initView has run, so visibility events before then are ignored.
        if (adapter == null) {
            return;
        }
        reloadList();
    }

    /**
     * Rebuilds the list from the controller's finished entities according to downloadType. Code 0
     * takes every type, with 4 and 5 going through addEntityIfAvailable. Code 4 takes type 1, plus
     * 4 and 5 through the same check. Code 3 takes types 3 and 6. Codes 2 and 11 take only their
     * own type. An exception on one entity skips that entity and the loop continues. Example: with
     * downloadType 3 and finished entries of types 1, 3 and 6 in that order, the list becomes the
     * type 6 entry, then the type 3 entry.
     */
    public final void reloadList() {
        List<DownLoadEntity> entityList = DownloadController.getInstance().getFinishedEntities();
        downloadList.clear();
        for (DownLoadEntity entity : entityList) {
            int cur_type = entity.getType();
            try {
                if (downloadType == 0) {
                    if (cur_type == 4 || cur_type == 5) {
                        addEntityIfAvailable(entity);
                    } else {
                        downloadList.add(entity);
                    }
                } else if (downloadType == 4) {
                    if (cur_type == 1) {
                        downloadList.add(entity);
                    } else if (cur_type == 4 || cur_type == 5) {
                        addEntityIfAvailable(entity);
                    }
                } else if (downloadType == 3) {
                    if (cur_type == 3 || cur_type == 6) {
                        downloadList.add(entity);
                    }
                } else if (downloadType == 2) {
                    if (cur_type == 2) {
                        downloadList.add(entity);
                    }
                } else if (downloadType == 11) {
                    if (cur_type == 11) {
                        downloadList.add(entity);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reverses the controller's order, so its last entity is shown first.
        Collections.reverse(downloadList);
        adapter.setNewData(downloadList);
        // 显示空页面
        if (downloadList.size() == 0) {
            showEmptyView(3);
        } else {
            rcvMyPaperView.setVisibility(View.VISIBLE);
            viewErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // A tap checks the file again. If the file is gone, the stored entry is deleted, a toast
        // reports the deletion, and the list is rebuilt instead of opening anything.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownLoadEntity entity = downloadList.get(position);
                if (isEntityFileAvailable(entity)) {
                    openEntity(entity);
                } else {
                    DownloadController.getInstance().deleteEntity(entity);
                    ToastUtils2.showToast(getString(R.string.file_is_delete));
                    reloadList();
                }
            }
        });
    }


    /**
     * 保存优课记录
     */
    public final void saveRecord(SavePelleMexRecordBean bean) {
        // The bean is flattened to a string map that is sent as request parameters. Business
        // errors are ignored, so a failed save does not affect the screen.
        Map<String, String> map = ObjectJsonMapper.toStringMap(bean);
        callEnqueue(getPelleMexApi().saveStudyRecord(map), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int retCode, String message, String data) {
            }
        });

    }

    /**
     * Runs on the main thread for each component model posted on the event bus. The first list
     * entry whose component model has the same menu id takes the event as its new component, is
     * written back to the store keyed by its tag, and only that row is redrawn. The return leaves
     * any later matches untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLiveData(com.dalrotia.tikulib.learningpackage.beans.ComponentModel event) {
        if (downloadList != null) {
            for (int i = 0; i < downloadList.size(); i++) {
                DownLoadEntity downloadEntity = downloadList.get(i);
                if (downloadEntity.getComponentModel(ComponentModel.class) != null && downloadEntity.getComponentModel(ComponentModel.class).getMenu_id().equals(event.getMenu_id())) {
                    downloadEntity.setExtraComponent(event);
                    BoxStoreManager.getInstance().insertOrUpdateByField(downloadEntity, DownLoadEntity.class, DownLoadEntity_.tag, downloadEntity.getTag());
                    downloadList.set(i, downloadEntity);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * 删除Dialog
     */
    public final void showDeleteDialog(int position) {
        // The left button only dismisses the dialog. The right button deletes the position
        // captured when the dialog was opened.
        showCustomDialog(getString(R.string.string_delete_downloading_item), "", getString(R.string.cancel), getString(R.string.dialog_confirm), new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                deleteEntity(position);
            }
        });

    }

    /**
     * 空页面展示
     */
    public final void showEmptyView(int type) {
        // Does nothing unless the list is empty. The type argument goes to setMaxLines, and
        // reloadList passes 3.
        if (downloadList.size() == 0) {
            rcvMyPaperView.setVisibility(View.GONE);
            viewErrorView.setVisibility(View.VISIBLE);
            ViewConfig.Builder builderEmpty = new ViewConfig.Builder()
                    .setMaxLines(type)
                    .setSpanSize(R.string.already_download_empty)
                    .setPosition(R.mipmap.icon_error_no_download);
            viewErrorView.setConfig(builderEmpty.build());
        }
    }

    /**
     * Installed on the recycler view by initView; it delegates to createDeleteMenu for every row.
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        createDeleteMenu(leftMenu, rightMenu, viewType);
    };

    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            onDeleteMenuClick(menuBridge);
        }
    };

    /**
     * When filePath is empty, it falls back to pellemexDir plus the file name from the download URL.
     * A null bean or a missing file shows a file-not-exist toast instead of opening.
     */
    public final void openPaperPdf(String filePath, OldExamListItemBean bean) {
        if (bean != null) {
            if (TextUtils.isEmpty(filePath)) {
                filePath = StoragePaths.pellemexDir + FileUtil.getFileName(bean.getDownload_url());
            }
            if (FileUtil.fileExists(filePath)) {
                Bundle bundle = new Bundle();
                bundle.putString("shareTitle", bean.getApp_name());
                bundle.putInt("paper_id", bean.getPaper_id());
                bundle.putString("shareUrl", bean.getDownload_url());
                // A non-empty mock subject id marks the origin as MOCK_EXAM and becomes the
                // practice record's section name. Otherwise the origin is PAPER and the section
                // name is cleared.
                if (!TextUtils.isEmpty(bean.getMockSubjectId())) {
                    bundle.putInt("origin", PaperOrigin.MOCK_EXAM.getValue());
                    PracticeRecord.getInstance().setSectionName(bean.getMockSubjectId());
                    bundle.putString("mock_subject_id", bean.getMockSubjectId());
                } else {
                    bundle.putInt("origin", PaperOrigin.PAPER.getValue());
                    PracticeRecord.getInstance().setSectionName("");
                }

                // The practice record's subject and last answer are set from the bean's record id
                // and paper id before the viewer opens.
                PracticeRecord.getInstance().setSubject(bean.getRecord_id());
                PracticeRecord.getInstance().setLastAnswer(bean.getPaper_id() + "");
                // Passes the resolved path to the viewer, which is the fallback path when the
                // given one was empty.
                bundle.putString("shareDownloadPath", filePath);
                bundle.putInt("paper_pattern", bean.getPaper_pattern());
                bundle.putBoolean("is_my_manual_paper_pdf", bean.isMyManualPdf());
                toNextActivity(mContext, PaperPdfViewActivity.class, bundle);
            } else {
                ToastUtils2.showToast(mContext.getString(R.string.file_not_exist));
            }
        } else {
            ToastUtils2.showToast(mContext.getString(R.string.file_not_exist));
        }

    }
}
