/*
 * Drives the portrait header of a live room: the PPT page image or video area, the page counter,
 * an auto-hiding control bar, the notice marquee and the teacher's drawing strokes laid over the
 * slide. State comes from the LivingRoomData and LiveRoomManager singletons. Room-state callbacks
 * such as refreshRoom, updateHeader, redrawPoints, clearPage, removeLastPoint and loadAvatar push
 * that state into the views, mostly by posting work to the activity's UI thread. initData must run
 * before any callback, since it assigns activity, livingRoomData, videoState and the helpers those
 * callbacks use. Strokes are stored in the point map under pptId + "_" + page, and each read or
 * write for a page builds that same key.
 */
package com.pelvavex.livingroom.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.live.bean.LivingPoint;
import com.pelvavex.live.bean.RobMicroBean;
import com.pelvavex.live.bean.RoomTypeEnum;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;
import com.pelvavex.livingroom.modular.LivingTeacherBottomModular;
import com.pelvavex.livingroom.modular.MarqueeHelper;
import com.pelvavex.livingroom.view.MarqueeTextView;
import com.pelvavex.livingroom.view.PaintTestView;
import com.pelvavex.toolslibrary.utils.LogUtil;

import liveroom.sdk.core.listener.RoomStateListener;
import liveroom.sdk.core.answer.AnswerSubmitter;
import liveroom.sdk.core.manager.LiveRoomManager;
import liveroom.sdk.core.manager.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播间房间竖屏 ppt和视频
 */
public class PortraitVideoFragment extends BaseFragment implements RoomStateListener {

    @BindView(R2.id.liveVideoImg)
    public ImageView liveVideoImg;
    @BindView(R2.id.liveLineImg)
    public ImageView liveLineImg;
    @BindView(R2.id.liveFullImg)
    public ImageView liveFullImg;
    @BindView(R2.id.liveCloseImg)
    public ImageView liveCloseImg;
    @BindView(R2.id.liveShareImg)
    public ImageView liveShareImg;
    @BindView(R2.id.fmHead)
    public FrameLayout fmHead;
    @BindView(2131427549)
    public FrameLayout fmLayoutPortrait;
    @BindView(2131427707)
    public ImageView pptHead;
    @BindView(2131427693)
    public TextView pageTv;
    @BindView(R2.id.room_controll_View)
    public RelativeLayout roomControllView;
    @BindView(R2.id.teacherImg)
    public ImageView teacherImg;
    @BindView(2131427644)
    public MarqueeTextView marqueeText;
    @BindView(2131427642)
    public RelativeLayout marqueeLL;
    @BindView(2131427755)
    public TextView scrollTextView;
    @BindView(2131427643)
    public RelativeLayout marqueeLayout;

    /**
     * Shared by the PPT retry and the control-bar hide task, so onDestroy can clear both with one
     * call.
     */
    public Handler handler = new Handler();
    /**
     * Screen width divided by 1920. It is set in initData and passed to each PaintTestView.
     */
    public float screenScale = 0.0f;
    public LivingRoomData livingRoomData;
    public LiveRoomManager videoState;
    public AnswerSubmitter lineController;
    public LivingRoomImVideoActivity activity;

    /**
     * Last text given to the marquee, so updateMarquee can skip resetting it when the notice has
     * not changed.
     */
    public Spanned lastMarqueeText = null;

    public PaintTestView paintView;
    /**
     * Reused buffer that is refilled from the point map on each redraw; it holds one stroke list
     * per PaintTestView.
     */
    public List<List<LivingPoint>> pointLists = new ArrayList<>();
    /**
     * Read by updateControlsVisibility and then flipped by toggleControlsVisibility, so it
     * describes what the next toggle will apply, not what is on screen now.
     */
    public boolean controlsHidden = true;
    /**
     * A single Runnable instance lets removeCallbacks cancel the exact pending hide before a new
     * one is posted.
     */
    public Runnable hideControlsTask = this::toggleControlsVisibility;
    public MarqueeHelper marqueeHelper;
    /**
     * Parsed notice, rebuilt from livingRoomData on each refreshRoomUi and read by the marquee,
     * the scroll text and the notice dialog.
     */
    public Spanned noticeText;

    private void setTopMarginRatio(View view, double topMarginRatio) {
        // The cast requires the view to sit inside a RelativeLayout. Example: with a width of 1080
        // and a ratio of 0.5625, the top margin is 607.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (int) (ScreenUtils.getScreenWidth() * topMarginRatio);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 绘制PPT图纸
     */
    private void loadPptImage(ImageView imageView) {
        // Pure video rooms have no slide, so nothing is loaded. The finishing check also ends the
        // retry chain once the activity closes.
        if (activity.isFinishing() || livingRoomData.getRoomType() == RoomTypeEnum.ROOM_PORTRAIT_VIDEO) {
            return;
        }
        fmHead.setVisibility(View.VISIBLE);
        // A custom target is used instead of into(imageView) so that a failed load can schedule
        // its own retry.
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {

            private void retryLoad(ImageView imageView) {
                // Calls back into loadPptImage, so a retry reads the PPT URL that is current at
                // that moment, not the one that failed.
                loadPptImage(imageView);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                showDrawable(resource, transition);
            }

            private void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // retry after 30 seconds
                handler.postDelayed(() -> retryLoad(imageView), 30000);
            }
        };
        LogUtil.d("PPT", livingRoomData.getPptUrl());
        // The application context ties the request to the application lifecycle, so it is not
        // cancelled when the fragment or activity stops.
        Glide.with(Utils.getApp())
                .load(livingRoomData.getPptUrl())
                .into(simpleTarget);
    }

    private boolean onMarqueeTouch(View view, MotionEvent event) {
        // Only the release opens the dialog, and only while the activity is alive, so one tap
        // gives one dialog. Returning true consumes every event, so the view's own touch handling
        // does not run.
        if (event.getAction() == MotionEvent.ACTION_UP && isActivityAlive())
            marqueeHelper.showNotice(noticeText);
        return true;
    }

    private void updateMarquee(boolean isVisible) {
        // Passing false leaves the current visibility untouched, which is how a notice closed with
        // messageCloseImg stays hidden.
        if (!isVisible)
            return;

        // Both views are shown first and hidden again when there is no notice, so an empty or null
        // notice always ends with both GONE.
        marqueeLayout.setVisibility(View.VISIBLE);
        marqueeText.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(noticeText)) {
            marqueeText.setVisibility(View.GONE);
            marqueeLayout.setVisibility(View.GONE);
        } else {
            // Setting the text restarts the scroll, so it is set only when the notice actually
            // changed.
            if (!TextUtils.equals(lastMarqueeText, noticeText)) {
                lastMarqueeText = noticeText;
                marqueeText.setText(lastMarqueeText);
                marqueeText.setMarqueeEnable(true);
                marqueeText.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }

    }

    private boolean onScrollTouch(View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isActivityAlive())
                marqueeHelper.showNotice(noticeText);
        }
        return true;
    }

    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * The new notice is stored before the height recompute and the refresh, because the refresh
     * re-parses it into noticeText.
     */
    private void handleMessageChange(String content) {
        livingRoomData.setGongGao(content);
        activity.updatePortraitVideoHeight();
        refreshRoom();
    }

    private void clearPageDrawings(String pptId) {
        fmLayoutPortrait.removeAllViews();
        // The argument is used as the page part of the key: with pptId "12" and argument "3", the
        // entry "12_3" is removed. The views are cleared whichever page it names.
        livingRoomData.getPointMap().remove(livingRoomData.getPptId() + "_" + pptId);
    }

    private void adjustLayoutSizes() {
        // 0.5625 is 9/16, so the marquee, head and control-bar sizes all follow a 16:9 height from
        // the screen width; at a width of 1080 this is 607 px.
        setTopMarginRatio(marqueeLayout, 0.5625);

        RelativeLayout.LayoutParams marqueeLLLayoutParams = (RelativeLayout.LayoutParams) marqueeLL.getLayoutParams();
        marqueeLLLayoutParams.topMargin = (int) (ScreenUtils.getScreenWidth() * 0.5625);
        // At a width of 1080 this left margin is 467 px.
        marqueeLLLayoutParams.leftMargin = (int) (ScreenUtils.getScreenWidth() * 0.4333);
        marqueeLL.setLayoutParams(marqueeLLLayoutParams);

        RelativeLayout.LayoutParams fmHeadLayoutParams = (RelativeLayout.LayoutParams) fmHead.getLayoutParams();
        fmHeadLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        fmHead.setLayoutParams(fmHeadLayoutParams);

        RelativeLayout.LayoutParams roomControllViewLayoutParams = (RelativeLayout.LayoutParams) roomControllView.getLayoutParams();
        roomControllViewLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        roomControllView.setLayoutParams(roomControllViewLayoutParams);
    }

    private void updateControlsVisibility() {
        // The hidden state only removes the bar; a hide that is still pending is left to run.
        if (controlsHidden) {
            roomControllView.setVisibility(View.GONE);
        } else {
            // Cancelling before posting keeps exactly one hide pending, so repeated calls restart
            // the 5-second countdown instead of stacking.
            handler.removeCallbacks(hideControlsTask);
            roomControllView.setVisibility(View.VISIBLE);
            // Landscape room types match no case and keep whichever buttons were visible before.
            switch (livingRoomData.getRoomType()) {
                case ROOM_PORTRAIT_PPT:
                case ROOM_PORTRAIT_VIDEO_PPT:
                    liveVideoImg.setVisibility(View.VISIBLE);
                    pageTv.setVisibility(View.VISIBLE);
                    break;
                case ROOM_PORTRAIT_VIDEO:
                    liveVideoImg.setVisibility(View.GONE);
                    pageTv.setVisibility(View.GONE);
                    break;
            }
            // When this fires it calls toggleControlsVisibility, which reads the flag as it is at
            // that moment.
            handler.postDelayed(hideControlsTask, 5000);
        }
    }

    private void toggleControlsVisibility() {
        // Trace from initData: the flag is false, the bar is shown and a hide is posted. After 5 s
        // the toggle applies false again, so the bar stays and the timer is re-armed, then flips
        // the flag to true. The next run applies true, which removes the bar, and flips the flag
        // back to false.
        updateControlsVisibility();
        controlsHidden = !controlsHidden;
    }

    private void updateLiveLine() {
        // A non-empty line id selects the second-line icon and starts polling; otherwise the
        // first-line icon is set and polling stops.
        if (!TextUtils.isEmpty(videoState.getLineId())) {
            lineController.startPolling();
            liveLineImg.setBackgroundResource(R.drawable.livingroom_line_two);
        } else {
            liveLineImg.setBackgroundResource(R.drawable.livingroom_live_line_one);
            lineController.stopPolling();
        }
    }

    private void updatePageText() {
        // The page is stored zero-based as a string: page "2" with 10 slides shows "3/10". A page
        // of "-1" or lower gives "0/10", and a non-numeric page throws NumberFormatException.
        int currentPage = Integer.parseInt(livingRoomData.getPage()) + 1;
        if (currentPage > 0)
            pageTv.setText(currentPage + "/" + livingRoomData.getPptNums());
        else
            pageTv.setText("0/" + livingRoomData.getPptNums());
    }

    private void bindTouchListeners() {
        // Both listeners open the full notice dialog; the marquee and the scroll text are used by
        // different room types.
        scrollTextView.setOnTouchListener(this::onScrollTouch);
        marqueeText.setOnTouchListener(this::onMarqueeTouch);
    }

    private void loadTeacherAvatar() {
        Glide.with(Utils.getApp()).load(livingRoomData.getTeacherImg()).placeholder(R.drawable.livingroom_user)
                .into(teacherImg);
    }

    private void updatePptHeader() {
        fmLayoutPortrait.removeAllViews();

        // A pptId of "0" has no slide, so the placeholder drawable and "0/0" are shown instead of
        // a load.
        if (livingRoomData.getPptId().equals("0")) {
            fmHead.setVisibility(View.VISIBLE);
            pptHead.setImageResource(R.drawable.livingroom_shuiyin_s);
            pageTv.setText("0/0");
        } else {
            loadPptImage(pptHead);
            updatePageText();
        }
        // Strokes were cleared above, so they are redrawn for the new page; redrawPoints does this
        // only while the fragment is visible.
        redrawPoints();
    }

    private void redrawPaintPoints() {
        try {
            // The list is rebuilt from the map on every redraw. If nothing is stored for the
            // current page, the views already drawn are removed.
            pointLists.clear();
            if (livingRoomData.getPointMap().get(livingRoomData.getPptId() + "_" + livingRoomData.getPage()) != null) {
                pointLists.addAll(livingRoomData.getPointMap().get(livingRoomData.getPptId() + "_" + livingRoomData.getPage()));
            }

            if (pointLists.size() == 0) {
                fmLayoutPortrait.removeAllViews();
                return;
            }

            // Each stored stroke list gets its own PaintTestView scaled by screenScale, so
            // removing one list from the map removes exactly one view on the next redraw.
            fmLayoutPortrait.removeAllViews();
            for (List<LivingPoint> item : pointLists) {
                paintView = new PaintTestView(activity);
                paintView.setData(item, screenScale);
                fmLayoutPortrait.addView(paintView);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void refreshRoomUi() {
        // Loaded with the activity instead of the application context used by loadTeacherAvatar,
        // so this request follows the activity's lifecycle.
        Glide.with(activity).load(livingRoomData.getTeacherImg()).placeholder(R.drawable.livingroom_user)
                .into(teacherImg);
        // Parsed again on every refresh, so a notice stored by handleMessageChange shows up here.
        noticeText = activity.parseTipHtml(livingRoomData.getGongGao());
        switch (livingRoomData.getRoomType()) {
            case ROOM_PORTRAIT_PPT:
                liveVideoImg.setVisibility(View.VISIBLE);
                pageTv.setVisibility(View.VISIBLE);
                liveVideoImg.setBackgroundResource(R.drawable.livingroom_live_video_close);
                activity.setVideoVisible(false);
                // A head width that differs from the room type's PPT width means the slide area
                // changed size, so the strokes are cleared and redrawn for the new layout.
                if (fmHead.getMeasuredWidth() != livingRoomData.getRoomType().getPPtWidth()) {
                    fmLayoutPortrait.removeAllViews();
                    redrawPoints();
                }
                updateMarquee(livingRoomData.getVisible());
                break;
            case ROOM_PORTRAIT_VIDEO_PPT:
                pageTv.setVisibility(View.VISIBLE);
                liveVideoImg.setVisibility(View.VISIBLE);
                liveVideoImg.setBackgroundResource(R.drawable.livingroom_live_video);

                // This room type shows the notice in the scrolling text box instead of the
                // marquee.
                marqueeLayout.setVisibility(View.GONE);
                marqueeLL.setVisibility(View.VISIBLE);
                scrollTextView.setText(noticeText);

                scrollTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                // The second call replaces the first. LinkMovementMethod extends
                // ScrollingMovementMethod, so the text still scrolls and its links respond.
                scrollTextView.setMovementMethod(LinkMovementMethod.getInstance());
                activity.setVideoVisible(true);
                break;
            case ROOM_PORTRAIT_VIDEO:
                pageTv.setVisibility(View.GONE);
                liveVideoImg.setVisibility(View.GONE);
                activity.setVideoVisible(true);
                updateMarquee(livingRoomData.getVisible());
                break;
        }

        // Runs for every room type, after the type-specific setup.
        updateHeader();
    }

    @Override
    public void refreshRoom() {
        try {
            // Callbacks can arrive after the activity closes; returning early then avoids touching
            // a finishing activity.
            if (!isActivityAlive()) {
                return;
            }
            // Posting keeps all of the view work in refreshRoomUi on the UI thread, whichever
            // thread the callback came from.
            activity.runOnUiThread(this::refreshRoomUi);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e("PortraitVideoFragment", "Activity已经关闭");
        }
    }

    public void setViewLayout(View view, int widFor, int height, int left, int top, int right, int bottom) {
        // The cast requires a RelativeLayout parent. Width and height take pixel sizes or the
        // LayoutParams size constants.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = widFor;//设置当前控件布局的宽度
        params.height = height;//设置当前控件布局的高度
        params.setMargins(left, top, right, bottom);//设置margin属性leftMargin,TopMargin,rightMargin,BottomMargin
        view.setLayoutParams(params);
    }

    @Override
    public void clearPage(String pptId) {
        // Both the view removal and the map change run on the UI thread.
        activity.runOnUiThread(() -> clearPageDrawings(pptId));
    }

    /**
     * 隐藏房间控件布局
     */
    public void setControlsHidden(boolean controlsHidden) {
        // Only false has an effect, and then it acts as one toggle step: it applies the current
        // flag and flips it. Passing true does nothing.
        if (!controlsHidden) {
            updateControlsVisibility();
            this.controlsHidden = !this.controlsHidden;
        }
    }

    /**
     * 重新绘制
     */
    @Override
    public void redrawPoints() {
        // Skipped while the fragment is hidden; onHiddenChanged calls this again when the fragment
        // is shown.
        if (this.isVisible()) {
            activity.runOnUiThread(this::redrawPaintPoints);
        }
    }

    public void onMessageChange(String content) {
        if (isActivityAlive()){
            activity.runOnUiThread(() -> handleMessageChange(content));
        }
    }

    @Override
    public void updateHeader() {
        // Video-only rooms, portrait or landscape, have no slide area, so the head is hidden. Any
        // other type shows the head and rebuilds the slide, counter and strokes.
        if (livingRoomData.getRoomType() != RoomTypeEnum.ROOM_PORTRAIT_VIDEO && livingRoomData.getRoomType() != RoomTypeEnum.ROOM_LAND_VIDEO) {
            fmHead.setVisibility(View.VISIBLE);
            activity.runOnUiThread(this::updatePptHeader);
        } else {
            fmHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeLastPoint() {
        try {
            Map<String, List<List<LivingPoint>>> map = livingRoomData.getPointMap();
            List<List<LivingPoint>> lists = new ArrayList<>();
            // addAll throws if no list is stored for this page, and remove throws on an empty
            // list; both are caught, so an undo with nothing to undo changes nothing. Because of
            // the copy, the stored list is replaced rather than edited in place.
            lists.addAll(livingRoomData.getPointMap().get(livingRoomData.getPptId() + "_" + livingRoomData.getPage()));
            lists.remove(lists.size() - 1);
            map.put(livingRoomData.getPptId() + "_" + livingRoomData.getPage(), lists);
            livingRoomData.setPointMap(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the removal failed, so the layout is redrawn from whatever the map holds.
        redrawPoints();
    }

    @Override
    public void loadAvatar() {
        try {
            // activity is null until initData runs, so an early call lands in the
            // NullPointerException catch.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(this::loadTeacherAvatar);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livingroom_fragment_portrait_video, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These assignments come first because the later steps and every callback read them.
        activity = (LivingRoomImVideoActivity) getActivity();
        livingRoomData = LivingRoomData.getInstance();
        LogUtil.d("PPT", livingRoomData.getPptUrl() + "\n" + livingRoomData.toString());
        videoState = LiveRoomManager.getInstance();
        marqueeHelper = new MarqueeHelper(activity);
        // Strokes are scaled from a reference width of 1920: at a width of 1080 the factor is
        // 0.5625.
        screenScale = (float) ((double) ScreenUtils.getScreenWidth() / 1920);
        lineController = AnswerSubmitter.create(activity);

        // These sizes depend only on the screen width, so they are set once here.
        adjustLayoutSizes();
        bindTouchListeners();

        // Starts with the bar shown and the 5-second hide scheduled.
        controlsHidden = false;
        updateControlsVisibility();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Drops the pending PPT retry and hide task so that neither runs against a destroyed
            // fragment.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Read again from the singleton each time the fragment is shown.
            livingRoomData = LivingRoomData.getInstance();

            redrawPoints();
            refreshRoom();

            // Same branch as updatePptHeader, run here directly so the slide appears without
            // waiting for a posted update.
            if (livingRoomData.getPptId().equals("0")) {
                if (livingRoomData.getRoomType() != RoomTypeEnum.ROOM_PORTRAIT_VIDEO && livingRoomData.getRoomType() != RoomTypeEnum.ROOM_LAND_VIDEO)
                    fmHead.setVisibility(View.VISIBLE);
                pptHead.setImageResource(R.drawable.livingroom_shuiyin_s);
                pageTv.setText("0/0");
            } else {
                loadPptImage(pptHead);
                updatePageText();
            }

            // Showing the fragment again brings the control bar back and restarts its hide timer.
            controlsHidden = false;
            updateControlsVisibility();
        }
    }

    @OnClick({R2.id.liveVideoImg, R2.id.liveLineImg, R2.id.liveFullImg, R2.id.liveCloseImg, R2.id.liveShareImg, R2.id.teacherImg, R2.id.fmHead, R2.id.room_controll_View, R2.id.messageCloseImg})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.liveVideoImg) {
            boolean videoOn = videoState.isVideoOn();
            // With video on, a tap turns it off. With video off, a tap turns it on,
            // and a missing stream shows a toast in place of a relayout.
            if (videoOn) {
                videoState.setVideoOn(!videoOn);
                activity.updatePortraitLayout();
            } else {
                videoState.setVideoOn(!videoOn);
                if (!videoState.hasVideoStream()) {
                    new ToastUtil("暂无视频");
                } else {
                    activity.updatePortraitLayout();
                }
                refreshRoom();
            }
        } else if (viewId == R.id.liveLineImg) {
            updateLiveLine();
        } else if (viewId == R.id.liveFullImg) {
            // mic state of the current user among the mic queue
            String sxm = "";
            // sxm stays empty when the list is null or empty or the user is not in it, and that
            // allows the switch.
            if (livingRoomData.getRobMicroBeans() != null && livingRoomData.getRobMicroBeans().size() != 0) {
                for (RobMicroBean robMicroBean : livingRoomData.getRobMicroBeans()) {
                    if (TextUtils.equals(livingRoomData.getUc(), robMicroBean.getUc())) {
                        sxm = robMicroBean.getSxm();
                        break;
                    }
                }
            }
            // sxm "2" blocks landscape, and the toast says full screen is unavailable while on
            // mic.
            if (TextUtils.equals("2", sxm)) {
                Toast.makeText(activity, "连麦状态下无法切换全屏", Toast.LENGTH_SHORT).show();
            } else {
                activity.switchToLandscape();
            }
        } else if (viewId == R.id.liveCloseImg) {
            getActivity().finish();
        } else if (viewId == R.id.liveShareImg) {
            activity.onRoomData(livingRoomData);
        } else if (viewId == R.id.teacherImg) {
            new LivingTeacherBottomModular(getActivity()).showTeacherDialog();
        } else if (viewId == R.id.fmHead || viewId == R.id.room_controll_View) {
            // Taps on the slide area or the bar step the same toggle that the timer uses.
            toggleControlsVisibility();
        } else if (viewId == R.id.messageCloseImg) {
            // Setting visible to false makes later updateMarquee calls return early, so the notice
            // stays hidden across refreshes.
            livingRoomData.setVisible(false);
            marqueeLayout.setVisibility(View.GONE);
            marqueeText.setVisibility(View.GONE);
            // The portrait height is taken from the PPT room type, whatever the current room type
            // is.
            activity.setPortraitHeight(RoomTypeEnum.ROOM_PORTRAIT_PPT.getPPtHeight());
        }
    }
}
