/*
 * Shows the teacher's avatar, name, flower count and coin count from the shared LivingRoomData
 * instance. The constructor inflates and binds the layout and fills it once; onFlowersChanged and
 * onCoinsChanged, reached through TeacherDataListener, re-read the counts from the same instance.
 * showTeacherDialog puts the single root view into a new dialog and wires its close and private
 * letter buttons, the latter also posting a LoginStateEvent and making the activity's livingBottom
 * view visible.
 */
package com.pelvavex.livingroom.modular;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;
import de.hdodenhof.circleimageview.CircleImageView;

import app.live.core.LiveEvents.LoginStateEvent;
import app.live.core.listener.TeacherDataListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的作用: 直播间底部老师信息UI
 */
public class LivingTeacherBottomModular implements TeacherDataListener {

    @BindView(R.id.teacherImg)
    public CircleImageView teacherImg;
    @BindView(R.id.teacherName)
    public TextView teacherName;
    @BindView(R.id.teacherFlowersNum)
    public TextView teacherFlowersNum;
    @BindView(R.id.teacherCoinNum)
    public TextView teacherCoinNum;
    @BindView(R.id.privateLetter)
    public TextView privateLetter;

    public LivingRoomData roomData;

    public View rootView;
    public Activity activity;

    public LivingTeacherBottomModular(Activity activity) {
        this.activity = activity;
        roomData = LivingRoomData.getInstance();
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.livingroom_living_teacher_data, null);
        ButterKnife.bind(this, rootView);

        // Skipped when the activity is finishing, since Glide rejects loads for an activity being
        // torn down; the views then keep the layout's values until a listener call updates the
        // counts.
        if (!activity.isFinishing()) {
            Glide.with(activity).load(roomData.getTeacherImg()).placeholder(R.drawable.livingroom_user_big).into(teacherImg);
            teacherName.setText(roomData.getTeacherName());
            teacherFlowersNum.setText(roomData.getTeacherFlowerNums());
            teacherCoinNum.setText(roomData.getTeacherIconNums());
        }
    }

    /**
     * 有人送花时，更新UI显示
     */
    @Override
    public void onFlowersChanged() {
        // Reads the count again from roomData instead of taking it as an argument, so the view
        // shows whatever value is stored when the call arrives.
        teacherFlowersNum.setText(roomData.getTeacherFlowerNums());
    }

    /**
     * 打赏
     */
    @Override
    public void onCoinsChanged() {
        teacherCoinNum.setText(roomData.getTeacherIconNums());
    }

    /**
     * 显示老师数据
     */
    public void showTeacherDialog() {
        Dialog dialog = new AlertDialog.Builder(activity, R.style.livingroom_Translucent_NoTitle_Living).create();
        dialog.show();
        // Only rootView is removed from its old parent here, leaving any sibling views in place.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        dialog.getWindow().setContentView(rootView);
        // Listeners are set again on each call and capture this call's dialog, so they cancel the
        // newest one.
        rootView.findViewById(R.id.popCloseImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        rootView.findViewById(R.id.privateLetter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The event is posted after the dialog is cancelled, and livingBottom is looked up
                // in the activity, not in rootView.
                EventBus.getDefault().post(new LoginStateEvent());
                activity.findViewById(R.id.livingBottom).setVisibility(View.VISIBLE);
            }
        });
    }
}
