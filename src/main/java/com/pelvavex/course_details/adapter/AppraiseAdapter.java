/*
 * RecyclerView adapter that shows course reviews through its own holder, whose fields ButterKnife
 * fills. onCreateViewHolder inflates the review row, and onBindViewHolder casts the holder and
 * passes it to bindAppraiseHolder. That method reads the bean at the position and sets the avatar,
 * hot marker, masked name, star rating, text, lesson line, posting time and optional teacher reply
 * directly on the views. The lesson line is removed from the layout when there is no title.
 * starViews is one list shared by all rows and is refilled on each bind.
 */
package com.pelvavex.course_details.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.utils.DateFormatter;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AppraiseAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference; getItemCount reads its size and binding indexes it, so it
     * must not be null.
     */
    public List<AppraiseBean.DataBean.ListBean> appraises;
    /**
     * Scratch list refilled with the five star views of the row being bound so the rating loops
     * can index them.
     */
    public List<ImageView> starViews = new ArrayList<>();
    /**
     * Used to inflate rows, as the Glide context and to look up the reply prefix colour.
     */
    public Context context;

    public AppraiseAdapter(Context context, List<AppraiseBean.DataBean.ListBean> appraises) {
        this.appraises = appraises;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same review layout.
        return createAppraiseHolder(parent, viewType);
    }

    public ViewHolder createAppraiseHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout parameters, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.course_details_appraise_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createAppraiseHolder.
        bindAppraiseHolder((ViewHolder) holder, position);
    }

    public void bindAppraiseHolder(ViewHolder holder, int position) {
        // The position must be a valid index into appraises.
        AppraiseBean.DataBean.ListBean appraiseItem = appraises.get(position);
        Glide.with(context)
                .load(appraiseItem.getLargeavatar())
                .error(R.drawable.course_details_icon_head_default)
                .placeholder(R.drawable.course_details_icon_head_default)
                .into(holder.ivAppraiseImg);

        // Only "0" hides the marker; a null flag throws NullPointerException.
        if (appraiseItem.getIs_hot().equals("0")) {
            holder.isHot.setVisibility(View.GONE);
        } else {
            holder.isHot.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(appraiseItem.getUser_name())) {
            // Longer names are masked from index 3 to index 7: "abcdefghi" becomes "abc***hi", and
            // "abcdef" becomes "abc***" because min(7, 6) leaves no tail; names of up to four
            // characters are shown unchanged.
            if (appraiseItem.getUser_name().length() > 4) {
                // Keep the first three characters and whatever follows the masked part
                String user_name = appraiseItem.getUser_name().substring(0, 3) + "***"
                        + appraiseItem.getUser_name().substring(Math.min(7, appraiseItem.getUser_name().length()),
                        appraiseItem.getUser_name().length());
                holder.tvUseName.setText(user_name);
            } else {
                holder.tvUseName.setText(appraiseItem.getUser_name());
            }
        }

        starViews.clear();
        starViews.add(holder.ivStar1);
        starViews.add(holder.ivStar2);
        starViews.add(holder.ivStar3);
        starViews.add(holder.ivStar4);
        starViews.add(holder.ivStar5);

        //评价星级
        int star = Integer.parseInt(appraiseItem.getStar());
        // All five stars are cleared first so that recycled rows do not keep old selections; the
        // rating must parse as an integer from 0 to 5.
        for (int j = 0; j < 5; j++) {
            starViews.get(j).setSelected(false);
        }
        // For example, a rating of "4" selects ivStar1 to ivStar4 and leaves ivStar5 unselected.
        for (int j = 0; j < star; j++) {
            starViews.get(j).setSelected(true);
        }

        if (!TextUtils.isEmpty(appraiseItem.getContent())) {
            holder.tvAppraiseContent.setText(appraiseItem.getContent());
        } else {
            holder.tvAppraiseContent.setText("");
        }

        // The whole lesson line is hidden when there is no title, so the row closes up instead of
        // showing an empty line.
        if (!TextUtils.isEmpty(appraiseItem.getLesson_title())) {
            holder.tvLesson.setVisibility(View.VISIBLE);
            holder.tvLesson.setText("学习课件：" + appraiseItem.getLesson_title());
        } else {
            holder.tvLesson.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(appraiseItem.getAdd_time())) {
            holder.tvAppraiseTime.setText(DateFormatter.formatTime(appraiseItem.getAdd_time()));
        }

        // The divider, reply time and reply text are shown or hidden together, depending on
        // whether there is a reply.
        if (!TextUtils.isEmpty(appraiseItem.getReply_content())) {
            holder.ivLine.setVisibility(View.VISIBLE);
            holder.tvReplayTime.setVisibility(View.VISIBLE);
            holder.tvReplay.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("老师回复：" + appraiseItem.getReply_content());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.course_details_color_ff9314));
            // Indexes 0 to 5 cover exactly the five-character prefix "老师回复：", so only that label
            // takes the colour.
            builder.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvReplay.setText(builder);
            holder.tvReplayTime.setText(DateFormatter.formatTime(appraiseItem.getReply_time()));
        } else {
            holder.ivLine.setVisibility(View.GONE);
            holder.tvReplayTime.setVisibility(View.GONE);
            holder.tvReplay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return appraises.size();
    }

    /**
     * Inner holder whose annotated fields ButterKnife fills from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_appraise_img)
        public CircleImageView ivAppraiseImg;
        @BindView(R2.id.tv_use_name)
        public TextView tvUseName;
        @BindView(R2.id.iv_star1)
        public ImageView ivStar1;
        @BindView(R2.id.iv_star2)
        public ImageView ivStar2;
        @BindView(R2.id.iv_star3)
        public ImageView ivStar3;
        @BindView(R2.id.iv_star4)
        public ImageView ivStar4;
        @BindView(R2.id.iv_star5)
        public ImageView ivStar5;
        @BindView(R2.id.tv_appraise_content)
        public TextView tvAppraiseContent;
        @BindView(R2.id.tv_lesson)
        public TextView tvLesson;
        @BindView(R2.id.tv_appraise_time)
        public TextView tvAppraiseTime;
        @BindView(R2.id.tv_replay)
        public TextView tvReplay;
        @BindView(R2.id.tv_replay_time)
        public TextView tvReplayTime;
        @BindView(R2.id.is_hot)
        public ImageView isHot;
        @BindView(R2.id.iv_line)
        public ImageView ivLine;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are null until this bind runs, so it has to come before any bind code
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
