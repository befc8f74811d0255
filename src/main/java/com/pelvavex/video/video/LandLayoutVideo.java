/*
 * Extends the GSY standard player with theme-dependent layouts and start/pause icons, a
 * playback-speed dialog and a playback-route dialog. init stores the context and reads the current
 * speed from the IjkMediaPlayer held by GSYVideoManager. It also wires the speed and route labels
 * so a tap opens the matching dialog. Picking a speed updates currentSpeed, the manager's speed
 * string, the label and the player, then closes the dialog 20 ms later. Picking a route writes to
 * RouteConfig and calls the manager's route-switch callback. PlayerSettings.theme is read on every
 * layout, icon and dialog lookup.
 */
package com.pelvavex.video.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelvavex.video.R;
import com.pelvavex.video.adapter.VideoSwtichLineAdapter;
import com.pelvavex.video.utils.SpacesItemDecoration;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import player.kit.core.util.RouteConfig;
import player.kit.core.base.PlayerSettings;
import com.pelvavex.mini.helper.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放器
 */

public class LandLayoutVideo extends StandardGSYVideoPlayer {

    /**
     * Set in init; the dialogs and highlightSpeed inflate views and load drawables with it, so
     * they rely on init having run first.
     */
    public Context context;//上下文
    
    /**
     * Refreshed from the media player in init and each time the speed dialog opens, then
     * overwritten by whichever speed label is tapped.
     */
    public float currentSpeed = 1.f;//当前播放速度，默认为1.0


 
    /**
     * Static, so a value set through setOnlineStatu on any instance is seen by all of them; it is
     * read only in init, so it affects players initialised afterwards.
     */
    public static boolean online = false;


    /**
     * All three constructors just forward to the matching base constructor; the fields are filled
     * in by init.
     */
    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * 延时时间关闭对话框
     * @param dialog
     * @param time
     */
    private void dismissDelayed(final Dialog dialog, long time){
        //延时消失
        Handler handler = new Handler();
        // The Handler is bound to the calling thread's looper, so this runs on the UI thread when
        // called from a click; the dialog stays up for time milliseconds after the call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, time);
    }

    /**
     * 弹出切换播放速度对话框
     * @param view 播放速度按钮
     */
    private void showSpeedDialog(View view){

        // Re-reads the live speed so the highlighted label matches the player; the cast requires
        // the manager to be holding an IjkMediaPlayer.
        currentSpeed = ((IjkMediaPlayer) GSYVideoManager.instance().getMediaPlayer()).getSpeed(1);

        Dialog dialog = new Dialog(context, R.style.video_switch_dialog);
        View v = null;
        String color;
        //播放速度对话框样式
        switch (PlayerSettings.theme){
            // The theme value picks one of three speed layouts and the accent color later passed
            // to highlightSpeed; any value other than the two listed falls to the blue layout.
            case -18645615://绿色主题
                v = dialog.getWindow().getLayoutInflater().inflate(R.layout.video_speed_green, null);
                color = "#1fb698";
                break;

            case -94461615://红色主题
                v = dialog.getWindow().getLayoutInflater().inflate(R.layout.video_speed_red, null);
                color = "#ff4a00";
                break;

            default:
                v = dialog.getWindow().getLayoutInflater().inflate(R.layout.video_speed_blue, null);
                color = "#1c97ff";
                break;

        }

        // The content view is set first so the window exists when its gravity and size are changed
        // below.
        dialog.setContentView(v);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width and height are changed on the object returned by getAttributes before show is
        // called.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽高
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Together with the root-view listener below, this lets a tap outside the labels close the
        // dialog.
        dialog.setCanceledOnTouchOutside(true);

        TextView speedOne = (TextView) v.findViewById(R.id.speedOne);
        TextView speedOneFive = (TextView) v.findViewById(R.id.speedOneFive);
        TextView speedOneTwoFive = (TextView) v.findViewById(R.id.speedOneTwoFive);
        TextView speedTwo = (TextView) v.findViewById(R.id.speedTwo);

        TextView speedZeroEight = (TextView) v.findViewById(R.id.speedZeroEight);


        //高亮选中的播放速度
        TextView tv1,tv2,tv3,tv4,tv5;
        // Orders the five labels so the one matching currentSpeed comes first; these are exact
        // float comparisons, so any speed other than 0.8, 1, 1.25 or 1.5, such as 1.75, falls to
        // the else branch and highlights 2x.
        if (currentSpeed == 0.8f){
            tv1 = speedZeroEight;
            tv2 = speedOne;
            tv3 = speedOneFive;
            tv4 = speedOneTwoFive;
            tv5 = speedTwo;
        }else if (currentSpeed == 1f){
            tv1 = speedOne;
            tv2 = speedZeroEight;
            tv3 = speedOneFive;
            tv4 = speedOneTwoFive;
            tv5 = speedTwo;
        }else if (currentSpeed == 1.25f){
            tv1 = speedOneTwoFive;
            tv2 = speedZeroEight;
            tv3 = speedOneFive;
            tv4 = speedOne;
            tv5 = speedTwo;
        }else if (currentSpeed == 1.5f){
            tv1 = speedOneFive;
            tv2 = speedZeroEight;
            tv3 = speedOne;
            tv4 = speedOneTwoFive;
            tv5 = speedTwo;
        }else{
            tv1 = speedTwo;
            tv2 = speedZeroEight;
            tv3 = speedOneFive;
            tv4 = speedOneTwoFive;
            tv5 = speedOne;
        }
        highlightSpeed(tv1,tv2,tv3,tv4,tv5,color);


        // Shown after the highlight is applied, so the dialog first appears with the current speed
        // already marked.
        dialog.show();


        // Each label's listener repeats the same steps with its own value: move the highlight,
        // store currentSpeed, write the speed string into the manager (1.0f gives "1.0X", 1.25f
        // gives "1.25X"), copy it to mPlaySpeed, apply it to the player and close the dialog 20 ms
        // later.
        speedOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSpeed(speedOne,speedZeroEight,speedOneFive,speedOneTwoFive,speedTwo,color);
                currentSpeed = 1.0f;

                GSYVideoManager.instance().setSpeedStr(currentSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());

                setSpeedPlaying(currentSpeed, true);
                dismissDelayed(dialog, 20);
            }
        });
        speedOneTwoFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSpeed(speedOneTwoFive,speedZeroEight,speedOneFive,speedOne,speedTwo,color);
                currentSpeed = 1.25f;

                GSYVideoManager.instance().setSpeedStr(currentSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());

                setSpeedPlaying(currentSpeed, true);
                dismissDelayed(dialog, 20);
            }
        });
        speedOneFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSpeed(speedOneFive,speedZeroEight,speedOne,speedOneTwoFive,speedTwo,color);
                currentSpeed = 1.5f;

                GSYVideoManager.instance().setSpeedStr(currentSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());

                setSpeedPlaying(currentSpeed, true);
                dismissDelayed(dialog, 20);
            }
        });
        speedTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSpeed(speedTwo,speedZeroEight,speedOneFive,speedOneTwoFive,speedOne,color);
                currentSpeed = 2.0f;

                GSYVideoManager.instance().setSpeedStr(currentSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());

                setSpeedPlaying(currentSpeed, true);
                dismissDelayed(dialog, 20);
            }
        });
        speedZeroEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSpeed(speedZeroEight,speedOne,speedOneFive,speedOneTwoFive,speedTwo,color);
                currentSpeed = 0.8f;

                GSYVideoManager.instance().setSpeedStr(currentSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());

                setSpeedPlaying(currentSpeed, true);
                dismissDelayed(dialog, 20);
            }
        });

        // 点击对话框空白处关闭对话框
        v.setOnClickListener(new View.OnClickListener() {
            // Taps on the label views go to their own listeners; only taps that reach the root
            // view close the dialog here.
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * 根据当前播放状态设置播放按钮图标
     * @param start
     * @param pause
     */
    private void setStartImage(ImageView iv, int start, int pause){
        // While playing, the start argument is shown; in every other state, the pause argument is
        // shown.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING){//播放中
            iv.setImageResource(start);
        }else{
            iv.setImageResource(pause);
        }
    }


    /**
     * 选中播放速度，其他不选中
     * @param tv1
     * @param tv2
     * @param tv3
     * @param tv4
     * @param tv5
     * @param color
     */
    private void highlightSpeed( TextView tv1,
                                 TextView tv2,
                                 TextView tv3,
                                 TextView tv4,
                                 TextView tv5,
                                 String color){
        // tv1 gets the accent text color and a freshly loaded checked background whose stroke is
        // recoloured to the accent at 1dp; the cast requires that drawable to be a
        // GradientDrawable. The other four are reset to white text with no background, so calling
        // this again with a different first argument moves the highlight.
        tv1.setTextColor(Color.parseColor(color));
        tv1.setBackground(ContextCompat.getDrawable(context, R.drawable.video_shape_line_checked));
        GradientDrawable drawable = (GradientDrawable) tv1.getBackground();
        drawable.setStroke((int) getResources().getDimension(R.dimen.s_1dp), Color.parseColor(color));
        tv2.setTextColor(Color.WHITE);
        tv2.setBackground(null);
        tv3.setTextColor(Color.WHITE);
        tv3.setBackground(null);
        tv4.setTextColor(Color.WHITE);
        tv4.setBackground(null);
        tv5.setTextColor(Color.WHITE);
        tv5.setBackground(null);

    }

    /**
     * 自定义显示Toast
     * @param color toast文字的颜色
     * @param text toast文字内容
     */
    private void showToast(String color,String text){
        // Built on the application context from Utils.getApp, so it does not depend on the
        // player's own context field.
        Toast toast = new Toast(Utils.getApp());
        // 获取自定义布局文件video_toast的视图
        View toastRoot = View.inflate(Utils.getApp(), R.layout.video_toast, null);
        // 获取布局文件中的控件
        TextView toastTv = (TextView) toastRoot.findViewById(R.id.messageTv);
        // Color.parseColor throws IllegalArgumentException if color is not a parsable color
        // string.
        toastTv.setTextColor(Color.parseColor(color));
        toastTv.setText(text);
        // 设置Toast要显示的位置，居中显示，无偏移
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 设置显示视图
        toast.setView(toastRoot);
        // 显示Toast
        toast.show();

    }



    /**
     * 切换线路，回调更新视图
     * @param routes
     * @param dialog
     * @param which
     */
    private void switchRoute(List<String> routes,Dialog dialog,int which){
        // Passes the currently loaded route to saveRoute before it is replaced, then stores the
        // tapped index as a string and the route at that position; which must be a valid index
        // into routes, the same list the adapter shows.
        RouteConfig.saveRoute(RouteConfig.loadRoute());
        RouteConfig.setRouteIndex(""+which);
        RouteConfig.setRoute(routes.get(which));
        // The label is updated before the callback fires, so it already shows the new route while
        // the switch is handled.
        mPlayRoute.setText(RouteConfig.loadRoute());
        //保存线路，更换线路，则更新
        GSYVideoManager.instance().getOnSwitchRoute().onSwitchRoute();
        //延时消失
        Handler handler = new Handler();
        // Same 20 ms delayed dismissal as dismissDelayed, posted on the calling thread's looper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 20);
    }

    /**
     * 显示切换线路对话框
     */
    private void showRouteDialog(View view){

        // Uses the same dialog style, full-screen sizing and outside-tap closing as the speed
        // dialog.
        Dialog dialog = new Dialog(context, R.style.video_switch_dialog);
        View v = null;
        v = dialog.getWindow().getLayoutInflater().inflate(R.layout.video_switch_line, null);

        dialog.setContentView(v);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽高
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // 设置布局管理器
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // 设置条目间距
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration("V", DensityUtils.INSTANCE.dp2px(context,30f));
        recyclerView.addItemDecoration(itemDecoration);
        //创建自定义数据适配器
        List<String> routes = new ArrayList<>();
        // Route names are the keys of the RouteConfig map, copied in iteration order; that order
        // fixes the index the adapter reports back to switchRoute.
        Set<String> routeSet = RouteConfig.getRoutes().keySet();
        Iterator<String> it = routeSet.iterator();
        while (it.hasNext()) {
            routes.add(it.next());
        }
        VideoSwtichLineAdapter adapter = new VideoSwtichLineAdapter(context, routes);
        // 添加数据
        recyclerView.setAdapter(adapter);

        dialog.show();

        // 点击对话框空白处关闭对话框
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The adapter reports the tapped position, which switchRoute resolves against the same
        // routes list.
        adapter.setListener(which -> switchRoute(routes,dialog,which));
    }


    @Override
    public int getLayoutId() {

        // The theme and fullscreen flag together pick one of six layouts; for example, the red
        // theme in fullscreen gives video_sample_video_land_red, and any unlisted theme gives a
        // blue layout.
        switch (PlayerSettings.theme){
            case -94461615://红色主题
                return mIfCurrentIsFullscreen ? R.layout.video_sample_video_land_red: R.layout.video_sample_video_normal_red;
            case -18645615://绿色主题
                return mIfCurrentIsFullscreen ? R.layout.video_sample_video_land_green: R.layout.video_sample_video_normal_green;
            default:
                return mIfCurrentIsFullscreen ? R.layout.video_sample_video_land_blue: R.layout.video_sample_video_normal_blue;
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Stored only after super.init, so views set up during the base init cannot see it yet.
        this.context = context;

        // Route visibility is only changed in fullscreen; in normal mode the layout's own
        // visibility is kept.
        if (isIfCurrentIsFullscreen()){
            // 在线则显示播放线路，否则隐藏
            mPlayRoute.setVisibility(online?View.VISIBLE:View.GONE);
        }

        // Syncs currentSpeed and the speed label with the player when the view is initialised.
        currentSpeed = ((IjkMediaPlayer) GSYVideoManager.instance().getMediaPlayer()).getSpeed(1);
        mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
        mPlaySpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedDialog(v);
                // Switches the controls to the base player's playing-clear state while the dialog
                // is open.
                changeUiToPlayingClear();
            }
        });

        // For local playback the route label is blank and gets no click listener, so no route
        // dialog can be opened.
        if (GSYVideoManager.instance().isPlayLocal()) {
            // 本地播放不显示线路
            mPlayRoute.setText("");
        } else {
            mPlayRoute.setText(RouteConfig.loadRoute());
            //切换线路
            mPlayRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRouteDialog(v);
                    // This runs right after the dialog is shown, before any route is picked, so it
                    // repeats the saved route; switchRoute updates the label again after a pick.
                    mPlayRoute.setText(RouteConfig.loadRoute());
                }
            });
        }

    }



    /**
     * Writes the static field, so the new value applies to every instance initialised afterwards.
     */
    public void setOnlineStatu(boolean online){
        this.online = online;
    }


    @Override
    public void updateStartImage() {
        // Icons are only swapped when the start button is an ImageView; otherwise nothing changes.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            int startImg, pauseImg;
            // Fullscreen uses the large icon pair and normal mode uses the small pair, each chosen
            // by theme with blue as the default.
            if (mIfCurrentIsFullscreen){//全屏图标
                switch (PlayerSettings.theme){
                    case -94461615://红色主题
                        startImg = R.drawable.video_kais_red;
                        pauseImg = R.drawable.video_tingz_red;
                        break;
                    case -18645615://绿色主题
                        startImg = R.drawable.video_kais_green;
                        pauseImg = R.drawable.video_tingz_green;
                        break;
                    default:
                        startImg = R.drawable.video_kais;
                        pauseImg = R.drawable.video_tingz;
                        break;
                }
            }else{//不是全屏图标
                switch (PlayerSettings.theme){
                    case -94461615://红色主题
                        startImg = R.drawable.video_kais_red_small;
                        pauseImg = R.drawable.video_tingz_red_small;
                        break;
                    case -18645615://绿色主题
                        startImg = R.drawable.video_kais_green_small;
                        pauseImg = R.drawable.video_tingz_green_small;
                        break;
                    default:
                        startImg = R.drawable.video_kais_small;
                        pauseImg = R.drawable.video_tingz_small;
                        break;
                }
            }

            setStartImage(imageView,startImg,pauseImg);
        }
    }


}
