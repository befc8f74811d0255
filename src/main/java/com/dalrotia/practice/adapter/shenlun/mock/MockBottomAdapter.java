/*
 * Builds the vertical list for one exercise page: a title row, the stem content, the user's answer
 * area, an optional step-hint row, and zero-height filler rows. getItemCount and getItemViewType
 * decide which rows exist from the exercise's step explanation and the session origin, and
 * onBindViewHolder sends each row to its bind method. Every row reads the single Exercise held in
 * exercise, so setExercise or toggleStepExplanation rebinds them all. Most clicks post events
 * through EventBus or ActivityNavigator. The answer row can also start picture editing through
 * PictureAnswerManager and delete a local video file.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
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
import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;
import app.core.VideoPlayHelper;

/**
 * What each row shows is decided at bind time from the current exercise and UserSession, not when
 * the holder is created.
 */
public class MockBottomAdapter extends RecyclerView.Adapter {
    /**
     * Read by bindMyInputViewHolder to show or hide the whole answer row; setItemVisible only
     * stores it, so a rebind is needed before a change appears.
     */
    public boolean visible = true;
    public Exercise exercise;
    public EBaseFragment fragment;
    public FragmentManager fragmentManager;
    public FragmentManager childFragmentManager;

    /**
     * A non-empty source is required before bindContentViewHolder shows the stem attachment list.
     */
    public String   source;

    /**
     * Both fragment managers are read once here and are not refreshed later. setHasStableIds must
     * run before the adapter has observers, because RecyclerView rejects the change after that;
     * the ids come from getItemId, which returns the position.
     */
    public  MockBottomAdapter(EBaseFragment fragment, Exercise exercise,String source){
        this.exercise = exercise;
        this.fragment=fragment;
        this.source=source;
        this.fragmentManager=fragment.getFragmentManager();
        this.childFragmentManager=this.fragment.getChildFragmentManager();
        setHasStableIds(true);
    }

    /**
     * View types returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the values must stay distinct.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_MY_INPUT = 2;
    public static final int TYPE_HINT = 3;
    public static final int TYPE_PLACE_HOLDER = 4;

    /**
     * Recomputed on each normal-layout bind of the answer row: 1 when exercise.answer_way contains
     * 1, otherwise 0.
     */
    public int textAnswerWay;//文字答题方式
    /**
     * Set to 2 when answer_way contains 2, otherwise 0. Both fields are reset before the scan, and
     * the picture-answer branch leaves both untouched.
     */
    public int pictureAnswerWay;
    /**
     * Exercise whose stem was last rendered into the content row. It is compared by reference, so
     * a new Exercise object forces a reload even when its content is equal.
     */
    private Exercise loadedStemExercise;

    /**
     * Flips the expand flag on the exercise and rebinds every row; bindHintViewHolder then shows
     * either the hint button or the hint container. Exceptions from the notify call are caught and
     * printed.
     */
    private void toggleStepExplanation(View v) {
        exercise.setStep_explanation_expand(!exercise.isStep_explanation_expand());
        try {
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The button and container visibilities are exact opposites driven by the expand flag. The
     * hint text is reloaded on every bind, and the attachment list is hidden when the exercise has
     * no step files.
     */
    public final void bindHintViewHolder(@NonNull SingleOptionAdapter.HintVH holder) {
        holder.hintButton.setVisibility(exercise.isStep_explanation_expand() ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.isStep_explanation_expand() ? View.VISIBLE : View.GONE);
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.getStep_explanation_str(), holder.hintText, getQuestionNumber());
        List<AccessoriesFileBean> file = exercise.getStep_explain_file();
        if (!ListUtils.isEmptyList(file)) {
            holder.hintFiles.setVisibility(View.VISIBLE);
            holder.hintFiles.setFiles(file, fragment.getActivity());
        } else {
            holder.hintFiles.setVisibility(View.GONE);
        }
        holder.hintText.setTextSize(FontSizeUtils.getFontSize());
        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.hintButton.setOnClickListener(this::toggleStepExplanation);

        // The row and the hint text each forward clicks to a static handler that posts the
        // type-zero navigation event.
        holder.itemView.setOnClickListener(MockBottomAdapter::onHintViewClick);
        holder.hintText.setOnClickListener(MockBottomAdapter::onHintTextClick);
    }

    /**
     * Using positions as ids works because each index always maps to the same kind of row for a
     * given exercise.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public final void bindTitleViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        TitleVH titleVH = (TitleVH) holder;
        // The text comes from a format resource taking question number then title. The color is
        // the current skin's main color, looked up on every bind.
        titleVH.title.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        titleVH.title.setTextSize(FontSizeUtils.getFontSize());
        titleVH.title.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        holder.itemView.setOnClickListener(MockBottomAdapter::onTitleClick);
    }


    /**
     * Replacing the exercise rebinds all rows, and the content row reloads its stem because
     * loadedStemExercise no longer matches the new reference.
     */
    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
        notifyDataSetChanged();
    }

    /**
     * Non-empty text is passed to VideoPlayHelper.playAnalysisUrl, and empty text does nothing;
     * the view argument is not used.
     */
    public static void copyText(String text, View v) {
        if (!TextUtils.isEmpty(text)) {
            VideoPlayHelper.playAnalysisUrl(text);
        }
    }

    /**
     * Seeds the shared PictureAnswerManager with the exercise's saved picture data, or an empty
     * list when there is none, then sets the question id, and only then calls FileOpenHelper.open.
     * The edit-picture listener in bindMyInputViewHolder repeats the same steps.
     */
    private void savePictureAnswer(View v){
        ArrayList<TempSaveData> datas = exercise.getPictureData();
        if (!ListUtils.isEmptyList(datas)){
            PictureAnswerManager.INSTANCE.setTempSaveData(datas);
        }else {
            PictureAnswerManager.INSTANCE.setTempSaveData(new ArrayList<>());
        }
        PictureAnswerManager.INSTANCE.setQuestionId(exercise.question_id);
        FileOpenHelper.INSTANCE.open("",fragment.getActivity(),true,"我的作业",true);
    }

    /**
     * 显示删除视频dialog
     */
    public final void showDeleteVideoDialog(MyInputVH v) {
        // On confirm it posts a media id event with an empty string and deletes the local video
        // file when the path is set and the file exists. It then switches the holder's views back
        // to the record-video state directly, without a rebind.
        new AppCommonDialog.AppCommonDialogBuilder(v.itemView.getContext())
                .setTitle("确定要删除视频吗?")
                .setMessage("")
                .setCanCancelByOut(true)
                .setOnDialogClickListener(new AppCommonDialog.AppCommonDialogBuilder.OnClickDialogListener() {
                    @Override
                    public void onClickOk() {
                        EventBus.getDefault().post(new SaveMediaId2ServerEvent(""));
                        String localVideoPath = exercise.localVideoPath;
                        if (!TextUtils.isEmpty(localVideoPath)) {
                            File file = new File(localVideoPath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        v.videoDelete.setVisibility(View.GONE);
                        v.movieAnswerLayout.setVisibility(View.VISIBLE);
                        v.exerciseVideoLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onClickCancel() {

                    }
                })
                .build().showDialog();
    }


    /**
     * Opens the image pager with a one-element list holding url, starting at index 0.
     */
    public final void previewImage(String url) {
        List<String> urls = new ArrayList<>();
        if (!ListUtils.isEmptyList(urls)) {
            urls.clear();
        }
        urls.add(url);
        ActivityNavigator.showImagePager(fragment.getContext(), urls, 0);
    }

    /**
     * Positions 0, 1 and 2 are always title, content and answer. The hint type at position 3 is
     * used only when the step explanation is non-empty and the session origin is 1, and every
     * other position is a placeholder. Example: a non-empty explanation with origin 2 gives five
     * rows from getItemCount, and positions 3 and 4 both become zero-height placeholders.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(exercise.getStep_explanation_str()) || UserSession.getOrigin() != 1) {
            return position == 0 ? TYPE_TITLE : position == 1 ? TYPE_CONTENT : position == 2 ? TYPE_MY_INPUT : TYPE_PLACE_HOLDER;
        }
        return position == 0 ? TYPE_TITLE : position == 1 ? TYPE_CONTENT : position == 2 ? TYPE_MY_INPUT : position == 3 ? TYPE_HINT : TYPE_PLACE_HOLDER;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                bindTitleViewHolder(holder);
                break;
            case TYPE_CONTENT:
                bindContentViewHolder(holder);
                break;
            case TYPE_MY_INPUT:
                bindMyInputViewHolder(holder);
                break;
            case TYPE_HINT:
                bindHintViewHolder((SingleOptionAdapter.HintVH) holder);
                break;
            case TYPE_PLACE_HOLDER:
                bindPlaceHolderViewHolder((SingleOptionAdapter.PlaceHolderVH) holder);
            default:
                break;
        }
    }

    public final void bindContentViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        List<String> stem_video = exercise.stem_video;
        SingleOptionAdapter.ContentVH contentVH = (SingleOptionAdapter.ContentVH) holder;
        // The stem is loaded only while the text view is still empty or shows another exercise.
        // Later binds of the same holder keep the already-rendered rich text.
        if (TextUtils.isEmpty(contentVH.contentText.getText().toString().trim()) || loadedStemExercise != exercise) {
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.stem, ((SingleOptionAdapter.ContentVH) holder).contentText, getQuestionNumber());
            loadedStemExercise = exercise;
        }
        // Font size and the click handler are applied on every bind, even when the rendered stem
        // text is kept.
        contentVH.contentText.setTextSize(FontSizeUtils.getFontSize());
        contentVH.contentText.setOnClickListener(MockBottomAdapter::onStemTextClick);
        // Only the first stem video URL is used. The video entry is shown when that URL is
        // non-empty, but the click handler is attached either way.
        if (!ListUtils.isEmptyList(stem_video)) {
            String url = stem_video.get(0);
            if (!TextUtils.isEmpty(url)) {
                contentVH.videoLayout.setVisibility(View.VISIBLE);
            } else {
                contentVH.videoLayout.setVisibility(View.GONE);
            }
            // The lambda captures this bind's url, so a click plays the URL seen at bind time.
            contentVH.videoLayout.setOnClickListener((v) -> {
                onStemVideoClick(url, v);
            });

        } else {
            contentVH.videoLayout.setVisibility(View.GONE);
        }

        List<AccessoriesFileBean> stemFiles = exercise.getStem_file();
        // Stem files are listed only when there are files and source is non-empty; otherwise the
        // list is hidden.
        if (!ListUtils.isEmptyList(stemFiles) && !TextUtils.isEmpty(source)){
            ((SingleOptionAdapter.ContentVH) holder).stemFiles.setVisibility(View.VISIBLE);
            ((SingleOptionAdapter.ContentVH) holder).stemFiles.setFiles(stemFiles, fragment.getActivity());
        }else {
            ((SingleOptionAdapter.ContentVH) holder).stemFiles.setVisibility(View.GONE);
        }
    }

    /** 我的作答 */
    public final void bindMyInputViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        // When visible is false the row is hidden, but the rest of the bind still runs, so
        // contents and listeners stay current.
        if (visible) {
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setVisibility(View.GONE);
        }
        int questionType = exercise.type;
        String myInput = exercise.getMyInput();
        // Type 9 with origin 3 uses the picture answer layout instead of the normal one. With
        // saved doodle results the answer canvas shows them, and the edit entry appears only when
        // picture data also exists. Without results only the add-answer entry is shown.
        if (questionType == 9 && UserSession.getOrigin() == 3) {
            ((MyInputVH) holder).pictureAnswerLayout.setVisibility(View.VISIBLE);
            ((MyInputVH) holder).normalAnswerLayout.setVisibility(View.GONE);
            List<BaseBean> results = exercise.getDoodleDataToServer();
            if (!ListUtils.isEmptyList(results)) {
                if (!ListUtils.isEmptyList(exercise.getPictureData())){
                    ((MyInputVH) holder).editPicture.setVisibility(View.VISIBLE);
                }else {
                    ((MyInputVH) holder).editPicture.setVisibility(View.GONE);
                }
                ((MyInputVH) holder).userAnswerLayout.setVisibility(View.VISIBLE);
                ((MyInputVH) holder).userAnswerLayout.setAnswers(results,fragment);
                ((MyInputVH) holder).addAnswer.setVisibility(View.GONE);
            } else {
                ((MyInputVH) holder).editPicture.setVisibility(View.GONE);
                ((MyInputVH) holder).addAnswer.setVisibility(View.VISIBLE);
            }
            ((MyInputVH) holder).addAnswerText.setOnClickListener(this::savePictureAnswer);
            ((MyInputVH) holder).editPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<TempSaveData> datas = exercise.getPictureData();
                    if (!ListUtils.isEmptyList(datas)){
                        PictureAnswerManager.INSTANCE.setTempSaveData(datas);
                    }else {
                        PictureAnswerManager.INSTANCE.setTempSaveData(new ArrayList<>());
                    }
                    PictureAnswerManager.INSTANCE.setQuestionId(exercise.question_id);
                    FileOpenHelper.INSTANCE.open("",fragment.getActivity(),true,"我的作业",true);
                }
            });
        } else {
            ((MyInputVH) holder).pictureAnswerLayout.setVisibility(View.GONE);
            ((MyInputVH) holder).normalAnswerLayout.setVisibility(View.VISIBLE);
            ((MyInputVH) holder).title.setTextSize(FontSizeUtils.getFontSize());
            ((MyInputVH) holder).edit.setTextSize(FontSizeUtils.getFontSize());
            ((MyInputVH) holder).inputContent.setTextSize(FontSizeUtils.getFontSize());
            ((MyInputVH) holder).edit.setText(TextUtils.isEmpty(myInput) ? holder.itemView.getContext().getResources().getString(R.string.exercise_input_answer) : holder.itemView.getContext().getResources().getString(R.string.exercise_modify_answer));
            ((MyInputVH) holder).edit.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
            ((MyInputVH) holder).edit.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.mipmap.ic_edit), null, null, null);
            ((MyInputVH) holder).notCorrectedHint.setTextSize(FontSizeUtils.getFontSize());
            ((MyInputVH) holder).notCorrectedHint.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(myInput)) {
                ((MyInputVH) holder).inputContent.setText(myInput);
            } else {
                ((MyInputVH) holder).inputContent.setText("请输入答案");
            }
            // A 1 anywhere in answer_way shows the edit button, and a 2 anywhere shows the video
            // answer area unless the origin is 1. Example: [2] hides edit and, with origin 2,
            // shows the video area. A list that ListUtils treats as empty leaves edit visible and
            // does not touch the video views.
            List<Integer> answerWays = exercise.answer_way;
            textAnswerWay = 0;
            pictureAnswerWay = 0;

            if (!ListUtils.isEmptyList(answerWays)) {
                for (Integer integer : answerWays) {
                    if (1 == integer){
                        textAnswerWay = integer;
                    }
                    if (2 == integer){
                        pictureAnswerWay = integer;
                    }
                }
                if (textAnswerWay == 1){
                    ((MyInputVH) holder).edit.setVisibility(View.VISIBLE);
                }else {
                    ((MyInputVH) holder).edit.setVisibility(View.GONE);
                }
                if (pictureAnswerWay == 2){
                    if (UserSession.getOrigin() != 1){
                        ((MyInputVH) holder).videoAnswerRoot.setVisibility(View.VISIBLE);
                        ((MyInputVH) holder).movieAnswerLayout.setVisibility(View.VISIBLE);
                    }else {
                        ((MyInputVH) holder).videoAnswerRoot.setVisibility(View.GONE);
                        ((MyInputVH) holder).movieAnswerLayout.setVisibility(View.GONE);
                    }

                }else {
                    ((MyInputVH) holder).videoAnswerRoot.setVisibility(View.GONE);
                    ((MyInputVH) holder).movieAnswerLayout.setVisibility(View.GONE);
                }

            }else {//默认
                ((MyInputVH) holder).edit.setVisibility(View.VISIBLE);
            }
        }
        /** 作答视频
         *
         */
        String user_answer_video = exercise.user_answer_video;
        // Runs after both branches and overrides the movieAnswerLayout visibility set above. With
        // an answer video, the delete icon and player entry show and the record entry hides;
        // without one, it is the reverse.
        if (!TextUtils.isEmpty(user_answer_video)) {
            ((MyInputVH) holder).videoDelete.setVisibility(View.VISIBLE);
            ((MyInputVH) holder).exerciseVideoLayout.setVisibility(View.VISIBLE);
            ((MyInputVH) holder).movieAnswerLayout.setVisibility(View.GONE);
        } else {
            ((MyInputVH) holder).videoDelete.setVisibility(View.GONE);
            ((MyInputVH) holder).exerciseVideoLayout.setVisibility(View.GONE);
            ((MyInputVH) holder).movieAnswerLayout.setVisibility(View.VISIBLE);
        }
        // One event object is shared by the three listeners below. Each sets its flag just before
        // posting, so the flag matches the latest tap: 1 for the answer area, 3 for the camera, 2
        // for the microphone. Nothing is posted while the exercise shows its analysis.
        ShenLunPracticeEvent event = new ShenLunPracticeEvent(0);
        ((MyInputVH) holder).normalAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis){
                    event.setFlag("1");
                    EventBus.getDefault().post(event);

                }
            }
        });
        ((MyInputVH) holder).camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis){
                    event.setFlag("3");
                    EventBus.getDefault().post(event);

                }
            }
        });
        ((MyInputVH) holder).micPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exercise.isShowAnalysis){
                    event.setFlag("2");
                    EventBus.getDefault().post(event);

                }
            }
        });
        // These listeners are set on every bind, whichever layout branch ran above.
        holder.itemView.setOnClickListener(MockBottomAdapter::onMyInputItemClick);
        ((MyInputVH) holder).movieAnswerLayout.setOnClickListener(MockBottomAdapter::onMovieAnswerClick);
        ((MyInputVH) holder).videoDelete.setOnClickListener((v) -> {
            onDeleteVideoClick(holder, v);
        });
        ((MyInputVH) holder).exerciseVideoLayout.setOnClickListener((v) -> {
            // Tapping the answer video passes the user_answer_video value captured at bind time to
            // copyText.
            copyText(user_answer_video, v);
        });
    }


    private void onDeleteVideoClick(RecyclerView.ViewHolder holder, View v) {
        showDeleteVideoDialog((MyInputVH) holder);
    }


    /**
     * Height 0 keeps filler rows in the count without taking space. The inflated view's
     * LayoutParams object is changed in place and set back on the view.
     */
    public final void bindPlaceHolderViewHolder(@NonNull SingleOptionAdapter.PlaceHolderVH holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = 0;
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(MockBottomAdapter::onPlaceHolderClick);
    }


    /**
     * Passed to RichTextImageUtils with both the stem and the hint text.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

    public void setItemVisible(boolean visible) {
        this.visible = visible;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns types 0 to 4, and each has a case here, so a null holder
        // needs a view type outside that range.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TITLE:
                viewHolder = new TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_zhuguan_option_title, parent, false));
                break;
            case TYPE_CONTENT:
                viewHolder = new SingleOptionAdapter.ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, parent, false));
                break;
            case TYPE_MY_INPUT:
                viewHolder = new MyInputVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_shenlun_exercise_my_input, parent, false));
                break;
            case TYPE_HINT:
                viewHolder = new SingleOptionAdapter.HintVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_hint, parent, false));
                break;
            case TYPE_PLACE_HOLDER:
                viewHolder = new SingleOptionAdapter.PlaceHolderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false));
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // Four rows without a step explanation and five with one; getItemViewType turns the fifth
        // into a hint or a placeholder.
        return TextUtils.isEmpty(exercise.getStep_explanation_str()) ? 4 : 5;
    }

    /**
     * bindTitleViewHolder sets only title; currentPosition and flag are looked up but left as
     * inflated.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {


        public TextView title;
        public TextView currentPosition;
        public ImageView flag;

        public TitleVH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            currentPosition = itemView.findViewById(R.id.tv_current_position);
            flag = itemView.findViewById(R.id.iv_flag);

        }
    }

    /**
     * Holds both the picture-answer and normal-answer layouts plus the video answer views;
     * bindMyInputViewHolder shows one of the two layouts and hides the other.
     */
    public static class MyInputVH extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView edit;
        public TextView notCorrectedHint;
        public TextView inputContent;
        public RelativeLayout movieAnswerLayout,videoAnswerRoot;
        public RelativeLayout exerciseVideoLayout;
        public ImageView videoDelete,micPhone,camera;
        public LinearLayout pictureAnswerLayout,normalAnswerLayout;
        public ShapeBackGroundView addAnswer;
        public TextView addAnswerText,editPicture;
        public UserAnswerCanvasLayout userAnswerLayout;

        public MyInputVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            edit = itemView.findViewById(R.id.edit);
            notCorrectedHint = itemView.findViewById(R.id.will_not_be_corrected_hint);
            inputContent = itemView.findViewById(R.id.input_content);
            movieAnswerLayout = itemView.findViewById(R.id.rl_movie_answer);
            exerciseVideoLayout = itemView.findViewById(R.id.rl_exercise_video);
            videoDelete = itemView.findViewById(R.id.iv_video_delete);
            videoAnswerRoot = itemView.findViewById(R.id.rl_root_video_answer);
            pictureAnswerLayout = itemView.findViewById(R.id.ll_picture_answer);
            addAnswer = itemView.findViewById(R.id.add_answer);
            addAnswerText = itemView.findViewById(R.id.tv_add_answer);
            normalAnswerLayout = itemView.findViewById(R.id.ll_normal_answer);
            micPhone = itemView.findViewById(R.id.mic_phone);
            camera = itemView.findViewById(R.id.camera);
            userAnswerLayout = itemView.findViewById(R.id.user_answer_layout);
            editPicture = itemView.findViewById(R.id.tv_edit_picture);

        }
    }


    //我的答案  item点击事件
    public static void onMyInputItemClick(View view) {
        // Most static click handlers below post this same type-zero event. The movie handler posts
        // PracticeMovieAnswerEvent instead, and the stem video handler plays a URL.
        ActivityNavigator.postExerciseTypeZeroEvent();
    }
    //视频作答
    public static void onMovieAnswerClick(View view) {
        EventBus.getDefault().post(new PracticeMovieAnswerEvent());
    }
    public static void onHintViewClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    public static void onHintTextClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    //题干
    public static void onStemTextClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    //多媒体
    public static void onStemVideoClick(String url,View view) {
        // Plays the stem video URL; the view argument is ignored.
        VideoPlayHelper.playAnalysisUrl(url);
    }

    public static void onPlaceHolderClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    public static void onTitleClick(View view) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

}
