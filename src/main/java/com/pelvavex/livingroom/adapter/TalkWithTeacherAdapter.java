/*
 * Feeds a list of TeacherListBean entries into a RecyclerView of chat-contact rows.
 * onCreateViewHolder inflates the row layout into a TeacherViewHolder, whose constructor binds its
 * views by id. onBindViewHolder casts the holder back and fills it from the bean at that position:
 * avatar, nickname, a role tag, and either the latest message with its time and unread count or a
 * default greeting. Row clicks go through onItemClick to the listener stored in
 * onItemClickListener.
 */
package com.pelvavex.livingroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.live.bean.TeacherListBean;
import com.pelvavex.livingroom.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pelvavex.livingroom.utils.ImageLoader;

import shared.core.common.util.TimeUtils;

import java.util.List;

public class TalkWithTeacherAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * Positions index straight into this list, and getItemCount reads its size, so it must be
     * non-null.
     */
    public List<TeacherListBean>teacherList;


    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }



    public TalkWithTeacherAdapter(Context context,List<TeacherListBean> teacherList){
        this.context=context;
        this.teacherList=teacherList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTeacherViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a TeacherViewHolder,
        // whatever the view type.
        bindTeacherViewHolder((TeacherViewHolder) holder,position);
    }

    @NonNull
    public TeacherViewHolder createTeacherViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.livingroom_teacherslist_item, parent, false);
        TalkWithTeacherAdapter.TeacherViewHolder teacherViewHolder = new TeacherViewHolder(view);
        return teacherViewHolder;
    }

    public void bindTeacherViewHolder(@NonNull TeacherViewHolder vHolder, final int position) {
        final TeacherListBean bean=teacherList.get(position);
        String avatar = bean.getAvatar();
        ImageLoader.getInstance(3,ImageLoader.Type.LIFO).loadImage(avatar, vHolder.teacherImg, true);
        vHolder.teacherName.setText(bean.getNickname());

        // With a null role the tag view is not touched, so a recycled holder keeps the tag from
        // its previous item. Role "4" gets its own text and background. Roles "5" and "6" share
        // one text, and every other value gets a third text, but both of those use the same
        // background.
        if(bean.getRole() !=null){
            if (bean.getRole().equals("4")){
                vHolder.teacherTagTv.setText("老师");
                vHolder.teacherTagTv.setBackground(context.getResources().getDrawable(R.drawable.livingroom_shape_teacher_list_tag_mainteacher));
            }else if(bean.getRole().equals("5")||bean.getRole().equals("6")){
                vHolder.teacherTagTv.setText("助教");
                vHolder.teacherTagTv.setBackground(context.getResources().getDrawable(R.drawable.livingroom_shape_teacher_list_tag_helpteacher));
            }else{
                vHolder.teacherTagTv.setText("同学");
                vHolder.teacherTagTv.setBackground(context.getResources().getDrawable(R.drawable.livingroom_shape_teacher_list_tag_helpteacher));
            }
        }

        // The message branch needs both non-empty content and a non-null time. Otherwise the row
        // shows the greeting and hides the time and the unread badge.
        if (!TextUtils.isEmpty(bean.getUnContent())&&(bean.getTime()!=null)){
            vHolder.starttalkingImg.setVisibility(View.GONE);
            vHolder.lastMessgaeTimeTv.setVisibility(View.VISIBLE);
            vHolder.lastMessgaeContentTv.setText(bean.getNickname()+":"+bean.getUnContent());
            // Keeps the text from the last space to the end, space included: a formatted value
            // like "day 12:30" becomes " 12:30". A formatted value with no space makes substring
            // start at -1 and throw.
            vHolder.lastMessgaeTimeTv.setText(TimeUtils.formatTime(bean.getTime()/1000+"").
                    substring(TimeUtils.formatTime(bean.getTime()/1000+"").lastIndexOf(" "), TimeUtils.formatTime(bean.getTime()/1000+"").length())); // 截取日期之后时间
            if (bean.getUnreadCount()>0){
                vHolder.notReadMessagesNumTv.setVisibility(View.VISIBLE);
                vHolder.notReadMessagesNumTv.setText(bean.getUnreadCount()+"");
            }else{
                vHolder.notReadMessagesNumTv.setVisibility(View.GONE);
            }
        }else{
            vHolder.starttalkingImg.setVisibility(View.VISIBLE);
            vHolder.notReadMessagesNumTv.setVisibility(View.GONE);
            vHolder.lastMessgaeTimeTv.setVisibility(View.GONE);
            vHolder.lastMessgaeContentTv.setText("Hi,有什么问题就尽管问我吧");
        }

        // The lambda captures position as it was at bind time, so the listener gets that index
        // even if items later shift without a rebind.
        vHolder.itemView.setOnClickListener(v->onItemClick(position,v));
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Dereferences onItemClickListener directly, so a listener must be set before any row is
     * clicked.
     */
    private void onItemClick(int pos, View view){
        onItemClickListener.onItemClick(pos,view);
    }

    /**
     * Only replaces the reference; no change notification is sent from here.
     */
    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.teacherImg)
        public CircleImageView teacherImg;
        @BindView(R.id.teacher_name)
        public TextView teacherName;
        @BindView(R.id.teacher_tag_tv)
        public TextView teacherTagTv;
        @BindView(R.id.last_messgae_time_tv)
        public TextView lastMessgaeTimeTv;
        @BindView(R.id.last_messgae_content_tv)
        public TextView lastMessgaeContentTv;
        @BindView(R.id.not_read_messages_num_tv)
        public TextView notReadMessagesNumTv;
        @BindView(R.id.starttalking_img)
        public ImageView starttalkingImg;

        public TeacherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
