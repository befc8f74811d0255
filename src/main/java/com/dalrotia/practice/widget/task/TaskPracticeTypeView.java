/*
 * Shows a task's homework type as an icon and label, and its difficulty as a row of five icons.
 * setData reads both values from the config and ignores a null config, which leaves the previous
 * display. The difficulty row is rebuilt on each positive difficulty, so binding a reused view
 * again does not pile up icons.
 */
package com.dalrotia.practice.widget.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.task.WorkConfigBean;

import app.util.ScreenUtil;

public class TaskPracticeTypeView extends FrameLayout {

    public final Context context;
    public ImageView       typeIcon;
    public TextView        typeText;
    public LinearLayout    difficultyLayout;

    /**
     * Marks the generated difficulty icons so that a rebuild removes only them and keeps any other
     * children of the row.
     */
    private static final String DIFF_ICON_TAG = "difficulty_icon";

    public TaskPracticeTypeView(Context context) {
        this(context, null);
    }

    public TaskPracticeTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskPracticeTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = View.inflate(context, R.layout.exercise_task_practice_type_view, this);
        typeIcon = view.findViewById(R.id.iv_type);
        typeText = view.findViewById(R.id.tv_type);
        difficultyLayout = view.findViewById(R.id.ll_difficulty);
    }

    public void setData(WorkConfigBean workConfigBean) {
        if (workConfigBean == null) {
            return;
        }
        setHomeworkType(workConfigBean.getHomework_type());
        showDifficulty(workConfigBean.getDifficulty());
    }

    /**
     * Types 1 to 7 each get their own icon and label, and any other value falls back to the text
     * look, the same fallback the answer view uses.
     */
    private void setHomeworkType(int homeworkType) {
        switch (homeworkType) {
            case 1: // 文本
                typeIcon.setImageResource(R.mipmap.task_type_text);
                typeText.setText("文本类型");
                break;
            case 2: // 图片
                typeIcon.setImageResource(R.mipmap.task_type_image);
                typeText.setText("图片类型");
                break;
            case 3: // 图文
                typeIcon.setImageResource(R.mipmap.task_type_text_image);
                typeText.setText("图文类型");
                break;
            case 4: // 语音
                typeIcon.setImageResource(R.mipmap.task_type_audio);
                typeText.setText("语音类型");
                break;
            case 5: // 文档
                typeIcon.setImageResource(R.mipmap.task_type_attachment);
                typeText.setText("文档类型");
                break;
            case 6: // 视频
                typeIcon.setImageResource(R.mipmap.task_type_video);
                typeText.setText("视频类型");
                break;
            case 7: // 画布
                typeIcon.setImageResource(R.mipmap.task_type_canvas);
                typeText.setText("多媒体类型");
                break;
            default:
                typeIcon.setImageResource(R.mipmap.task_type_text);
                typeText.setText("文本类型");
                break;
        }
    }

    public final void showDifficulty(int difficulty) {
        // Zero or negative difficulty hides the whole row but leaves its old icons in place; they
        // are removed on the next positive call.
        if (difficulty <= 0) {
            difficultyLayout.setVisibility(GONE);
            return;
        }
        difficultyLayout.setVisibility(VISIBLE);
        // Walks backwards so that removing a child does not shift the indexes still to be checked.
        for (int i = difficultyLayout.getChildCount() - 1; i >= 0; i--) {
            if (DIFF_ICON_TAG.equals(difficultyLayout.getChildAt(i).getTag())) {
                difficultyLayout.removeViewAt(i);
            }
        }
        // Values above 5 are capped, so the row always gets exactly five icons. For example,
        // difficulty 3 gives three selected and two gray icons, and difficulty 8 gives five
        // selected.
        difficulty = Math.min(difficulty, 5);
        for (int i = 0; i < 5; i++) {
            ImageView diffIcon = new ImageView(context);
            // Each icon is 14dp square with a 5dp left gap, converted to pixels for the current
            // screen.
            LinearLayout.LayoutParams diffIconParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(14), ScreenUtil.dpToPx(14));
            diffIconParams.leftMargin = ScreenUtil.dpToPx(5);
            diffIcon.setLayoutParams(diffIconParams);
            diffIcon.setTag(DIFF_ICON_TAG);
            if (i < difficulty) { // 添加亮色 icon
                diffIcon.setImageResource(R.mipmap.task_practice_diff_selected);
            } else { // 添加灰色 icon
                diffIcon.setImageResource(R.mipmap.task_practice_diff_gray);
            }
            difficultyLayout.addView(diffIcon);
        }
    }
}
