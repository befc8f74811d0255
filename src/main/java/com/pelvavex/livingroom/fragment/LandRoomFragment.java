/*
 * Runs the landscape live-room screen. It binds its views, forces fullscreen, sizes a 16:9
 * whiteboard frame from the screen height, shows the current slide image or a placeholder, and
 * draws the stored strokes for the current page on top. All room state is read from the
 * LivingRoomData singleton, and the host LivingRoomImVideoActivity drives updates through the
 * RoomFragmentCallback methods and EventBus rate events. A shared Handler auto-hides the control
 * overlay after five seconds and retries failed slide loads. onCreateView must run before any
 * callback, because those callbacks use the host activity and the bound views it sets up.
 */
package com.pelvavex.livingroom.fragment;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvavex.live.bean.LivingPoint;
import com.pelvavex.live.bean.RobMicroBean;
import com.pelvavex.live.bean.RoomTypeEnum;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;
import com.pelvavex.livingroom.RoomWeb_landspaceActivitiy;
import com.pelvavex.livingroom.modular.RateModular;
import com.pelvavex.livingroom.view.PaintTestView;

import live.room.core.listener.RoomFragmentCallback;
import live.room.core.module.AnswerSubmitter;
import live.room.core.dialog.ConfirmDialog;
import live.room.core.util.StorageUtils;
import live.room.core.util.LiveRoomManager;
import live.room.core.util.ToastUtil;
import live.room.core.LiveEvents.RateEvent;
import live.room.core.LiveEvents.JsCallEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 直播间-横竖屏切换
 *
 */

public class LandRoomFragment extends Fragment implements RoomFragmentCallback {
    /**
     * Holds one PaintTestView per stroke; resizeLandLayout sizes it to 16:9 of the screen height,
     * and the refresh methods clear and refill it.
     */
    @BindView(R2.id.fmLayoutLand)
    public FrameLayout fmLayoutLand;

    /**
     * Frame holding the slide image. It is hidden for ROOM_LAND_VIDEO, and tapping it toggles the
     * control overlay.
     */
    @BindView(R2.id.fmPPtImg)
    public FrameLayout fmPPtImg;
    @BindView(R2.id.pptHead)
    public ImageView pptHead;
    @BindView(R2.id.pageTv)
    public TextView pageTv;
    @BindView(R2.id.liveLineImg)
    public ImageView liveLineImg;

    @BindView(R2.id.liveVideoImg)
    public ImageView liveVideoImg;
    @BindView(R2.id.liveback)
    public ImageView liveback;
    /**
     * Overlay that toggleControls shows and hides.
     */
    @BindView(R2.id.landcontrolView)
    public RelativeLayout landcontrolView;
    /**
     * Its tag holds a boolean that updateMicState and resetMicState set; onViewClicked reads it to
     * choose between requesting and leaving the mic.
     */
    @BindView(R2.id.robMicroPhoneImg)
    public ImageView robMicroPhoneImg;
    @BindView(R2.id.robMicroPhoneOrder)
    public TextView robMicroPhoneOrder;
    @BindView(R2.id.tvLiveTitle)
    public TextView tvLiveTitle;
    /**
     * Rate label, filled from the rate strings in applyRoomType or from a RateEvent.
     */
    @BindView(R2.id.liveVideorate)
    public TextView liveVideorate;

    @BindView(R2.id.baseLayout)
    public RelativeLayout baseLayout;

    public LivingRoomImVideoActivity liveActivity;
    public LivingRoomData roomData;
    //白板适配比例
    public float scale = 0;

    /**
     * Only the last PaintTestView created by refreshPointViews is kept here; each stroke gets a
     * new instance.
     */
    public PaintTestView paintView;

    /**
     * Carries both the auto-hide task and the 30 second slide-load retry; onDestroy clears both.
     */
    public Handler handler = new Handler();
    /**
     * toggleControls acts on this flag and then flips it. Setting it false before a call forces
     * the overlay to show.
     */
    public boolean controlsHidden = true;

    /**
     * Scratch copy of the current page's strokes, refilled on each refreshPointViews.
     */
    public List<List<LivingPoint>> pointLists = new ArrayList<>();

    /**
     * rateHelper and liveController are null until onCreateView assigns them, so click handling
     * depends on that setup.
     */
    public AnswerSubmitter rateHelper;

    public LiveRoomManager liveController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livingroom_fragment_land_room, null);
        ButterKnife.bind(LandRoomFragment.this, rootView);
        // Registering here and unregistering in onDestroyView limits onRateEvent to the lifetime
        // of the bound views.
        EventBus.getDefault().register(LandRoomFragment.this);
        // The cast needs LivingRoomImVideoActivity as the host; any other host throws
        // ClassCastException.
        liveActivity = (LivingRoomImVideoActivity) getActivity();
        // Clears the force-not-fullscreen flag before setting fullscreen; onHiddenChanged repeats
        // these steps when the fragment is shown again.
        liveActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        liveActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        roomData = LivingRoomData.getInstance();
        // Stroke scale against a 1080 px reference height, e.g. 720 / 1080.0 ≈ 0.667; each
        // PaintTestView gets it with its stroke.
        scale = (float) (ScreenUtils.getAppScreenHeight()/1080.0);
        tvLiveTitle.setText(roomData.getLessonTitle());
        resizeLandLayout();
        //布局初始化
        if (roomData.getPptId().equals("0")) {
            updateMicState(roomData.getIsJinMai());
            pptHead.setImageResource(R.drawable.livingroom_shuiyin_h);
            pageTv.setText("0/0");
        } else {
            loadPptImage();
            updatePageText();
        }
        // Fetched after the layout steps but before refreshRoom, whose applyRoomType path needs
        // the room state already shown.
        rateHelper = AnswerSubmitter.getInstance(liveActivity);
        liveController = LiveRoomManager.getInstance();
        refreshRoom();
        // With the flag false, toggleControls shows the overlay, schedules the hide and leaves the
        // flag true.
        controlsHidden = false;
        toggleControls();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(LandRoomFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Drops every pending callback, so the auto-hide and the retry loop in loadPptImage
            // stop once the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Height is the full screen height and width is height × 16/9, e.g. 1080 → 1920, centred in
     * the parent.
     */
    private void resizeLandLayout() {
        //竖向居中
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) fmLayoutLand.getLayoutParams();
        layoutParams.height= ScreenUtils.getScreenHeight();
        layoutParams.width= (int) (ScreenUtils.getScreenHeight()*16/9.0);
        layoutParams.gravity= Gravity.CENTER;
        fmLayoutLand.setLayoutParams(layoutParams);
        // Strokes are redrawn after the resize so they match the new frame.
        refreshPointViews();
    }

    /**
     * A single field instance lets removeCallbacks find and cancel the same Runnable that
     * postDelayed queued.
     */
    public Runnable hideControlsTask = this::hideControls;

    /**
     * If the flag is true, the overlay is hidden; otherwise it is shown, adjusted per room type
     * and scheduled to hide. The flag then flips, so a show leaves it true and the later
     * hideControls call turns it false.
     */
    private void toggleControls() {
        if (controlsHidden) {
            handler.removeCallbacks(hideControlsTask);
            landcontrolView.setVisibility(View.GONE);
        } else {
            handler.removeCallbacks(hideControlsTask);
            landcontrolView.setVisibility(View.VISIBLE);
            // There is no default branch, so any other room type only has the overlay made
            // visible.
            switch (roomData.getRoomType()) {
                case ROOM_LAND_PPT:
                case ROOM_LAND_VIDEO_PPT:
                    liveVideorate.setVisibility(View.GONE);
                    break;
                case ROOM_LAND_VIDEO:
                    liveVideorate.setVisibility(View.VISIBLE);
                    liveVideoImg.setVisibility(View.GONE);
                    pageTv.setVisibility(View.GONE);
                    break;
            }
            // The removeCallbacks above ensures only one hide is pending, so repeated taps restart
            // the 5 second timer rather than stacking.
            handler.postDelayed(hideControlsTask,5000);
        }
        controlsHidden = !controlsHidden;
    }


    /**
     * The stored page is zero-based text. "3" with 10 slides shows "4/10", and "-1" gives 0, which
     * shows "0/10". Non-numeric text throws NumberFormatException.
     */
    private void updatePageText() {
        int page = Integer.parseInt(roomData.getPage());
        page = page + 1;
        if (page > 0) {
            pageTv.setText(page + "/" + roomData.getPptNums());
        } else {
            pageTv.setText("0/" + roomData.getPptNums());
        }
    }

    /**
     * Skips work while the host is finishing; this check also guards each retry.
     */
    private void loadPptImage() {
        if (liveActivity.isFinishing()) {
            return;
        }
        if (roomData.getRoomType() == RoomTypeEnum.ROOM_LAND_VIDEO) {
            fmPPtImg.setVisibility(View.GONE);
            robMicroPhoneImg.setVisibility(View.GONE);
        } else {
            fmPPtImg.setVisibility(View.VISIBLE);
            updateMicState(roomData.getIsJinMai());
        }
        // A failed load schedules another attempt 30 seconds later, and this repeats until a load
        // succeeds or onDestroy clears the handler.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPptImage();
                    }
                }, 30 * 1000);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                showDrawable(resource,transition);
            }

            public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                pptHead.setImageDrawable(resource);
            }

        };
        // Loads through the application context, so the request is not tied to this fragment's
        // lifecycle; only the target writes to pptHead.
        Glide.with(Utils.getApp()).load(roomData.getPptUrl()).into(target);
    }

    /**
     * The view's layout params must be RelativeLayout params, or the cast throws. removeRule needs
     * API 17, which is why the method is marked for JELLY_BEAN_MR1.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View setViewLayout(View v, int width, int height, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        vlp.width = width;
        vlp.height = height;
        vlp.setMargins(left, top, right, bottom);
        vlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
        v.setLayoutParams(vlp);
        return v;
    }

    private boolean isActivityAlive() {
        return liveActivity != null && !liveActivity.isFinishing();
    }

    /**
     * Sets overlay widgets and video visibility per room type. For video rooms, an empty rate
     * shows "默认", and "1200", "800", "500" and "250" map to fixed labels; any other value keeps
     * the current text. It ends with refreshAll to redraw the slide and strokes.
     */
    private void applyRoomType() {
        switch (roomData.getRoomType()) {
            case ROOM_LAND_VIDEO:
                robMicroPhoneImg.setVisibility(View.GONE);
                liveVideorate.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(roomData.getRate())){
                    liveVideorate.setText("默认");
                }else if (TextUtils.equals(roomData.getRate(), "1200")) {
                    liveVideorate.setText("超清");
                } else if (TextUtils.equals(roomData.getRate(), "800")) {
                    liveVideorate.setText("高清");
                } else if (TextUtils.equals(roomData.getRate(), "500")) {
                    liveVideorate.setText("标清");
                } else if (TextUtils.equals(roomData.getRate(), "250")) {
                    liveVideorate.setText("流畅");
                }
                liveActivity.setVideoVisible(true);
                liveVideoImg.setVisibility(View.GONE);
                liveLineImg.setVisibility(View.VISIBLE);
                fmPPtImg.setVisibility(View.GONE);
                pageTv.setVisibility(View.GONE);
                break;
            case ROOM_LAND_PPT:
                updateMicState(roomData.getIsJinMai());
                fmPPtImg.setVisibility(View.VISIBLE);

                // PPT-only rooms show the video-closed icon and tell the activity to hide video.
                liveVideoImg.setBackground(liveActivity.getResources().getDrawable(R.drawable.livingroom_live_video_close));
                liveActivity.setVideoVisible(false);
                liveVideoImg.setVisibility(View.VISIBLE);
                liveVideorate.setVisibility(View.GONE);
                pageTv.setVisibility(View.VISIBLE);
                break;
            case ROOM_LAND_VIDEO_PPT:
                updateMicState(roomData.getIsJinMai());
                fmPPtImg.setVisibility(View.VISIBLE);
                // Video-with-slides rooms show the open video icon, keep the slide frame visible
                // and turn video on.
                liveVideoImg.setBackground(liveActivity.getResources().getDrawable(R.drawable.livingroom_live_video));
                liveActivity.setVideoVisible(true);
                liveVideoImg.setVisibility(View.VISIBLE);
                liveVideorate.setVisibility(View.GONE);
                liveLineImg.setVisibility(View.VISIBLE);
                pageTv.setVisibility(View.VISIBLE);
                break;
        }
        // The back button and title are shown for every room type, including types outside the
        // switch.
        liveback.setVisibility(View.VISIBLE);
        tvLiveTitle.setVisibility(View.VISIBLE);
        refreshAll();
    }

    private void showRateDialog() {
            // It only constructs a RateModular with the activity; the instance is not kept.
            new RateModular(liveActivity);
    }

    private void hideControls() {
        toggleControls();
    }


    /**
     * Re-reads the singleton and, when shown again, repeats the onCreateView setup except
     * resizeLandLayout. Strokes are redrawn first, and the overlay is then shown with a fresh 5
     * second hide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        roomData = LivingRoomData.getInstance();
        if (!hidden) {
            liveActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            liveActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            refreshPointViews();
            //布局初始化
            if (roomData.getPptId().equals("0")) {
                updateMicState(roomData.getIsJinMai());
                pptHead.setImageResource(R.drawable.livingroom_shuiyin_h);
                pageTv.setText("0/0");
            } else {
                loadPptImage();
                updatePageText();
            }
            refreshRoom();
            controlsHidden = false;
            toggleControls();
        }
    }


    /**
     * MAIN thread mode keeps setText on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateEvent(RateEvent rateEvent){
        liveVideorate.setText(rateEvent.getRate());
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void refreshRoom() {
        // Runs only while the host exists and is not finishing; applyRoomType is posted to the UI
        // thread.
        if (isActivityAlive()) {
            liveActivity.runOnUiThread(() -> applyRoomType());
        }
    }

    @Override
    public void removeStreamView(String stream) {
        // Clears every stroke view, not only this stream's. It then removes the map entry keyed
        // pptId + "_" + stream, the same format as the page key, e.g. "12_3".
        liveActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fmLayoutLand.removeAllViews();
                roomData.getPointMap().remove(roomData.getPptId() + "_" + stream);
            }
        });
    }

    /**
     * In landscape, the frame is resized to the room type's slide size and strokes are redrawn,
     * but only when the measured width differs; otherwise the overlay is toggled. Exceptions are
     * printed and swallowed.
     */
    public void adjustPptSize(boolean horizontal) {
        try {
            if (horizontal) {
                if (fmPPtImg.getMeasuredWidth() != roomData.getRoomType().getPPtWidth()) {
                    setViewLayout(fmPPtImg, roomData.getRoomType().getPPtWidth(), roomData.getRoomType().getPPtHeight(), 0, 0, 0, 0);
                    fmLayoutLand.removeAllViews();
                    refreshPointViews();
                }
            } else {
                toggleControls();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshPointViews() {
        // Posted to the UI thread. Strokes are looked up under pptId + "_" + page, e.g. "12_0" for
        // slide deck 12 at page 0.
        liveActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    pointLists.clear();
                    // Each inner list is one stroke and becomes its own PaintTestView. With no map
                    // entry for the page, addAll throws and the catch leaves the current views as
                    // they are. An empty list clears them.
                    pointLists.addAll(roomData.getPointMap().get(roomData.getPptId() + "_" + roomData.getPage()));
                    fmLayoutLand.removeAllViews();
                    if (pointLists.size() != 0) {
                        for (List<LivingPoint> ll : pointLists) {
                            paintView = new PaintTestView(liveActivity);
                            // Each view draws one stroke with the shared scale.
                            paintView.setData(ll, scale);
                            fmLayoutLand.addView(paintView);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * For "1", the icon is shown and robMicroBeans is searched for the first entry whose getUc
     * matches the room's. On a match at index 2, a requested mic shows "第3名"; the match also sets
     * the hand_b image and tag true. With no match, the icon shows but its image and tag stay as
     * they were. Any other value resets and hides the icon.
     */
    public void updateMicState(String isJinMai) {
        if (TextUtils.equals("1", isJinMai)) {
            robMicroPhoneImg.setVisibility(View.VISIBLE);
            //判断是否是本人
            List<RobMicroBean> robMicroBeans = roomData.getRobMicroBeans();
            if (robMicroBeans != null && robMicroBeans.size() != 0) {
                for (int i = 0; i < robMicroBeans.size(); i++) {
                    if (TextUtils.equals(roomData.getUc(), robMicroBeans.get(i).getUc())) {
                        // Uses getActivity rather than liveActivity; it is null once the fragment
                        // is detached.
                        if (((LivingRoomImVideoActivity) getActivity()).isMicRequested()) {
                            robMicroPhoneOrder.setVisibility(View.VISIBLE);
                            robMicroPhoneOrder.setText("第" + (i + 1) + "名");
                        } else {
                            robMicroPhoneOrder.setVisibility(View.GONE);
                            robMicroPhoneOrder.setText("");
                        }
                        robMicroPhoneImg.setImageResource(R.drawable.livingroom_live_hand_b);
                        robMicroPhoneImg.setTag(true);
                        break;
                    }
                }
            }
        } else {
            robMicroPhoneImg.setTag(false);
            robMicroPhoneImg.setImageResource(R.drawable.livingroom_live_hand_a);
            robMicroPhoneOrder.setText("");
            robMicroPhoneImg.setVisibility(View.GONE);

        }
    }

    @Override
    public void refreshAll() {
        // Clears the stroke views, reloads the slide or placeholder, then redraws strokes, all on
        // the UI thread.
        liveActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fmLayoutLand.removeAllViews();
                if (roomData.getPptId().equals("0")) {
                    updateMicState(roomData.getIsJinMai());
                    pptHead.setImageResource(R.drawable.livingroom_shuiyin_h);
                    pageTv.setText("0/0");
                } else {
                    loadPptImage();
                    updatePageText();
                }
                refreshPointViews();
            }
        });
    }

    public void openWebPage(String params) {
        // The third comma-separated field's last path segment names the cached file, e.g.
        // "a,b,x/y/page.html" gives "page.html". Fewer than three fields throws
        // ArrayIndexOutOfBoundsException.
        String[] s = params.split(",")[2].split("/");
        String file = StorageUtils.getRootPath(Utils.getApp()) + "/offcnitc/wangxiao/WebHtml/" + s[s.length - 1];
        File file1 = new File(file);
        // If the web page activity is on top and the file exists, it only receives the new event.
        // If the file is missing, it is finished and started again below. If another activity is
        // on top, the event is posted and the page is started.
        if (ActivityUtils.getTopActivity() instanceof RoomWeb_landspaceActivitiy) {
            if (file1.exists()) {
                // A sticky post stays stored, so a subscriber that registers later still receives
                // it.
                EventBus.getDefault().postSticky(new JsCallEvent(params));
                return;
            } else {
                EventBus.getDefault().postSticky(new JsCallEvent(params));
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                getActivity().overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);
            }
        } else {
            EventBus.getDefault().postSticky(new JsCallEvent(params));
        }
        RoomWeb_landspaceActivitiy.start(getActivity(), params);
    }

    @Override
    public void removeLastPoint() {
        try {
            Map<String, List<List<LivingPoint>>> pointMap = roomData.getPointMap();
            List<List<LivingPoint>> list = new ArrayList<>();
            list.addAll(roomData.getPointMap().get(roomData.getPptId() + "_" + roomData.getPage()));
            list.remove(list.size() - 1);
            pointMap.put(roomData.getPptId() + "_" + roomData.getPage(), list);
            roomData.setPointMap(pointMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshPointViews();
    }

    public void closeWebPage(String param) {
        // Acts only when the web page activity is on top; otherwise nothing is posted.
        if (ActivityUtils.getTopActivity() instanceof RoomWeb_landspaceActivitiy) {
            EventBus.getDefault().postSticky(new JsCallEvent(param));
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            getActivity().overridePendingTransition(R.anim.livingroom_open_activity, R.anim.livingroom_close_activity);
        }
    }

    @OnClick({R2.id.liveVideoImg, R2.id.liveLineImg, R2.id.liveback, R2.id.fmPPtImg, R2.id.liveVideorate, R2.id.robMicroPhoneImg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.liveVideoImg) {
            // Toggles the video flag and toasts when there is no video, then relays layout through
            // the activity and reapplies the room type.
            liveController.setVideoEnabled(!liveController.isVideoEnabled());
            if (!liveController.hasVideo()) {
                new ToastUtil("暂无视频");
            }
            liveActivity.updateLandLayout();
            liveActivity.layoutVideoView("bottom");
            refreshRoom();
        } else if (id == R.id.liveLineImg) {
            // Whether a line URL is set decides which line is selected and which icon is shown.
            if (!TextUtils.isEmpty(liveController.getLineUrl())) {
                liveLineImg.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.livingroom_line_two)));
                rateHelper.switchToLineTwo();
            } else {
                liveLineImg.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.livingroom_live_line_one)));
                rateHelper.switchToLineOne();
            }
        } else if (id == R.id.liveback) {
            liveActivity.switchToPortrait();
        } else if (id == R.id.fmPPtImg) {
            toggleControls();
        } else if (id == R.id.liveVideorate) {
            // Rate switching is allowed only for role code "0"; other roles get a toast.
            if (TextUtils.equals(roomData.getRoleCode(), "0")) {
                liveActivity.runOnUiThread(()->showRateDialog());
            } else {
                new ToastUtil("抽奖等活动进行中时，不支持切换视频码率");
            }

        } else if (id == R.id.robMicroPhoneImg) {
            // A null or false tag means no mic is held, so it checks permissions and moves video
            // to the top in portrait. Otherwise it asks for confirmation and leaves the mic only
            // when onConfirm reports isLocal.
            if (robMicroPhoneImg.getTag() == null || !(boolean) robMicroPhoneImg.getTag()) {
                liveActivity.checkDevicePermissions();
                liveActivity.switchToPortrait();
                liveActivity.layoutVideoView("top");
            } else {
                new ConfirmDialog().show(getActivity(), "确定要下麦吗？", new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm(boolean isLocal) {
                        if (isLocal) {
                            rateHelper.leaveMic();
                        }
                    }
                }, new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves key events to the dialog's default handling.
                        return false;
                    }
                });
            }
            TextUtils.isEmpty(robMicroPhoneOrder.getText().toString());
        }
    }

    /**
     * Switches to portrait and puts video at the top; without a host nothing happens.
     */
    public void releaseMic() {
        if (liveActivity != null) {
            liveActivity.switchToPortrait();
            liveActivity.layoutVideoView("top");
        }
    }

    /**
     * Resets the icon and tag like the non-"1" branch of updateMicState, but keeps the icon's
     * visibility and hides the order text instead.
     */
    public void resetMicState() {
        robMicroPhoneImg.setTag(false);
        robMicroPhoneImg.setImageResource(R.drawable.livingroom_live_hand_a);
        robMicroPhoneOrder.setText("");
        robMicroPhoneOrder.setVisibility(View.GONE);
    }

}
