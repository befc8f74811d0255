/*
 * Plays the videos of a learning package. A PackageVideoFragment holds the item list, and the
 * activity tracks which item plays through the inherited playPosition. initLayoutListener depends
 * on initLayout having run first, since it closes the screen when no fragment was built; an
 * EventBus VideoMenuEvent then chooses the first item to play. Clicks in the fragment or the menu
 * first save the current item's progress with refreshItemVideo and then switch position. The
 * completion, next-video, result and study-record methods all read the same list and position.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.fragments.PackageVideoFragment;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import androidx.annotation.NonNull;

import common.lib.base.util.ScoreFormatter;
import common.lib.tiku.util.MessageToast;
import common.lib.tiku.util.LoginUtils;
import common.lib.tiku.util.download.DownloadUtils;
import common.lib.tiku.util.download.DownloadActions;
import common.lib.tiku.util.ListUtils;
import common.lib.tiku.record.report.StudyRecordReporter;
import common.lib.tiku.event.video.VideoMenuEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.brisazo.ZGUtil;

public class PlayVideoNewActivity extends BasePlayVideoActivity {


    /**
     * Created only when the activity was started with extras and null otherwise, which
     * initLayoutListener checks to close the screen.
     */
    public PackageVideoFragment videoFragment;
    /**
     * Menu id of the item to start with, read from the "video_id" extra; when empty, the first
     * type-2 item with a URL is chosen instead.
     */
    public String menuId;

    @Override
    public void initData() {
        // EventBus rejects registering the same subscriber twice, so this check lets initData run
        // more than once without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initLayout() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            menuId = getIntent().getStringExtra("video_id");
            videoFragment = new PackageVideoFragment();
            // The fragment gets the same extras bundle the activity was launched with.
            videoFragment.setArguments(arguments);
            loadRootFragment(R.id.fl_fragment, videoFragment);
        } else {
            finish();
        }
    }

    @Override
    public void initLayoutListener() {
        if (videoFragment == null) {
            finish();
            return;
        }
        videoFragment.setOnVideoItemClickListener(componentModel -> {
            //点击播放视频
            int clickPosition = videoFragment.getComponentList().indexOf(componentModel);
            if (clickPosition == playPosition) {
                return;
            }
            // The item still playing has its progress saved before the position changes, because
            // refreshItemVideo reads playPosition.
            refreshItemVideo();
            playClickPositionVideo(clickPosition);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDownloadClick() {
        // Acts on the item now playing, so playPosition must be a valid index into the list here.
        ComponentModel componentModel = videoFragment.getComponentList().get(playPosition);
        String url = componentModel.getDownload_url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A task is added only when none exists for this URL, so tapping again on an already
        // queued item does nothing.
        if (DownloadUtils.getInstance().getTask(url) == null) {
            DownloadActions.addTask(componentModel);
            videoPlayTitle.updateDownloadState();
        }
    }

    @Override
    public List<ComponentModel> getComponentList() {
        return videoFragment.getComponentList();
    }

    @Override
    public void onMenuItemClick(ComponentModel componentModel, int position) {
        // Selecting the item that is already playing is ignored.
        if (position == playPosition) return;
        // Type 2 items are played here and type 7 items open the note list when they carry PDF
        // info; every other type is passed to the fragment.
        if (componentModel.getModule_type() == 2) {
            refreshItemVideo();
            playClickPositionVideo(position);
        } else if (componentModel.getModule_type() == 7) {
            if (!ListUtils.isEmpty(videoFragment.getComponentList().get(position).getPdf_info())) {
                menuNoteListView.setVisibility(View.VISIBLE);
                menuNoteListView.setFromNewPellemex(videoFragment.getComponentList().get(position));
                menuNoteListView.setPdfInfo(videoFragment.getComponentList().get(position).getPdf_info(),
                videoFragment.getComponentList().get(position).getName());
            } else {
                MessageToast.show(getString(R.string.have_not_note));
            }

        } else {
            videoFragment.initItemSkip(componentModel, position);
        }

    }

    /**
     * Searches forward from playPosition for the next type-2 item, skipping other types. If one is
     * found, it moves playPosition there at once and starts the countdown tip; otherwise it shows
     * the last-video tip. For example, with types [2, 7, 2] and playPosition 0, index 1 is skipped
     * and playPosition becomes 2. With playPosition 2, the check 3 - 1 == 2 goes straight to the
     * last-video tip.
     */
    @Override
    public void playCompletion() {
        List<ComponentModel> componentList = getComponentList();
        if (ListUtils.isEmpty(componentList)) return;
        int initPosition = playPosition;
        if (componentList.size() - 1 > playPosition) {
            for (int i = playPosition + 1; i < componentList.size(); i++) {
                if (2 == componentList.get(i).getModule_type()) {
                    playPosition = i;
                    String name = componentList.get(playPosition).getName();
                    videoCompletionLayout.showNextVideoTip(name, playPosition);
                    isCountdown = true;
                    nextVideoTiming(name);
                    isLastPosition = false;
                    break;
                }
            }
            // An unchanged position means the loop found no later video, so the current one counts
            // as the last.
            if (initPosition == playPosition) {
                videoCompletionLayout.showLastVideoTip();
                isLastPosition = true;
            }

        } else if ((componentList.size() - 1) == playPosition) {
            videoCompletionLayout.showLastVideoTip();
            isLastPosition = true;
        }
    }


    @Override
    public void playNextVideo() {
        List<ComponentModel> componentList = videoFragment.getComponentList();
        if (ListUtils.isEmpty(componentList)) return;
        // Unlike playCompletion, only the very next item is checked; if it is not type 2, nothing
        // happens even when a later video exists.
        if (componentList.size() - 1 > playPosition && playPosition + 1 < componentList.size() && 2 == componentList.get(playPosition + 1).getModule_type()) {
            playPosition = playPosition + 1;
            setUrlPlayVideo(playPosition);
        }
    }


    @Override
    public void refreshItemVideo() {
        String orderId = videoFragment.getOrderId();
        String cId = videoFragment.getCId();
        int package_id = videoFragment.getPackageId();
        // Progress is saved only when position, duration, course id and order id are all present;
        // a zero duration also keeps the percentage below from dividing by zero.
        if (getCurrentPlayPosition() == 0 || getPlayDuration() == 0 || TextUtils.isEmpty(cId) || TextUtils.isEmpty(package_id + "") || TextUtils.isEmpty(orderId)) {
            return;
        }
        ComponentModel componentModel = getComponentList().get(playPosition);
        // Rounded percent watched: for example, position 45000 and duration 180000 give 0.25 × 100
        // = 25, stored as "25%", and the position line stores 45000 / 1000 = "45". The model in
        // the shared list is changed in place before it is posted.
        componentModel.setPercentage(Math.round(getCurrentPlayPosition() * 1.0f / getPlayDuration() * 100.0f) + "%");// 百分比
        componentModel.setCurrentPosition(getCurrentPlayPosition() / 1000 + "");

        // Posts the updated model so EventBus subscribers for ComponentModel can refresh that
        // item.
        EventBus.getDefault().post(componentModel);
    }


    /**
     * Runs on each VideoMenuEvent without reading the event. With a menuId, the matching item is
     * played; if none matches, playPosition keeps its previous value and is played anyway. Without
     * a menuId, the first type-2 item with a URL is chosen, and playback starts only if
     * playPosition is not negative.
     */
    @Subscribe
    public void updatePlayPosition(VideoMenuEvent pellemexCourseListRefreshEvent) {
        List<ComponentModel> componentModels = videoFragment.getComponentList();
        if (!TextUtils.isEmpty(menuId)) {
            for (int i = 0; i < componentModels.size(); i++) {
                if (menuId.equals(componentModels.get(i).getMenu_id())) {
                    playPosition = i;
                    break;
                }
            }
            setUrlPlayVideo(playPosition);
        } else {
            if (!ListUtils.isEmpty(componentModels)) {
                for (int i = 0; i < componentModels.size(); i++) {
                    if (2 == componentModels.get(i).getModule_type() && !TextUtils.isEmpty(componentModels.get(i).getUrl())) {
                        playPosition = i;
                        break;
                    }
                }
            }
            if (playPosition > -1) {
                setUrlPlayVideo(playPosition);
            }
        }
    }

    @Override
    public void setResult() {
        String orderId = videoFragment.getOrderId();
        String cId = videoFragment.getCId();
        int package_id = videoFragment.getPackageId();
        // Same guard as refreshItemVideo, so no result intent is set when nothing was watched or
        // an id is missing.
        if (getCurrentPlayPosition() == 0 || getPlayDuration() == 0 || TextUtils.isEmpty(cId) || TextUtils.isEmpty(package_id + "") || TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent();
        // Integer division, so 45000 becomes 45.
        intent.putExtra("current_position", getCurrentPlayPosition()/1000);// 观看位置
        intent.putExtra("percentage", Math.round(getCurrentPlayPosition() * 1.0f / getPlayDuration() * 100.0f) + "%"); // 百分比
        intent.putExtra("menu_id", getComponentList().get(playPosition).getMenu_id());
        // Tells the caller which list index was playing when the result was built.
        intent.putExtra("play_position", playPosition);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setLastPosition() {
        // only decides whether a later video exists; the current play position is left as it is
        int currentPosition = playPosition;
        // The inherited temporaryPlayPosition keeps the start index for the comparison below. For
        // example, with types [2, 2, 7] and playPosition 1, only index 2 is checked; it is type 7,
        // so currentPosition stays 1 and isLastPosition becomes true.
        temporaryPlayPosition = currentPosition;
        List<ComponentModel> componentList = videoFragment.getComponentList();
        if (ListUtils.isEmpty(componentList)) return;
        if (componentList.size() - 1 > currentPosition) {
            for (int i = currentPosition + 1; i < componentList.size(); i++) {
                if (2 == componentList.get(i).getModule_type()) {
                    isLastPosition = false;
                    currentPosition = i;
                    break;
                }
            }
            if (temporaryPlayPosition == currentPosition) {
                isLastPosition = true;
            }

        } else if ((componentList.size() - 1) == currentPosition) {
            isLastPosition = true;
        }
    }

    @Override
    public void updatePlayPosition(int position) {
        // Forwards the index to the fragment's update method.
        videoFragment.update(position);
    }

    @Override
    public void studyRecord() {
        // Reports only for a logged-in user, and only when position and duration are both at least
        // 1000 before dividing. A position of 999 gives 999 / 1000 = 0, so no report is sent.
        if (LoginUtils.isLogin()){
            // getIsOnline does its own bounds check, so calling it before the check below cannot
            // index out of range.
            String isOnline = getIsOnline(videoFragment.getComponentList());
            List<ComponentModel> componentList = videoFragment.getComponentList();
            if (ListUtils.isEmpty(componentList) || componentList.size() <= playPosition || playPosition < 0) return;
            String order_id = videoFragment.getOrderId();
            String cId = videoFragment.getCId();
            int package_id = videoFragment.getPackageId();
            ComponentModel componentModel = componentList.get(playPosition);
            if (getPlayDuration()/1000 > 0 && getCurrentPlayPosition()/1000>0) {
                // Position and duration are sent as the integer results of dividing by 1000; the
                // other string arguments are passed as they stand.
                StudyRecordReporter.report(new StudyRecordReportModel(order_id, cId, String.valueOf(package_id), componentModel.getMenu_id(), "1", isOnline, "2", "0", String.valueOf(getCurrentPlayPosition()/1000), String.valueOf(getPlayDuration()/1000), null));
            }
        }
    }

    @NonNull
    private String getIsOnline(List<ComponentModel> componentModelList) {
        // Defaults to "1" and becomes "0" only when the item has a download URL, a task exists for
        // it, its file exists and the task status is 5.
        String isOnline = "1";
        if (!ListUtils.isEmpty(componentModelList) && componentModelList.size() > playPosition && playPosition >= 0) {
            if (!TextUtils.isEmpty(componentModelList.get(playPosition).getDownload_url())) {
                Log.d("PlayVideoNewActivity", "getIsOnline: " + componentModelList.get(playPosition).getDownload_url());
                DownloadTask downloadTask = OkDownload.getInstance().getTask(componentModelList.get(playPosition).getDownload_url());
                boolean fileExist = false;
                if (downloadTask != null) {
                    fileExist = ScoreFormatter.isFileExist(downloadTask.progress.filePath);
                }
                // 5: download finished
                if (fileExist && 5 == downloadTask.progress.status) {
                    isOnline = "0";
                }
            }
        }
        return isOnline;
    }

    /**
     * The whiteboard and player-mode callbacks required by the base class do nothing in this
     * activity.
     */
    @Override
    public void onWhiteboardData(byte[] data, int page) {

    }

    @Override
    public void onWhiteboardOperationIndex(int bufferindex) {

    }

    @Override
    public void onNotifyCurrentPlayerMode(ZGUtil.CurPlayerMode curPlayerMode) {

    }

    @Override
    public void onNotifyPlayerCurrentOpenType(ZGUtil.CurPlayerOpenType curPlayerOpenType) {

    }

}
