/*
 * Binds a fixed three-row list for one exercise: a title row with the current position, a row with
 * the question stem, its first stem video and any attached files, and the user's answer row. The
 * answer row shows one of two layouts. For type 9 when the session origin is 3 it shows the
 * picture-answer layout; otherwise it shows the text and video layout. Taps are not handled here;
 * they are forwarded as EventBus posts, navigator calls or a picture editor launch. Every row
 * reads the shared exercise field, and setExercise redraws all three rows. loadedStemExercise
 * remembers which exercise's stem is already in the content view, so the stem is loaded once per
 * exercise.
 */
package com.dalrotia.exercise.newExercise.adapter.subject;

import practice.listener.ExerciseListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.adapter.SingleOptionAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.PracticeMovieAnswerEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.ShenLunPracticeEvent;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.view.widget.ShapeBackGroundView;
import com.zhaoss.weixinrecorded.view.AppCommonDialog;

import app.util.ListUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.account.PracticeRecord;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部回答区的内容
 */

public class ExerciseMockBookBottomAdapter extends RecyclerView.Adapter {

    /**
     * The one exercise every row reads; replace it through setExercise so all rows are redrawn.
     */
    public Exercise exercise;
    /**
     * Supplies the activity, context and string lookups for navigation, file lists and the picture
     * editor.
     */
    public EBaseFragment fragment;
    public String sourceTag;
    /**
     * Set only when the fragment implements ExerciseListener; otherwise it stays null.
     */
    public ExerciseListener callback;
    /**
     * Read only when the answer row is bound, so a change takes effect at that row's next bind.
     */
    public boolean visible = true;
    public int textAnswerWay;
    public int videoAnswerWay;
    /**
     * Compared by reference in bindContentVH: a different Exercise object forces the stem to load
     * again, even if its content is equal.
     */
    private Exercise loadedStemExercise;

    /**
     * View type codes. getItemViewType maps position 0 to TYPE_TITLE, position 1 to TYPE_CONTENT
     * and every later position to TYPE_MY_INPUT.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_MY_INPUT = 2;
    public static final int TYPE_HINT = 3;
    public static final int TYPE_PLACE_HOLDER = 4;

    public ExerciseMockBookBottomAdapter(EBaseFragment fragment, Exercise exercise, String sourceTag) {
        this.exercise = exercise;
        this.fragment = fragment;
        this.sourceTag = sourceTag;
        // The cast is guarded, so a fragment without the listener interface leaves callback null
        // instead of throwing.
        if (fragment instanceof ExerciseListener) {
            callback = (ExerciseListener) fragment;
        }
        // Stable ids together with getItemId returning the position give each of the three rows a
        // fixed id across notifyDataSetChanged.
        setHasStableIds(true);
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
        // The new object no longer matches loadedStemExercise, so this rebind also reloads the
        // stem text.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For a view type outside the five constants no case matches, and null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TITLE: {
                viewHolder = new TitleVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_zhuguan_option_title, parent, false));
                break;
            }
            case TYPE_CONTENT: {
                viewHolder = new SingleOptionAdapter.ContentVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_single_option_content, parent, false));
                break;
            }
            case TYPE_HINT: {
                viewHolder = new SingleOptionAdapter.HintVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_single_option_hint, parent, false));
                break;
            }
            case TYPE_MY_INPUT: {
                viewHolder = new MyInputVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_new_exercise_my_input, parent, false));
                break;
            }
            case TYPE_PLACE_HOLDER: {
                viewHolder = new SingleOptionAdapter.PlaceHolderVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false));
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Applied on every bind, so RecyclerView does not hand these holders back for reuse after
        // they detach.
        holder.setIsRecyclable(false);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TITLE: {
                bindTitleVH(holder);
                break;
            }
            case TYPE_CONTENT: {
                bindContentVH(holder);
                break;
            }
            case TYPE_HINT: {
                bindHintVH((SingleOptionAdapter.HintVH) holder);
                break;
            }
            case TYPE_MY_INPUT: {
                bindMyInputVH((MyInputVH) holder);
                break;
            }
            case TYPE_PLACE_HOLDER: {
                bindPlaceHolderVH((SingleOptionAdapter.PlaceHolderVH) holder);
                break;
            }
        }
    }

    /**
     * Shows or hides the whole row from the visible flag, fills the character counter, and then
     * picks the picture or text/video layout. Finally it sets up the recorded-video area and
     * attaches click forwarding for every control.
     */
    public final void bindMyInputVH(MyInputVH holder) {

        if (visible) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

        //题目类型
        int formType = exercise.type;
        //文本内容
        String myInput = exercise.getMyInput();
        // The counter is clamped to the limit. For example, 520 characters with a limit of 500
        // shows 500/500.
        int subjectInputContentSize = Math.min(myInput.length(), exercise.maxAllowInputCharCount);

        holder.inputCharCount.setText(String.valueOf(subjectInputContentSize));
        // MessageFormat formats the number with the locale's grouping, so in an English locale a
        // limit of 2000 shows as "/2,000".
        holder.maxCharCount.setText(MessageFormat.format("/{0}", exercise.maxAllowInputCharCount));

        // Both conditions must hold for the picture layout; any other type or origin falls through
        // to the text/video layout.
        if (formType == 9 && UserSession.getOrigin() == 3) {
            holder.pictureAnswerLayout.setVisibility(View.VISIBLE);
            holder.normalAnswerLayout.setVisibility(View.GONE);

            // 如果是编辑的时候
            List<BaseBean> user_answer_pictures = exercise.getDoodleDataToServer();
            // Pictures already prepared for the server are shown in userAnswerLayout in place of
            // the add button. The edit button appears only when editable picture drafts also
            // exist.
            if (!ListUtils.isEmptyList(user_answer_pictures)) {
                if (!ListUtils.isEmptyList(exercise.getPictureData())) {
                    holder.editPictureText.setVisibility(View.VISIBLE);
                } else {
                    holder.editPictureText.setVisibility(View.GONE);
                }
                holder.userAnswerLayout.setVisibility(View.VISIBLE);
                holder.userAnswerLayout.setAnswers(user_answer_pictures, fragment);
                holder.addAnswerView.setVisibility(View.GONE);
            } else {
                holder.editPictureText.setVisibility(View.GONE);
                holder.addAnswerView.setVisibility(View.VISIBLE);
            }

            // This button runs the same preparation and launch steps as the edit button below,
            // through submitPictureAnswers.
            holder.addAnswerText.setOnClickListener(v -> {
                // 跳转图片编辑页面
                submitPictureAnswers(v);
            });

            // 再次进入编辑页面
            holder.editPictureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转图片编辑页面
                    ArrayList<TempSaveData> mSaveDataList = exercise.getPictureData();
                    // An empty list is passed when there are no drafts, which replaces whatever
                    // list the manager held before.
                    if (!ListUtils.isEmptyList(mSaveDataList)) {
                        PictureAnswerManager.INSTANCE.setTempSaveData(mSaveDataList);
                    } else {
                        PictureAnswerManager.INSTANCE.setTempSaveData(new ArrayList<>());
                    }
                    // The question id is stored before the editor opens, so it is already in place
                    // when the editor starts.
                    PictureAnswerManager.INSTANCE.setQuestionId(exercise.question_id);
                    FileOpenHelper.INSTANCE.open("", fragment.getActivity(), true, "我的作业", true);
                }
            });

        } else {
            holder.pictureAnswerLayout.setVisibility(View.GONE);
            // In analysis mode the text layout is hidden, and the click handlers below also do
            // nothing while isShowAnalysis is set.
            if (exercise.isShowAnalysis) {
                holder.normalAnswerLayout.setVisibility(View.GONE);
            } else {
                holder.normalAnswerLayout.setVisibility(View.VISIBLE);
            }
            //设置标题
            holder.titleText.setTextSize(FontSizeUtils.getFontSize());

            //修改回答的按钮
            holder.editText.setTextSize(FontSizeUtils.getFontSize());
            // The label is the input-answer string while no answer exists and the modify-answer
            // string once there is one.
            holder.editText.setText(TextUtils.isEmpty(exercise.getMyInput()) ? holder.itemView.getContext().getResources().getString(R.string.exercise_input_answer) : holder.itemView.getContext().getResources().getString(R.string.exercise_modify_answer));
            holder.editText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            holder.editText.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_edit), null, null, null);

            // The text is reset to empty in the else branch as well, so an earlier answer shown in
            // this view does not remain on screen.
            if (!TextUtils.isEmpty(exercise.getMyInput())) {
                holder.subjectInputContent.setHint("");
                holder.subjectInputContent.setText(myInput);
            } else {
                holder.subjectInputContent.setHint("填写内容");
                holder.subjectInputContent.setText("");
            }


            // textAnswerWay and videoAnswerWay are fields that are only ever set here. They are
            // cleared first, so only the current exercise's answer ways count.
            textAnswerWay = 0;
            videoAnswerWay = 0;
            // Code 1 enables text answers and code 2 enables video answers; other codes are
            // ignored and duplicates change nothing. For example, [2] hides the edit button and
            // shows video recording unless the origin is 1.
            List<Integer> list = exercise.answer_way;
            if (!ListUtils.isEmptyList(list)) {
                for (Integer integer : list) {
                    if (1 == integer) {
                        textAnswerWay = integer;
                    }
                    if (2 == integer) {
                        videoAnswerWay = integer;
                    }
                }
                //文字回答
                if (textAnswerWay == 1) {
                    holder.editText.setVisibility(View.VISIBLE);
                } else {
                    holder.editText.setVisibility(View.GONE);
                }

                //录屏回答
                if (videoAnswerWay == 2) {
                    // Video recording is hidden only for origin 1; every other origin shows it.
                    boolean isStudent = UserSession.getOrigin() != 1;
                    if (isStudent) {
                        holder.rootVideoAnswerLayout.setVisibility(View.VISIBLE);
                        holder.movieAnswerLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.rootVideoAnswerLayout.setVisibility(View.GONE);
                        holder.movieAnswerLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.rootVideoAnswerLayout.setVisibility(View.GONE);
                    holder.movieAnswerLayout.setVisibility(View.GONE);
                }
            } else {
                // With no answer ways listed, text editing is allowed and the video layouts are
                // not changed here.
                holder.editText.setVisibility(View.VISIBLE);
            }
        }

        //视频回答
        final String user_answer_video = exercise.user_answer_video;
        if (!TextUtils.isEmpty(user_answer_video)) {
            holder.videoDeleteIcon.setVisibility(View.VISIBLE);
            holder.exerciseVideoLayout.setVisibility(View.VISIBLE);
            holder.movieAnswerLayout.setVisibility(View.GONE);
        } else {
            holder.videoDeleteIcon.setVisibility(View.GONE);
            holder.exerciseVideoLayout.setVisibility(View.GONE);
            holder.movieAnswerLayout.setVisibility(View.VISIBLE);

        }

        // One event object is shared by all three listeners. Each listener sets its own flag
        // before posting: "1" for the text area, "3" for the camera and "2" for the microphone.
        final ShenLunPracticeEvent event = new ShenLunPracticeEvent(0);
        //点击文字
        holder.normalAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis) {
                    event.setFlag("1");
                    EventBus.getDefault().post(event);
                }
            }
        });
        //点击相机
        holder.cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis) {
                    event.setFlag("3");
                    EventBus.getDefault().post(event);
                }
            }
        });
        //点击麦克风
        holder.micPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis) {
                    event.setFlag("2");
                    EventBus.getDefault().post(event);
                }
            }
        });
        // A tap anywhere else on the row posts the navigator's type-zero event, the same event the
        // other rows post.
        holder.itemView.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });


        //点击录制视频回答
        holder.movieAnswerLayout.setOnClickListener(v -> {
            EventBus.getDefault().post(new PracticeMovieAnswerEvent());
        });
        //删除视频
        holder.videoDeleteIcon.setOnClickListener(v -> {
            showDeleteVideoDialog(holder);
        });
        //点击播放视频
        holder.exerciseVideoLayout.setOnClickListener(v -> playVideo(user_answer_video, v));
    }

    /**
     * 进入图片编辑页面
     *
     * @param view 事件的View
     */
    private void submitPictureAnswers(View view) {
        //进入图片编辑模式
        ArrayList<TempSaveData> mSaveDataList = exercise.getPictureData();
        if (!ListUtils.isEmptyList(mSaveDataList)) {
            PictureAnswerManager.INSTANCE.setTempSaveData(mSaveDataList);
        } else {
            PictureAnswerManager.INSTANCE.setTempSaveData(new ArrayList<>());
        }
        // 保存当前题号
        PictureAnswerManager.INSTANCE.setQuestionId(exercise.question_id);
        FileOpenHelper.INSTANCE.open("", fragment.getActivity(), true, "我的作业", true);
    }

    /**
     * On confirm, posts a SaveMediaId2ServerEvent with an empty id and deletes the local recording
     * if its path is set and the file exists. It then switches only this holder's views back to
     * the record entry. Exercise fields are not changed, so a later bind reads
     * exercise.user_answer_video again.
     */
    public final void showDeleteVideoDialog(MyInputVH holder) {
        new AppCommonDialog.AppCommonDialogBuilder(holder.itemView.getContext()).setTitle("确定要删除视频吗?")
                .setMessage("")
                .setCanCancelByOut(true)
                .setOnDialogClickListener(new AppCommonDialog.AppCommonDialogBuilder.OnClickDialogListener() {
                    @Override
                    public void onClickOk() {
                        //删除已经录制的视频
                        EventBus.getDefault().post(new SaveMediaId2ServerEvent(""));
                        String localVideoPath = exercise.localVideoPath;
                        if (!TextUtils.isEmpty(localVideoPath)) {
                            File file = new File(localVideoPath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        holder.videoDeleteIcon.setVisibility(View.GONE);
                        holder.movieAnswerLayout.setVisibility(View.VISIBLE);
                        holder.exerciseVideoLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                }).build().showDialog();

    }

    /**
     * Sets the fixed practice title in grey at the user's font size, and shows position text only
     * when the record's question type is above 1.
     */
    public final void bindTitleVH(RecyclerView.ViewHolder holder) {
        ((TitleVH) holder).titleText.setText(holder.itemView.getContext().getString(R.string.exercise_book_practice_title));
        TitleVH viewHolder = (TitleVH) holder;


        viewHolder.titleText.setTextSize(FontSizeUtils.getFontSize());
        viewHolder.titleText.setTextColor(Color.parseColor("#666666"));

        //设置当前位置
        if (PracticeRecord.getInstance().getQuestionType() > 1) {
            // The placeholders are filled with exercise.question_number and the record's question
            // type value, and the left/right suffix string is appended after them.
            String headStr = fragment.getString(R.string.exercise_practice_current_position,
                    exercise.question_number, PracticeRecord.getInstance().getQuestionType());
            String footerStr = fragment.getString(R.string.exercise_leftright);
            viewHolder.currentPositionText.setText(String.format("%s%s", headStr, footerStr));
        } else {
            // Cleared explicitly so that no position text from an earlier bind remains.
            viewHolder.currentPositionText.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
    }

    /**
     * Loads the stem rich text when it is needed, applies the font size, shows the first stem
     * video if it has a URL, and lists the stem files.
     */
    public final void bindContentVH(RecyclerView.ViewHolder holder) {
        List<String> stemVideo = exercise.stem_video;

        SingleOptionAdapter.ContentVH viewHolder = (SingleOptionAdapter.ContentVH) holder;

        // The stem is loaded only while the text view is blank or shows another exercise. This
        // keeps a rebind of the same holder, for example after a font or hint toggle, from
        // reloading the rich text and its images.
        CharSequence text = viewHolder.contentText.getText();
        if (TextUtils.isEmpty(text.toString().trim()) || loadedStemExercise != exercise) {
            // The question number is passed to the image loader along with the stem and the target
            // view.
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.stem, ((SingleOptionAdapter.ContentVH) holder).contentText, getQuestionNumber());
            loadedStemExercise = exercise;
        }

        viewHolder.contentText.setTextSize(FontSizeUtils.getFontSize());

        viewHolder.contentText.setOnClickListener(ExerciseMockBookBottomAdapter::onContentClick);

        if (ListUtils.isEmptyList(stemVideo)) {
            viewHolder.videoLayout.setVisibility(View.GONE);
        } else {
            // Only the first entry is used. An empty URL hides the layout, but the click listener
            // is still attached.
            String videoUrl = stemVideo.get(0);
            if (!TextUtils.isEmpty(videoUrl)) {
                viewHolder.videoLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.videoLayout.setVisibility(View.GONE);
            }
            viewHolder.videoLayout.setOnClickListener(v -> playStemVideo(videoUrl, v));
        }
        //文件  情况，查看前置条件
        List<AccessoriesFileBean> listFile = exercise.getStem_file();
        // Files are listed only when there are files and sourceTag is non-empty; otherwise the
        // list is hidden.
        if (!ListUtils.isEmptyList(listFile) && !TextUtils.isEmpty(sourceTag)) {
            viewHolder.stemFiles.setVisibility(View.VISIBLE);
            viewHolder.stemFiles.setFiles(listFile, fragment.getActivity());

        } else {
            viewHolder.stemFiles.setVisibility(View.GONE);
        }
    }

    /**
     * The expand flag decides whether the button or the expanded hint is shown. Unlike the stem,
     * the hint text is reloaded on every bind.
     */
    public final void bindHintVH(SingleOptionAdapter.HintVH holder) {
        holder.hintButton.setVisibility(exercise.isStep_explanation_expand() ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.isStep_explanation_expand() ? View.VISIBLE : View.GONE);

        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.getStep_explanation_str(), holder.hintText, getQuestionNumber());

        List<AccessoriesFileBean> stepExplanationFile = exercise.getStep_explain_file();
        if (!ListUtils.isEmptyList(stepExplanationFile)) {
            holder.hintFiles.setVisibility(View.VISIBLE);
            holder.hintFiles.setFiles(stepExplanationFile, fragment.getActivity());
        } else {
            holder.hintFiles.setVisibility(View.GONE);
        }

        holder.hintText.setTextSize(FontSizeUtils.getFontSize());

        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        // Each tap flips the expand flag and redraws every row through toggleStepExplanation.
        holder.hintButton.setOnClickListener(this::toggleStepExplanation);

        holder.itemView.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
        holder.hintText.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
    }

    public final void bindPlaceHolderVH(SingleOptionAdapter.PlaceHolderVH holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // A height of 0 collapses the row to nothing while it still occupies its position in the
        // list.
        lp.height = 0;
        holder.itemView.setLayoutParams(lp);

        holder.itemView.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
    }

    private void toggleStepExplanation(View view) {
        exercise.setStep_explanation_expand(!exercise.isStep_explanation_expand());
        try {
            // A full redraw is requested because the hint's visibility depends only on the flag
            // just flipped. Any exception thrown here is caught and printed so that the tap does
            // not crash.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three: title, content and answer.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TITLE;
        }
        if (position == 1) {
            return TYPE_CONTENT;
        }
        return TYPE_MY_INPUT;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, which keeps the ids stable as setHasStableIds requires.
        return position;
    }


    public int getQuestionNumber() {
        return exercise.question_number;
    }

    /**
     * Does not notify the adapter; the new value takes effect when the answer row is next bound.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Looks up the title, position and flag views once when the holder is created.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView flagImage;
        public TextView currentPositionText;

        public TitleVH(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            currentPositionText = itemView.findViewById(R.id.tv_current_position);
            flagImage = itemView.findViewById(R.id.iv_flag);
        }
    }

    /**
     * 我的回答
     */
    public static class MyInputVH extends RecyclerView.ViewHolder {

        /**
         * The answer row's views, all found in the constructor. The picture layout and the text
         * layout inside it are shown one at a time by bindMyInputVH.
         */
        public TextView titleText;
        public TextView editText;
        public TextView subjectInputContent;
        public TextView inputCharCount;
        public TextView maxCharCount;
        public LinearLayout pictureAnswerLayout;
        public LinearLayout normalAnswerLayout;
        public ShapeBackGroundView addAnswerView;
        public TextView addAnswerText;
        public TextView editPictureText;

        /**
         * 回答视频
         */
        public RelativeLayout movieAnswerLayout, exerciseVideoLayout;
        public ImageView videoDeleteIcon;

        public RelativeLayout rootVideoAnswerLayout;
        public ImageView micPhoneIcon;
        public ImageView cameraIcon;

        public UserAnswerCanvasLayout userAnswerLayout;

        public MyInputVH(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            editText = itemView.findViewById(R.id.edit);
            subjectInputContent = itemView.findViewById(R.id.subject_input_content);
            inputCharCount = itemView.findViewById(R.id.input_char_count);
            maxCharCount = itemView.findViewById(R.id.max_char_count);
            movieAnswerLayout = itemView.findViewById(R.id.rl_movie_answer);
            exerciseVideoLayout = itemView.findViewById(R.id.rl_exercise_video);

            videoDeleteIcon = itemView.findViewById(R.id.iv_video_delete);
            rootVideoAnswerLayout = itemView.findViewById(R.id.rl_root_video_answer);

            pictureAnswerLayout = itemView.findViewById(R.id.ll_picture_answer);
            addAnswerView = itemView.findViewById(R.id.add_answer);
            addAnswerText = itemView.findViewById(R.id.tv_add_answer);
            // 文字图片编辑布局
            normalAnswerLayout = itemView.findViewById(R.id.ll_normal_answer);
            //输入框下面的麦克风、摄像机、图片键盘
            micPhoneIcon = itemView.findViewById(R.id.mic_phone);
            cameraIcon = itemView.findViewById(R.id.camera);

            //已经编辑完成之后的答案区域展示+修改图片编辑的按钮
            userAnswerLayout = itemView.findViewById(R.id.user_answer_layout);
            editPictureText = itemView.findViewById(R.id.tv_edit_picture);
        }

    }

    /**
     * This handler and the other handlers below that post the type-zero event all have the same
     * effect as the inline row listeners above.
     */
    public static void onContentClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    /**
     * Passes the URL on without an emptiness check; bindContentVH attaches it even when the layout
     * is hidden because of an empty URL.
     */
    public static void playStemVideo(String videoUrl, View view) {
        VideoPlayHelper.playAnalysisUrl(videoUrl);
    }

    /**
     * Does nothing for a null or empty URL, so tapping the player without a video has no effect.
     */
    public static void playVideo(String videoUrl, View view) {
        if (!TextUtils.isEmpty(videoUrl)) {
            VideoPlayHelper.playAnalysisUrl(videoUrl);
        }
    }

    public static void onHintClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    public static void onHintTextClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    public static void onItemClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    /**
     * Posts the same recording event as the inline movieAnswerLayout listener.
     */
    public static void onMovieAnswerClick(View view) {
        EventBus.getDefault().post(new PracticeMovieAnswerEvent());
    }

    public static void onPlaceHolderClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    public static void onTitleClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    /**
     * Opens the image pager on a one-item list that holds imgUri, starting at index 0.
     */
    public final void previewPictures(final String imgUri) {
        //图片预览
        final List<String> imageUrls = new ArrayList<>();
        if (!ListUtils.isEmptyList(imageUrls)) {
            imageUrls.clear();
        }
        imageUrls.add(imgUri);
        ActivityNavigator.showImagePager(fragment.getContext(), imageUrls, 0);
    }

}
