/*
 * Replays a recorded live class: a video plays while the current slide image, whiteboard strokes
 * rebuilt from a timed command list, chat messages and the player's play state follow the playback
 * position. Order, chat and slide data arrive through the PlaybackDataListener callbacks, and the
 * playlist-ready signal arrives as an EventBus event. Each one updates the loading messages and
 * calls startPlayback, which starts the video only once roomData reports it can play. Player
 * progress and seek-release events set the current command window in roomData. dispatchPptCommand
 * then calls back through seekListener, which is this activity: onPptChanged rebuilds the whole
 * page and onCmdChanged applies only the newer commands. roomData, pointMap, currentCmdIndex and
 * currentPoints are the state shared along this path.
 */
package com.pelvavex.module_playback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvavex.coreframework.base.BaseActivity;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.module_playback.adapter.LoadingAdapter;
import com.pelvavex.module_playback.bean.AllOrderBean;
import com.pelvavex.module_playback.bean.IMDataBean;
import com.pelvavex.module_playback.bean.LivingPoint;
import com.pelvavex.module_playback.bean.PPtDataBean;
import com.pelvavex.module_playback.bean.PlayLineUtils;
import com.pelvavex.module_playback.bean.RoomData;
import com.pelvavex.module_playback.bean.TimeOrderBean;
import com.pelvavex.module_playback.fragment.Chat_code_fragment;
import com.pelvavex.module_playback.video.LiveBackVideoPresenter;
import com.pelvavex.module_playback.view.PaintTestView;
import com.pelvavex.module_playback.view.PaintView;
import com.pelvavex.module_playback.view.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.event.ProgressTimeEvent;
import com.shuyu.gsyvideoplayer.event.onStartTrackingTouchEvent;
import com.shuyu.gsyvideoplayer.event.onStopTrackingTouchEvent;

import com.pelvavex.module_playback.event.PlaybackStateEvent;
import com.pelvavex.module_playback.event.ImCmdsEvent;
import com.pelvavex.module_playback.event.VideoLoadEvent;
import com.pelvavex.module_playback.event.M3u8ReadyEvent;
import com.pelvavex.module_playback.event.ImResultEvent;
import com.pelvavex.module_playback.listener.PlaybackDataListener;
import com.pelvavex.module_playback.listener.PlayerSeekListener;
import com.pelvavex.module_playback.manager.PlayerControlManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed activity that ties the video presenter, slide display, whiteboard drawing and chat list
 * to one playback position.
 */
@Route(path = "/PLAYBACK/LiveRoomReplayBackActivity", name = "直播回放")
public class LiveRoomReplayBackActivity extends BaseActivity implements PlaybackDataListener, PlayerSeekListener {
    /**
     * Static, so it is shared by every instance; it is logged in initData and set back to true in
     * onDestroy.
     */
    public static boolean isFirstLoad = true;

    @BindView(R2.id.videoFm)
    public FrameLayout videoFm;
    @BindView(R2.id.chatFm)
    public FrameLayout chatFm;
    /**
     * Added to chatFm in initData; it receives shown chat commands through ImCmdsEvent.
     */
    public Chat_code_fragment chatFragment = new Chat_code_fragment();//聊天内容显示fragment
    public RoomData roomData;
    public LiveBackVideoPresenter videoPresenter;
    /**
     * Taken from roomData in initData. Keys are "pptId_page", and each value is that page's
     * strokes, with every stroke a list of points.
     */
    public Map<String, List<List<LivingPoint>>> pointMap;
    /**
     * Index into roomData's command list of the last command applied; onCmdChanged continues from
     * the index after it.
     */
    public int currentCmdIndex = 0;//每一个cmd命令被执行的时候都赋值一下
    /**
     * Collects "D" point commands until a stroke-closing command copies them into pointMap as one
     * stroke.
     */
    public List<LivingPoint> currentPoints = new ArrayList<>();//这个list里面放的就是本页PPT里面根据时间命令画的线

    @BindView(R2.id.messageRL)
    public RelativeLayout messageRL;
    @BindView(R2.id.messageRV)
    public RecyclerView messageRV;

    /**
     * Loading lines shown by messageAdapter. startVideo removes index 2, so it relies on the
     * video-loading line from startPlayback being third.
     */
    public List<String> messageList = new ArrayList<>();//loading动画的数据源
    public LoadingAdapter messageAdapter;
    /**
     * Chat commands already posted, kept so each one is posted once. Cleared on seek release and
     * posted again after a configuration change.
     */
    public List<IMDataBean.CmdBean> shownImCmds = new ArrayList<>();
    /**
     * Grows by one " 文件N." marker per finished download and is shown as the second loading line.
     */
    public StringBuffer messageBuffer = new StringBuffer();

    /**
     * Replaced and sorted by ascending t in onImDataLoaded.
     */
    public List<IMDataBean.CmdBean> imCmdList = new ArrayList<>();
    /**
     * Stays -1 until the first onPlayProgress or seek release. getProgressTimeEvent ignores
     * progress while it is negative, and dispatchImCmds only shows chat with t at or after it.
     */
    public int seekPosition = -1;

    public boolean isPlayStarted = false;

    /**
     * Slice length in seconds, from orderBean.getSlice(). The default of 1 makes toSliceTime plain
     * whole seconds until the order data loads.
     */
    public int sliceInterval = 1;
    public boolean isOnline;
    /**
     * Set to this activity in initData; dispatchPptCommand reports page or command changes through
     * it.
     */
    public PlayerSeekListener seekListener;
    /**
     * cmdTimes and cmdTypes are parallel lists, one entry per command, filled in onOrderLoaded and
     * read by syncPlayerState.
     */
    public List<Integer> cmdTimes = new ArrayList<>();
    public List<String> cmdTypes = new ArrayList<>();
    public PaintTestView paintTestView;

    /**
     * Sizes the video frame to the full screen width, and to the presenter's player height plus
     * its top and bottom bar heights; it is called from syncPlayerState when not fullscreen.
     */
    private void adjustVideoLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoFm.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = videoPresenter.getPlayerHeight() + videoPresenter.showTopBar() + videoPresenter.showBottomBar();
        videoFm.setLayoutParams(layoutParams);
    }

    private void setSeekListener(PlayerSeekListener listener) {
        seekListener = listener;
    }

    /**
     * Replaces null or empty ids with "" before putting them in the intent. initData reads
     * "inPack" and "isOnline" from these extras.
     */
    public static void start(String courses, String video, String cid, Context context, boolean isOnline) {
        Intent startLiveBack = new Intent();
        startLiveBack.putExtra("courseId", TextUtils.isEmpty(courses) ? "" : courses);
        startLiveBack.putExtra("lessonId", TextUtils.isEmpty(video) ? "" : video);
        startLiveBack.putExtra("inPack", TextUtils.isEmpty(cid) ? "" : cid);
        startLiveBack.putExtra("isOnline", isOnline);
        startLiveBack.setClass(context, LiveRoomReplayBackActivity.class);
        context.startActivity(startLiveBack);
    }

    /**
     * Builds the slide image path by inserting the page number before the file extension. Example:
     * turl "s/a.png" with page 3 gives host + "s/a3.png" online, or sdPath + "/a3.png" offline,
     * which uses only the last path segment. The loop does not break, so the last entry whose id
     * matches wins.
     */
    private void showPptPage() {//显示当前PPT页的图片
        if (roomData.getpPtDataBean() == null || roomData.getpPtDataBean().getData() == null) {
            return;
        }
        List<PPtDataBean.DataBean> pptList = roomData.getpPtDataBean().getData();
        String url = null;
        for (PPtDataBean.DataBean pptDataBean : pptList) {
            //根据pptId和page拼接PPT图片的地址
            if (pptDataBean.getId().equals(roomData.getPptId())) {
                if (isOnline) {
                    url = roomData.getPptHost() + pptDataBean.getTurl().split("\\.")[0] + roomData.getPage() + "." + pptDataBean.getTurl().split("\\.")[1];
                } else {
                    String substring = pptDataBean.getTurl().substring(pptDataBean.getTurl().lastIndexOf("/") + 1);
                    url = roomData.getSdPath() + "/" + substring.split("\\.")[0] + roomData.getPage() + "." + substring.split("\\.")[1];
                }
            }
        }
        // When roomData.getPpt() is "0:0", the surface shows the watermark drawable instead of a
        // slide image.
        if (roomData.getPpt().equals("0:0")) {
            videoPresenter.getSurfaceContainer().removeAllViews();
            ImageView shuiyin = new ImageView(this);
            shuiyin.setImageResource(R.drawable.playback_shuiyin_s);
            videoPresenter.getSurfaceContainer().addView(shuiyin);
        } else {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The container is cleared only once Glide delivers the image, so the old slide stays
            // visible while the new one loads.
            Glide.with(this).load(url).into(new SimpleTarget() {
                public void showDrawable(@NonNull Drawable resource, @Nullable Transition transition) {
                    videoPresenter.getSurfaceContainer().removeAllViews();
                    ImageView ppt = new ImageView(LiveRoomReplayBackActivity.this);
                    ppt.setImageDrawable(resource);
                    videoPresenter.getSurfaceContainer().addView(ppt);
                }

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    showDrawable((Drawable) resource, transition);
                }
            });
        }
    }

    /**
     * Splits a batch on "^" and applies each command on its own. An exception is caught per
     * command, so one malformed command does not stop the rest, and the board is redrawn once at
     * the end.
     */
    private void applyCommands(String split) {
        if (TextUtils.isEmpty(split)) {
            return;
        }
        if (split.contains("^")) {
            String[] split1 = split.split("\\^");
            for (String ss : split1) {
                try {
                    applyCommand(ss);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                applyCommand(split);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshPaint();
    }

    /**
     * Dispatches on the first character: P draws, C clears a page, B undoes the last stroke. An
     * empty piece throws in substring, and applyCommands catches it.
     */
    private void applyCommand(String ss) {
        if (ss.substring(0, 1).equals("P".toUpperCase())) {//画线命令
            if (ss.contains("^")) {
                String[] split = ss.split("\\^");
                for (String sss : split) {
                    if (sss.startsWith("P")) {
                        parsePointCommand(sss);
                    }
                }
            } else {
                parsePointCommand(ss);
            }
        } else if (ss.substring(0, 1).equals("C".toUpperCase())) {//删除（移除书写痕迹）命令
            // Fields 2 and 3 of the comma-split command form the page key. Example: "C,x,12,3"
            // removes the strokes stored under "12_3".
            videoPresenter.getWhiteBoardLayout().removeAllViews();
            String[] split1 = ss.split(",");
            String pptId_page = split1[2] + "_" + split1[3];
            Iterator<Map.Entry<String, List<List<LivingPoint>>>> iterator = roomData.getPointMap().entrySet().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getKey().equals(pptId_page)) {
                    iterator.remove();
                }
            }
        } else if (ss.substring(0, 1).equals("B".toUpperCase())) {//撤销命令
            try {
                Map<String, List<List<LivingPoint>>> pointMap = roomData.getPointMap();
                // Undo works on a copy of the page's strokes, then stores the copy back. If the
                // page has no entry, addAll throws; if it has no strokes, remove(-1) throws. Both
                // are caught and nothing changes.
                List<List<LivingPoint>> lines = new ArrayList<>();//撤销后还剩的画笔线
                lines.addAll(pointMap.get(roomData.getPptId() + "_" + roomData.getPage()));//这一页PPT的所有画线
                lines.remove(lines.size() - 1);//去掉最后一条线
                pointMap.put(roomData.getPptId() + "_" + roomData.getPage(), lines);
                roomData.setPointMap(pointMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshPaint();
        }
    }

    /**
     * The redraw is posted to the UI thread whatever thread applied the commands.
     */
    private void refreshPaint() {
        runOnUiThread(() -> drawPaintPoints());
    }

    /**
     * Field 1 selects the type. "D" adds a point from fields 4 and 5, with field 6 parsed as a
     * decimal int and stored as hex: "P,D,a,b,100,200,255" gives point (100, 200, "ff"), and -1
     * gives "ffffffff". Any other type adds no point itself; it closes the stroke.
     */
    private void parsePointCommand(String ss) {//解析画线类型命令
        String[] s0 = ss.split(",");
        switch (s0[1]) {
            case "D"://点类型
                LivingPoint livingPoint = new LivingPoint(s0[4], s0[5], Integer.toHexString(Integer.parseInt(s0[6])));//x坐标 y坐标 颜色
                currentPoints.add(livingPoint);
                break;
            default://线类型
                List<List<LivingPoint>> lists;//本页PPT的所有线
                if (pointMap.get(roomData.getPptId() + "_" + roomData.getPage()) != null) {
                    lists = pointMap.get(roomData.getPptId() + "_" + roomData.getPage());
                    // The pending points are copied before currentPoints is cleared below, so the
                    // stored stroke keeps them.
                    List<LivingPoint> list = new ArrayList<>();
                    list.addAll(currentPoints);
                    lists.add(list);
                    pointMap.put(roomData.getPptId() + "_" + roomData.getPage(), lists);
                } else {
                    lists = new ArrayList<>();
                    List<LivingPoint> list = new ArrayList<>();
                    list.addAll(currentPoints);
                    lists.add(list);
                    pointMap.put(roomData.getPptId() + "_" + roomData.getPage(), lists);
                }
                currentPoints.clear();
                roomData.setPointMap(pointMap);
                break;
        }
    }

    /**
     * isPlayStarted makes only the first call that finds roomData playable start the video; every
     * later call returns at once.
     */
    private void startPlayback() {
        if (isPlayStarted) {
            return;
        }
        if (roomData.isCanPlay()) {
            isPlayStarted = true;
            if (isOnline) {
                videoPresenter.play(getFilesDir().getAbsolutePath() + "/playback.m3u8", roomData.getLessonTitle());
            } else {
                String playPath = roomData.getM3u8Path();
                // Offline playback uses test.m3u8 in the stored playlist's directory. Example:
                // "/sd/x/index.m3u8" becomes "/sd/x/test.m3u8".
                playPath = playPath.substring(0, playPath.lastIndexOf("/")) + "/test.m3u8";
                videoPresenter.play(playPath, roomData.getLessonTitle());
            }
            // startVideo later replaces this line with its OK or NO result.
            messageList.add("视频数据奋力加载中(っ｀・ω・´)っ…");
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The page list holds [start, end] command-index ranges for each ppt. The method finds the
     * range holding currentCmdIndex, then replays every command of that ppt from its first range
     * up to currentCmdIndex. Example: ranges [0,4] and [10,15] with index 12 replay 0–4 and 10–12,
     * eight commands. If no range matches, the buffer stays empty and applyCommands returns at
     * once.
     */
    private void applyPageCommands() {//重新执行本页PPT从开始到当前命令的所有命令
        StringBuffer stringBuffer = new StringBuffer();
        String ppt = roomData.getCmdList().get(currentCmdIndex).getPpt();
        for (int i = 0; i < roomData.getPageList().get(ppt).size(); i++) {
            if (currentCmdIndex >= roomData.getPageList().get(ppt).get(i).get(0) && currentCmdIndex <= roomData.getPageList().get(ppt).get(i).get(1)) {
                List<Integer> cmdIndexList = new ArrayList<>();
                for (int j = 0; j <= i; j++) {
                    int min = Math.min(roomData.getPageList().get(ppt).get(j).get(1), currentCmdIndex);
                    for (int k = roomData.getPageList().get(ppt).get(j).get(0); k <= min; k++) {
                        cmdIndexList.add(k);
                    }
                }
                for (int j = 0; j < cmdIndexList.size(); j++) {
                    String c = roomData.getCmdList().get(cmdIndexList.get(j)).getC();
                    // A command text starting with "B" loses only that first character before it
                    // is queued.
                    if (c.startsWith("B")) {
                        c = c.replaceFirst("B", "");
                    }
                    stringBuffer.append("^" + c);
                }
                // Drops the leading "^" added before the first command.
                stringBuffer.replace(0, 1, "");
                break;
            }
        }
        applyCommands(stringBuffer.toString());
    }

    /**
     * Must run before videoPresenter.load(), because every loading callback notifies
     * messageAdapter.
     */
    private void initMessageList() {
        messageRV.setLayoutManager(new WrapContentLinearLayoutManager(this));
        messageAdapter = new LoadingAdapter(this, messageList);
        messageRV.setAdapter(messageAdapter);
    }

    /**
     * refreshAfterPpt, refreshAfterOrder and refreshAfterIm do the same work: refresh the loading
     * lines and try to start playback.
     */
    private void refreshAfterPpt() {
        messageAdapter.notifyDataSetChanged();
        startPlayback();
    }

    /**
     * Converts milliseconds to seconds and rounds down to a multiple of sliceInterval. Example:
     * 12345 ms with an interval of 5 gives 12 s, then 10.
     */
    private int toSliceTime(int currentTime) {
        int currentSecond = currentTime / 1000;//毫秒转成s
        return currentSecond / sliceInterval * sliceInterval;
    }

    private void refreshAfterOrder() {
        messageAdapter.notifyDataSetChanged();
        startPlayback();
    }

    private void refreshAfterIm() {
        messageAdapter.notifyDataSetChanged();
        startPlayback();
    }

    /**
     * Scans every chat command on each tick. A command is shown once its t is at or after
     * seekPosition and earlier than currentTime. Each new one triggers a post of the whole shown
     * list.
     */
    private void dispatchImCmds(int currentTime) {
        for (int i = 0; i < imCmdList.size(); i++) {
            IMDataBean.CmdBean bean = imCmdList.get(i);
            if (bean.getT() >= seekPosition) {
                if (currentTime > bean.getT()) {
                    if (!shownImCmds.contains(bean)) {
                        shownImCmds.add(bean);
                        EventBus.getDefault().post(new ImCmdsEvent(shownImCmds));
                    }
                }
            }
        }
    }

    /**
     * Source coordinates are in a 1920×1080 space, scaled to a 16:9 board. Example: a
     * non-fullscreen width of 1080 gives scale 0.5625 and a 1080×607 board. A page with no entry
     * throws a caught NullPointerException; a page with no strokes returns before the board is
     * touched.
     */
    private void drawPaintPoints() {//根据本页PPT保存的点数据画线
        try {
            List<List<LivingPoint>> pointList = new ArrayList<>();
            pointList.clear();
            pointList.addAll(roomData.getPointMap().get(roomData.getPptId() + "_" + roomData.getPage()));//本页所有的画线的集合
            if (pointList.size() == 0) {
                return;
            }
            float scale;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (videoPresenter.getWhiteBoardLayout().getLayoutParams());
            if (videoPresenter.getDetailPlayer().getCurrentPlayer().getFullWindowPlayer() != null) {//全屏
                if (ScreenUtils.getAppScreenWidth() / ScreenUtils.getAppScreenHeight() > 1) {//横屏
                    scale = (float) (ScreenUtils.getAppScreenHeight() / 1080.0);
                    layoutParams.width = ScreenUtils.getAppScreenHeight() * 16 / 9;
                    layoutParams.height = ScreenUtils.getAppScreenHeight();
                } else {//竖屏
                    scale = (float) (ScreenUtils.getAppScreenWidth() / 1920.0);
                    layoutParams.width = ScreenUtils.getAppScreenWidth();
                    layoutParams.height = ScreenUtils.getAppScreenWidth() * 9 / 16;
                }
            } else {//非全屏
                scale = (float) (ScreenUtils.getAppScreenWidth() / 1920.0);
                layoutParams.width = ScreenUtils.getAppScreenWidth();
                layoutParams.height = ScreenUtils.getAppScreenWidth() * 9 / 16;
            }
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoPresenter.getWhiteBoardLayout().setLayoutParams(layoutParams);
            videoPresenter.getWhiteBoardLayout().removeAllViews();
            // Strokes of the same color are appended to one Path, so PaintView receives one path
            // per color. The moveTo at each stroke's first point keeps strokes separate within
            // that path.
            Map<String, Path> colorMap = new HashMap<>();
            PaintView paintView = new PaintView(this);
            for (List<LivingPoint> points : pointList) {
                String lineColor = points.get(0).getColor();//取出一条线的颜色
                Path path;
                if (colorMap.get(lineColor) == null) {//如果这是第一条这种颜色的线
                    path = new Path();
                } else {//如果画板上面已经有颜色一样的线了
                    path = colorMap.get(lineColor);//继承这条线之前的路径
                }
                for (int j = 0; j < points.size(); j++) {
                    if (j == 0) {
                        path.moveTo(Float.parseFloat(points.get(j).getX()) * scale, Float.parseFloat(points.get(j).getY()) * scale);
                    } else {
                        path.lineTo(Float.parseFloat(points.get(j).getX()) * scale, Float.parseFloat(points.get(j).getY()) * scale);
                    }
                }
                colorMap.put(lineColor, path);//把这一条线添加进去
            }
            LogUtils.e("时间", System.currentTimeMillis());
            paintView.setPaths(colorMap);
            videoPresenter.getWhiteBoardLayout().addView(paintView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a playback position in milliseconds to a command index. With no current window, it uses
     * the sorted slice keys: keys [0,10,20] and slice time 15 return the end index of window "10".
     * A window holding exactly one command returns its start index. Otherwise it scans for the
     * command t_j <= position < t_j+1, and running off the end throws, which returns the last
     * index.
     */
    private int findCmdIndex(int position) {//找到播放位置对应的命令下标
        int currentTime1 = toSliceTime(position);
        if (roomData.getTime() < 0) {//从0开始
            return 0;
        } else {
            if (roomData.getOrderBeanList() == null) {
                for (int i = 0; i < roomData.getDicitionaryKeyList().size(); i++) {
                    if (currentTime1 < roomData.getDicitionaryKeyList().get(i)) {
                        return roomData.getDictionaryList().get("" + roomData.getDicitionaryKeyList().get(i - 1)).get(1);
                    }
                }
            }
            if (roomData.getOrderBeanList() != null && roomData.getOrderBeanList().size() == 1) {
                return roomData.getDictionaryTime().get(0);
            }
            try {
                for (int j = 0; j < roomData.getCmdList().size(); j++) {
                    if (position >= Integer.parseInt(roomData.getCmdList().get(j).getT()) && position < Integer.parseInt(roomData.getCmdList().get(j + 1).getT())) {
                        return j;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return roomData.getCmdList().size() - 1;
            }
        }
        return 0;
    }

    /**
     * Every command time earlier than currentTime sets the play state in order, so the latest one
     * wins. Example: times [1000,5000], types ["1","0"] and time 6000 end with false. If no time
     * is earlier, the state is left unchanged.
     */
    private void syncPlayerState(int currentTime) {
        for (int i = 0; i < cmdTimes.size(); i++) {
            if (currentTime > cmdTimes.get(i))
            {
                if (cmdTypes.get(i).equals("0")) {
                    PlayerControlManager.getInstance().setPlayState(false);
                } else {
                    PlayerControlManager.getInstance().setPlayState(true);
                }
            }
        }
        EventBus.getDefault().post(new PlaybackStateEvent());
        if (!videoPresenter.getDetailPlayer().getIsFullscreen()) {
            adjustVideoLayout();
        }
    }

    /**
     * Takes the first command whose interval contains the time. The same ppt as roomData's applies
     * commands incrementally; a different ppt records it and rebuilds the page. Both ends of the
     * interval are inclusive, so a time equal to the next command's t matches the earlier command.
     */
    private void dispatchPptCommand(int currentTime) {
        for (int i = 0; i < roomData.getCmdList().size(); i++) {
            if (isCmdInRange(currentTime, i)) {
                String pptId = roomData.getCmdList().get(i).getPpt();
                if (pptId.equals(roomData.getPpt())) {
                    seekListener.onCmdChanged(currentTime);
                } else {
                    roomData.setPpt(pptId);
                    seekListener.onPptChanged(currentTime);
                }
                break;
            }
        }
    }

    /**
     * Acts only once the slice time has moved at least |slice| seconds past roomData's time.
     * Example: slice 10, stored time 20 and new time 30 act. A known key stores that window's
     * commands in orderBeanList; an unknown key sets both to null, which sends findCmdIndex to the
     * key search.
     */
    private void updateDictionaryWindow(int currentTime1) {
        if (currentTime1 - roomData.getTime() >= Math.abs(Integer.parseInt(roomData.getAllOrderBean().getSlice()))) {
            if (roomData.getDicitionaryKeyList().contains(currentTime1)) {
                roomData.setTime(currentTime1);
                roomData.setDictionaryTime(roomData.getDictionaryList().get("" + currentTime1));
                List<TimeOrderBean> orderList = new ArrayList<>();
                for (int j = roomData.getDictionaryTime().get(0); j <= roomData.getDictionaryTime().get(1); j++) {
                    orderList.add(roomData.getCmdList().get(j));
                }
                roomData.setOrderBeanList(orderList);
            } else {
                roomData.setDictionaryTime(null);
                roomData.setOrderBeanList(null);
            }
        }
    }

    /**
     * Parses the string keys to ints and bubble-sorts them ascending. Example: "20","0","10" gives
     * [0,10,20]. A non-numeric key throws NumberFormatException up to the caller.
     */
    private void sortDictionaryKeys(Map<String, List<Integer>> dictionaryMap1) {//字典的key按从小到大的顺序排列
        List dictionaryKeyList = new ArrayList<>();
        Set<String> keySet = dictionaryMap1.keySet();
        for (String key : keySet) {
            dictionaryKeyList.add(Integer.parseInt(key));
        }
        for (int i = 0; i < dictionaryKeyList.size(); i++) {//冒泡排序一下，从小到大排一排
            for (int j = 0; j < dictionaryKeyList.size() - i - 1; j++) {
                if ((int) dictionaryKeyList.get(j) > (int) dictionaryKeyList.get(j + 1)) {
                    Object obj = dictionaryKeyList.get(j);
                    dictionaryKeyList.set(j, dictionaryKeyList.get(j + 1));
                    dictionaryKeyList.set(j + 1, obj);
                }
            }
        }
        roomData.setDicitionaryKeyList(dictionaryKeyList);
    }

    /**
     * The last command's interval has no upper bound; every other one ends at the next command's
     * t.
     */
    private boolean isCmdInRange(int time, int i) {
        if (i == roomData.getCmdList().size() - 1) {
            return time >= Integer.parseInt((roomData.getCmdList().get(i)).getT());
        } else {
            return time >= Integer.parseInt((roomData.getCmdList().get(i)).getT())
                    && time <= Integer.parseInt((roomData.getCmdList().get(i + 1)).getT());
        }
    }

    /**
     * Order matters here. The time and command index are set first, then the window. The ppt is
     * cleared so dispatchPptCommand takes the page-change path and rebuilds the page from scratch.
     */
    @Override
    public void onPlayProgress(int currentTime) {
        seekPosition = currentTime;
        //当前时间是以毫秒为单位的
        int currentTime1 = toSliceTime(currentTime);
        roomData.setTime(currentTime1);//这里就是赋值当前切片时间
        currentCmdIndex = findCmdIndex(currentTime);
        updateDictionaryWindow(currentTime1);
        roomData.setPpt("");
        dispatchPptCommand(currentTime);
    }

    /**
     * Stores the commands, dictionary and page ranges in roomData. The slice must parse as an int,
     * or this throws. cmdTimes and cmdTypes are appended to, not reset. UI refresh is posted to
     * the UI thread.
     */
    @Override
    public void onOrderLoaded(AllOrderBean orderBean) {
        roomData.setAllOrderBean(orderBean);
        roomData.setCmdList(orderBean.getCmd());//这个是时间订单list列表
        roomData.setDictionaryList(orderBean.getDictionary());//切片记录时间和所在时间订单里面的index
        roomData.setPageList(orderBean.getPage());
        sliceInterval = Integer.parseInt(orderBean.getSlice());
        //获取各个时间点的播放状态，用于进度改变时候的状态回调
        for (int i = 0; i < orderBean.getCmd().size(); i++) {
            cmdTimes.add(Integer.parseInt(orderBean.getCmd().get(i).getT()));
            cmdTypes.add(orderBean.getCmd().get(i).getI());
        }
        roomData.setDownLoadCmdDataSuccess(true);
        sortDictionaryKeys(orderBean.getDictionary());
        messageList.clear();
        messageList.add("不停搜寻母星接口信号中…OK");
        messageBuffer.append(" 文件3.");
        messageList.add(messageBuffer.toString());
        runOnUiThread(() -> refreshAfterOrder());
    }

    /**
     * The refresh is posted before imCmdList is replaced. The sort orders chat by ascending t,
     * which is what dispatchImCmds scans.
     */
    @Override
    public void onImDataLoaded(IMDataBean imDataBean) {
        messageList.clear();
        messageList.add("不停搜寻母星接口信号中…OK");
        messageBuffer.append(" 文件4.");
        messageList.add(messageBuffer.toString());
        roomData.setDownLoadImDataSuccess(true);
        runOnUiThread(() -> refreshAfterIm());
        imCmdList = imDataBean.getCmd();
        if (imCmdList.size() > 0) {
            Collections.sort(imCmdList, (o1, o2) -> {
                return o1.getT() - o2.getT();
            });
        }
    }

    /**
     * Stores the slide data for showPptPage and flags the request as done, then refreshes the
     * loading lines on the UI thread.
     */
    @Override
    public void onPptDataLoaded(PPtDataBean pPtDataBean) {
        roomData.setpPtDataBean(pPtDataBean);
        roomData.setRequestPPt(true);
        messageList.clear();
        messageList.add("不停搜寻母星接口信号中…OK");
        messageBuffer.append(" 文件2.");
        messageList.add(messageBuffer.toString());
        runOnUiThread(() -> refreshAfterPpt());
    }

    /**
     * Clears the strokes of every page and any pending points, shows the new slide, and replays
     * this page's commands from its first range. The index must be recomputed before
     * applyPageCommands reads it.
     */
    @Override
    public void onPptChanged(int position) {
        pointMap.clear();
        currentPoints.clear();
        videoPresenter.getWhiteBoardLayout().removeAllViews();
        showPptPage();
        currentCmdIndex = findCmdIndex(position);
        applyPageCommands();
    }

    /**
     * Searches from currentCmdIndex for the command containing currentTime. Example: index 3 with
     * the time inside command 6 applies 4, 5 and 6 as "c4^c5^c6" and moves the index to 6. The
     * same index applies nothing. Index 0 applies only command 0 and leaves the index unchanged.
     */
    @Override
    public void onCmdChanged(int currentTime) {//执行上次执行位置到当前播放位置之间的命令
        int cmdIndex1 = -1;
        try {
            for (int i = currentCmdIndex; i < roomData.getCmdList().size(); i++) {
                if (currentTime >= Integer.parseInt(roomData.getCmdList().get(i).getT()) && currentTime < Integer.parseInt(roomData.getCmdList().get(i + 1).getT())) {
                    cmdIndex1 = i;
                    break;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            cmdIndex1 = roomData.getCmdList().size() - 1;//设置为倒数第一个命令
        }
        if (cmdIndex1 < 0) {
            return;//中断处理本次命令
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (cmdIndex1 == 0) {
            String c = roomData.getCmdList().get(cmdIndex1).getC();
            if (c.startsWith("B")) {
                c = c.replaceFirst("B", "");
            }
            stringBuffer.append(c);
        } else if (currentCmdIndex != cmdIndex1) {
            for (int i = currentCmdIndex + 1; i <= cmdIndex1; i++) {
                String c = roomData.getCmdList().get(i).getC();
                if (c.startsWith("B")) {
                    c = c.replaceFirst("B", "");
                }
                stringBuffer.append("^" + c);
            }
            currentCmdIndex = cmdIndex1;
            stringBuffer.replace(0, 1, "");
        } else {
            return;
        }

        applyCommands(stringBuffer.toString());//这部分内容控制了画线、删除和撤销命令
    }

    /**
     * Ignored until a position is known and while the seek bar is dragged. Chat and play state
     * update on every tick. Drawing updates only when the dictionary has an entry for this slice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProgressTimeEvent(ProgressTimeEvent event) {
        if (seekPosition < 0) {
            return;
        }
        if (roomData.isSeeking()) {
            return;
        }
        dispatchImCmds(event.getCurrentTime());
        syncPlayerState(event.getCurrentTime());
        int currentTime1 = toSliceTime(event.getCurrentTime());
        if (isDictionaryMissing(currentTime1)) {//字典里没有本切片的数据就不更新
            return;
        }
        updateDictionaryWindow(currentTime1);
        dispatchPptCommand(event.getCurrentTime());
    }

    /**
     * True when order data is absent or this slice time has no key or only an empty window in the
     * dictionary.
     */
    private boolean isDictionaryMissing(int currentTime1) {
        return roomData.getAllOrderBean() == null
                || roomData.getCmdList() == null
                || roomData.getDictionaryList().get("" + currentTime1) == null
                || roomData.getDictionaryList().get("" + currentTime1).size() == 0;
    }

    /**
     * Creates roomData before anything reads it and takes pointMap from it. "isOnline" defaults to
     * true. The loading list and adapter are set up before load() so callbacks can refresh them,
     * and the presenter gets videoFm and roomData to work with.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.e(isFirstLoad);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        BarUtils.setStatusBarLightMode(this, false);

        roomData = new RoomData();//和播放直播相关的数据
        pointMap = roomData.getPointMap();
        PlayLineUtils.clearPlayOldData();
        roomData.setVideoID(getIntent().getStringExtra("videoId"));
        roomData.setRealKey(getIntent().getStringExtra("realKey"));
        String cids = getIntent().getStringExtra("cidId");
        roomData.setInPack(getIntent().getStringExtra("inPack"));
        isOnline = getIntent().getBooleanExtra("isOnline", true);
        getSupportFragmentManager().beginTransaction().add(R.id.chatFm, chatFragment).commit();
        //聊天界面显示
        messageList.add("不停搜寻母星接口信号中…");
        messageBuffer.append("超大文件搬运中…");
        messageRL.setVisibility(View.VISIBLE);
        initMessageList();
        videoPresenter = new LiveBackVideoPresenter(this, videoFm, roomData, -55166116, isOnline, cids);
        videoPresenter.load();
        setSeekListener(this);
    }

    /**
     * Keeps the screen on during playback and returns the layout for the base class to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.playback_activity_liveroom;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * After the presenter adapts, the slide is reloaded and strokes are redrawn at the new board
     * scale. The shown chat is posted again so the chat view can be filled again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPresenter != null) {
            videoPresenter.handleConfigurationChange(newConfig);
        }
        showPptPage();
        refreshPaint();
        EventBus.getDefault().post(new ImCmdsEvent(shownImCmds));
    }

    /**
     * Resets the static flag and releases the singleton play-state manager before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (videoPresenter != null) {
            videoPresenter.destroy();
        }
        seekPosition = -1;
        isFirstLoad = true;
        PlayerControlManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * Pauses the video through the presenter before the base pause.
     */
    @Override
    public void onPause() {
        if (videoPresenter != null) {
            videoPresenter.pausePlayback();
        }
        super.onPause();
    }

    /**
     * Resumes the video through the presenter before the base resume.
     */
    @Override
    public void onResume() {
        if (videoPresenter != null) {
            videoPresenter.resumePlayback();
        }
        super.onResume();
    }

    /**
     * Marks the playlist as downloaded and records its marker; startPlayback then checks whether
     * the video can start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(M3u8ReadyEvent event) {
        roomData.setDownLoadM3u8Success(true);
        messageList.clear();
        messageList.add("不停搜寻母星接口信号中…OK");
        messageBuffer.append(" 文件1.");
        messageList.add(messageBuffer.toString());
        messageAdapter.notifyDataSetChanged();
        startPlayback();
    }

    /**
     * Replaces all loading lines with one result line, OK or NO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImResultEvent event) {
        messageList.clear();
        messageList.add(event.isSuccess() ? "不停搜寻母星接口信号中…OK" : "不停搜寻母星接口信号中…NO");
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * While seeking is true, getProgressTimeEvent ignores progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seekTouch(onStartTrackingTouchEvent touchEvent) {
        roomData.setSeeking(true);
    }

    /**
     * On release, chat is shown only from the new position. The window is recomputed, and the ppt
     * is cleared so the page is rebuilt at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seekTouch(onStopTrackingTouchEvent touchEvent) {
        roomData.setSeeking(false);
        seekPosition = touchEvent.getCurrentTimePosition();
        shownImCmds.clear();
        updateDictionaryWindow(toSliceTime(touchEvent.getCurrentTimePosition()));
        roomData.setPpt("");
        dispatchPptCommand(touchEvent.getCurrentTimePosition());
    }

    /**
     * Replaces the third loading line with the load result. The loading panel is hidden on success
     * and stays visible on failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVideo(VideoLoadEvent videoLoadEvent){
        messageList.remove(2);
        messageList.add(videoLoadEvent.isSuccess() ? "视频数据奋力加载中(っ｀・ω・´)っ…OK" : "视频数据奋力加载中(っ｀・ω・´)っ…NO");
        messageAdapter.notifyDataSetChanged();
        messageRL.setVisibility(videoLoadEvent.isSuccess() ? View.GONE : View.VISIBLE);
    }
}
