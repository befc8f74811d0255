/*
 * Renders one node of a nested idea/reference tree as a vertical block: a title row chosen by the
 * node's level, optional rich-text content, media and attachment lists built from its appended
 * files, and then one nested instance per child node. bind is the entry point. It clears the
 * inflated container, then calls bindTitle, addContent, addExplainAppends and addChildren in that
 * order, so the blocks appear in that order. addExplainAppends sorts files by type and hands them
 * to three list builders. Every adapter they create reports taps back to onItemClick, which
 * forwards the tapped file to the AttachmentClickListener. Set the listener before bind, since
 * child views copy the reference when they are created.
 */
package com.dalrotia.practice.widget.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.task.AttachmentItemDecoration;
import com.dalrotia.practice.adapter.task.AudioItemDecoration;
import com.dalrotia.practice.adapter.task.TaskAttachmentAdapter;
import com.dalrotia.practice.adapter.task.TaskAudioAdapter;
import com.dalrotia.practice.adapter.task.TaskVideoImageAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;

import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.RichTextImageUtils;

public class TaskPracticeView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Title icon selectors passed to bind. TYPE_NONE matches neither icon branch in bindTitle, and
     * nested children are bound with it.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_IDEA = 1;
    public static final int TYPE_REFERENCE = 2;

    /**
     * Kept for creating views at runtime in the add* methods and for nested children.
     */
    public final Context context;

    /**
     * Vertical holder that every add* method and addChildren append into. It is looked up in
     * initView and cleared at the start of each bind.
     */
    public LinearLayout container;
    public RelativeLayout titleLayout;
    public ImageView titleIcon;
    public TextView parentTitleView;
    public TextView childTitleView;
    /**
     * Receives taps on any file item in this view. When null, onItemClick ignores taps; children
     * get whatever value this holds at the time addChildren runs.
     */
    public AttachmentClickListener listener;

    public TaskPracticeView(Context context) {
        this(context, null);
    }

    public TaskPracticeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so initView runs once per instance, before any bind call can
     * touch the cached views.
     */
    public TaskPracticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setOnItemClickListener(AttachmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout with this view as its parent, so the inflated children attach here, and
     * caches the title views and the container. The other methods assume these fields are
     * non-null.
     */
    public final void initView() {
        View rootView = View.inflate(context, R.layout.exercise_task_practice_view, this);
        titleLayout = rootView.findViewById(R.id.rl_parent_title);
        titleIcon = rootView.findViewById(R.id.iv_parent_title);
        parentTitleView = rootView.findViewById(R.id.tv_parent_title);
        childTitleView = rootView.findViewById(R.id.tv_child_title);
        container = rootView.findViewById(R.id.ll_container);
    }

    /**
     * Clearing first means rebinding the same view with a new bean does not stack old content. A
     * null bean leaves the container empty and does not touch the title views, so they keep the
     * state the previous bind left them in.
     */
    public void bind(TaskIdeaReferenceBean bean, int type) {
        if (container != null) {
            container.removeAllViews();
        }
        if (bean == null) {
            return;
        }
        bindTitle(bean, type);
        addContent(bean);
        addExplainAppends(bean.getExplain_append());
        addChildren(bean.getChildren());
    }

    /**
     * Level 0 hides both titles. Level 1 shows the parent row with its text and an icon picked by
     * type. Any other level, including 2 or a negative value, shows only the child title. For
     * level 1 with TYPE_NONE, the icon keeps whatever image it already had.
     */
    public final void bindTitle(TaskIdeaReferenceBean bean, int type) {
        if (bean.getLevel() == 0) {
            titleLayout.setVisibility(GONE);
            childTitleView.setVisibility(GONE);
        } else if (bean.getLevel() == 1) {
            titleLayout.setVisibility(VISIBLE);
            childTitleView.setVisibility(GONE);

            parentTitleView.setText(bean.getTitle());
            if (type == TYPE_IDEA) {
                titleIcon.setImageResource(R.mipmap.task_practice_title_icon_idea);
            } else if (type == TYPE_REFERENCE) {
                titleIcon.setImageResource(R.mipmap.task_practice_title_icon_reference);
            }
        } else {
            titleLayout.setVisibility(GONE);
            childTitleView.setVisibility(VISIBLE);
            childTitleView.setText(bean.getTitle());
        }
    }

    /**
     * 添加音频列表
     */
    public final void addAudios(List<AccessoriesFileBean> audios) {
        if (audios == null || audios.size() == 0) {
            return;
        }

        // Null or empty lists add nothing. Otherwise a single-column list is built with a 10dp top
        // margin, 15dp side margins and a 10dp gap between items, and appended below whatever the
        // container already holds.
        RecyclerView audioRecyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dpToPx(10f);
        params.leftMargin = params.rightMargin = ScreenUtil.dpToPx(15f);
        audioRecyclerView.setLayoutParams(params);
        audioRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        audioRecyclerView.addItemDecoration(new AudioItemDecoration(ScreenUtil.dpToPx(10f)));
        BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> adapter = new TaskAudioAdapter(R.layout.exercise_task_practice_item_audio, audios);
        adapter.setOnItemClickListener(this);
        audioRecyclerView.setAdapter(adapter);
        container.addView(audioRecyclerView);
    }

    /**
     * Puts videos first and images after them in one list, so they share a 3-column grid. For
     * example, 2 videos and 2 images fill positions 0–1 with videos and 2–3 with images, giving
     * two rows. Either argument may be null. When both are null or empty, nothing is added.
     */
    public final void addVideoImages(List<AccessoriesFileBean> videos, List<AccessoriesFileBean> images) {
        List<AccessoriesFileBean> videoImages = new ArrayList<>();
        if (videos != null) {
            videoImages.addAll(videos);
        }
        if (images != null) {
            videoImages.addAll(images);
        }

        if (videoImages.size() == 0) {
            return;
        }

        RecyclerView videoImageRecyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dpToPx(10f);
        params.leftMargin = params.rightMargin = ScreenUtil.dpToPx(15f);
        videoImageRecyclerView.setLayoutParams(params);
        videoImageRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration gets the same span count, 3, as the GridLayoutManager above.
        videoImageRecyclerView.addItemDecoration(new AttachmentItemDecoration(3, ScreenUtil.dpToPx(10f)));
        BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> adapter = new TaskVideoImageAdapter(R.layout.exercise_task_practice_item_video_image, videoImages);
        adapter.setOnItemClickListener(this);
        videoImageRecyclerView.setAdapter(adapter);
        container.addView(videoImageRecyclerView);
    }

    /**
     * 添加附件列表
     */
    public final void addAttachments(List<AccessoriesFileBean> attachments) {
        if (attachments == null || attachments.size() == 0) {
            return;
        }

        // Same margins as the other lists, but laid out as a two-column grid. The decoration again
        // gets the same span count, 2, as the layout manager.
        RecyclerView attachmentRecyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dpToPx(10f);
        params.leftMargin = params.rightMargin = ScreenUtil.dpToPx(15f);
        attachmentRecyclerView.setLayoutParams(params);
        attachmentRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        attachmentRecyclerView.addItemDecoration(new AttachmentItemDecoration(2, ScreenUtil.dpToPx(10f)));
        BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> adapter = new TaskAttachmentAdapter(R.layout.exercise_task_practice_item_attachment, attachments);
        adapter.setOnItemClickListener(this);
        attachmentRecyclerView.setAdapter(adapter);
        container.addView(attachmentRecyclerView);
    }

    /**
     * Null or empty content adds nothing. Otherwise the TextView is styled and added to the
     * container, and only then is it filled by RichTextImageUtils.loadImage from the content
     * string.
     */
    public final void addContent(TaskIdeaReferenceBean bean) {
        if (TextUtils.isEmpty(bean.getContent())) {
            return;
        }
        TextView contentView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dpToPx(10f);
        params.leftMargin = params.rightMargin = ScreenUtil.dpToPx(15f);
        contentView.setLayoutParams(params);
        // Adds 5dp of extra space between lines while keeping the view's current multiplier.
        contentView.setLineSpacing(ScreenUtil.dpToPx(5f), contentView.getLineSpacingMultiplier());
        contentView.setTextColor(ContextCompat.getColor(context, R.color.exercise_333333));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        container.addView(contentView);
        RichTextImageUtils.loadImage(context, bean.getContent(), contentView);
        // A tap on the content posts an event through ActivityNavigator; it does not go to the
        // attachment listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.postExerciseTypeZeroEvent();

            }
        });

    }

    /**
     * Splits appended files by getFile_type: 0 goes to images, 1 to videos, 2 to audios and 3 to
     * attachments. Any other value is dropped. The blocks are then added in a fixed order (audio
     * list, video/image grid, attachment grid) whatever the input order, and each builder skips
     * its own empty list.
     */
    public final void addExplainAppends(List<AccessoriesFileBean> explainAppends) {
        if (explainAppends == null || explainAppends.size() == 0) {
            return;
        }
        List<AccessoriesFileBean> audios = new ArrayList<>();
        List<AccessoriesFileBean> videos = new ArrayList<>();
        List<AccessoriesFileBean> images = new ArrayList<>();
        List<AccessoriesFileBean> attachments = new ArrayList<>();

        for (AccessoriesFileBean bean : explainAppends) {
            switch (bean.getFile_type()) {
                case 0:
                    images.add(bean);
                    break;
                case 1:
                    videos.add(bean);
                    break;
                case 2:
                    audios.add(bean);
                    break;
                case 3:
                    attachments.add(bean);
                    break;
            }
        }
        addAudios(audios);
        addVideoImages(videos, images);
        addAttachments(attachments);
    }

    /**
     * Builds a full nested TaskPracticeView for each non-null child and binds it, so a deeper tree
     * nests recursively through bind. Null entries are skipped. Children are bound with TYPE_NONE,
     * so a child at level 1 shows its title without a new icon.
     */
    public final void addChildren(List<TaskIdeaReferenceBean> children) {
        if (children == null || children.size() == 0) {
            return;
        }
        for (TaskIdeaReferenceBean child : children) {
            if (child != null) {
                TaskPracticeView view = new TaskPracticeView(context);
                view.setOnItemClickListener(listener);
                view.bind(child, TYPE_NONE);
                container.addView(view);
            }
        }
    }

    /**
     * Shared by all three adapter kinds. The item is looked up by position in whichever adapter
     * fired, and only AccessoriesFileBean items reach the listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            Object item = adapter.getItem(position);
            if (item instanceof AccessoriesFileBean) {
                AccessoriesFileBean bean = (AccessoriesFileBean) item;
                listener.onAttachmentClick(bean);
            }
        }
    }

    /**
     * Callback for file taps from this view and from any nested child views that copied it.
     */
    public interface AttachmentClickListener {
        void onAttachmentClick(AccessoriesFileBean bean);
    }
}
