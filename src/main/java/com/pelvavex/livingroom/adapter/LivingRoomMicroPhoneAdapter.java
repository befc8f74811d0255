/*
 * Lists the live room's mic queue in a RecyclerView, capped at ten rows. onCreateViewHolder always
 * inflates the same row layout. Each holder's bind shows the entry's 1-based position, avatar and
 * name. It then colors the name and picks a microphone icon from the entry's sxm, km and mic
 * fields, comparing the entry's uc with the room data's uc.
 */
package com.pelvavex.livingroom.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvavex.live.bean.RobMicroBean;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间里麦序适配器
 */

public class LivingRoomMicroPhoneAdapter extends RecyclerView.Adapter{
    /**
     * The constructor argument replaces this empty list. The adapter keeps the caller's list
     * object, so changes the caller makes show once the adapter is notified.
     */
    public List<RobMicroBean> microBeans=new ArrayList<>();
    public final LayoutInflater inflater;
    public Activity activity;
    public LivingRoomData roomData;
    public LivingRoomMicroPhoneAdapter(Activity activity, List<RobMicroBean> microBeans, LivingRoomData livingRoomData) {
        this.activity=activity;
        this.microBeans=microBeans;
        roomData=livingRoomData;
        inflater=LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: with 13 entries only the first 10 appear, while with 4
        // entries all 4 do.
        return microBeans.size()<=10?microBeans.size():10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder creates no other holder type.
        MicroPhoneViewHoler viewHolder=(MicroPhoneViewHoler)holder;
        viewHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.livingroom_item_microphoneorder,parent,false);
        return new MicroPhoneViewHoler(view);
    }


    public class MicroPhoneViewHoler extends RecyclerView.ViewHolder{

        @BindView(R2.id.studentOder)
        public TextView studentOder;
        @BindView(R2.id.studentImg)
        public ImageView studentImg;
        @BindView(R2.id.studentName)
        public TextView studentName;
        @BindView(R2.id.microphoneImg)
        public ImageView microphoneImg;
        public MicroPhoneViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(int position) {
            RobMicroBean robMicro=microBeans.get(position);
            String name=robMicro.getUsername();
            studentName.setText(name);
            Glide.with(activity).load(robMicro.getHead()).into(studentImg);
            // The order text is 1-based, so position 0 shows "1".
            studentOder.setText((position+1)+"");
            // The icon is cleared first, so a recycled row does not keep the previous entry's icon
            // when none of the branches below sets one.
            microphoneImg.setImageDrawable(null);
            // When the entry's uc matches roomData's, a non-"2" sxm gives color f60 instead of
            // color_3. Otherwise both branches act alike.
            if (TextUtils.equals(robMicro.getUc(),roomData.getUc())){
                studentName.setTextColor(activity.getResources().getColor(R.color.livingroom_color_3));
                if (TextUtils.equals("2",robMicro.getSxm())){
                    studentName.setTextColor(activity.getResources().getColor(R.color.livingroom_color_00B0F1));
                    // Icon choice: km "2" shows the prohibited icon. Otherwise, mic "1" shows the
                    // live microphone and any other value shows the _d variant. Example: sxm "2",
                    // km "0" and mic "1" give a 00B0F1 name and the live icon.
                    if (TextUtils.equals("2",robMicro.getKm())){
                        microphoneImg.setImageResource(R.drawable.livingroom_microphone_prohibit);
                    }else {
                        if (TextUtils.equals("1",robMicro.getMic())){
                            microphoneImg.setImageResource(R.drawable.livingroom_live_microphone);
                        }else {
                            microphoneImg.setImageResource(R.drawable.livingroom_live_microphone_d);
                        }
                    }
                }else {
                    studentName.setTextColor(activity.getResources().getColor(R.color.livingroom_color_f60));

                }
            }else {
                if (TextUtils.equals("2",robMicro.getSxm())){
                    studentName.setTextColor(activity.getResources().getColor(R.color.livingroom_color_00B0F1));
                    if (TextUtils.equals("2",robMicro.getKm())){
                        microphoneImg.setImageResource(R.drawable.livingroom_microphone_prohibit);
                    }else {
                        if (TextUtils.equals("1",robMicro.getMic())){
                            microphoneImg.setImageResource(R.drawable.livingroom_live_microphone);
                        }else {
                            microphoneImg.setImageResource(R.drawable.livingroom_live_microphone_d);
                        }
                    }
                }else {
                    studentName.setTextColor(activity.getResources().getColor(R.color.livingroom_color_3));

                }
            }
        }
    }




}
