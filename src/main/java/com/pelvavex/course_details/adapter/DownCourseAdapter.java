/*
 * Lists a course's lessons so the user can choose which to cache, showing each row's cache state,
 * lesson kind, size, duration and whether it is selected. The adapter implements both listener
 * interfaces once for all rows and reads a row's position from the item view's tag set at bind
 * time. When an account is logged in, bindViewHolder reads each lesson's download status from the
 * GreenDao DownEntityGen table and writes it back into the lesson bean. It also marks rows whose
 * id is in downloadedIds and updates the host CourseDetailsActivity's buttons, so the context must
 * be that activity.
 */
package com.pelvavex.course_details.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;
import com.pelvavex.course_details.utils.ChineseNumberUtils;
import com.pelvavex.course_details.utils.LessonFormatUtils;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;

import java.util.List;

public class DownCourseAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnTouchListener {

    /**
     * Looks up each row's child views once when the row is inflated, so binding does no
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView stateIcon;
        public ImageView typeIcon;
        public TextView nameText;
        public TextView sizeText;
        public TextView durationText;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            stateIcon = itemView.findViewById(R.id.downloading_state_img);
            typeIcon = itemView.findViewById(R.id.lessontype_img);
            nameText = itemView.findViewById(R.id.ziliaolist_item_name);
            sizeText = itemView.findViewById(R.id.kechengdaxiao);
            durationText = itemView.findViewById(R.id.kechengshijian);
            itemLayout = itemView.findViewById(R.id.all_layout);
        }
    }

    //创建adapter专属的监听事件
    public interface ItemClickListener {
        /**
         * Receives the clicked row view and the adapter position stored in its tag.
         */
        void onItemClick(View view, int position);
    }

    public interface ItemTouchListener {
        /**
         * Receives every touch event on a lesson row, together with the position taken from the
         * row tag.
         */
        void OnItemTouchListener(View View, int position, MotionEvent event);
    }

    //消息创建一个ItemClickListener 对象
    public ItemClickListener itemClickListener = null;
    /**
     * Both listeners are optional. With none set, taps and touches are ignored.
     */
    public ItemTouchListener itemTouchListener = null;

    @Override
    public void onClick(View v) {
        // Only rows bound as lessons carry an Integer tag. Other rows have a null tag, and their
        // clicks are dropped.
        if (itemClickListener != null) {
            Object tag = v.getTag();
            if (tag != null)
                itemClickListener.onItemClick(v, (Integer) tag);
        }
    }

    //提供方法设置 item 监听事件
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemTouchListener(ItemTouchListener listener) {
        this.itemTouchListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (itemTouchListener != null) {
            Object tag = view.getTag();
            if (tag != null)
                itemTouchListener.OnItemTouchListener(view, (Integer) tag, motionEvent);
        }

        // Returning false leaves the event to the view, so the click listener still receives taps.
        return false;
    }

    public Context context;
    public List<CourseMuluLessonsBean> lessons;
    /**
     * Ids of the lessons currently selected for caching. Binding compares each lesson id with them
     * and calls size() on the list, so it must not be null.
     */
    public List<String> downloadedIds;
    /**
     * Created lazily. It stays null while logged out and is queried only for logged-in binds.
     */
    public DownEntityGenDao downEntityDao;

    public DownCourseAdapter(Context context, List<CourseMuluLessonsBean> lessons, List<String> downloadedIds) {
        this.context = context;
        this.lessons = lessons;
        this.downloadedIds = downloadedIds;
        // The DAO is created here if the account is logged in, otherwise on the first bind after login.
        if (AccountUtil.isLogin())
            downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * Registers the adapter itself as the click and touch listener of each new row. One listener
     * instance therefore serves all rows and tells them apart by tag.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.course_details_item_course_xiazai, parent, false);
        ViewHolder mViewHolder = new DownCourseAdapter.ViewHolder(item);
        //为 ItemView 设置点击和触摸监听
        item.setOnClickListener(this);
        item.setOnTouchListener(this);
        return mViewHolder;
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Fills one row. The tag is reset before anything else, so a recycled row never keeps a
     * position from its earlier use.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        CourseMuluLessonsBean lesson = lessons.get(position);
        // Rows with an empty type, or with a type other than "lesson", are cleared and get no tag.
        holder.itemView.setTag(null);
        // Calling equals on the literal also works when the type is null. The empty check below
        // then returns for that case.
        if (!"lesson".equals(lesson.getType())) {
            holder.stateIcon.setVisibility(View.GONE);
            holder.typeIcon.setImageDrawable(null);
            holder.nameText.setText("");
            holder.sizeText.setText("");
            holder.durationText.setText("");
            holder.itemLayout.setBackgroundColor(0xffffffff);
        }
        if (TextUtils.isEmpty(lesson.getType()))
            return;
        if (lesson.getType().equals("lesson")) {

            //是否有缓存状态
            if (AccountUtil.isLogin()) {
                // The status is read from the database again on every bind and stored on the
                // lesson bean, replacing any earlier value.
                if (downEntityDao == null)
                    downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
                //数据库缓存条件
                DownEntityGen taskBean = downEntityDao.queryBuilder().where(DownEntityGenDao.Properties.Id.eq(lesson.getId()))
                        .unique();
                if (taskBean != null) {
                    lesson.setDown_status(taskBean.getDownload_status());
                } else {
                    lesson.setDown_status("");
                }

            } else {
                lesson.setDown_status("");
            }

            if (!TextUtils.isEmpty(lesson.getDown_status())) {
                holder.stateIcon.setVisibility(View.VISIBLE);
                // Any non-empty status other than "pause" or "complete" gets the downloading icon.
                // Only "complete" uses the other name color.
                switch (lesson.getDown_status()) {
                    case "pause":
                        holder.stateIcon.setImageResource(R.drawable.course_details_icon_cache_stop);
                        holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.course_details_color_5));
                        break;
                    case "complete":
                        holder.stateIcon.setImageResource(R.drawable.course_details_icon_cache_done);
                        holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.course_details_color_9));
                        break;
                    default:
                        holder.stateIcon.setImageResource(R.drawable.course_details_icon_cache_downloading);
                        holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.course_details_color_5));
                        break;
                }
            } else {
                holder.stateIcon.setVisibility(View.GONE);
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.course_details_color_5));
            }
            // typeName stays empty for unhandled types, so number 3 with name "Intro" gives the
            // title "3. [] Intro".
            String typeName = "";
            // lesson_type must be a numeric string or parseInt throws. Types other than 1, 2 and 9
            // change neither the icons nor the size fields, whose text is cleared here.
            holder.sizeText.setText("");
            switch (Integer.parseInt(lesson.getLesson_type())) {//1视频 2直播回放 9资料

                case 1:
                    holder.typeIcon.setImageResource(R.drawable.course_details_icon_lesson_video);
                    holder.sizeText.setVisibility(View.VISIBLE);
                    holder.durationText.setVisibility(View.VISIBLE);
                    holder.durationText.setText(lesson.getVideo_length());
                    typeName = "视频";
                    // The size is a byte count held as a string. Formatter.formatFileSize turns
                    // "1048576" into "1.05 MB" or "1.00 MB", depending on whether the platform
                    // uses 1000 or 1024 units.
                    String video_size = lesson.getVideo_size();
                    if (!TextUtils.isEmpty(video_size) && ChineseNumberUtils.isNumeric(video_size)) {
                        String content = Formatter.formatFileSize(context, Long.parseLong(video_size));
                        holder.sizeText.setText(content);
                    }
                    break;
                case 2:
                    holder.typeIcon.setImageResource(R.drawable.course_details_icon_lesson_live);
                    typeName = "回放";
                    holder.sizeText.setVisibility(View.VISIBLE);
                    // A parse failure here is only logged, and the size text stays empty.
                    try {
                        // Replays also take their size from video_size, and their duration view is
                        // hidden.
                        String video_length = lesson.getVideo_size();
                        if (!TextUtils.isEmpty(video_length) && ChineseNumberUtils.isNumeric(video_length)) {
                            holder.sizeText.setText(Formatter.formatFileSize(context, Long.parseLong(video_length)));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    holder.durationText.setVisibility(View.GONE);
                    break;
                case 9:
                    holder.typeIcon.setImageResource(R.drawable.course_details_icon_lesson_file);
                    holder.sizeText.setVisibility(View.VISIBLE);
                    holder.durationText.setVisibility(View.GONE);
                    typeName = "资料";
                    // The check uses material_size, but the shown text comes from
                    // LessonFormatUtils.formatMaterialSize applied to the whole lesson.
                    String material_size = lesson.getMaterial_size();
                    if (!TextUtils.isEmpty(material_size) && ChineseNumberUtils.isNumeric(material_size)) {
                        String content = LessonFormatUtils.formatMaterialSize(lesson);
                        holder.sizeText.setText(content);
                    }
                    break;
            }
            // A lesson is selected when its id equals any entry in downloadedIds. Selected rows
            // get background 0xffeff9ff and all others opaque white.
            boolean isSelected = false;
            if (downloadedIds.size() != 0) {
                for (String downloadedId : downloadedIds) {
                    if (downloadedId.equals(lesson.getId())) {
                        isSelected = true;
                        break;
                    }
                }
            }
            if (isSelected) {
                holder.itemLayout.setBackgroundColor(0xffeff9ff);
            } else {
                holder.itemLayout.setBackgroundColor(0xffffffff);
            }
            // Runs on every lesson bind, so the host's button labels follow the selection count.
            // Three selected ids put 3 into the cache button text, and with none selected the
            // select-all text is reset as well.
            if (downloadedIds.size() > 0) {
                ((CourseDetailsActivity) context).setCacheButton("确定缓存（" + downloadedIds.size() + "）");
            } else {
                ((CourseDetailsActivity) context).setCacheButton("查看缓存");
                ((CourseDetailsActivity) context).setSelectAllText("全选");
            }
            // The title joins number, bracketed kind and name, so 4, 视频 and "Intro" give "4. [视频]
            // Intro".
            holder.nameText.setText(lesson.getNumber() + ". [" + typeName + "] " + lesson.getName());
            // Set last, and only for lesson rows, so the click and touch handlers receive this
            // position.
            holder.itemView.setTag(position);
        }
    }
}
