/*
 * Plays a downloaded video offline from an ARouter route. In initData it rebuilds the download
 * record from a JSON intent extra and passes it, with the current video id, to a VideoPresenter
 * that draws into the bound player container. The activity then forwards configuration changes,
 * pause, resume and destroy to that presenter. Each call is guarded for null because the presenter
 * is only assigned in initData.
 */
package com.pelvavex.module_video.mvp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.pelvavex.coreframework.base.BaseActivity;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.module_video.R;
import com.pelvavex.module_video.R2;
import com.pelvavex.video.video.VideoPresenter;

@Route(path = "/VIDEO/OFF_LINE", name = "录播播放器：离线播放")
public class VideoOfflineActivity extends BaseActivity {
    public VideoPresenter presenter;//  离线播放

    @BindView(R2.id.player_container)
    public FrameLayout playerContainer;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_offline;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The sender must put the download record under exactly this key, as JSON whose fields
        // match DownEntityGen, for GsonUtils to map it.
        String stringExtra = getIntent().getStringExtra("DownEntityN");
        DownEntityGen downEntityGen = GsonUtils.fromJson(stringExtra, DownEntityGen.class);
        String videoId = getIntent().getStringExtra("videoId");//当前播片的id

        // playerContainer becomes the presenter's drawing surface, so it must already be bound
        // when this runs.
        presenter = new VideoPresenter(this, playerContainer, true, -55166116, false);
        presenter.setupVideo(downEntityGen, videoId);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != presenter)
            presenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the base activity tears itself down.
        if (null != presenter)
            presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback is paused before the base onPause runs, and onResume below keeps the same
        // order.
        if (null != presenter)
            presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != presenter)
            presenter.onResume();
        super.onResume();
    }

}
