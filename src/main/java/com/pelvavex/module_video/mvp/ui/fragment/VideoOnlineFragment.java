/*
 * Hosts online video playback inside a fragment. startPlay stores the video id and key and starts
 * a VideoLauncher; if the fragment has no activity yet, the launch waits in pendingStart until
 * initData. Event bus events are handled on the main thread. The first event of any kind builds
 * the VideoPresenter on the imgOrMvFm container, and each event type then triggers one presenter
 * action: step text, video setup, Wi-Fi dialog or loading. Lifecycle callbacks and the back query
 * reach the presenter only once it exists.
 */
package com.pelvavex.module_video.mvp.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.module_video.R;
import com.pelvavex.module_video.R2;
import com.pelvavex.video.video.VideoPresenter;

import player.kit.core.VideoLauncher;
import player.kit.core.event.VideoPlayEvent;
import player.kit.core.event.VideoIdEvent;
import player.kit.core.event.VideoConfigEvent;
import player.kit.core.event.VideoRefreshEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/VIDEO/FRAGMENT")
public class VideoOnlineFragment extends BaseFragment {
    public VideoPresenter presenter;//  在线播放

    @BindView(R2.id.imgOrMvFm)
    public FrameLayout imgOrMvFm;

    public String videoId;
    public String realKey;

    /**
     * Set when startPlay runs before the fragment is attached, so initData can do the launch
     * later. AtomicBoolean keeps the flag visible across threads.
     */
    public AtomicBoolean pendingStart = new AtomicBoolean();

    /**
     * 创建播放页
     */
    public static VideoOnlineFragment newInstance(String videoId, String inRsId, String key) {
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("inPack",inRsId);
        args.putString("realKey", key);
        VideoOnlineFragment fragment = new VideoOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void startPlay(String videoId, String realKey) {
        // Both fields are stored before the attachment check, so the immediate and the deferred
        // launch both use the latest pair. A second call made before attachment simply overwrites
        // them.
        this.videoId = videoId;
        this.realKey = realKey;
        if (null == getActivity()) {//fragment未初始化完成，标记视频加载动作
            pendingStart.set(true);
        } else {
            // Clearing the flag stops initData from launching again for an earlier deferred
            // request.
            pendingStart.set(false);
            new VideoLauncher(getActivity(), videoId, "0", realKey, false);
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 初始化播放器
     */
    private void createPresenter() {
        // Uses getActivity() and the bound imgOrMvFm, so it must run after the view is bound.
        presenter = new VideoPresenter(getActivity(), imgOrMvFm, false, -55166116, true);
    }

    /**
     * Returns the presenter's onBackPressed result, so calling it also runs the presenter's back
     * handling. It returns false while no presenter has been created.
     */
    public boolean isPlaying() {
        if (null != presenter) {
            return presenter.onBackPressed();
        }
        return false;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, null);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Performs the launch that startPlay put off, using the stored videoId and realKey. The
        // flag is not cleared here.
        if (pendingStart.get()) {
            new VideoLauncher(getActivity(), videoId, "0", realKey, false);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != presenter)
            presenter.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Unlike the activity, this runs the base teardown before destroying the presenter.
        super.onDestroy();
        if (null != presenter)
            presenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoPlayEvent event) {
        // Whichever event arrives first creates the presenter, so no handler relies on event order
        // for it to exist.
        if (presenter == null) createPresenter();
        presenter.showStepText(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoIdEvent event) {
        if (presenter == null) createPresenter();
        // Pairs the event's video data with the videoId field set by startPlay. That field is null
        // if startPlay never ran.
        presenter.setupVideo(event.getVideoData(), videoId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoConfigEvent event) {
        if (presenter == null) createPresenter();
        presenter.showWifiDialog(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoRefreshEvent event) {
        if (presenter == null) createPresenter();
        presenter.showLoading();
    }

    @Override
    public void onPause() {
        Log.d("zzzz", "onPause: ");
        if (null != presenter) presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != presenter) presenter.onResume();
        super.onResume();
    }


}
