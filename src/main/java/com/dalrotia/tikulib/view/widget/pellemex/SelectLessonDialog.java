/*
 * Shows a bottom dialog for picking a lesson from a tree of OpenLessonBean nodes. An upper list
 * shows the path from the root to the current pick, and a lower list shows one level of choices. A
 * pick in the lower list rebuilds the path through updateLinePath and is passed to selectListener.
 * Tapping a path entry refills the lower list with that entry's level, or for the trailing prompt
 * entry with the children of the entry before it. Above API level 23 the dialog slides in on show
 * and out on dismiss.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.SelectLessonDataAdapter;
import com.dalrotia.tikulib.adapters.pellemex.SelectLessonLineAdapter;
import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.ArrayList;

public class SelectLessonDialog extends Dialog {

    /**
     * Draws the timeline on the path list; updateLinePath switches its highlight-current flag
     * depending on whether the pick has children.
     */
    public TimeLineItemDecoration timeLineDecoration;
    /**
     * Built on selectedPath itself, so changes to that list appear after notifyDataSetChanged.
     */
    public SelectLessonLineAdapter lineAdapter;
    public SelectLessonDataAdapter dataAdapter;

    public Context context;
    /**
     * Receives selectedLesson each time dismiss starts closing the dialog.
     */
    public OnDismissListener dismissListener;
    public OnLessonSelectListener selectListener;
    //当前已选中的课程
    public OpenLessonBean selectedLesson;
    //选中课程所在的路径
    public ArrayList<OpenLessonBean> selectedPath = new ArrayList<>();
    /**
     * Holds a copy of the top-level lessons made by setLessons. The lower list shows it whenever a
     * root entry is tapped or selected, so later changes to the caller's list do not affect it.
     */
    public ArrayList<OpenLessonBean> rootLessons = new ArrayList<>();
    //动画时长
    public static final int ANIM_DURATION = 250;
    //正在播放动画
    public boolean animating = false;

    //dialog根视图
    public View rootView;

    /**
     * The data adapter is created before initViews because initViews attaches it and registers its
     * select listener.
     */
    public SelectLessonDialog(Context context) {
        super(context,R.style.course_dialog);
        this.context = context;
        dataAdapter = new SelectLessonDataAdapter(R.layout.item_open_select_lesson_data);
        initViews();
    }

    public final void initViews() {
        // Inflated without a parent; initViews sets the window size explicitly at its end instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_lesson_layout,null);
        RecyclerView lv_has_selected = rootView.findViewById(R.id.lv_has_selected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        lv_has_selected.setLayoutManager(linearLayoutManager);
        RecyclerView lv_no_selected = rootView.findViewById(R.id.lv_no_selected);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        lv_no_selected.setLayoutManager(linearLayoutManager2);
        lv_no_selected.setAdapter(dataAdapter);
        // A pick in the lower list becomes the current lesson and rebuilds the path, then goes to
        // the caller's listener.
        dataAdapter.setSelectListener(new SelectLessonDataAdapter.OnLessonSelectListener() {
            @Override
            public void onSelect(OpenLessonBean lessonBean) {
                selectedLesson = lessonBean;
                updateLinePath(lessonBean);
                if (null != selectListener) {
                    selectListener.onSelect(lessonBean);
                }
            }
        });
        ImageView iv_exit_select = rootView.findViewById(R.id.iv_exit_select);
        iv_exit_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(rootView);
        timeLineDecoration = new TimeLineItemDecoration(context);
        timeLineDecoration.setStyle(102);
        timeLineDecoration.setDotFilled(true);
        timeLineDecoration.setTimelineWidth(25);
        timeLineDecoration.setLineSpacing(0);
        timeLineDecoration.setDotColor(context.getResources().getColor(R.color.tikusdk_color_main));
        timeLineDecoration.setLineColor(context.getResources().getColor(R.color.tikusdk_color_main));
        timeLineDecoration.setHighlightCurrent(true);
        timeLineDecoration.setDotRadius(3);
        lv_has_selected.addItemDecoration(timeLineDecoration);
        // These params are changed below, before the adapter is set, so the path list spans the
        // screen width and wraps its height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lv_has_selected.getLayoutParams();
        //当选路径一开始是“请选择课程”
        OpenLessonBean pleaseSelectData = new OpenLessonBean();
        pleaseSelectData.setName(context.getString(R.string.course_please_select));
        pleaseSelectData.setType(SelectLessonLineAdapter.selectedType);
        // The initial path holds only the prompt entry, so the path list is never empty before the
        // first pick.
        selectedPath.add(pleaseSelectData);
        lineAdapter = new SelectLessonLineAdapter(R.layout.adapter_select_lessons_item,selectedPath);
        lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpenLessonBean itemData = selectedPath.get(position);
                int type = itemData.getType();
                //当点击的是“请选择课程”，展示真正的选中课程列表
                if (type == SelectLessonLineAdapter.selectedType) {
                    // The prompt needs an entry before it to show children. For path [A, B,
                    // prompt], tapping position 2 loads B's children into the lower list. With the
                    // prompt alone, the tap does nothing.
                    if (selectedPath.size() >= 2) {
                        //取消左侧选项的高亮
                        lineAdapter.setSelectedLesson(null);
                        lineAdapter.notifyDataSetChanged();
                        dataAdapter.setNewData(selectedPath.get(position - 1).getChildren());
                    }
                    return;
                }
                //展示该item的同级数据并刷新线
                lineAdapter.setSelectedLesson(itemData);
                lineAdapter.notifyDataSetChanged();
                dataAdapter.setSelectedLesson(itemData);
                // A non-root entry shows its parent's children, that is its own level, while a
                // root entry shows rootLessons.
                if (!itemData.isRoot()) {
                    dataAdapter.setNewData(itemData.getParent().getChildren());
                } else {
                    dataAdapter.setNewData(rootLessons);
                }
            }
        });
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = DisplayUtils.getScreenWidth();
        lv_has_selected.setAdapter(lineAdapter);
        // The window spans the full screen width, wraps its height and sits at the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DisplayUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * rootLessons gets a copy, while the adapter receives the passed list itself.
     */
    public void setLessons(ArrayList<OpenLessonBean> lessons) {
        rootLessons.clear();
        rootLessons.addAll(lessons);
        dataAdapter.setNewData(lessons);
    }

    /**
     * Rebuilds the path and the lower list for a lesson chosen from outside, such as an earlier
     * pick. Unlike a pick in the list, this does not call selectListener.
     */
    public void setSelectedLesson(OpenLessonBean selectedData) {
        selectedLesson = selectedData;
        updateLinePath(selectedLesson);
        showSiblings(selectedLesson);
    }

    /**
     * A null input changes nothing. A non-root lesson with no parent, or with an empty sibling
     * list, leaves the lower list as it is.
     */
    public final void showSiblings(OpenLessonBean selectedData) {
        if (null == selectedData) {
            return;
        }
        dataAdapter.setSelectedLesson(selectedData);
        if (!selectedData.isRoot()) {
            OpenLessonBean parent = selectedData.getParent();
            if (null == parent) {
                return;
            }
            if (!CollectionUtils.isEmpty(parent.getChildren())) {
                dataAdapter.setNewData(parent.getChildren());
            }
        } else {
            dataAdapter.setNewData(rootLessons);
        }
    }

    /**
     * newSelected must not be null, because its children are read after the path is collected. A
     * leaf ends the path and is highlighted. A node with children gets a prompt entry appended and
     * no highlight, so the user can go one level deeper.
     */
    public final void updateLinePath(OpenLessonBean newSelected) {
        //刷新当前选中数据路径标记
        ArrayList<OpenLessonBean> newPath  =new ArrayList<>();
        // For C under B under A, newPath becomes [A, B, C].
        collectPath(newSelected,newPath);
        selectedPath.clear();
        selectedPath.addAll(newPath);
        //该节点下没有子数据了
        if (CollectionUtils.isEmpty(newSelected.getChildren())) {
            //选中item即为最后一个
            timeLineDecoration.setHighlightCurrent(false);
            //最后一个路径点是选中的点
            lineAdapter.setSelectedLesson(newSelected);
        } else {
            timeLineDecoration.setHighlightCurrent(true);
            OpenLessonBean pleaseSelectData = new OpenLessonBean();
            pleaseSelectData.setName(context.getString(R.string.course_please_select));
            pleaseSelectData.setType(-1);
            selectedPath.add(pleaseSelectData);
            //取消左侧选项的高亮
            lineAdapter.setSelectedLesson(null);
        }
        lineAdapter.notifyDataSetChanged();
    }

    /**
     * 搜集该层级走到顶的所有数据
     */
    public final void collectPath(OpenLessonBean openLessonBean,ArrayList<OpenLessonBean> parents) {
        // The recursion reaches the root first and adds nodes on the way back, so the list runs
        // from the root down. A null node adds nothing.
        if (null != openLessonBean && openLessonBean.getParent() != null ) {
            collectPath(openLessonBean.getParent(),parents);
        }
        if (null != openLessonBean) parents.add(openLessonBean);
    }

    @Override
    public void show() {
        // The slide-in starts only after the window is shown; at API level 23 and below the dialog
        // appears without it.
        super.show();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            animateIn();
        }
    }

    @Override
    public void dismiss() {
        // Above API level 23, a dismiss during an animation is ignored, including the listener.
        // Otherwise the slide-out starts and the window closes only when it ends, yet
        // dismissListener is called right away. At API level 23 and below the window closes at
        // once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (animating) {
                return;
            } else {
                animateOutAndDismiss();
            }
        } else {
            superDismiss();
        }
        if (null != dismissListener) dismissListener.onDismiss(selectedLesson);
    }

    /**
     * Lets the animation callback close the window without going through the overridden dismiss
     * and starting another slide-out.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Slides the root view down by its own full height over ANIM_DURATION ms; fill-after keeps it
     * off-screen until the window closes.
     */
    public final void animateOutAndDismiss() {
        if (null == rootView) {
            return;
        }
        //translate-out
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnimation);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(ANIM_DURATION);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While true, further dismiss calls return without doing anything.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                //dismiss.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            superDismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(set);
    }

    /**
     * Slides the root view from one full height below its place up to its resting place over
     * ANIM_DURATION ms.
     */
    public final void animateIn() {
        if (null == rootView) {
            return;
        }
        //translate-in
        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnimation);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(ANIM_DURATION);
        set.setFillAfter(true);
        rootView.startAnimation(set);
    }

    /**
     * dialog消失时回调
     */
    public interface OnDismissListener {
        void onDismiss(OpenLessonBean selectedLesson);
    }

    /**
     * 选中某项时回调
     */
    public interface OnLessonSelectListener {
        void onSelect(OpenLessonBean selectedLesson);
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setSelectListener(OnLessonSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Leaf callbacks go straight to the data adapter; the dialog keeps no reference to the
     * listener.
     */
    public void setLeafListener(SelectLessonDataAdapter.OnLessonLeafListener listener) {
        this.dataAdapter.setLeafListener(listener);
    }

}
