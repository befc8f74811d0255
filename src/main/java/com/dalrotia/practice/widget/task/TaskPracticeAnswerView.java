/*
 * Shows a learner's answer to a practice task, or a prompt to start one, inside a single inflated
 * layout. bindExercise chooses a mode from the homework type and the exercise data. Type 7 with
 * doodle data goes to the canvas display, other types with text or files go to the task-answer
 * display, and anything empty falls back to the simulated-answer panel with its answer buttons.
 * Every mode sets the visibility of the same shared child views, so the last show call decides
 * what is on screen. Clicks are forwarded to the AnswerTypeListener, which is read only when a
 * click happens.
 */
package com.dalrotia.practice.widget.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;

import app.util.ListUtils;

import java.util.List;

public class TaskPracticeAnswerView extends FrameLayout {

    public final Context context;
    public ImageView    titleImage;
    public TextView     titleText;
    public TextView     answerText;
    public TextView     editText;
    public LinearLayout answerLayout;
    public LinearLayout textImageCanvasLayout;
    public RelativeLayout uploadVideoLayout;
    public RelativeLayout recordVideoLayout;
    public LinearLayout recordAudioLayout;
    public LinearLayout uploadAttachmentLayout;
    public TaskPracticeView taskPracticeView;
    public UserAnswerCanvasLayout canvasLayout;

    /**
     * Receives the answer-type clicks; while it is null every click handler in this view does
     * nothing.
     */
    public AnswerTypeListener answerTypeListener;

    public TaskPracticeAnswerView(Context context) {
        this(context, null);
    }

    public TaskPracticeAnswerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskPracticeAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Inflates the layout with this view as root, so View.inflate returns this and both
     * view.findViewById and findViewById search the same tree. It runs from the constructor, so
     * the child fields are looked up before any show method can be called.
     */
    public final void initViews() {
        View view = View.inflate(context, R.layout.exercise_task_practice_answer_view, this);
        titleImage = view.findViewById(R.id.iv_title);
        titleText = view.findViewById(R.id.tv_title);
        answerText = view.findViewById(R.id.tv_answer);
        editText = view.findViewById(R.id.tv_edit);
        answerLayout = view.findViewById(R.id.ll_answer);
        textImageCanvasLayout = findViewById(R.id.ll_text_image_canvas);
        uploadVideoLayout = findViewById(R.id.rl_upload_video);
        recordVideoLayout = findViewById(R.id.rl_record_video);
        recordAudioLayout = findViewById(R.id.ll_record_audio);
        uploadAttachmentLayout = findViewById(R.id.ll_upload_attachment);
        taskPracticeView = view.findViewById(R.id.taskpracticeview);
        canvasLayout = view.findViewById(R.id.canvas_layout);
    }

    /**
     * Picks the display to show. A null exercise leaves the view unchanged. A null config is
     * replaced by a local one of type 1, which every switch here treats as text. Example: type 3
     * with empty content and an empty file list shows the simulated answer, while the same answer
     * with one file goes through showTaskAnswer.
     */
    public void bindExercise(WorkConfigBean workConfigBean, Exercise exercise, EBaseFragment fragment) {
        if(exercise==null){
            return;
        }
        if(workConfigBean==null){
            workConfigBean = new WorkConfigBean();
            workConfigBean.setHomework_type(1);
        }
        // Type 7 answers are read only from the doodle list, so a type-7 exercise that has only a
        // TaskAnswerBean still shows the simulated answer.
        if (workConfigBean.getHomework_type() == 7) {
            List<BaseBean> doodleDataToServer = exercise.getDoodleDataToServer();
            if (doodleDataToServer == null || doodleDataToServer.size() == 0) {
                showSimulatedAnswer(workConfigBean);
            } else {
                showDoodleAnswer(fragment,exercise.getDoodleDataToServer(),workConfigBean);
            }
        } else {
            TaskAnswerBean taskAnswerBean = exercise.getTaskAnswerBean();
            if (taskAnswerBean == null) {
                showSimulatedAnswer(workConfigBean);
            } else {
                String content = taskAnswerBean.getContent();
                List<AccessoriesFileBean> file = taskAnswerBean.getFile();
                // Text alone or at least one file is enough to count as an answer.
                if (TextUtils.isEmpty(content) && ListUtils.isEmptyList(file)) {
                    showSimulatedAnswer(workConfigBean);
                } else {
                    showTaskAnswer(workConfigBean, taskAnswerBean);
                }
            }
        }
    }

    /**
     * Replaces the edit button's click listener from any earlier bind and routes the click by the
     * captured config's homework type. It uses the same mapping as updateAnswerButtons, with 1 and
     * any unknown type going to the text callback.
     */
    private void setEdit(WorkConfigBean workConfigBean) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerTypeListener != null) {
                    switch (workConfigBean.getHomework_type()) {
                        case 2:
                            answerTypeListener.onImageAnswerClick();
                            break;
                        case 3:
                            answerTypeListener.onTextImageAnswerClick();
                            break;
                        case 4:
                            answerTypeListener.onAudioAnswerClick();
                            break;
                        case 5:
                            answerTypeListener.onAttachmentAnswerClick();
                            break;
                        case 6:
                            answerTypeListener.onVideoAnswerClick();
                            break;
                        case 7:
                            answerTypeListener.onCanvasAnswerClick();
                            break;
                        default:
                            answerTypeListener.onTextAnswerClick();
                            break;
                    }
                }
            }
        });
    }

    // 展示模拟作答
    public final void showSimulatedAnswer(WorkConfigBean workConfigBean) {
        // Switches to the prompt state: the edit button and both answer displays are hidden,
        // leaving only the answer-button area, whose buttons are then set for the homework type.
        titleImage.setImageResource(R.mipmap.task_practice_title_icon_answer);
        titleText.setText("模拟作答");
        answerText.setVisibility(VISIBLE);
        editText.setVisibility(GONE);
        answerLayout.setVisibility(VISIBLE);
        taskPracticeView.setVisibility(GONE);
        canvasLayout.setVisibility(GONE);
        updateAnswerButtons(workConfigBean);
    }

    // 设置作答按钮
    public final void updateAnswerButtons(WorkConfigBean workConfigBean) {
        // Shows exactly one answer button and wires it to the matching callback. Types 4 and 5 use
        // their own record-audio and attachment buttons, and every other type, including 6, reuses
        // the shared text-image-canvas button with a different callback. The upload-video and
        // record-video buttons are hidden in every case. Only the visible button gets a new
        // listener; the hidden ones keep whatever listener they had.
        switch (workConfigBean.getHomework_type()) {
            case 2: // 图片
                textImageCanvasLayout.setVisibility(VISIBLE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(GONE);
                textImageCanvasLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onImageAnswerClick();
                        }
                    }
                });
                break;
            case 3: // 图文
                textImageCanvasLayout.setVisibility(VISIBLE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(GONE);
                textImageCanvasLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onTextImageAnswerClick();
                        }
                    }
                });
                break;
            case 4: // 语音
                textImageCanvasLayout.setVisibility(GONE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(VISIBLE);
                uploadAttachmentLayout.setVisibility(GONE);
                recordAudioLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onAudioAnswerClick();
                        }
                    }
                });
                break;
            case 5: // 文档
                textImageCanvasLayout.setVisibility(GONE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(VISIBLE);
                uploadAttachmentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onAttachmentAnswerClick();
                        }
                    }
                });
                break;
            // Video answers are started from the shared button; the two video layouts stay hidden.
            case 6: // 视频
                textImageCanvasLayout.setVisibility(VISIBLE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(GONE);
                textImageCanvasLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onVideoAnswerClick();
                        }
                    }
                });
                break;
            case 7: // 画布
                textImageCanvasLayout.setVisibility(VISIBLE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(GONE);
                textImageCanvasLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onCanvasAnswerClick();
                        }
                    }
                });
                break;
            // Covers type 1 and any value not listed above.
            default: // 文本及其他类型
                textImageCanvasLayout.setVisibility(VISIBLE);
                uploadVideoLayout.setVisibility(GONE);
                recordVideoLayout.setVisibility(GONE);
                recordAudioLayout.setVisibility(GONE);
                uploadAttachmentLayout.setVisibility(GONE);
                textImageCanvasLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerTypeListener != null) {
                            answerTypeListener.onTextAnswerClick();
                        }
                    }
                });
                break;
        }
    }

    // 展示我的答案
    public final void showTaskAnswer(WorkConfigBean workConfigBean, TaskAnswerBean taskAnswerBean) {
        // Shows the edit button and the task-answer display and hides the canvas before filling
        // the display. bindExercise uses this for every homework type except 7.
        titleImage.setImageResource(R.mipmap.task_practice_title_icon_my_answer);
        titleText.setText("我的答案");
        answerText.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        answerLayout.setVisibility(GONE);
        taskPracticeView.setVisibility(VISIBLE);
        canvasLayout.setVisibility(GONE);
        showTextAnswer(workConfigBean, taskAnswerBean);
    }

    //展示涂鸦答案
    public final void showDoodleAnswer(EBaseFragment context,List<BaseBean> baseBeans, WorkConfigBean workConfigBean) {
        // Same steps as showTaskAnswer for type 7, except that the canvas is shown in place of the
        // task-answer display.
        titleImage.setImageResource(R.mipmap.task_practice_title_icon_my_answer);
        titleText.setText("我的答案");
        answerText.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        answerLayout.setVisibility(GONE);
        taskPracticeView.setVisibility(GONE);
        canvasLayout.setVisibility(VISIBLE);
        showCanvasAnswer(context,baseBeans, workConfigBean);
    }

    //展示画布答案
    public final void showCanvasAnswer(EBaseFragment context,List<BaseBean> baseBeans, WorkConfigBean workConfigBean) {
        // Hands the doodle items and the fragment to the canvas, then wires the edit button. When
        // called through bindExercise the type is 7, so the edit click goes to
        // onCanvasAnswerClick.
        canvasLayout.setAnswers(baseBeans,context);
        setEdit(workConfigBean);
    }

    public final void showTextAnswer(WorkConfigBean workConfigBean, TaskAnswerBean taskAnswerBean) {
        // Reuses the idea-reference display for an answer by copying the answer's content into the
        // content field and its files into explain_append. The caller must pass a non-null answer
        // bean, because it is read without a check.
        TaskIdeaReferenceBean taskIdeaReferenceBean = new TaskIdeaReferenceBean();
        taskIdeaReferenceBean.setContent(taskAnswerBean.getContent());
        taskIdeaReferenceBean.setExplain_append(taskAnswerBean.getFile());
        taskPracticeView.bind(taskIdeaReferenceBean, 0);
        setEdit(workConfigBean);
    }


    /**
     * May be called before or after binding, since the handlers read this field at click time.
     */
    public void setAnswerTypeListener(AnswerTypeListener answerTypeListener) {
        this.answerTypeListener = answerTypeListener;
    }

    /**
     * The listener is set only on the task-answer display, so it applies to files shown through
     * showTaskAnswer and not to the canvas layout.
     */
    public void setOnItemClickListener(TaskPracticeView.AttachmentClickListener listener) {
        taskPracticeView.setOnItemClickListener(listener);
    }

    /**
     * One callback per homework type: 1 or unknown is text, 2 image, 3 text-image, 4 audio, 5
     * attachment, 6 video, 7 canvas. The edit button and the answer buttons both follow this
     * mapping.
     */
    public interface AnswerTypeListener {
        void onTextAnswerClick();

        void onImageAnswerClick();

        void onTextImageAnswerClick();

        void onVideoAnswerClick();

        void onAudioAnswerClick();

        void onAttachmentAnswerClick();
        void onCanvasAnswerClick();
    }
}
