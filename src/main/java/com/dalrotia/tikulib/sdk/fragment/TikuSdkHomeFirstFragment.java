/*
 * Home screen fragment that hosts a second fragment for page content and a drop-down title bar
 * listing the user's exams, kept in step with the server. Exam data comes from the local store or
 * from one of two API endpoints, and either path sets the volatile examsFetchDone flag. EventBus
 * events drive page refreshes, exam switches and the end of the pull-to-refresh spinner. A sticky
 * PushResultHolder starts a worker thread that polls that flag before posting UI work. The
 * needReload flag is set when no cached page exists or on pull-to-refresh, and it makes the next
 * refresh show the spinner.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageBeanDb;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.bean.TikuSdkMockPushHandleResult;
import com.dalrotia.tikulib.sdk.widget.TikuSdkDropDownMenuTitleBar;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.CaptureActivity;
import com.dalrotia.tikulib.view.activity.search.SearchCropImageActivity;
import com.dalrotia.tikulib.view.activity.search.TextSearchQuestionActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.callback.RetcodeApiCallback;

import rationale.PermissionRationale;

import app.json.JsonUtils;
import app.util.Logger;
import event.ExamsChangedEvent;
import app.model3.FlagState;
import app.model3.PushResultHolder;
import data.store.BoxStoreManager;
import tiku.sdk.nav.TikuSdkNavigator;
import config.AppConfig;
import load.LoadFinishedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;

public class TikuSdkHomeFirstFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.swipeLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.drop_down_menu_title_bar)
    public TikuSdkDropDownMenuTitleBar dropDownMenuTitleBar;


    /**
     * Created in initData and handed this fragment's SwipeRefreshLayout; refreshSecondFragment
     * skips the page reload while this is still null.
     */
    public TikuSdkHomeSecondFragment secondFragment;
    //考试列表已就绪（本地缓存或网络），推送处理线程会轮询此标志
    public volatile boolean examsFetchDone = false;
    /**
     * One-shot flag: when true, the next refreshSecondFragment call turns the spinner on and
     * clears it; switchExam clears it so its reload runs without the spinner.
     */
    public boolean needReload = false;


    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_home_first;
    }


    @Override
    public void initData() {
        //加个同步的 本地库有没有考试就好
        MainPageBeanDb mainPageBeanDb = BoxStoreManager.getInstance().queryFirst(MainPageBeanDb.class);
        if (mainPageBeanDb == null) {
            needReload = true;
        }

        secondFragment = new TikuSdkHomeSecondFragment();
        secondFragment.setSwipeRefreshLayout(mSwipeRefreshLayout);
        loadRootFragment(R.id.fl_home_content, secondFragment);

        //考试
        loadExamsIfNeeded();
    }

    //最多等待几秒，直到考试列表就绪
    public final boolean waitForExamsDone() {
        // Each pass sleeps one second and adds one to i, so with no interrupt the loop runs for i
        // = 0, 1, 2, 3 and gives up after about four seconds; an interrupt adds two and shortens
        // the wait. It blocks the caller, so it is only called from the worker threads here, and a
        // false return means a timeout.
        int i = 0;
        while (!examsFetchDone && i <= 3) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                i++;
            }
            i++;
        }
        return examsFetchDone;
    }

    /**
     * Static entry point used by the two worker threads; it just delegates to the instance method.
     */
    public static boolean waitForExamsDoneOf(TikuSdkHomeFirstFragment fragment) {
        return fragment.waitForExamsDone();
    }


    @Override
    public void initListener() {
        dropDownMenuTitleBar.setDropMenuListener(new TikuSdkDropDownMenuTitleBar.OnDropMenuListener() {
            @Override
            public boolean isMenuLocked() {
                // In visitor mode the menu is locked only when a visitor callback is registered,
                // and that callback gets the warning; without one the menu opens normally.
                if (TikuSdkUtil.isVisitorMode()) {
                    if (TikuSdkUtil.getVisitorModeCallBack() != null) {
                        TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
                        return true;
                    }
                }

                return false;
            }

            @Override
            public void onItemDeleted(MainTitleBean data) {
                // Deleting an item asks the server to remove that user exam; the item leaves the
                // list only after a success code.
                selectExamArea(data);
            }

            @Override
            public void onAreaChanged() {
                refreshSecondFragment();
            }

            @Override
            public void onExamSelected(MainTitleBean data) {
                selectExam(data, false);
            }

            @Override
            public void onMenuOpened() {
                // Each open reloads the exam list from the server, so the menu shows changes made
                // elsewhere.
                fetchExams();
            }
        });
        dropDownMenuTitleBar.setSearchListen(v -> {
            // A tap while the menu is open only closes it; the scan button below follows the same
            // rule.
            if (dropDownMenuTitleBar.isMenuShown()) {
                dropDownMenuTitleBar.hideMenu();
                return;
            }
            if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
                TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
            } else {
                toNextActivity(getActivity(), TextSearchQuestionActivity.class);
            }
        });
        dropDownMenuTitleBar.setScanListen(v -> {
            if (dropDownMenuTitleBar.isMenuShown()) {
                dropDownMenuTitleBar.hideMenu();
                return;
            }
            // Scanning needs the network, so that check comes first, and visitor mode is tested
            // only when online.
            if (NetworkUtils.isNetworkAvailable(DisplayUtils.getAppContext())) {
                if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
                    TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
                } else {
                    //动态权限判断
                    startScanActivity();
                }
            } else {
                ToastUtils2.showToast(getString(R.string.check_net_work));
            }
        });
    }

    public final void startScanActivity() {
        // Requests the camera permission with a rationale and opens CaptureActivity only when
        // every requested permission was granted; a denial does nothing here.
        PermissionRequester.with(mContext)
                .permissions(Manifest.permission.CAMERA)
                .rationale(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            toNextActivity(mContext, CaptureActivity.class);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dropDownMenuTitleBar.getLayoutParams();
        // Offsets the title bar by the status bar height so it sits below the status bar.
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        dropDownMenuTitleBar.setLayoutParams(params);

        setupSwipeRefresh();

        // Menu height is the screen height minus 48dp and 55dp; for example, a 2000px screen at
        // density 3 gives 2000 - 144 - 165 = 1691px.
        int height = mContext.getResources().getDisplayMetrics().heightPixels - DisplayUtils.dpToPx(48.0F) - DisplayUtils.dpToPx(55.0F);
        dropDownMenuTitleBar.setMenuAdapter(height);

        if(TikuSdkUtil.isVisitorMode()){
            dropDownMenuTitleBar.setTitle("请登录后选择对应考试");
        }else {
            dropDownMenuTitleBar.setTitle(UserInfoUtils.getExamName());
        }
    }

    public final void selectExamArea(MainTitleBean data) {
        // The loading dialog is dismissed in both callbacks, whether the request fails or returns.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().deleteUserExam(UserInfoUtils.getUserId(),
                data.getUserAreaId()), new RetcodeApiCallback() {
            @Override
            public void onError(int status, String msg) {
                super.onError(status, msg);
                dismissLoadingDialog();
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String responseData) {
                dismissLoadingDialog();
                if (code == 0) {
                    // The binding sets this field to null on unbind, so a response that arrives
                    // after the view is gone returns early.
                    if (dropDownMenuTitleBar == null)
                        return;
                    dropDownMenuTitleBar.removeItem(data);
                } else {
                    ToastUtils2.showToast(msg);
                }
            }
        });
    }


    public final void loadExamsIfNeeded() {
        // A non-empty local exam list marks exams ready at once with no network call; otherwise
        // the flag waits for fetchExams to succeed.
        List<MainTitleBean> mainTitleBeans = BoxStoreManager.getInstance().selectAll(MainTitleBean.class);
        if (CollectionUtils.isEmpty(mainTitleBeans)) {
            fetchExams();
        } else {
            examsFetchDone = true;
            System.out.println("-----fetchExamsDone,have local cache,no need to fetch net data");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                // A 10003 result carries a picked image that goes to the cropper, and a 10002
                // result is added to the gallery; other request codes are ignored.
                if (requestCode == 10003) {
                    if (data != null && data.getData() != null) {
                        ActivityNavigator.startCropForFragment(data.getData(), this, SearchCropImageActivity.class);
                    } else {
                        Logger.log("homefragment_获取图片数据失败A");
                    }
                } else if (requestCode == 10002) {
                    if (data != null && data.getData() != null) {
                        ActivityNavigator.addImageToGallery(getContext(), data.getData());
                    } else {
                        Logger.log("homefragment_获取图片数据失败B");
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger.log("please ignore this event-Home-onActivityResult:用户取消");
            }
        } catch (Exception e) {
            Logger.log("warning this event-Home-onActivityResult:" + e.getMessage());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means a sticky PushResultHolder posted earlier is delivered
        // during this call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // Clears every sticky event on the default bus, not just this fragment's, so a push
            // already handled is not replayed on the next registration.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void onRefresh() {
        // Setting needReload first makes refreshSecondFragment turn the spinner on until a
        // LoadFinishedEvent turns it off.
        needReload = true;
        refreshSecondFragment();
    }

    /**
     * Matches the given string against each item's exam id, not its title, in the title bar's
     * current items. Returns null when the bar is unbound, the list is empty or nothing matches.
     */
    public MainTitleBean findExamById(String title) {
        List<MainTitleBean> data = dropDownMenuTitleBar != null ? dropDownMenuTitleBar.getData() : null;
        if (!CollectionUtils.isEmpty(data)) {
            for (MainTitleBean datum : data) {
                if (datum.getExamId().equals(title)) {
                    return datum;
                }
            }
        }
        return null;
    }

    /**
     * Delivered on the main thread; isSelected decides whether the mock page opens after the
     * switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamSwitchEvent(FlagState flagState) {
        switchExam(flagState.isSelected());
    }

    /**
     * Clears needReload so this reload runs without the spinner, then relaunches the exercise SDK
     * for the configured subject, reloads page data and the exam list, and closes the menu.
     */
    public void switchExam(boolean openMock) {
        if (mSwipeRefreshLayout == null)
            return;
        needReload = false;
        ExerciseSdkLauncher.launchExerciseSdk(AppConfig.getSubjectId());
        System.out.println("----- switch exam");
        refreshSecondFragment();
        fetchExams();
        dropDownMenuTitleBar.hideMenu();

        if (openMock) {
            System.out.println("----- open mock");
            TikuSdkNavigator.openMockPage(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamsChangedEvent(ExamsChangedEvent event) {
        fetchExams();
    }

    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeColors(DisplayUtils.getColor(R.color.tikusdk_color_main));
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    public final void fetchExams() {
        // The config flag picks one of two endpoints that both return a MainTitleBean list. A
        // success with an empty body leaves examsFetchDone unchanged, so waiting threads time out.
        if (AppConfig.isNewApiEnabled()) {
            callEnqueue(getPelvavexApi().getUserExamByAppid(AppConfig.getExamId(), UserInfoUtils.getUserId()), new RetcodeApiCallback() {

                @Override
                public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String responseData) {
                    if (code == 0) {
                        if (dropDownMenuTitleBar == null)
                            return;
                        if (!TextUtils.isEmpty(responseData)) {
                            List<MainTitleBean> data = JsonUtils.parseList(responseData, MainTitleBean.class);
                            dropDownMenuTitleBar.updateItems(data);
                            examsFetchDone = true;
                            System.out.println("-----fetchExamsDone");
                        }
                    } else {
                        ToastUtils2.showToast(msg);
                    }
                }
            });
        } else {
            callEnqueue(getPelvavexApi().getUserArea(UserInfoUtils.getUserId()), new RetcodeApiCallback("exam") {
                @Override
                public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String responseData) {
                    if (code == 0) {
                        if (dropDownMenuTitleBar == null)
                            return;
                        if (!TextUtils.isEmpty(responseData)) {
                            List<MainTitleBean> data = JsonUtils.parseList(responseData, MainTitleBean.class);
                            dropDownMenuTitleBar.updateItems(data);
                            examsFetchDone = true;
                            System.out.println("-----fetchExamsDone");
                        }
                    } else {
                        ToastUtils2.showToast(msg);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadFinishedEvent(LoadFinishedEvent event) {
        // Events can arrive after unbind, which nulls the view, so this handler and the next check
        // it first.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        refreshSecondFragment();
    }

    /**
     * needReload turns the spinner on once and is cleared; in visitor mode the spinner is turned
     * off again straight away. The actual reload is the second fragment's loadPageData.
     */
    public final void refreshSecondFragment() {
        if (needReload) {
            mSwipeRefreshLayout.setRefreshing(true);
            needReload = false;
        }
        if (mSwipeRefreshLayout == null) {
            return;
        }
        if (TikuSdkUtil.isVisitorMode()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (secondFragment != null) {
            secondFragment.loadPageData();
        }
    }

    /**
     * isFromSpot is passed to the title bar unchanged, and the selection there happens only after
     * the server accepts it with code 0.
     */
    public void selectExam(MainTitleBean data, boolean isFromSpot) {

        showLoadingDialog();
        callEnqueue(getPelvavexApi().setUserExam(UserInfoUtils.getUserId(),
                data.getUserAreaId()), new RetcodeApiCallback() {

            @Override
            public void onError(int status, String msg) {
                super.onError(status, msg);
                dismissLoadingDialog();
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String responseData) {
                dismissLoadingDialog();
                if (code == 0) {
                    if (dropDownMenuTitleBar == null)
                        return;
                    dropDownMenuTitleBar.selectExam(data, isFromSpot);
                } else {
                    ToastUtils2.showToast(msg);
                }
            }
        });
    }

    /**
     * Sticky with the default posting thread mode, so it runs on the poster's thread or during
     * register. Only the two mock results are acted on, and each starts a new worker that waits
     * for exams before touching the UI.
     */
    @Subscribe(sticky = true)
    public void onMockSwitchEvent(PushResultHolder holder) {
        if (holder.getResult() == TikuSdkMockPushHandleResult.ADD_SWITCH_OPEN_MOCK) {
            addSwitchOpenMock(holder);
        } else if (holder.getResult() == TikuSdkMockPushHandleResult.SWITCH_OPEN_MOCK) {
            switchOpenMockAction(holder);
        }
    }

    public final void addSwitchOpenMock(PushResultHolder holder) {
        new AddSwitchMockThread(this, holder).start();
    }

    public final void switchOpenMockAction(PushResultHolder holder) {
        new SwitchOpenMockThread(this, holder).start();
    }

}
