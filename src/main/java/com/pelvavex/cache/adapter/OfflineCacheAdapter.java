/*
 * Backs a ListView of cached courses and picks one of two row layouts from each course's state
 * string. States "1", "2" and "3" get the unused layout with a note, and every other state gets
 * the used layout, which opens the course when tapped. getView inflates a new row on each call,
 * binds it through ButterKnife-backed holders, loads the cover image through Glide with a
 * cross-fade and wires a delete button. No deletion happens here: both delete handlers close the
 * swipe menu and post a ClassDeleteEvent on the default EventBus for a subscriber to act on.
 */
package com.pelvavex.cache.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelvavex.cache.R;
import com.pelvavex.cache.R2;
import com.pelvavex.cache.view.RoundImageView;
import com.pelvavex.downloadvideo.event.ClassDeleteEvent;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.router.route.CourseRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfflineCacheAdapter extends BaseAdapter {
    public Context context;
    public List<CourseItemBeanGen> items = new ArrayList<>();
    /**
     * These two values are only compared inside this class, by getView against getItemViewType.
     */
    public final int unusedViewType = 1111;
    public final int usedViewType = 2222;

    public OfflineCacheAdapter(Context context, List<CourseItemBeanGen> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty state falls through to the used type. For example "2" gives 1111, while
        // "4" or null gives 2222.
        String courseState = items.get(position).getCourseStaue();
        if (!TextUtils.isEmpty(courseState)) {
            if (TextUtils.equals(courseState, "1") || TextUtils.equals(courseState, "2") || TextUtils.equals(courseState, "3")) {
                return unusedViewType;
            }
        }
        return usedViewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new view and holder and nothing from an
        // earlier row carries over.
        final View view;
        CourseItemBeanGen item = items.get(position);
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        if (getItemViewType(position) == usedViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.cache_item_offline_cache, null);
            UsedViewHolder holder = new UsedViewHolder(view);
            holder.title.setText(item.getTitle());

            Glide.with(context)
                    .load(item.getImage())
                    .transition(DrawableTransitionOptions.with(factory))
                    .into(holder.icon);

            holder.size.setText(items.get(position).getSize());
            holder.num.setText(items.get(position).getDown_num() + "个文件");
            // The listeners capture the position at the time of binding, and the handlers read the
            // item at that index when clicked.
            holder.delete.setOnClickListener(v -> {
                onUsedDeleteClick(holder, position, v);
            });
            holder.down_item.setOnClickListener(v -> navigateToCourse(position, v));

        } else {
            view = LayoutInflater.from(context).inflate(R.layout.cache_item_offline_unused_cache, null);
            UnUsedViewHolder holder = new UnUsedViewHolder(view);
            holder.title.setText(item.getTitle());

            Glide.with(context)
                    .load(item.getImage())
                    .transition(DrawableTransitionOptions.with(factory))
                    .into(holder.icon);

            holder.size.setText(items.get(position).getSize());
            holder.num.setText(items.get(position).getDown_num() + "个文件");
            holder.delete.setOnClickListener(v -> onUnusedDeleteClick(holder, position, v));

            String status = item.getCourseStaue();
            // This branch is only reached for states "1", "2" or "3", so the state is non-null
            // here and the default case covers "3". The notes say the course is disabled, expired
            // or removed from sale, each followed by a request to contact support.
            switch (status) {
                case "1":
                    holder.cacheNoteTv.setText("该课程已禁用，如有疑问请联系客服。");
                    break;
                case "2":
                    holder.cacheNoteTv.setText("该课程已过期，如有疑问请联系客服。");
                    break;
                default:
                    holder.cacheNoteTv.setText("该课程已下架，如有疑问请联系客服。");
                    break;
            }
        }
        return view;
    }

    private void navigateToCourse(int position, View view) {
        CourseItemBeanGen item = items.get(position);
        // Opens the course by its title and id; the fixed "1" is passed as it stands.
        CourseRouter.openCourse(context, item.getTitle(), item.getId(), "1");
    }

    private void onUnusedDeleteClick(UnUsedViewHolder holder, int position, View view) {
        // The swipe menu is closed first, so the row is shut before any subscriber reacts to the
        // event.
        holder.swipeMenLayout.quickClose();
        EventBus.getDefault().post(new ClassDeleteEvent(items.get(position).getId(), true));
    }

    private void onUsedDeleteClick(UsedViewHolder holder, int position, View view) {
        holder.swipeMenLayout.quickClose();
        EventBus.getDefault().post(new ClassDeleteEvent(items.get(position).getId(), true));
    }

    /**
     * The annotations use R2 ids because they are compile-time constants; the binding class looks
     * the views up with the matching R ids.
     */
    public class UsedViewHolder {
        @BindView(R2.id.title)
        public TextView title;
        @BindView(R2.id.size)
        public TextView size;
        @BindView(R2.id.num)
        public TextView num;
        @BindView(R2.id.delete)
        public Button delete;
        @BindView(R2.id.swipeMenLayout)
        public SwipeMenuLayout swipeMenLayout;
        @BindView(R2.id.down_item)
        public RelativeLayout down_item;
        @BindView(R2.id.icon)
        public RoundImageView icon;

        public UsedViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same as UsedViewHolder, except that cacheNoteTv, which shows the reason the course is
     * unusable, replaces the tappable down_item container.
     */
    public class UnUsedViewHolder {
        @BindView(R2.id.title)
        public TextView title;
        @BindView(R2.id.size)
        public TextView size;
        @BindView(R2.id.num)
        public TextView num;
        @BindView(R2.id.delete)
        public Button delete;
        @BindView(R2.id.swipeMenLayout)
        public SwipeMenuLayout swipeMenLayout;
        @BindView(R2.id.cacheNoteTv)
        public TextView cacheNoteTv;
        @BindView(R2.id.icon)
        public RoundImageView icon;

        public UnUsedViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
