/*
 * Drives the home screen's start-up. In visitor mode it shows the home page at once. Otherwise it
 * logs in by phone number, stores the returned user info, works out which exam item applies and
 * fills the fl_home_first container with either the home page or the exam chooser. Each request
 * goes through callEnqueue with a RetcodeApiCallback, where a business reply with code 0 means
 * success, and the callbacks reach back into the fragment through the static call* helpers. The
 * steps share state through UserInfoUtils (user id, exam id, auth code) and AppConfig flags.
 * EventBus events trigger exam re-checks, exam switching, auth refreshes and exam downloads.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.UserInfoBeans;
import com.dalrotia.tikulib.beans.chooseexam.ExamItem;
import com.dalrotia.tikulib.beans.indexbean.CityOutResponseBean;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.userinfo.UserInfoBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.api.ApiClient;
import app.download.DownloadController;
import app.download.DownloadUtils;
import app.account.PracticeRecord;
import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;
import app.model.ExamRefreshEvent;
import app.model3.FlagState;
import app.model3.TextState;
import bean.OldExamListEntry;
import data.store.BoxStoreManager;
import tiku.sdk.nav.AuthManager;
import ui.item.ViewConfig;
import config.AppConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class TikuSdkHomeFragment extends BaseFragment {

    /**
     * Bound by TikuSdkHomeFragment_ViewBinding; showErrorView makes it visible, and it is hidden
     * again once a user id exists or a login succeeds.
     */
    @BindView(R.id.view_error_view)
    public ViewErrorView errorView;

    /**
     * Created lazily by loadHomeFirstFragment and then kept, so every later load of the home page
     * reuses this one instance.
     */
    public TikuSdkHomeFirstFragment homeFirstFragment;

    @Keep
    public static TikuSdkHomeFragment newInstance() {
        return new TikuSdkHomeFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_home;
    }

    @Override
    public void initData() {
        // Visitor mode skips both the exercise SDK launch and login; fetchCityExamInfo also
        // returns early in this mode.
        boolean visitorMode = TikuSdkUtil.isVisitorMode();
        if(visitorMode){
            // 游客模式，直接显示
            loadHomeFirstFragment();
        }else{
            // The SDK is launched here before login and again in handleLoginResponse once the new
            // user info is saved.
            ExerciseSdkLauncher.launchExerciseSdk(AppConfig.getChannelId());
            if(AppConfig.isPhoneLogin()){
                // 手机号登录
                handlePhoneLogin();
            }else{
                // 其它的登录
                handleLocalLogin();
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    /**
     * 查询并保存「考试项」，之后查询考试列表
     */
    public final void fetchExamItems() {
        // Every outcome ends in fetchExamList: transport error, non-zero code, empty body, empty
        // list and success alike. A failing exam-item query therefore never blocks the exam-list
        // query, and items are saved only on success.
        callEnqueue(getPelvavexApi().getExamByAppid(AppConfig.getAppId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        TikuSdkHomeFragment.callFetchExamList(TikuSdkHomeFragment.this);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int code, String message, String response) {
                        if(code != 0||TextUtils.isEmpty(response)){
                            // 请求失败.
                            TikuSdkHomeFragment.callFetchExamList(TikuSdkHomeFragment.this);
                            return;
                        }
                        List<ExamItem> tempList = JsonUtils.parseList(response, ExamItem.class);
                        if(CollectionUtils.isEmpty(tempList)){
                            // 没有考试项
                            TikuSdkHomeFragment.callFetchExamList(TikuSdkHomeFragment.this);
                            return;
                        }
                        // Example: a reply with one item whose isExam() is true sets the
                        // single-exam flag, while a reply with two items, or one non-exam item,
                        // leaves it unset.
                        if(tempList.size() == 1 && tempList.get(0).isExam()){
                            // 只有一个考试，将「是否选择了固定考试」的标志存起来。
                            AppConfig.selectSingleExam();
                        }
                        // 更新到数据库
                        BoxStoreManager.getInstance().saveOrUpdateList(ExamItem.class, tempList);
                        // 有数据,展示列表
                        TikuSdkHomeFragment.callFetchExamList(TikuSdkHomeFragment.this);
                    }
                });
    }

    public final void fetchExamList() {
        // Both failure paths clear the stored exam id and open the chooser with no preselection.
        // Code 0 passes the body on unchecked, because handleExamList copes with an empty list
        // itself.
        callEnqueue(getPelvavexApi().getUserExamByAppid(AppConfig.getAppId(), UserInfoUtils.getUserId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        UserInfoUtils.setExamId("");
                        TikuSdkHomeFragment.callLoadChooseExam(TikuSdkHomeFragment.this, null);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int code, String message, String response) {
                        if(code == 0){
                            TikuSdkHomeFragment.callHandleExamList(TikuSdkHomeFragment.this, response);
                            return;
                        }
                        // 请求失败，置空
                        UserInfoUtils.setExamId("");
                        TikuSdkHomeFragment.callLoadChooseExam(TikuSdkHomeFragment.this, null);
                    }
                });
    }

    /**
     * Decides the screen from the stored exam id and the server list. With no stored id, or an
     * empty list, the chooser opens. If the stored id is in the list, the home page shows and
     * fetchCityExamInfo runs. Otherwise switchExam is called with the first item. Example: stored
     * "12" with list ids ["7","12"] shows home; with ["7","9"] it switches to "7".
     */
    public final void handleExamList(String response) {
        String selectExamId = UserInfoUtils.getExamId();
        if(TextUtils.isEmpty(selectExamId)){
            // 没有之前选中的考试项
            loadChooseExamFragment(null);
            return;
        }
        List<MainTitleBean> examItemList = JsonUtils.parseList(response, MainTitleBean.class);
        if (CollectionUtils.isEmpty(examItemList)) {
            // 列表为空，说明当前「userId」没有合法考试，那么需要选择考试项。
            UserInfoUtils.setExamId("");
            loadChooseExamFragment(null);
            return;
        }
        boolean isExistCurrentExamItem = false;
        for (MainTitleBean item : examItemList) {
            if (item.getExamId().equals(selectExamId)) {
                // 当前所选「考试项」在「列表」是存在的，那么直接显示，并网络刷新考试项的信息
                isExistCurrentExamItem = true;
                break;
            }
        }
        if(isExistCurrentExamItem){
            // 考试项存在，则显示「首页」，并进行考试项信息的刷新
            loadHomeFirstFragment();
            fetchCityExamInfo();
        }else{
            // 如果没找到，则默认选中列表的第一个，并更新信息切换到它
            UserInfoUtils.setExamId("");
            switchExam(examItemList.get(0));
        }
    }

    /**
     * 处理其他类型（非手机号）的登录
     */
    public final void handleLocalLogin() {
        // An empty user id means no earlier login. loginByPhone then returns silently if the host
        // supplies no phone number, leaving the screen unchanged.
        String userId = UserInfoUtils.getUserId();
        if (TextUtils.isEmpty(userId)) {
            // 第一次登录时，没有「userId」，走此流程
            loginByPhone(TikuSdkUtil.getUserPhone());
        }else{
            // 第二次及后续登录，走此流程
            errorView.setVisibility(View.GONE);
            // 检测「之前是否有选择考试项」、「是否有不能使用的城市」
            initExamState();
        }
    }

    /**
     * 初始化考试项，主要分「是否选中过考试项」，若选中，则查询信息，若没有则进入考试项选择界面。
     */
    public final void initExamState(){
        // The home page is shown straight away, before fetchCityExamInfo checks the exam; that
        // check may later swap in the chooser or raise the offline dialog.
        String selectedExamId = UserInfoUtils.getExamId();
        if(TextUtils.isEmpty(selectedExamId)){
            // 第一次使用，显示需要选择的考试项
            loadChooseExamFragment(null);
        }else{
            // 并不是第一次使用，先查询考试项信息
            loadHomeFirstFragment();
            // 检测「所选城市是否可用」等信息
            fetchCityExamInfo();
        }
    }

    /**
     * 处理「手机号」登录：有手机号则登录，否则隐藏错误页
     */
    public final void handlePhoneLogin(){
        // Without a phone number no request is made; only the error page is hidden, and the
        // container keeps its current content.
        String phoneNum = TikuSdkUtil.getUserPhone();
        if (!TextUtils.isEmpty(phoneNum)) {
            loginByPhone(phoneNum);
            return;
        }
        errorView.setVisibility(View.GONE);
    }

    /**
     * 通过「手机号」登录，主要用以获取「userId」，并将其持久化
     */
    public final void loginByPhone(String phoneNum){
        if(TextUtils.isEmpty(phoneNum)){
            return;
        }
        //登录
        callEnqueue(ApiClient.getTikuApiV3Service().getThirdPartyUserInfo(phoneNum, String.valueOf(Build.VERSION.SDK_INT), "Android",
                        CacheDirUtils.getCachePath(), DeviceUtils.getEncodedDeviceId(), AppConfig.getAppId(),
                        AppConfig.getChannelId(), CacheDirUtils.getCachePath()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        ToastUtils2.showToast(errMsg);
                        // A transport error passes its own errCode, whereas the business-failure
                        // path below always passes 1; showErrorView feeds this value into
                        // setMaxLines.
                        TikuSdkHomeFragment.callShowErrorView(TikuSdkHomeFragment.this, errCode);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int code, String message, String response) {
                        if(code != 0 || TextUtils.isEmpty(response)){
                            TikuSdkHomeFragment.callShowErrorView(TikuSdkHomeFragment.this, 1);
                            return;
                        }
                        TikuSdkHomeFragment.callHandleLoginResponse(TikuSdkHomeFragment.this, response);
                    }
                });
    }

    /**
     * 请求失败，显示无数据状态页面
     */
    public final void showErrorView(int code){
        // The error page's right-hand button retries login, re-reading isPhoneLogin at click time
        // to pick between the phone and local entry points.
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setMaxLines(code)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean phoneLogin = AppConfig.isPhoneLogin();
                        if(phoneLogin){
                            TikuSdkHomeFragment.callCheckPhoneLogin(TikuSdkHomeFragment.this);
                        }else {
                            TikuSdkHomeFragment.callHandleLocalLogin(TikuSdkHomeFragment.this);
                        }
                    }
                });
        errorView.setConfig(builder.build());
    }

    /**
     * 处理「手机号」登录返回
     */
    public final void handleLoginResponse(String response) {
        UserInfoBeans bean = JsonUtils.fromJson(response, UserInfoBeans.class);
        if (bean != null) {
            // The user signed in again keeps the auth code held for them: the refresh below is skipped within 3 s of
            // the last one, as right after the app's own sign-in.
            String heldAuthCode = TextUtils.equals(bean.getUserinfo().getUser_id(), UserInfoUtils.getUserId()) ? UserInfoUtils.getAuthCode() : "";
            UserInfoUtils.clearUserInfo();
            String accessToken = bean.getToken();
            UserInfoBean userInfoBean = bean.getUserinfo();
            userInfoBean.setToken(accessToken);
            // A non-empty auth code from the server wins. Example: the same user with stored code
            // "abc" and an empty server code keeps "abc"; a different user gets "".
            if (TextUtils.isEmpty(userInfoBean.getAuth_code())) userInfoBean.setAuth_code(heldAuthCode);
            UserInfoUtils.saveUserInfo(userInfoBean);
            ExerciseSdkLauncher.launchExerciseSdk(AppConfig.getChannelId());
            // 登录成功后,授权信息刷新
            AuthManager.getInstance().refreshAuth();
        }
        // 二次校验
        if(TextUtils.isEmpty(UserInfoUtils.getUserId())){
            ToastUtils2.showToast("用户登录失败");
            return;
        }
        errorView.setVisibility(View.GONE);
        // 需先获取考试项列表
        if(AppConfig.isPhoneLogin()){
            fetchExamItems();
        }else{
            // 检测「之前是否有选择考试项」、「是否有不能使用的城市」
            initExamState();
        }
    }

    //加载选择考试项fragment
    public final void loadChooseExamFragment(String currentExamId) {
        TikuSdkChooseExamFragment chooseExamFragment = new TikuSdkChooseExamFragment();
        // The preselected id is put under "exam_item_id" only when non-empty, so a null or "" id
        // gives the chooser no arguments at all.
        if (!TextUtils.isEmpty(currentExamId)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("exam_item_id", currentExamId);
            chooseExamFragment.setArguments(bundle);
        }
        // Both loaders target the same container fl_home_first, so whichever runs last decides
        // what is shown.
        loadRootFragment(R.id.fl_home_first, chooseExamFragment);
    }

    //加载首页fragment
    public final void loadHomeFirstFragment() {
        if (homeFirstFragment == null) {
            homeFirstFragment = new TikuSdkHomeFirstFragment();
        }

        loadRootFragment(R.id.fl_home_first, homeFirstFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExamRefreshEvent event) {
        AuthManager authManager = AuthManager.getInstance();
        authManager.refreshAuth();
    }

    /**
     * 监听切换考试项
     */
    @Subscribe
    public void onLoginEvent(TextState it) {
        if (it.isEnabled()) {
            String currentId = it.getText();
            if(TextUtils.isEmpty(currentId)){
                return;
            }
            loadChooseExamFragment(currentId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamChangedEvent(FlagState event) {
        // fetchCityExamInfo posts a FlagState itself after saving a new exam; only a locked event
        // reruns initExamState.
        if (event.isLocked()) {
            initExamState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(OldExamListEntry entry) {
        // The position field selects the action. STATE_DEFAULT opens the local download screen,
        // STATE_ONE starts a download of the item under the title, and STATE_TWO deletes downloads
        // tagged with the title as exam id. Any other value does nothing.
        int state = entry.getPosition();
        if(state == OldExamListEntry.STATE_DEFAULT){
            ActivityNavigator.startLocalDownload(mContext);
        }else if(state == OldExamListEntry.STATE_ONE){
            downloadOldExam(entry.getTitle(), entry.getItem());
        }else if(state == OldExamListEntry.STATE_TWO){
            String examId = entry.getTitle();
            if(!TextUtils.isEmpty(examId)){
                DownloadController.getInstance().deleteByTag(examId);
            }
        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time this fragment becomes visible, the session origin is set to 1 and the practice
        // session id is reset.
        UserSession.setOrigin(1);
        PracticeRecord.getInstance().setSessionId("");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscribers active for the
        // fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 下载试卷
     */
    public final void downloadOldExam(String title, OldExamListItemBean item) {
        // An empty title starts no download and shows no toast.
        if (!TextUtils.isEmpty(title)) {
            //下载
            DownloadUtils.saveExamDownload(title, item);
            ToastUtils2.showToast(getString(R.string.download_begin_hint));
        }
    }

    /**
     * These static helpers only forward to the host instance, which is how the anonymous callbacks
     * call back into the fragment; none adds logic.
     */
    public static void callHandleLocalLogin(TikuSdkHomeFragment host) {
        host.handleLocalLogin();
    }

    public static void callCheckPhoneLogin(TikuSdkHomeFragment host) {
        host.handlePhoneLogin();
    }

    public static void callShowExamOfflineDialog(final TikuSdkHomeFragment host) {
        host.showExamOfflineDialog();
    }

    public static void callLoadHomeFirst(final TikuSdkHomeFragment host) {
        host.loadHomeFirstFragment();
    }

    public static void callLoadChooseExam(final TikuSdkHomeFragment host, String itemId) {
        host.loadChooseExamFragment(itemId);
    }

    public static void callHandleExamList(final TikuSdkHomeFragment host, String response) {
        host.handleExamList(response);
    }

    public static void callShowErrorView(final TikuSdkHomeFragment host, int code) {
        host.showErrorView(code);
    }

    public static void callHandleLoginResponse(final TikuSdkHomeFragment host, String response) {
        host.handleLoginResponse(response);
    }

    public static void callFetchExamList(final TikuSdkHomeFragment host) {
        host.fetchExamList();
    }

    /**
     * 切换到指定考试项
     */
    public void switchExam(MainTitleBean mainTitle) {
        // Registers the choice on the server by user area id. On code 0 the local exam id, type
        // and name are copied from mainTitle and saved before the home page loads; any failure
        // opens the chooser.
        callEnqueue(getPelvavexApi().setUserExam(UserInfoUtils.getUserId(), mainTitle.getUserAreaId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        TikuSdkHomeFragment.callLoadChooseExam(TikuSdkHomeFragment.this, null);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int code, String message, String response) {
                        if (code == 0) {
                            UserInfoBean bean = UserInfoUtils.getUserInfo();
                            bean.setExam_id(mainTitle.getExamId());
                            bean.setExam_type(mainTitle.getExam_Type());
                            bean.setExam_name(mainTitle.getExamName());
                            UserInfoUtils.saveUserInfo(bean);
                            TikuSdkHomeFragment.callLoadHomeFirst(TikuSdkHomeFragment.this);
                        } else {
                            TikuSdkHomeFragment.callLoadChooseExam(TikuSdkHomeFragment.this, null);
                        }
                    }
                });
    }

    /**
     * 确保此时「userId」以及「examId」皆不为空，再进行此逻辑
     * 切换城市后，接口没问题，那么用户信息需要进行更新的有：exam_id、exam_type、exam_name几个。
     */
    public final void fetchCityExamInfo() {
        // No request is made in visitor mode, or for a phone login whose info AppConfig reports as
        // complete.
        boolean isVistor = TikuSdkUtil.isVisitorMode();
        if(isVistor){
            // 游客模式直接拦截
            return;
        }
        // 手机号登录且信息完整时直接返回
        boolean isPhoneLogin = AppConfig.isPhoneLogin();
        if(isPhoneLogin&&AppConfig.isInfoComplete()){
            return;
        }
        callEnqueue(getPelvavexApi().getUserExamInfo(UserInfoUtils.getUserId(),
                        UserInfoUtils.getExamId()),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(Call<String> call, int code, String message, String response) {
                        // Failures are silent, so the home page shown earlier stays as it is.
                        if (code != 0) {
                            // 请求失败，now-do-nothing
                            return;
                        }
                        CityOutResponseBean responseBean = JsonUtils.fromJson(response,CityOutResponseBean.class);
                        if(responseBean == null){
                            // 解析有错，now-do-nothing
                            return;
                        }
                        if(TextUtils.isEmpty(responseBean.getEdit_exam_id())||TextUtils.isEmpty(responseBean.getEdit_exam_name())){
                            //返回信息不全，判断是否在城市列表
                            if(responseBean.getIf_exist() == 0 && responseBean.getCount() == 0){
                                //该城市根本没在列表中，让用户重新选城市
                                TikuSdkHomeFragment.callLoadChooseExam(TikuSdkHomeFragment.this, null);
                            }
                        }else {
                            // A complete reply makes the server's edit exam replace the stored
                            // one. The change is saved, a FlagState is posted so subscribers
                            // re-check the exam, and the offline notice then tells the user.
                            UserInfoBean userInfoBean = UserInfoUtils.getUserInfo();
                            if(userInfoBean != null){
                                userInfoBean.setExam_id(responseBean.getEdit_exam_id());
                                userInfoBean.setExam_type(responseBean.getExam_type());
                                userInfoBean.setExam_name(responseBean.getEdit_exam_name());
                                UserInfoUtils.saveUserInfo(userInfoBean);
                                //发送考试项变更事件
                                EventBus.getDefault().post(new FlagState());
                                TikuSdkHomeFragment.callShowExamOfflineDialog(TikuSdkHomeFragment.this);
                            }
                        }
                    }
                });
    }

    /**
     * 切考提示
     */
    public final void showExamOfflineDialog() {
        // Touching outside does not dismiss the dialog; only the button row does.
        final CommonDialog dialog = new CommonDialog.Builder(getContext()).setContentView(R.layout.dialog_voice_tip).setCancelableOnTouchOutside(false).setStyleRes(R.style.Dialog).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.CENTER).setTextForView(R.id.tv_dialog_title, mContext.getResources().getString(R.string.exam_is_offline)).setTextById(R.id.tv_dialog_msg, mContext.getResources().getString(R.string.exam_is_offline_message)).create();
        // The confirm label is set after create(), so it overrides any text the layout gives
        // tv_ok.
        dialog.findTextView(R.id.tv_ok).setText(R.string.tv_guide_know);
        ((RelativeLayout) dialog.findView(R.id.rl_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
