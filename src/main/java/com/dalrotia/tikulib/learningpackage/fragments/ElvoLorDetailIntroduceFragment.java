/*
 * Shows a learning package's introduction: cover image, intro text and course hours, read from
 * JSON. initView binds views, registers on EventBus, reads the package id and renders any JSON
 * cached for the current user and that id, while initData requests fresh JSON. A successful
 * response hides the error overlay, writes the JSON back to the cache and renders it; a failure
 * shows an error only when no cache was found. Each PaperSubmitEvent requests the same package
 * again.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.json.JsonUtils;
import app.util.ListUtils;

import com.bumptech.glide.Glide;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseFragment;
import com.dalrotia.tikulib.learningpackage.beans.ElvoLorListBean;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailIntroduce;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailIntroduce_;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import data.store.BoxStoreManager;

import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.UserSession;

import event.PaperSubmitEvent;

/**
 * 学习包简介
 */
public class ElvoLorDetailIntroduceFragment extends NwnBaseFragment {

    public TextView tvSynopsisTitle;//课程简介
    public TextView tvSynopsis;//学习简介内容
    public TextView tvCourseTimesTitle;//课程课时
    public TextView tvCourseTimes;//课程课时内容
    public LinearLayout llContent;//内容布局
    public ScrollView scrollView;
    public ImageView ivSynopsis;//学习简介图片
    public FrameLayout flView;//遮罩层视图
    /**
     * Read from the "package_id" argument in initView; the same value keys the cache read, every
     * request and the cache write.
     */
    private int elvoLorId;//学习包id
    /**
     * Only readCache sets it, and it becomes true whenever a cached row exists, even one with an
     * empty string; a successful request leaves it unchanged.
     */
    private boolean hasCache = false;//是否有缓存

    /**
     * Decodes the JSON into ElvoLorListBean, loads the cover into ivSynopsis through Glide, then
     * shows each text section only when it has content. A null decode result shows error code 1
     * instead.
     */
    private void parseElvoLorDetailIntroduceInfo(String data) {
        ElvoLorListBean elvoLorListBean = JsonUtils.fromJson(data, ElvoLorListBean.class);
        if (null != elvoLorListBean) {
            String cover = elvoLorListBean.getCover();
            Glide.with(mContext).load(cover).into(ivSynopsis);

            String synopsis = elvoLorListBean.getIntro();

            // --- 课程简介
            if (!TextUtils.isEmpty(synopsis)) {
                tvSynopsisTitle.setVisibility(View.VISIBLE);
                tvSynopsis.setVisibility(View.VISIBLE);
                tvSynopsis.setText(synopsis);
            } else {
                tvSynopsisTitle.setVisibility(View.GONE);
                tvSynopsis.setVisibility(View.GONE);
            }

            //课程课时
            String course_times = elvoLorListBean.getHour();
            // An hour value of "0" counts as empty: "0" or "" hides both views, while "12" shows
            // them with the text formatted from the string resource.
            if (!TextUtils.isEmpty(course_times) && !"0".equals(course_times)) {
                tvCourseTimesTitle.setVisibility(View.VISIBLE);
                tvCourseTimes.setVisibility(View.VISIBLE);
                tvCourseTimes.setText(getString(R.string.nwn_learn_package_detail_intro_course_times, course_times));
            } else {
                tvCourseTimesTitle.setVisibility(View.GONE);
                tvCourseTimes.setVisibility(View.GONE);
            }
        } else {
            showErrorView(1);
        }
    }

    /**
     * Queries rows matching both the current user id and elvoLorId and uses only the first. No
     * rows or a null first row shows error 3; a row with an empty string also shows error 3 but
     * still marks hasCache.
     */
    private void readCache() {
        List<NwnPackageDetailIntroduce> allByStringAndInt = BoxStoreManager.getInstance()
                .selectAllByStringAndInt(NwnPackageDetailIntroduce.class, NwnPackageDetailIntroduce_.userId,
                        UserInfoUtils.getUserId(), NwnPackageDetailIntroduce_.elvoLorId, elvoLorId);
        if (!ListUtils.isEmptyList(allByStringAndInt)) {
            NwnPackageDetailIntroduce elvoLorDetailIntroduceCache = allByStringAndInt.get(0);
            if (null != elvoLorDetailIntroduceCache) {
                hasCache = true;
                String elvoLorDetailIntroduceStr = elvoLorDetailIntroduceCache.getElvoLorDetailIntroduceStr();
                if (!TextUtils.isEmpty(elvoLorDetailIntroduceStr)) {
                    parseElvoLorDetailIntroduceInfo(elvoLorDetailIntroduceStr);
                } else {
                    showErrorView(3);
                }
            } else {
                hasCache = false;
                showErrorView(3);
            }
        } else {
            showErrorView(3);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_fragment_elvolor_detail_introduce;
    }

    @Override
    public void initView() {
        scrollView = findViewById(R.id.scroll_view);
        llContent = findViewById(R.id.ll_content);
        ivSynopsis = findViewById(R.id.iv_synopsis);
        tvSynopsisTitle = findViewById(R.id.tv_introduce_title);
        tvSynopsis = findViewById(R.id.tv_synopsis);
        tvCourseTimesTitle = findViewById(R.id.tv_course_times_title);
        tvCourseTimes = findViewById(R.id.tv_course_times);
        flView = findViewById(R.id.fl_view);

        // Guarded because EventBus throws if the same subscriber registers twice, which would
        // happen if initView ran again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle arguments = getArguments();
        if (null != arguments) {
            // Without arguments, elvoLorId stays 0, and both the cache lookup and the request
            // use 0.
            elvoLorId = arguments.getInt("package_id");
        }

        // Must run after elvoLorId is read. It runs before initData's request, so cached
        // content shows first and a successful response replaces it.
        readCache();
    }

    @Override
    public void initData() {
        // --- 请求数据
        getInfo();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread for each PaperSubmitEvent. Returns early while flView is null,
     * because both the success and error paths use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaperSubmitEvent event) {
        if (flView == null) {
            return;
        }
        getElvoLorDetailIntroduce(elvoLorId);
    }

    private void getInfo() {
        getElvoLorDetailIntroduce(elvoLorId);
    }

    /**
     * 获取学习包详情简介
     */
    private void getElvoLorDetailIntroduce(int packageId) {
        // Sends packageId and the session's product to the API. Only code 0 with non-empty data
        // counts as success; any other code or empty data shows error 3 even when cached content
        // is on screen.
        callEnqueue(getElvoLorInfoApi().getElvoLorDetailIntroduceInfo(packageId, UserSession.getProductOrDefault()), new JsonApiCallback() {

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    // Hides the overlay first so an earlier error view does not stay on top of the
                    // refreshed content.
                    flView.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);

                    //缓存本次的学习包详情简介
                    NwnPackageDetailIntroduce nwnPackageDetailIntroduce = new NwnPackageDetailIntroduce();
                    nwnPackageDetailIntroduce.setUserId(UserInfoUtils.getUserId());
                    nwnPackageDetailIntroduce.setElvoLorId(packageId);
                    nwnPackageDetailIntroduce.setElvoLorDetailIntroduceStr(data);
                    // Written with the same user id and package id fields that readCache queries,
                    // so the next readCache for this package finds this response; the raw JSON is
                    // stored before parsing.
                    BoxStoreManager.getInstance().insertOrUpdateByFieldAndInt(nwnPackageDetailIntroduce,
                            NwnPackageDetailIntroduce.class,
                            NwnPackageDetailIntroduce_.userId,
                            UserInfoUtils.getUserId(),
                            NwnPackageDetailIntroduce_.elvoLorId,
                            packageId);

                    parseElvoLorDetailIntroduceInfo(data);
                } else {
                    showErrorView(3);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // With a cache found at start the screen keeps its content; without one, the
                // failure's own code is shown in the error view.
                if (!hasCache) {
                    showErrorView(code);
                }
            }
        });

    }

    /**
     * 显示空布局
     */
    private void showErrorView(int errorCode) {
        // Builds a new error view on each call and clears flView before adding it, so repeated
        // errors don't stack. The code goes straight to EEmptyViewConfig; here it is 1, 3 or the
        // failure callback's code.
        EViewErrorView view = new EViewErrorView(getActivity());
        view.setConfig(new EEmptyViewConfig.Builder()
                .setEmptyString(R.string.nwn_learn_package_empty)
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry re-requests the current elvoLorId.
                        getInfo();
                    }
                })
                .build());

        scrollView.setVisibility(View.GONE);
        flView.removeAllViews();
        flView.addView(view);
        flView.setVisibility(View.VISIBLE);
    }

}
