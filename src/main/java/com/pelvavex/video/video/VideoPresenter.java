/*
 * Plays one course video in a player view that the constructor inflates into the given container.
 * setupVideo chooses a source: a downloaded copy, for local mode or for an online video whose
 * download is complete, or else the remote m3u8. For a downloaded copy it first rewrites the
 * stored playlist path, decrypts and extracts the key archive and checks the playlist, then
 * configures and starts the player. PlayerCallback reacts to player events: on the first prepare
 * it seeks to the saved position, and start and stop events start or cancel a Timer that writes
 * the position to a GreenDao progress record. setupVideo fills the shared fields (progressEntity,
 * downEntity, m3u8Data, orientationUtils) that callbacks and listeners later read, so it must run
 * before playback events arrive. onDestroy cancels the timer, may delete the extracted key, saves
 * progress and releases the player.
 */
package com.pelvavex.video.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.core.http.NetObserver;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.entity.ProgressEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.kernel_course.db.greendao.ProgressEntityGenDao;
import com.pelvavex.video.R;
import com.pelvavex.video.R2;
import com.pelvavex.downloadvideo.bean.M3u8BeanData;
import com.pelvavex.downloadvideo.util.CipherUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.bugly.crashreport.CrashReport;

import player.kit.core.VideoLauncher;
import player.kit.core.event.VideoConfigEvent;
import player.kit.core.event.VideoPlayEvent;
import player.kit.core.api.ProgressApi;
import player.kit.core.util.DownloadHelper;
import player.kit.core.util.M3u8Utils;
import player.kit.core.util.RouteConfig;
import player.kit.core.base.BasePlayerCallback;
import player.kit.core.base.PlayerSettings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * RTM播放器控制器
 */

public class VideoPresenter {

    /**
     * Built in setupVideo as files dir + "/" + user name + "/DownLoad/" + entity id + classId, and
     * set only when a downloaded copy plays; test.m3u8, keys.zip and the extracted key file sit
     * here.
     */
    public String localDir;//本地目录
    /**
     * Fixed at construction; decides whether setupVideo casts its data to DownEntityGen or
     * M3u8BeanData, and whether back simply finishes the activity.
     */
    public boolean isLocal;//是否为本地播放
    public FrameLayout container;
    public Activity activity;
    public String videoName;//视频名称
    /**
     * Looked up or created by loadProgress under the key videoName + "_" + videoName;
     * releasePlayer sets it to null.
     */
    public ProgressEntityGen progressEntity;//本地播放记录
    public ProgressEntityGenDao progressDao;//播放记录dao
    /**
     * Set true by onPrepared and false by setupVideo and the wifi dialog; rotation is forwarded
     * only while it is true.
     */
    public boolean prepared;//是否准备播放完成
    /**
     * Recreated on every setupPlayer call and kept disabled until onPrepared enables it.
     */
    public OrientationUtils orientationUtils;//横竖屏工具类
    /**
     * startProgressTimer discards this and progressTask and creates both again, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    public Timer progressTimer;//视频播放进度记录timer
    public SaveProgressTask progressTask;
    public DownEntityGen downEntity;//本地课程播放所需对象
    public M3u8BeanData m3u8Data;//云课堂播放所需数据

    //打点用变量
    public File keyFile;//key文件
    /**
     * Copied from downEntity in unzipKeys; the error log records only whether it was null.
     */
    public String password;
    /**
     * These three hold "yes" or "no" from unzipKeys (m3u8Status holds whatever readM3u8 returns)
     * and stay null when that step never ran; they are read only by writeErrorLog.
     */
    public String unzipStatus = null;
    public String keyStatus = null;
    public String m3u8Status = null;
    /**
     * Set by findUnmatched to "no" or to a joined list of items, and read only by writeErrorLog.
     */
    public String unmatchedItems;
    public DownEntityGenDao downEntityDao = null;
    /**
     * Passed to the player through setOnlineStatu when fullscreen is entered.
     */
    public boolean playbackFlag;//是否为回播
    /**
     * Set by each setupVideo call so that only the first onPrepared afterwards restores the saved
     * position and the volume.
     */
    public boolean seekPending;
    /**
     * True between onPause and onResume; onConfigurationChanged ignores rotation while it is set.
     */
    public boolean paused;
    public View rootView;


    /**
     * Writes the local flag and play type into shared singletons and a static field, so the most
     * recently constructed presenter's values are the ones in effect. The inflated layout is bound
     * before it is added, so detailPlayer is usable as soon as the constructor returns.
     */
    public VideoPresenter(Activity activity, FrameLayout container, boolean isLocal, int type_, boolean playbackFlag) {
        this.playbackFlag=playbackFlag;
        GSYVideoManager.instance().setPlayLocal(isLocal);
        PlayerSettings.playType = type_;
        this.activity = activity;
        this.container = container;
        this.isLocal = isLocal;
        downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
        progressDao = GreenDaoManager.getDataDaoSession().getProgressEntityGenDao();
        //RTM播放器初始化
        rootView = LayoutInflater.from(activity).inflate(R.layout.video_layout_presenter_player, null);
        // detailPlayer is injected here through its @BindView annotation; no method may touch it
        // before this call.
        ButterKnife.bind(this, rootView);
        container.addView(rootView);
    }

    //片头广告使用的播放器
    public LandLayoutVideo getDetailPlayer() {
        return detailPlayer;
    }

    /**
     * Injected by ButterKnife in the constructor; every player call in this class goes through it
     * or through its fullscreen window.
     */
    @BindView(R2.id.detail_player)
    public LandLayoutVideo detailPlayer;

    //callback 重写，播放进度
    public class PlayerCallback extends BasePlayerCallback {
        /**
         * Every stop, error and completion event below cancels the save timer, and every resume or
         * seek event restarts it, so periodic saves follow actual playback.
         */
        @Override
        public void onClickStartError(String url, Object... objects) {
            Debuger.printfError("***** onClickStartError **** " + objects[0]);
            cancelProgressTimer();
            super.onClickStartError(url, objects);
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            cancelProgressTimer();
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            startProgressTimer();
        }

        @Override
        public void onClickSeekbar(String url, Object... objects) {
            startProgressTimer();
        }

        @Override
        public void onClickSeekbarFullscreen(String url, Object... objects) {
            startProgressTimer();
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            startProgressTimer();
        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            cancelProgressTimer();
        }


        /**
         * The timer is cancelled before the finished record is written, so later ticks do not
         * replace time "0" and isFinish true with a position.
         */
        @Override
        public void onAutoComplete(String url, Object... objects) {
            Debuger.printfError("***** onAutoComplete **** " + objects[0]);
            cancelProgressTimer();
            saveProgress(true);
            super.onAutoComplete(url, objects);
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            Debuger.printfError("***** onPrepared **** " + objects[0]);//title
            Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player

            super.onPrepared(url, objects);
            // Position and volume are restored only once per setupVideo; later prepares, for
            // example after a route switch, only re-enable rotation and restart the timer.
            if(seekPending) {
                long seek = 0;
                try {
                    // The stored time is in whole seconds, so "125" becomes 125000 ms. The
                    // server's last_time (online only) is used only when the local record has no
                    // time. A null or non-numeric value fails the parse, which leaves seek at 0 and
                    // skips the jump.
                    seek = TextUtils.isEmpty(progressEntity.getTime()) ? (m3u8Data == null ? 0 : Long.parseLong(m3u8Data.getLast_time())) : Long.parseLong(progressEntity.getTime());
                    seek *= 1000;
                } catch (NumberFormatException e) {
                    seek = 0;
                }

                // Example: a stored "0" gives 0 and no seek; a stored "3600" gives 3,600,000 ms,
                // which becomes a jump to 0 if the clip is shorter than that.
                if(seek > 0) {
                    if(seek < 100) { //不到100毫秒时按100毫秒跳转
                        seek = 100;
                    }
                    if(seek <= detailPlayer.getDuration()) { //最大可跳到最后时刻，超出时回到第0毫秒
                        detailPlayer.seekTo(seek);
                    } else {
                        detailPlayer.seekTo(0);
                    }
                }
                // Integer division sets the music stream to half its maximum, for example 7 when
                // the maximum is 15.
                int currMusicVolume = detailPlayer.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
                detailPlayer.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currMusicVolume, 0);
                seekPending = false;
            }
            // setupPlayer disabled rotation, and it is allowed again only now that the player is
            // prepared.
            orientationUtils.setEnable(true);
            prepared = true;
            startProgressTimer();
        }


        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
        }

        /**
         * Elements 2 and 3 of the callback arguments are cast to int as the two error codes. The
         * log is written only for downloaded playback, because writeErrorLog reads downEntity,
         * which only those paths set.
         */
        @Override
        public void onPlayError(String url, Object... objects) {
            Debuger.printfError("***** onClickStartError **** " + objects[0]);
            cancelProgressTimer();
            if (isLocal || isDownloadComplete())
                writeErrorLog((int) objects[2], (int) objects[3]);
            super.onPlayError(url, objects);
        }
    }

    /**
     * Builds one record from downEntity, videoName, the current time, the two error codes and the
     * setup status fields, sends it to the crash reporter, and appends it to a text file followed
     * by the "*|*" separator. Failures to create or write the file are only printed.
     */
    private void writeErrorLog(int errorCode, int errorCode2) {
        //错误打点
        File file;
        //打开文件 创建流对象
        String id = downEntity.getId();
        String className = downEntity.getTitle();
        String classId = downEntity.getClassId();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = formatter.format(date);
        String path = "/mnt/sdcard/offcnitc/";
        file = new File(path + "Awangxiaocrash_log.txt");
        // If creation fails, the error is printed and the FileWriter below still tries to open the
        // file.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        FileWriter fw;
        try {
            // The second argument opens the file in append mode, so records from earlier errors
            // stay.
            fw = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(fw);
            //密码不写入日志，只记录是否存在
            String log = "offinePlay:id==" + id + "*classId=" + classId + "\n" + "*视频名称=" + videoName + "*课件名称=" + className
                    + "*" + time + "\n*错误=" + errorCode + "*" + errorCode2
                    + "*PWD=" + (password != null ? "***" : "null") + "*keypwd=" + keyStatus + "*unzip=" + unzipStatus
                    + "*readm3u8=" + m3u8Status + "\n" + "*zg_exist=" + unmatchedItems;
            // The report is sent only after the writer opened; a failure on open skips both the
            // report and the file write.
            VideoException videoException = new VideoException("commitErroLog");
            videoException.setSourceStackTrace(log);
            CrashReport.postCatchedException(videoException);
            bw.write(log);
            bw.newLine();
            bw.write("*|*");
            bw.close();
            fw.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts how many times each item shows up across the two lists and keeps those seen once.
     * Items from arr1 always start at 1, so repeats within arr1 still count as one. Example: arr1
     * [a, b] and arr2 [b, c] give a=1, b=2, c=1, so a and c are kept. A value that appears twice
     * in arr2 but not in arr1 reaches 2 and is dropped.
     */
    private void findUnmatched(ArrayList<String> arr1, ArrayList<String> arr2) {
        Map<String, Integer> map = new HashMap<>(arr1.size() + arr2.size());
        List<String> list = new ArrayList<>();
        //arr1 与 arr2的元素写入map,初始时都记为1
        for (String str : arr1) {
            map.put(str, 1);
        }
        for (String str : arr2) {
            Integer value = map.get(str);
            //若且唯若值为1,才能加进list
            value = value == null ? 1 : ++value;
            map.put(str, value);
        }
        // 遍历map将值为1的元素存入list
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                list.add(entry.getKey());
            }
        }

        if (list.size() == 0) {
            unmatchedItems = "no";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // A HashMap can hold a null key, so a null item may reach the list and is skipped
                // when joining.
                if (list.get(i) != null) {
                    stringBuilder.append(list.get(i));
                }
            }
            String context = stringBuilder.toString();
            // The joined text drops its first four characters; shorter text leaves an empty
            // result. HashMap iteration order is unspecified, so the
            // join order, and which entry is cut, can vary.
            unmatchedItems = context.substring(Math.min(4, context.length()), context.length());
        }
    }


    /**
     * 定时记录视频播放进度
     */
    public class SaveProgressTask extends TimerTask {
        /**
         * Runs on the Timer's background thread, so the position read and the database write
         * happen off the UI thread.
         */
        @Override
        public void run() {
            //每15秒记录一次
            saveProgress(false);
        }
    }

    private void submitProgress(long playPosition, boolean flag) {
        ProgressApi.submitProgress(activity, flag, "", "", playPosition).subscribe(new NetObserver<Object>() {
            @Override
            public void onResponse(Object o) {

            }
        });
    }


    /**
     * 保存当前视频的播放进度
     */
    private void saveProgress(boolean videoFinish) {
        // Progress is stored only for local or fully downloaded playback; other online videos
        // write nothing here. The catch swallows every exception, including a null progressEntity
        // after releasePlayer, and this also keeps an uncaught exception from ending the timer's
        // thread.
        long playPosition = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
        try {
            CommonUtil.isWifiConnected(activity);
            if (isLocal) {
                //统一使用本地记录
                saveProgress(playPosition, videoFinish);
            } else if (isDownloadComplete()) {
                saveProgress(playPosition, videoFinish);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 保存当前播放进度
     */
    private void saveProgress(long playPosition, boolean videoFinish) {
        // A finished video stores time "0", so the next onPrepared parses 0 and starts from the
        // beginning. Otherwise whole seconds are kept, for example 125,678 ms becomes "125".
        if (videoFinish) {
            progressEntity.setTime("0");
            progressEntity.setIsFinish(true);
        } else {
            progressEntity.setTime(String.valueOf(playPosition / 1000));
            progressEntity.setIsFinish(false);
        }
        // insertOrReplace also persists a record that loadProgress created but never saved.
        progressDao.insertOrReplace(progressEntity);
    }

    private void startPlayback() {
        // The current setting is passed on, then reset to true, so a "do not remind" choice in the
        // wifi dialog affects only this one start.
        detailPlayer.setmNeedShowWifiTip(showWifiTip);
        detailPlayer.startPlayLogic();
        showWifiTip = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        if (prepared && !paused) {
            // The player decides from newConfig whether to enter or leave fullscreen using
            // orientationUtils.
            detailPlayer.onConfigurationChanged(activity, newConfig, orientationUtils);
        }

    }

    /**
     * Steps run in order: loadProgress needs videoName, the path rewrite must finish before
     * unzipKeys reads the folder, and setupPlayer must build the player before bindListeners reads
     * its buttons and startPlayback starts it. videoData must match isLocal, or the cast throws
     * ClassCastException.
     */
    public void setupVideo(Object videoData, String videoName) {
        prepared = false;
        GSYVideoManager.instance().setSpeedStr("倍速");
        //保存视频记录标识
        this.seekPending=true;
        this.videoName = videoName;
        String finalM3u8Path;
        if (isLocal) {
            this.downEntity = (DownEntityGen) videoData;
        } else {
            m3u8Data = (M3u8BeanData) videoData;
            // Only online data carries a size; the local branch leaves the manager's size
            // unchanged.
            GSYVideoManager.instance().setVideoSize(m3u8Data.getSize());
        }
        //加载视频播放记录
        loadProgress();
        if (isLocal) {
            localDir = activity.getFilesDir().getAbsolutePath() + "/" + AccountUtil.getUserName() + "/DownLoad/" + downEntity.getId() + downEntity.getClassId();
            //处理播放数据
            //修改离线课程地址
            fixM3u8Path();
            //解压key.zip转为1.key
            unzipKeys();
            finalM3u8Path = localDir + "/" + "test.m3u8";
        } else {
            // 判断是否已下载完成,如果已下载完成, 采用本地模式
            if (isDownloadComplete()) {
                // isDownloadComplete just found a complete record under this key, so unique()
                // returns it; GreenDao's unique() throws if more than one record matches.
                downEntity = downEntityDao.queryBuilder().where(DownEntityGenDao.Properties.Cid_id.eq(videoName + "_" + videoName)).unique();
                localDir = activity.getFilesDir().getAbsolutePath() + "/" + AccountUtil.getUserName() + "/DownLoad/" + downEntity.getId() + downEntity.getClassId();

                //修改离线课程地址
                fixM3u8Path();
                //解压key.zip转为1.key
                unzipKeys();
                finalM3u8Path = localDir + "/" + "test.m3u8";
            } else {
                // Not downloaded: the remote playlist is played straight from m3u8Data.
                finalM3u8Path = m3u8Data.getM3u8Path();
            }
        }
        setupPlayer(finalM3u8Path);
        bindListeners();
        //开始播放
        startPlayback();
    }

    /**
     * The key doubles videoName, so "v12" becomes "v12_v12". A new record is kept only in memory
     * until the first saveProgress writes it.
     */
    private void loadProgress() {
        progressEntity = progressDao.queryBuilder().where(ProgressEntityGenDao.Properties.CidId.eq(videoName + "_" + videoName)).unique();
        if (progressEntity == null) {
            progressEntity = new ProgressEntityGen();
            progressEntity.setCidId(videoName + "_" + videoName);
            progressEntity.setId(videoName);
            progressEntity.setCourseId(videoName);
        }
    }

    /**
     * 判断是否已经下载完成
     */
    private boolean isDownloadComplete() {
        // True when at least one record under this video's key has Download_status "complete".
        return downEntityDao
                .queryBuilder()
                .where(DownEntityGenDao.Properties.Download_status.eq("complete"))
                .where(DownEntityGenDao.Properties.Cid_id.eq(videoName + "_" + videoName))
                .count() != 0;
    }

    /**
     * * 解压key.zip转为1.key
     */
    private void unzipKeys() {
        // With a password, keys.zip is decrypted into keys.zip.temp and extracted into localDir,
        // and unzipStatus records whether 1.keys now exists. Without a password, only an existing
        // temp archive is extracted. An exception is reported to the crash reporter, and the
        // finally block deletes the temp archive in every case.
        File zipfile = new File(localDir + "/" + "keys.zip.temp");
        try {
            password = downEntity.getPwd();
            if (password != null) {
                //将key文件解密
                CipherUtil.decryptFile(localDir + "/" + "keys.zip", zipfile.getAbsolutePath(), password);
                //重新创建key文件
                ZipUtils.unzipFile(zipfile.getAbsolutePath(), localDir + "/");
                keyFile = new File(localDir + "/" + "1.keys");
                if (keyFile.exists()) {
                    unzipStatus = "yes";
                } else {
                    unzipStatus = "no";
                }
                keyStatus = "yes";
            } else {
                if (zipfile.exists()) {
                    //重新创建key文件
                    ZipUtils.unzipFile(zipfile.getAbsolutePath(), localDir + "/");
                }
                keyStatus = "no";
            }

        } catch (Exception e) {
            e.printStackTrace();
            //上报腾讯bugly
            VideoException videoException = new VideoException(e.getMessage());
            videoException.setStackTrace(e.getStackTrace());
            CrashReport.postCatchedException(videoException);
        } finally {
            if (zipfile.exists()) {
                //删除临时文件
                zipfile.delete();
            }
        }
        //读取test.m3u8，比对本地与SD卡中的文件
        String m3u8Path = localDir + "/test.m3u8";
        // When the playlist reads as "yes" and an SD path is stored, the items in localDir are
        // compared with those at that SD path through findUnmatched.
        m3u8Status = M3u8Utils.readM3u8(m3u8Path);
        if (m3u8Status.equals("yes")) {
            ArrayList<String> zgFormLocal = M3u8Utils.listLocalItems(localDir);
            if (!TextUtils.isEmpty(downEntity.getSdPath())) {
                ArrayList<String> zipgongms = M3u8Utils.listSdItems(downEntity.getSdPath());
                //找出区别
                findUnmatched(zgFormLocal, zipgongms);
            }
        }
    }

    /**
     * 修改播放地址
     */
    private void fixM3u8Path() {
        //修改离线课程地址
        if (downEntity != null) {
            // Local files are prepared first, then the stored playlist path is rewritten and saved
            // back. String.replace swaps every occurrence of the external storage root for the
            // internal files dir, so "<external root>/a/test.m3u8" becomes "<files
            // dir>/a/test.m3u8"; other paths stay as they are.
            DownloadHelper.prepareLocalFiles(activity, downEntity);
            String path = downEntity.getM3u8Path();
            File sdDirectory = Environment.getExternalStorageDirectory();
            String sdPath = sdDirectory.getAbsolutePath();
            File internalDir = activity.getFilesDir();
            String internalPath = internalDir.getAbsolutePath();
            path = path.replace(sdPath, internalPath);
            downEntity.setM3u8Path(path);
            downEntityDao.insertOrReplace(downEntity);
        }
    }

    /**
     * Read and reset by startPlayback; the wifi dialog sets it to false.
     */
    public boolean showWifiTip = true;//是否显示wifi提示

    /**
     * RTM-播放器设置
     */
    private void setupPlayer(String url) {
        // These FFmpeg options let an HLS playlist reference file, crypto and network protocols
        // and segments with any extension, which encrypted local playlists need.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(1, "protocol_whitelist", "crypto,file,http,https,tcp,tls,udp"));
        list.add(new VideoOptionModel(1, "allowed_extensions", "ALL"));
        GSYVideoManager.instance().setOptionModelList(list);
        // setupPlayer also runs on a route switch, so the old orientation listener is released
        // before a new one replaces it.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(activity, detailPlayer);
        //初始化不打开外部的旋转,手动点击旋转图标时才旋转
        orientationUtils.setEnable(false);
        // Taken from the download record when local and from the lesson data when online; the
        // downloaded-copy branch for online videos still uses m3u8Data.
        String videoTitle = isLocal ? downEntity.getTitle() : m3u8Data.getLesson_title();

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        Map<String, String> header = new HashMap<>();
        // resolveHost returns an empty string when no route index matches the current route.
        header.put("Host", resolveHost());
        // Each call builds a new PlayerCallback and LockClickHandler into detailPlayer and
        // replaces the earlier ones.
        gsyVideoOption.setMapHeadData(header)
                .setShrinkImageRes(R.drawable.video_live_full_blue)
                .setEnlargeImageRes(R.drawable.video_live_full_blue)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setSoundTouch(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1.0F)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setStandardVideoAllCallBack(new PlayerCallback())
                .setLockClickListener(new LockClickHandler())
                .build(detailPlayer);
    }

    /**
     * RTM-按钮监听器
     */
    private void bindListeners() {
        // One listener class serves both buttons and dispatches on the view id.
        GSYVideoManager.instance().setOnSwitchRoute(new SwitchRouteListener());
        //增加全屏
        detailPlayer.getFullscreenButton().setOnClickListener(new ControlClickListener());
        //增加返回按钮
        detailPlayer.getBackButton().setOnClickListener(new ControlClickListener());
    }

    /**
     * 线路切换监听器
     */
    public class SwitchRouteListener implements GSYVideoManager.OnSwitchRouteListener {
        /**
         * Routes "0" and "2" take host_list entry 0, and "1" and "3" take entry 1; any other value
         * switches nothing but still rebuilds the player. Every branch reads m3u8Data, which only
         * online setup fills.
         */
        @Override
        public void onSwitchRoute() {
                //线路切换到哪一条
                if (RouteConfig.getCurrentRoute().equals("0")) {
                    //默认主调度
                    VideoLauncher.switchRoute(activity, m3u8Data.getM3u8Path(), m3u8Data.getHost_list().get(0).getHost(), "", "");
                } else if (RouteConfig.getCurrentRoute().equals("1")) {
                    //备用主调度
                    VideoLauncher.switchRoute(activity, m3u8Data.getM3u8Path(), m3u8Data.getHost_list().get(1).getHost(), "", "");
                } else if (RouteConfig.getCurrentRoute().equals("2")) {
                    //主调度2线备用
                    VideoLauncher.switchRoute(activity, m3u8Data.getM3u8Path(), m3u8Data.getHost_list().get(0).getHost(), "", "");
                } else if (RouteConfig.getCurrentRoute().equals("3")) {
                    //备用调度2线备用
                    VideoLauncher.switchRoute(activity, m3u8Data.getM3u8Path(), m3u8Data.getHost_list().get(1).getHost(), "", "");
                }
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            // The player is rebuilt on the remote playlist path with a Host header from the newly
            // selected route.
            setupPlayer(m3u8Data.getM3u8Path());
        }
    }

    /**
     * 控制按钮点击监听
     */
    public class ControlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.fullscreen) {
                detailPlayer.setOnlineStatu(playbackFlag);
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(activity, true, true);
            } else if (id == R.id.back) {
                //返回
                LogUtils.e("back");
                activity.finish();
            }
        }
    }

    /**
     * Returns true when back was handled here: local playback finishes the activity, and online
     * playback returns true only if a fullscreen window was closed. false leaves back handling to
     * the caller.
     */
    public boolean onBackPressed() {
        if (isLocal) {
            activity.finish();
            return true;
        } else {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYBaseVideoPlayer.backFromWindowFull(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 锁屏监听
     */
    public class LockClickHandler implements LockClickListener {
        @Override
        public void onClick(View view, boolean lock) {
            // Rotation is disabled while the screen is locked and enabled again on unlock.
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        }
    }

    /**
     * 开启视频播放进度计时
     */
    private void startProgressTimer() {
        // Cancelling first keeps repeated resume or seek events from stacking timers, and it nulls
        // both fields, so new Timer and task objects are created here each time. The first save
        // runs after 500 ms, then every 15,000 ms.
        cancelProgressTimer();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new SaveProgressTask();
        }
        //每15秒保存一次课程记录
        progressTimer.scheduleAtFixedRate(progressTask, 500, 15000);
    }

    /**
     * 取消进度
     */
    public void cancelProgressTimer() {
        // Public so the host can stop saving; nulling both fields lets startProgressTimer create
        // new ones.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public void onPause() {
        // Pauses the fullscreen window's player when it exists, otherwise the embedded one.
        getCurrentPlayer().onVideoPause();
        paused = true;
    }

    public void onResume() {
        getCurrentPlayer().onVideoResume();
        paused = false;
    }

    public void onDestroy() {
        // The timer stops before release so no tick runs during shutdown. The extracted key is
        // deleted only for downloaded playback, the only paths that extract it.
        cancelProgressTimer();
        if (isLocal || isDownloadComplete()) {
            deleteKeyFile();
        }
        releasePlayer();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        LandLayoutVideo.online = false;
    }

    private void deleteKeyFile() {
        if (keyFile != null && keyFile.exists()) {
            keyFile.delete();
        }
    }

    /**
     * Progress is saved before the record is dropped; afterwards saveProgressNow does nothing and
     * saveProgress(boolean) swallows the null record.
     */
    private void releasePlayer() {
        saveProgressNow();
        progressEntity = null;
        getCurrentPlayer().release();
        getCurrentPlayer().setmUrl(null);
    }

    /**
     * Skips finished records, so the "0" written at completion is not replaced by the final
     * position. Public, so the host may save without releasing.
     */
    public void saveProgressNow() {
        if (progressEntity != null && !Boolean.TRUE.equals(progressEntity.getIsFinish())) {
            long playPosition = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
            saveProgress(playPosition, false);
        }
    }

    /**
     * Returns the fullscreen window player if one is open, otherwise the embedded player.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    /**
     * 解析host
     */
    private String resolveHost() {
        //所有线路
        List<String> allRoute = new ArrayList<>();
        // Route keys are gathered in the order the map returns them, and the current route string
        // is matched against each one's index, so "1" picks the second key. A key containing "2"
        // is mapped to its sibling ending in "1", for example "line_2" reads the host of "line_1".
        for (String key : RouteConfig.getRouteHosts().keySet()) {
            allRoute.add(key);
        }
        //当前选中的线路
        String host = "";
        //当前选中的线路索引ing
        for (int i = 0; i < allRoute.size(); i++) {
            String key = allRoute.get(i);
            if (RouteConfig.getCurrentRoute().equals("" + i)) {
                if (key.contains("2")) {
                    String key_ = key.substring(0, key.length() - 1) + "1";
                    host = RouteConfig.getRouteHosts().get(key_);
                } else {
                    host = RouteConfig.getRouteHosts().get(key);
                }
                break;
            }
        }
        return host;
    }


    /**
     * Joins steps 0 through currentStep with newlines; with steps [A, B, C] and currentStep 1 the
     * text is "A\nB". Errors while finding or setting the step view are ignored.
     */
    public void showStepText(VideoPlayEvent event) {
        StringBuilder steps = new StringBuilder();
        for (int i = 0; i < event.getCurrentStep() + 1; i++) {
            String step = event.getSteps()[i];
            steps.append(step);
            if (i < event.getCurrentStep()) {
                steps.append("\n");
            }
        }
        try {
            View thumbImageViewLayout = detailPlayer.getThumbImageViewLayout();
            TextView step = thumbImageViewLayout.findViewById(R.id.step);
            step.setText(steps.toString());
        } catch (Exception e) {
        }
    }

    public void showWifiDialog(final VideoConfigEvent event) {
        // Releasing first saves progress and stops the current stream before the dialog appears.
        releasePlayer();
        detailPlayer.getBackButton().setOnClickListener(new ControlClickListener());
        detailPlayer.createNetWorkState();
        detailPlayer.listenerNetWorkState();
        detailPlayer.showWifiDialog(true, event.getUrl(), event.getTitle(), event.getSize(), event.getUrl(), event.getDuration());
        GSYVideoManager.instance().setVideoSize(event.getSize());
        // On confirm, a choice made off mobile data stops the next wifi tip; the player is
        // released again and a new VideoLauncher starts with the dialog's url, title and duration.
        detailPlayer.setOnWifiDialogClickListener(new StandardGSYVideoPlayer.OnWifiDialogClickListener() {
            @Override
            public void onWifiDialogClick(boolean isNotByMobile, String url, String title, String size, String restTime, String duration) {
                if (isNotByMobile) {
                    //不在提示
                    if (isNotByMobile) {
                        showWifiTip = false;
                    }
                }
                prepared = false;
                releasePlayer();
                new VideoLauncher(activity, url, title, duration, true);
            }
        });
    }

    public void showLoading() {
        // Saves and releases the current player before the loading view shows, then the back
        // button is bound again so it still finishes the activity.
        releasePlayer();
        detailPlayer.showLoadingDialog();
        detailPlayer.getBackButton().setOnClickListener(new ControlClickListener());
    }
}
