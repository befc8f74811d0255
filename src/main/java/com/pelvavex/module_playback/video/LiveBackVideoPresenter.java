/*
 * Drives playback of a recorded live lesson inside a GSY/ijk video player, streaming it when
 * online and playing downloaded files when offline. The constructor inflates the player into a
 * host container and creates a loader. load() asks that loader for room data, and the loader
 * answers through onPlayBackRootReceived, which starts loading the video, commands, IM and cid
 * data; each result is forwarded to the PlaybackView. play() then decrypts offline keys, loads the
 * saved progress and builds the player; once the player is prepared, it seeks to the resume point
 * and starts a 15-second timer. The presenter shares state with the singletons GSYVideoManager and
 * PlayerControlManager and with the static route table in PlayLineUtils.
 */
package com.pelvavex.module_playback.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.entity.ProgressEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.kernel_course.db.greendao.ProgressEntityGenDao;
import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.bean.AllOrderBean;
import com.pelvavex.module_playback.bean.IMDataBean;
import com.pelvavex.module_playback.bean.PPtDataBean;
import com.pelvavex.module_playback.bean.PlayBackRootBean;
import com.pelvavex.module_playback.bean.PlayLineUtils;
import com.pelvavex.module_playback.bean.RoomData;
import com.pelvavex.module_playback.helper.SpanClickHandler;
import com.pelvavex.module_playback.utils.CipherUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import lib.playback.core.callback.SimpleVideoCallback;
import lib.playback.core.listener.PlaybackDataListener;
import lib.playback.core.listener.PlaybackView;
import lib.playback.core.listener.SwitchRouteListener;
import lib.playback.core.loader.PlaybackLoader;
import lib.playback.core.loader.PlaybackLoaderImpl;
import lib.playback.core.util.DnsResolver;
import lib.playback.core.util.M3u8Utils;
import lib.playback.core.util.M3u8Writer;
import lib.playback.core.util.PlaybackConfig;
import lib.playback.core.util.PlayerControlManager;
import lib.playback.core.util.UnZipUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * des: 直播回放
 */
public class LiveBackVideoPresenter implements PlaybackDataListener, SwitchRouteListener {

    /**
     * Injected by ButterKnife in the constructor; measureBars and every later method depend on it
     * being bound.
     */
    @BindView(R.id.liveBackVideo)
    public LiveBackVideo detailPlayer;

    /**
     * The same object as callback, cast to Activity, so the PlaybackView passed in must also be an
     * Activity.
     */
    public Activity activity;
    public RoomData roomData;
    public PlaybackView callback;

    /**
     * Created anew by each setupPlayer call and null before the first one, which is why most
     * callers check it first.
     */
    public OrientationUtils orientationUtils;
    //是否可以播放
    public boolean isPlay;
    //是否暂停
    public boolean isPause;
    //课程id
    public String videoID;
    public String videoTitle;
    public boolean online;//是否在线
    public PlaybackLoader playbackLoader;//数据加载器

    /**
     * The string flags below hold "yes" or "no" and are filled by prepareOfflineKeys;
     * unmatchedFiles instead holds "no" or the joined unmatched names.
     */
    public String hasPassword;
    public String m3u8Ready;
    public String unmatchedFiles;
    public String keyFileState;
    /**
     * The decrypted key file extracted next to the offline playlist; destroy deletes it when
     * offline.
     */
    public File    keysFile;

    /**
     * Both the timer and its task are rebuilt by startTimer, because a cancelled Timer or
     * TimerTask cannot be scheduled again.
     */
    public Timer timer;//轮询计时
    public ProgressTask progressTask;
    public PPtDataBean pptData;
    /**
     * The watch-progress row for videoID; it stays null while logged out and is cleared in
     * releasePlayer.
     */
    public ProgressEntityGen progress;
    /**
     * Set only when the user is logged in at construction; loadOrCreateProgress and saveProgress
     * use it without a null check.
     */
    public ProgressEntityGenDao progressDao;
    /**
     * Natural heights of the top and bottom bars, measured once in the constructor and returned by
     * showTopBar and showBottomBar.
     */
    public int topBarHeight;
    public int bottomBarHeight;
    public final SpanClickHandler spanClickHandler;
    public PlayBackRootBean playBackData;//播放响应参数
    /**
     * Applies to the next start only; startPlayback sets it back to true, so clearing it
     * suppresses the Wi-Fi tip once.
     */
    public boolean needShowWifiTip = true;//wifi下是否需要提示

    /**
     * The font size goes into static config before the layout is inflated. ButterKnife binding
     * must precede measureBars, which reads the bound child views.
     */
    public LiveBackVideoPresenter(PlaybackView context, FrameLayout containerLayout, RoomData roomData, int pptFontSize, boolean online, String cid) {
        activity = (Activity) context;
        this.roomData = roomData;
        this.online = online;
        this.videoID = cid;
        // Tells the shared manager whether local files are played, so this presenter's online flag
        // affects the global player.
        GSYVideoManager.instance().setPlayLocal(!online);

        if (AccountUtil.isLogin()) {
            progressDao = GreenDaoManager.getDataDaoSession().getProgressEntityGenDao();
        }

        PlaybackConfig.pptFontSize = pptFontSize;

        View view = LayoutInflater.from(activity).inflate(R.layout.playback_presenter_player, null);
        ButterKnife.bind(this, view);
        containerLayout.addView(view);

        callback = context;
        playbackLoader = new PlaybackLoaderImpl(activity, online);

        measureBars();
        spanClickHandler = new SpanClickHandler(activity);
    }

    //获取播放的主机地址，用于生成MAP头部的host项
    private String getPlayHost() {
        // The current route is a decimal index into the route map's keys, taken in map iteration
        // order. With route "1", the second key is used. A key containing "2" borrows the host of
        // its sibling whose last character is "1", so "line2" uses "line1"'s host. The method
        // returns "" when no index matches.
        String host = "";
        List<String> playLineMapsKey = new ArrayList<>();
        for (String key : PlayLineUtils.getPlayLineMaps().keySet()) {
            playLineMapsKey.add(key);
        }
        for (int i = 0; i < playLineMapsKey.size(); i++) {
            String lineName = playLineMapsKey.get(i);
            String currentName = PlayLineUtils.getPlayRoute();

            if (currentName.equals(i + "")) {
                if (lineName.contains("2"))
                    host = PlayLineUtils.getPlayLineMaps().get(lineName.substring(0, lineName.length() - 1) + "1");
                else
                    host = PlayLineUtils.getPlayLineMaps().get(lineName);
                break;
            }
        }
        return host;
    }

    private void measureBars() {
        // An UNSPECIFIED spec lets each bar report its natural height before layout, even while it
        // is hidden.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        detailPlayer.marqueeLayout.measure(spec, spec);
        detailPlayer.hasVideoLayout.measure(spec, spec);
        topBarHeight = detailPlayer.marqueeLayout.getMeasuredHeight();
        bottomBarHeight = detailPlayer.hasVideoLayout.getMeasuredHeight();
    }

    public FrameLayout getWhiteBoardLayout() {
        return detailPlayer.getCurrentLayout().findViewById(R.id.whiteBoardLayout);
    }

    public FrameLayout getSurfaceContainer() {
        return detailPlayer.getCurrentLayout().findViewById(R.id.surface_container);
    }

    public int getPlayerHeight() {
        return detailPlayer.containerLayout.getHeight();
    }

    /**
     * Returns the height the top bar takes up, or 0 when it is hidden. The marquee text is filled
     * from pptData only while it is empty, so onPptDataReceived must have run before text becomes
     * ready.
     */
    public int showTopBar() {
        //播放信息与弹幕信息(上方带有滚动字幕的)
        if (!(PlayerControlManager.getInstance().isTextReady() && PlayerControlManager.getInstance().isTextEnabled())) {
            detailPlayer.marqueeLayout.setVisibility(View.GONE);
            return 0;
        }
        if (detailPlayer.marqueeText.getText().toString().length() <= 0) {
            Spanned span = Html.fromHtml(
                    pptData.getContent().getNewtext());
            detailPlayer.marqueeText.setText(span);
            detailPlayer.marqueeText.setMarqueeEnable(true);
            detailPlayer.marqueeText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!PlayerControlManager.getInstance().isSmallVideoShown()) {
            detailPlayer.marqueeLayout.setVisibility(View.VISIBLE);
            return topBarHeight;
        }
        detailPlayer.marqueeLayout.setVisibility(View.GONE);
        return 0;
    }

    //返回底部有小窗口的高度
    public int showBottomBar() {
        //底部播放窗口
        if (PlayerControlManager.getInstance().isSmallVideoShown()) {
            detailPlayer.hasVideoLayout.setVisibility(View.VISIBLE);
            detailPlayer.videoContainer.setVisibility(View.VISIBLE);
            return bottomBarHeight;
        }
        detailPlayer.videoContainer.setVisibility(View.GONE);
        detailPlayer.hasVideoLayout.setVisibility(View.GONE);
        return 0;
    }

    public LiveBackVideo getDetailPlayer() {
        return detailPlayer;
    }

    private void startPlayback() {
        detailPlayer.setmNeedShowWifiTip(needShowWifiTip);
        detailPlayer.startPlayLogic();
        needShowWifiTip = true;
    }

    /**
     * The loader answers asynchronously through the PlaybackDataListener callbacks, starting with
     * onPlayBackRootReceived.
     */
    public void load() {
        playbackLoader.loadRoomData(this, roomData, videoID);
    }

    public void handleConfigurationChange(Configuration newConfig) {
        // Forwarded only while the video is prepared and not paused, so rotating before onPrepared
        // or while paused does nothing here.
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(activity, newConfig, orientationUtils);
        }
    }

    //是否全屏，用于返回页面时判断
    public boolean handleBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYBaseVideoPlayer.backFromWindowFull(activity)) {
            return true;
        }
        return false;
    }

    public void pausePlayback() {
        // Acts on the full-screen player when one is open, because that is the instance that is
        // currently playing.
        getActivePlayer().onVideoPause();
        isPause = true;
    }

    public void resumePlayback() {
        getActivePlayer().onVideoResume();
        isPause = false;
    }

    public void destroy() {
        // The timer is stopped before the player is released, so ProgressTask does not query it
        // afterwards. releasePlayer saves progress before releasing. Clearing the switch-route
        // listener drops the global manager's reference to this presenter.
        detailPlayer.unregisterBus();
        GSYVideoManager.instance().setOnSwitchRoute(null);
        cancelTimer();
        releasePlayer();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        LiveBackVideo.isActive = false;
        if (!online) {
            deleteKeysFile();
        }
    }

    @Override
    public void onAllOrderReceived(AllOrderBean bean) {
        // Forwarded on whichever thread the loader calls back on; only PPT data is moved to the UI
        // thread.
        callback.onAllOrder(bean);
    }

    @Override
    public void onImDataReceived(IMDataBean im) {
        callback.onImData(im);
    }

    @Override
    public void onPptDataReceived(final PPtDataBean ppt) {
        // Stored at once, because showTopBar reads it; the rendering is posted to the UI thread
        // since it touches views.
        pptData = ppt;
        activity.runOnUiThread(() -> {
            showPpt(ppt);
        });
    }

    @Override
    public void onPlayBackRootReceived(PlayBackRootBean root) {
        playBackData = root;

        // Any exception here, such as missing data, is printed and swallowed, and then neither
        // online nor offline loading starts. last_time is kept as the fallback resume point used
        // in onPrepared.
        try {
            roomData.setPptHost(root.getData().getPpt_host());
            roomData.setLessonTitle(root.getData().getLesson_title());
            roomData.setLast_time(root.getData().getLast_time());
            SPStaticUtils.put("qr_code", root.getData().getQr_code());
            roomData.setQr_code(root.getData().getQr_code());
            if (online) {
                startOnlinePlay(root);
            } else {
                loadDirectSource(root);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解析路由ip
    public void resolveRouteHost(String lineName) {
        // Resolves the host stored under the sibling key ending in "1" and stores its first IP
        // under lineName itself, so "line2" maps to the IP of "line1"'s host. A lookup that fails
        // or returns null leaves the map unchanged.
        String key = lineName.substring(0, lineName.length() - 1) + "1";
        List<InetAddress> addresses = null;
        try {
            addresses = DnsResolver.getInstance(activity).lookup(PlayLineUtils.getPlayLineMaps().get(key));
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if (addresses == null) {
            return;
        }
        InetAddress address = addresses.get(0);
        String host = address.getHostAddress();
        PlayLineUtils.getPlayLineMaps().put(lineName, host);
    }

    /**
     * 切换线路：用所选线路的host重新生成离线m3u8文件，然后重新播放
     **/
    @Override
    public void onSwitchRoute() {
        // The local playlist is rewritten only if it already exists. Routes "0" and "2" use the
        // first host in host_list, routes "1" and "3" use the second, and any other route leaves
        // the file as it is. The player is then rebuilt on that path either way.
        File playFile = new File(getPlaybackM3u8Path());
        if (playFile.exists()) {
            if ("0".equals(PlayLineUtils.getPlayRoute())) {
                M3u8Writer.write(activity, getPlaybackM3u8Path(), playBackData.getData().getHost_list().get(0).getHost(), "", "");
            } else if ("1".equals(PlayLineUtils.getPlayRoute())) {
                M3u8Writer.write(activity, getPlaybackM3u8Path(), playBackData.getData().getHost_list().get(1).getHost(), "", "");
            } else if ("2".equals(PlayLineUtils.getPlayRoute())) {
                M3u8Writer.write(activity, getPlaybackM3u8Path(), playBackData.getData().getHost_list().get(0).getHost(), "", "");
            } else if ("3".equals(PlayLineUtils.getPlayRoute())) {
                M3u8Writer.write(activity, getPlaybackM3u8Path(), playBackData.getData().getHost_list().get(1).getHost(), "", "");
            }
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        setupPlayer(getPlaybackM3u8Path());
    }

    /**
     * Called every 15 seconds from ProgressTask on the timer's thread, and once from
     * onAutoComplete. It returns early when logged out or offline, and errors from the
     * connectivity check are ignored.
     */
    private void reportProgress(boolean isAuto) {
        if (!AccountUtil.isLogin()) return;

        long curr = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
        try {
            if (!NetworkUtils.isConnected(activity)) {
                return;
            }

        } catch (Exception ignore) {
        }
    }

    //设置PPT数据
    private void showPpt(PPtDataBean ppt) {
        // The hasText flag on the shared control manager records whether this PPT carries text.
        // The callback is notified in both branches.
        if (ppt.getContent() == null || TextUtils.isEmpty(ppt.getContent().getNewtext())) {
            PlayerControlManager.getInstance().setHasText(false);
        } else {
            PlayerControlManager.getInstance().setHasText(true);
            Spanned span = Html.fromHtml(ppt.getContent().getNewtext());
            detailPlayer.scrollText.setText(span);

            // The same span is bound to both the scrolling and the marquee text, so a tap on
            // either goes to the same click handler.
            bindSpanTouch(detailPlayer.scrollText, span);
            bindSpanTouch(detailPlayer.marqueeText, span);
        }
        callback.onPptData(ppt);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindSpanTouch(TextView tv, final Spanned span) {
        // Tolerates a missing view, and replaces any touch listener set on it before.
        if (tv != null)
            tv.setOnTouchListener((v, event) -> onSpanTouch(span, v, event));
    }

    /**
     * Returning true consumes every touch event, so the TextView's own touch handling, including
     * its movement method, never runs. A tap ends in a single handleClick with the whole span on
     * ACTION_UP.
     */
    private boolean onSpanTouch(final Spanned span, View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            spanClickHandler.handleClick(span);
        }
        return true;
    }

    //加载离线数据
    private void loadDirectSource(PlayBackRootBean root) {
        // Offline, all four sources load without the empty-URL checks used online.
        playbackLoader.loadVideo(root.getData().getM3u8url(), root.getData().getKey());
        playbackLoader.loadCommands(root.getData().getCmdurl(), this);
        playbackLoader.loadImData(root.getData().getImdurl(), this);
        playbackLoader.loadCidData(root.getData().getCid(), this);
    }

    //设置在线播放
    private void startOnlinePlay(PlayBackRootBean root) {
        // Without a playlist URL or key, nothing at all is loaded.
        if (TextUtils.isEmpty(root.getData().getM3u8url()) || TextUtils.isEmpty(root.getData().getKey())) {
            return;
        }

        // 解析当前路由的ip
        List<String> playLineMapsKey = new ArrayList<>();
        for (String key : PlayLineUtils.getPlayLineMaps().keySet()) {
            playLineMapsKey.add(key);
        }
        // Uses the same index matching as getPlayHost. A "2" route whose host is still empty is
        // resolved by DNS on the calling thread before its name is recorded as the current route.
        for (int i = 0; i < playLineMapsKey.size(); i++) {
            String lineName = playLineMapsKey.get(i);
            String currentName = PlayLineUtils.getPlayRoute();

            if (currentName.equals(i + "")) {
                if (lineName.contains("2") && TextUtils.isEmpty(PlayLineUtils.getPlayLineMaps().get(lineName))) {
                    resolveRouteHost(lineName);
                }
                PlayLineUtils.setPlayRouteName(lineName);
                break;
            }
        }

        playbackLoader.loadVideo(root.getData().getM3u8url(), root.getData().getKey());
        // The loads are chained: an empty command URL skips commands, IM and cid data, and an
        // empty IM URL skips IM and cid data.
        if (TextUtils.isEmpty(root.getData().getCmdurl()))
            return;
        playbackLoader.loadCommands(root.getData().getCmdurl(), this);
        if (TextUtils.isEmpty(root.getData().getImdurl()))
            return;
        playbackLoader.loadImData(root.getData().getImdurl(), this);
        playbackLoader.loadCidData(root.getData().getCid(), this);
    }

    //播放
    public void play(String url, String title) {
        videoTitle = title;
        // Stays false until onPrepared, which blocks configuration changes from reaching the
        // player in the meantime.
        isPlay = false;
        GSYVideoManager.instance().setSpeedStr("倍速");

        if (!online) {
            // Keys and progress must be ready before setupPlayer, because the player's onPrepared
            // reads progress to find the resume point.
            prepareOfflineKeys(url);
        }
        if (AccountUtil.isLogin()) {
            loadOrCreateProgress();
        }

        setupPlayer(url);
        bindClickListeners();

        startPlayback();
    }

    /**
     * 加载直播回放的密钥
     */
    private void prepareOfflineKeys(String dirPath) {
        // dirPath is the playlist file path, and its parent directory is whatever comes before the
        // last "/". For example, "/a/b/index.m3u8" gives "/a/b". That directory is expected to
        // hold keys.zip and, after unzipping, 1.keys.
        int index = dirPath.lastIndexOf("/");
        String playDirPath = dirPath.substring(0, index);
        File playBackKeyFile = new File(playDirPath + "/keys.zip.temp");
        boolean keyFileExists = false;

        //获取具体的直播回放的密钥
        DownEntityGen downData = GreenDaoManager.getDataDaoSession().getDownEntityGenDao()
                .queryBuilder()
                .where(DownEntityGenDao.Properties.Cid_id.eq(videoID))
                .unique();
        // If anything here throws, keyFileState becomes "no" and hasPassword keeps its earlier
        // value, which is null on first use.
        try {
            // The password comes from the download record for videoID. The decrypted zip is
            // written to a temp file, which the finally block removes whether or not decryption
            // and unzipping succeed.
            if (downData.getPwd() != null) {
                //解密密钥文件
                new CipherUtil().decryptFile(playDirPath + "/keys.zip", playBackKeyFile.getAbsolutePath(), downData.getPwd());

                UnZipUtils unZipUtils = new UnZipUtils();//解压文件
                unZipUtils.unzip(playBackKeyFile.getAbsolutePath(), playDirPath + "/");
                keysFile = new File(playDirPath + "/1.keys");//解压出的key文件

                if (keysFile.exists()) keyFileExists = true;

                if (keyFileExists) {
                    keyFileState = "yes";
                } else {
                    keyFileState = "no";
                }
                hasPassword = "yes";
            } else {
                hasPassword = "no";
            }
        } catch (Exception e) {
            e.printStackTrace();
            keyFileState = "no";
        } finally {
            if (playBackKeyFile.exists()) {
                playBackKeyFile.delete();
            }
        }

        // This checks test.m3u8 in the same directory, not the file at dirPath.
        m3u8Ready = M3u8Utils.checkPlaylist(playDirPath + "/test.m3u8");

        if (m3u8Ready.equals("yes")) {
            //资源列表中的所有文件
            ArrayList<String> originalFiles = M3u8Utils.listSegments(dirPath);
            // Reduces each segment path to its file name, so "/x/y/3.zg" becomes "3.zg", which is
            // the form listSdFiles returns.
            for (int i = 0; i < originalFiles.size(); i++) {
                originalFiles.set(i, originalFiles.get(i).substring(originalFiles.get(i).lastIndexOf("/") + 1));
            }
            if (!TextUtils.isEmpty(downData.getSdPath())) {
                ArrayList<String> sdfileList = listSdFiles(downData.getSdPath());
                computeUnmatched(originalFiles, sdfileList);
            }
        }
    }

    /**
     * 获取SD卡路径下所有.zg文件的文件名
     */
    private ArrayList<String> listSdFiles(String sdPath) {
        // Reads only the top level and keeps names ending in ".zg". A missing or unreadable
        // directory makes listFiles return null, and the caught exception yields an empty list.
        ArrayList<String> fileList = new ArrayList<>();
        try {
            File sdFile = new File(sdPath);
            File[] sdFiles = sdFile.listFiles();
            for (int i = 0; i < sdFiles.length; i++) {
                File f = sdFiles[i];
                if (f.getName().endsWith(".zg")) {
                    fileList.add(f.getName());
                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return fileList;
    }

    private void computeUnmatched(ArrayList<String> originalFiles, ArrayList<String> sdFiles) {
        String unmatches = "";
        // Counts each name: every original name counts as 1, and each SD name adds 1. With
        // originals a, b, c and SD files b, c, d, only a and d end at 1, so they are the unmatched
        // names. An SD name listed twice but absent from the originals reaches 2 and counts as
        // matched.
        Map<String, Integer> map = new HashMap<>(originalFiles.size() + sdFiles.size()); //Create new map
        List<String> comparisonList = new ArrayList<>();

        for (String existing : originalFiles) { //For each existing entry
            map.put(existing, 1); //Add it to the map
        }

        for (String newStr : sdFiles) { //For each new entry
            Integer result = map.get(newStr);  //Check for a matching previous entry
            map.put(newStr, result != null ? result + 1 : 1); //Add new entry
        }

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue().equals(1)) {
                comparisonList.add(entry.getKey());
            }
        }

        if (comparisonList.size() == 0) {
            unmatches = "no";
        } else {
            StringBuilder s = new StringBuilder();

            // HashMap order is unspecified, so the unmatched names are joined in no fixed order
            // and with no separator.
            for (int i = 0; i < comparisonList.size(); i++) {
                if (comparisonList.get(i) != null) {
                    s.append(comparisonList.get(i));
                }
            }
            unmatches = s.toString();
            // The first four characters of the joined names are dropped, e.g. "abcdX.zg" becomes
            // "X.zg". A shorter join leaves an empty result.
            unmatches = unmatches.substring(Math.min(4, unmatches.length()), unmatches.length());
        }
        unmatchedFiles = unmatches;
    }

    private void setupPlayer(String url) {
        List<VideoOptionModel> list = new ArrayList<>();
        // Whitelisting the crypto and file protocols lets ijk open encrypted local HLS with local
        // key files, and allowed_extensions ALL lets the HLS demuxer accept segments with
        // non-standard extensions. Both options are set on the shared manager before the player is
        // built.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "protocol_whitelist", "crypto,file,http,https,tcp,tls,udp"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_extensions", "ALL"));
        GSYVideoManager.instance().setOptionModelList(list);

        //设置旋转
        if (orientationUtils != null) {
            // The previous orientation listener is released so that only one listener follows the
            // sensor. The new one stays disabled until onPrepared enables it.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils((Activity) activity, detailPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        String host = getPlayHost();

        // The Host header comes from getPlayHost and is "" when no route index matches.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Host", host);
        gsyVideoOption.setMapHeadData(hashMap);

        gsyVideoOption.setShrinkImageRes(R.drawable.playback_live_full_blue)
                .setEnlargeImageRes(R.drawable.playback_live_full_blue)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setSpeed(1.0f)
                .setSoundTouch(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setStandardVideoAllCallBack(new PlayerStateListener())
                .setLockClickListener(new LockListener())
                .setAutoLooping(false)
                .build(detailPlayer);
    }

    //生成离线m3u8文件路径
    private String getPlaybackM3u8Path(){
        // A fixed file in internal storage; onSwitchRoute rewrites it and plays from the same
        // path.
        return activity.getFilesDir().getAbsolutePath() + "/playback.m3u8";
    }

    public class LockListener implements LockClickListener {
        @Override
        public void onClick(View view, boolean isLock) {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!isLock);
            }
        }
    }

    /**
     * 播放状态监听
     */
    public class PlayerStateListener extends SimpleVideoCallback {
        @Override
        public void onPlayError(String url, Object... objects) {
            cancelTimer();
            super.onPlayError(url, objects);
        }

        @Override
        public void onClickStartError(String url, Object... objects) {
            // The timer is cancelled here only when logged in, unlike onPlayError, which always
            // cancels it.
            if (AccountUtil.isLogin()) {
                cancelTimer();
            }
            super.onClickStartError(url, objects);
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            //开始播放了才能旋转和全屏
            orientationUtils.setEnable(true);
            isPlay = true;

            // The resume point, in seconds, comes from saved progress, then from roomData's
            // last_time, then 0, and is multiplied by 1000. For example, a saved "95" gives 95000
            // ms. A value that cannot be parsed gives 0.
            int position = 0;
            try {
                position = (int) (progress == null || TextUtils.isEmpty(progress.getTime())
                        ? Long.parseLong(TextUtils.isEmpty(roomData.getLast_time()) ? "0" : roomData.getLast_time()) * 1000
                        : Long.parseLong(progress.getTime()) * 1000);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                position = 0;
            }
            // A positive value below 100 ms is raised to 100. A value past the duration becomes 0:
            // last_time "7200" on a one-hour video gives 7200000, which exceeds 3600000, so the
            // player seeks to 0.
            if (position > 0) {
                if (position < 100) {
                    position = 100;
                }
                if (position > detailPlayer.getDuration()) {
                    position = 0;
                }
                detailPlayer.seekTo(position);
            }
            callback.onStartPosition(position);
            startTimer();
        }

        /**
         * Stop and pause actions halt the timer. Resume and seek actions, windowed or full screen,
         * restart it, and startTimer cancels any running schedule first.
         */
        @Override
        public void onClickStop(String url, Object... objects) {
            cancelTimer();
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            startTimer();
        }

        @Override
        public void onClickSeekbar(String url, Object... objects) {
            startTimer();
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            if (AccountUtil.isLogin()) {
                // Saving with isFinished stores time "0", so the next onPrepared finds position 0
                // and does not seek.
                saveProgress(GSYVideoManager.instance().getMediaPlayer().getCurrentPosition(), true);
                cancelTimer();
                reportProgress(true);
            }
            super.onAutoComplete(url, objects);
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            startTimer();
        }

        @Override
        public void onClickSeekbarFullscreen(String url, Object... objects) {
            startTimer();
        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            cancelTimer();
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
        }
    }

    private void bindClickListeners() {
        // Registers this presenter as the global route-switch listener; destroy clears it.
        GSYVideoManager.instance().setOnSwitchRoute(this);
        detailPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener());
        detailPlayer.getBackButton().setOnClickListener(new FullscreenClickListener());
        detailPlayer.getTitleTextView().setOnClickListener(new FullscreenClickListener());
    }

    public class FullscreenClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // play calls setupPlayer before binding this listener, so orientationUtils exists
            // here. Back and title taps finish the activity outright.
            int id = v.getId();
            if (id == R.id.fullscreen) {
                detailPlayer.setOnlineStatu(online);
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(activity, true, true);
            } else if (id == R.id.back || id == R.id.title) {
                activity.finish();
            }
        }
    }

    private GSYVideoPlayer getActivePlayer() {
        // Returns the full-screen window's player while one is open, otherwise the inline player.
        return detailPlayer.getFullWindowPlayer() != null ? detailPlayer.getFullWindowPlayer() : detailPlayer;
    }

    private void deleteKeysFile() {
        if (keysFile != null && keysFile.exists()) {
            keysFile.delete();
        }
    }

    private void loadOrCreateProgress() {
        // Looks up the row for videoID. A new entity takes its id and course id from roomData and
        // is not stored until saveProgress.
        progress = progressDao.queryBuilder()
                .where(ProgressEntityGenDao.Properties.CidId.eq(videoID))
                .unique();

        if (progress == null) {
            progress = new ProgressEntityGen();
            progress.setCidId(videoID);
            progress.setId(roomData.getVideoID());
            progress.setCourseId(roomData.getVideoID());
        }
    }

    private void releasePlayer() {
        // Progress is saved before release because saveCurrentProgress reads the shared media
        // player's position and duration.
        if (AccountUtil.isLogin()) {
            saveCurrentProgress();
            progress = null;
        }
        getActivePlayer().release();
        getActivePlayer().setmUrl(null);
    }

    private void startTimer() {
        // Cancelling first keeps at most one schedule, and it leaves both fields null, so new ones
        // are always created. The first run comes after 500 ms, then one every 15000 ms at a fixed
        // rate.
        cancelTimer();
        if (timer == null) timer = new Timer();
        if (progressTask == null) progressTask = new ProgressTask();
        timer.scheduleAtFixedRate(progressTask, 500, 1000 * 15);
    }

    //保存本地观看记录
    public void saveCurrentProgress() {
        if (progress == null) return;
        long max = GSYVideoManager.instance().getMediaPlayer().getDuration();
        long currentPosition = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();

        // Within 1000 ms of the end in either direction counts as finished. For example, duration
        // 600000 and position 599500 give a remain of 500.
        long remain = Math.abs(currentPosition - max);
        saveProgress(currentPosition, remain < 1000);
    }

    private void saveProgress(long position, boolean isFinished) {
        if (progress == null) return;
        if (isFinished) {
            progress.setTime("0");
            progress.setIsFinish(true);
        } else {
            // Integer division truncates to whole seconds, so 95999 ms is stored as "95".
            // insertOrReplace either creates the row or updates it.
            progress.setTime(String.valueOf(position / 1000));
            progress.setIsFinish(false);
        }

        progressDao.insertOrReplace(progress);
    }

    //取消计时
    public void cancelTimer() {
        // Can be called repeatedly; it nulls both fields so that startTimer rebuilds them.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread, not the UI thread.
            reportProgress(false);
        }
    }
}
