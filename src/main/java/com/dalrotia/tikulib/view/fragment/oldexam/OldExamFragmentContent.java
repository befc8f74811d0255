/*
 * Shows a paged list of past papers for one tab, marks each item with its local download state,
 * and lets the user download a paper's PDF or open its notes or report page. getData fetches one
 * page. On a refresh the reply clears examItems, then the page is parsed into pageItems and
 * mergeItems appends it with download states from OkDownload before the adapter is refreshed.
 * selectedPosition is set by the expand listener and read by the download steps: permission
 * request, network check, optional confirm dialog, then startDownloadTask. EventBus events reload
 * the list, while onResume and visibility changes only recompute download states.
 */
package com.dalrotia.tikulib.view.fragment.oldexam;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.event.ExamFinishUpEvent;
import com.dalrotia.practice.event.shenlun.JoinedExamEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.oldexam.ExamPagerListAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import dialog.DialogClickListener;

import rationale.PermissionRationale;

import app.callback.RetcodeApiCallback;
import app.config3.PreferenceKeys;
import app.download.DownloadUtils;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.NetworkUtils;
import app.util.FileUtil;
import app.util.ToastUtil;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OldExamFragmentContent extends BaseRefreshFragment {


    @BindView(4586)
    public RecyclerView mExamPagerListRecycler;
    @BindView(4548)
    public ViewErrorView emptyView;
    public ExamPagerListAdapter adapter;
    public int tabId;
    public String tabName;
    /**
     * Index into examItems of the item whose download was last requested. It is set in
     * onItemExpand, and downloadWithStoragePermission checks it against the list size before
     * startDownload uses it.
     */
    public int selectedPosition;
    /**
     * 显示数据
     */
    public List<OldExamListItemBean> examItems = new ArrayList<>();
    /**
     * 是否是刷新数据，否就是下页数据
     */
    public boolean clearOnLoad = true;
    /**
     * Set in initView. refreshDownloadStates looks up tasks in it by download URL, so it must be
     * set before any reply is merged.
     */
    public OkDownload downloader;
    /**
     * 本一请求的数据
     */
    public List<OldExamListItemBean> pageItems = new ArrayList<>();

    /**
     * 内部链接字段，为 9 时请求附带 tabId
     */
    public String internalLink;

    /**
     * The bundle should hold "exam_tab_name", "exam_tab_id" and "internal_link". readArguments
     * falls back to "", 0 and "" when they are missing.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new OldExamFragmentContent();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 合并本地和服务器数据
     */
    public void mergeItems() {
        // A null or empty page adds nothing. The page's items, with states set in place, are
        // appended, so next-page loads accumulate, while a refresh has already cleared examItems.
        if (pageItems != null && pageItems.size() > 0) {
            ArrayList<OldExamListItemBean> oldExamListItemBeans = refreshDownloadStates(pageItems);
            examItems.addAll(oldExamListItemBeans);
        }
    }

    /**
     * 构建申论须知页面的参数
     */
    public final ShenLunNotesBeforeArgument buildNotesArgument(OldExamListItemBean bean) {
        // Only the paper id, converted to a string, and the paper name are filled in.
        ShenLunNotesBeforeArgument shenLunNotesBeforeArgument = new ShenLunNotesBeforeArgument();
        shenLunNotesBeforeArgument.setPaperId(String.valueOf(bean.getPaper_id()));
        shenLunNotesBeforeArgument.setPaperNameReceivedFromOut(bean.getName());
        return shenLunNotesBeforeArgument;
    }

    public void getData() {
        // Only a refresh resets the page; a next-page load sends pageIndex as it currently is.
        if (clearOnLoad) {
            pageIndex = 1;
        }
        // When internalLink is "9" the last two values are "1" and the tab id as text, otherwise
        // two empty strings. The fourth value is "1" only for the tab named 申论.
        callEnqueue(
                getPelvavexApi().getExamNavPaperList(
                        UserInfoUtils.getExamId(),
                        UserInfoUtils.getUserId(),
                        tabId,
                        TextUtils.equals("申论", tabName) ? "1" : "0",
                        pageIndex,
                        pageSize,
                        TextUtils.equals("9", internalLink) ? "1" : "",
                        TextUtils.equals("9", internalLink) ? tabId + "" : ""), new RetcodeApiCallback() {
                    @Override
                    public void onError(int loseType, String msg) {
                        super.onError(loseType, msg);
                        // A transport failure keeps the list. showEmpty always ends the refresh,
                        // but switches views only when examItems is empty.
                        showEmpty(loseType);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                        if (adapter != null) {
                            if (mExamPagerListRecycler != null) {
                                mExamPagerListRecycler.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                if (code == 0) {
                                    // Old items are dropped only once a successful reply has
                                    // arrived, so a failed refresh leaves the list in place.
                                    if (clearOnLoad) {
                                        examItems.clear();
                                    }
                                    if (!TextUtils.isEmpty(data)) {
                                        pageItems = JsonUtils.parseList(data, OldExamListItemBean.class);

                                        //对比本地下载任务判断是否已经下载
                                        mergeItems();

                                        // An empty page shows the empty view only if examItems is
                                        // empty too, so an empty last page keeps earlier pages. A
                                        // non-empty page passes its item count, for example 20, to
                                        // finishRefreshA.
                                        if (pageItems == null || pageItems.size() == 0) {
                                            showEmpty(3);
                                        } else {
                                            finishRefreshA(pageItems.size());
                                        }
                                    } else {
                                        showEmpty(3);
                                    }
                                } else {
                                    // A non-zero code leaves examItems unchanged, and the list
                                    // still reaches setData below.
                                    showEmpty(1);
                                }
                                adapter.setData(examItems, tabId);
                            }
                        }
                    }
                });
    }

    /**
     * 对比本地下载任务判断是否已经下载
     * 实时显示
     */
    public ArrayList<OldExamListItemBean> refreshDownloadStates(List<OldExamListItemBean> examItems) {
        // Each item takes its state from the OkDownload task keyed by its URL. A finished task
        // with its file present gives 1 and 100; a loading one gives 2 and the percentage, so a
        // fraction of 0.375 gives 37 because the cast drops the decimals. Anything else gives 0
        // and 0.
        for (int i = 0; i < examItems.size(); i++) {
            final OldExamListItemBean item = examItems.get(i);
            String downloadUrl = item.getDownload_url();
            if (!TextUtils.isEmpty(downloadUrl)) {
                DownloadTask task = downloader.getTask(downloadUrl);
                if (null != task) {
                    if (FileUtil.fileExists(task.progress.filePath)) {
                        if (task.progress.status == Progress.FINISH) {
                            item.setViewType(1);
                            item.setProgress(100);
                        } else if (task.progress.status == Progress.LOADING) {
                            item.setViewType(2);
                            item.setProgress((int) (task.progress.fraction * 100));
                        } else {
                            item.setViewType(0);
                            item.setProgress(0);
                        }
                    } else {
                        // The task is removed when its file is gone, and this item is shown as
                        // not downloaded.
                        task.remove();
                        item.setViewType(0);
                        item.setProgress(0);
                    }
                } else {
                    item.setViewType(0);
                    item.setProgress(0);
                }
            } else {
                item.setViewType(0);
                item.setProgress(0);
            }
        }
        // The items are changed in place and the argument itself is returned as an ArrayList.
        return (ArrayList<OldExamListItemBean>) examItems;
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // Reads examItems at selectedPosition, so that index must be in range.
        if (TextUtils.isEmpty(examItems.get(selectedPosition).getDownload_url())) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // A mobile network gets a confirm dialog showing the PDF size, Wi-Fi starts at once, and
        // no network shows an error toast. Any other network type does nothing.
        if (NetworkUtils.getNetworkType(getActivity()) == NetworkUtils.NETWORK_MOBILE) {
            showDownloadConfirmDialog("当前为运营商网络，是否\n要继续下载?",
                    "试卷大小：" + FileUtil.formatMegabytes(examItems.get(selectedPosition).getPdf_size()),
                    getString(R.string.str_cancel), getString(R.string.continue_download));
        } else if (NetworkUtils.getNetworkType(getActivity()) == NetworkUtils.NETWORK_WIFI) {
            startDownloadTask();
        } else if (NetworkUtils.getNetworkType(getActivity()) == NetworkUtils.NETWORK_NONE) {
            ToastUtils2.showToast(DisplayUtils.getAppContext().getResources().getString(R.string.tv_error_net));
        }
    }

    @Override
    public void initView() {
        // The downloader must exist before any reply is merged. readArguments must run before the
        // adapter is built, because the adapter takes tabName.
        downloader = OkDownload.getInstance();
        readArguments();
        mExamPagerListRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new ExamPagerListAdapter(getActivity(), tabName);
        adapter.setOnShenLunItemClickListener(itemClickListener);
        mExamPagerListRecycler.setAdapter(adapter);
        mExamPagerListRecycler.setItemAnimator(null);
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice;
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter.setItemExpandListener(downloadListener);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_old_exam;
    }

    @Override
    public void initListener() {

    }

    public void readArguments() {
        // Missing arguments fall back to "", 0 and "".
        tabName = getArguments().getString("exam_tab_name", "");
        tabId = getArguments().getInt("exam_tab_id", 0);
        internalLink = getArguments().getString("internal_link", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinedExamEvent(JoinedExamEvent event) {
        // Only events carrying this tab's id reload the list, and they reload from page 1.
        if (event.getId() == tabId) {
            clearOnLoad = true;
            getData();
        }
    }

    /**
     * 下载开关
     */
    public ExamPagerListAdapter.OnItemExpandListener downloadListener = new ExamPagerListAdapter.OnItemExpandListener() {
        @Override
        public void onItemExpand(int position) {

            // The position is saved before the permission request because the grant callback runs
            // later and reads selectedPosition.
            selectedPosition = position;
            //如果是本地试卷
            if (examItems.get(position).getViewType() == 1) {
                ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.pager_download_nativ));
                return;
            }
            final PermissionRequester permissionRequester = PermissionRequester.with(activity);
            permissionRequester
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionRationale())
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted, boolean isAll) {
                            // Nothing happens unless every requested permission is granted.
                            if (isAll) {
                                downloadWithStoragePermission();
                            }
                        }
                    });
        }
    };

    /**
     * 保存下载任务并刷新列表
     */
    public void startDownloadTask() {
        // Reads the item at selectedPosition again, since this method is also reached from the
        // confirm dialog.
        OldExamListItemBean downloadingExamItem = examItems.get(selectedPosition);
        String downloadUrl = downloadingExamItem.getDownload_url();
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }
        // The item's viewType and progress are not changed here; setData redraws the list with the
        // values as they are.
        DownloadUtils.saveExamDownload(downloadUrl, downloadingExamItem);
        if (examItems != null && examItems.size() > 0) {
            adapter.setData(examItems, tabId);
        }

    }

    public void showEmpty(int loseType) {
        // The refresh always ends with a count of 0. The empty view replaces the list only when
        // examItems is empty, so earlier pages stay visible after a failed next-page load.
        finishRefreshA(0);
        if (examItems == null || examItems.size() == 0) {
            if (mExamPagerListRecycler == null) {
                return;
            }
            mExamPagerListRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // loseType goes to setMaxLines as the caller passed it, and the retry button calls
            // requestData(true) to reload from page 1.
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setMaxLines(loseType)
                    .setPosition(R.mipmap.old_exam_empty)
                    .setSpanSize(R.string.have_no_exam)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OldExamFragmentContent.this.requestData(true);
                        }
                    });
            emptyView.setConfig(builder.build());
        }
    }

    public ExamPagerListAdapter.OnShenLunItemClickListener itemClickListener = new ExamPagerListAdapter.OnShenLunItemClickListener() {
        @Override
        public void onItemClick(OldExamListItemBean bean) {
            handleItemClick(bean);
        }
    };

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops events from calling getData while the fragment has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExamFinishUpEvent event) {
        // A paper id of 0 reloads every tab; any other id must match tabId.
        if (event.getExamPaperId() == tabId || event.getExamPaperId() == 0) {
            clearOnLoad = true;
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen only recomputes download states from OkDownload; no request is
        // sent.
        if (examItems != null && examItems.size() != 0) {
            examItems = refreshDownloadStates(examItems);
            adapter.setData((ArrayList) examItems, tabId);
        }
    }

    @Override
    public void requestData(boolean clearOnLoad) {
        // true resets to page 1 and replaces the list; false keeps pageIndex and appends the
        // reply.
        this.clearOnLoad = clearOnLoad;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The adapter is checked because this hint can arrive before initView has created it.
            if (adapter != null && examItems != null && examItems.size() > 0) {
                examItems = refreshDownloadStates(examItems);
                adapter.setData((ArrayList) examItems, tabId);
            }
        }
    }

    public final void downloadWithStoragePermission() {
        if (examItems != null && examItems.size() > 0) {
            if (examItems.size() > selectedPosition) {
                // The first grant is tracked by the permissionFirst preference. It starts the
                // download after 1000 ms, and only if the fragment is still attached; later grants
                // start it at once.
                if (SpUtils.getBoolean(PreferenceKeys.permissionFirst, true)) {
                    SpUtils.putBoolean(PreferenceKeys.permissionFirst, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                startDownload();
                            }
                        }
                    }, 1000);
                } else {
                    startDownload();
                }
            }
        }
    }

    public final void handleItemClick(OldExamListItemBean bean) {
        // show_status 0 and 2 open the notes page, 3 shows a toast and 1 opens the paper report.
        // Any other value does nothing.
        if (bean.getShow_status() == 0) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), buildNotesArgument(bean));
        } else if (bean.getShow_status() == 2) {
            ActivityNavigator.startCoverForShenLunNotes(getActivity(), buildNotesArgument(bean));
        } else if (bean.getShow_status() == 3) {
            ToastUtil.showToast(getString(R.string.paper_pigai_ing));
        } else if (bean.getShow_status() == 1) {
            ActivityNavigator.startPaperReport(activity, String.valueOf(bean.getPaper_id()), "试卷", UserInfoUtils.getExamId());
        }
    }

    public void showDownloadConfirmDialog(String title, String desc, String leftBtn, String rightBtn) {
        // The left button only closes the dialog; the right button starts the task for
        // selectedPosition.
        this.showCustomDialog(title, desc, leftBtn, rightBtn, new DialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                startDownloadTask();
            }
        });
    }
}
