/*
 * Shows one single-choice exercise as a vertical list of rows: a title row, a choose-able flag
 * row, the stem, then one row per entry in exercise.choices. getItemViewType maps each adapter
 * position to a row type, and onBindViewHolder sends each holder to the matching bind method. A
 * tap on an option goes through onOptionSelected, which marks only that option selected via
 * selectOnlyOption and adds the question id to PracticeRecord's pending list. For form 1 it then
 * locks the exercise, and either schedules a next-question event after DELAY_MILLIS or calls the
 * fragment's ExerciseListener. All row state lives in the shared Exercise and Option objects,
 * which the handlers change before redrawing every row with notifyDataSetChanged.
 */
package com.dalrotia.exercise.newExercise.adapter.object;

import practice.listener.ExerciseListener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.evaluate.MixedPaperZhuGuanHaveMaterialBottomAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.event.SaveRecordEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import app.util.ListUtils;

import app.account.DelayHandler;
import app.account.PracticeRecord;

import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.VideoPlayHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Row layout is fixed by position, so positions 0 to 2 are always the header rows and option rows
 * start at position 3.
 */
public class ExerciseSingleOptionAdapter extends RecyclerView.Adapter {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_OPTION = 2;
    public static final int TYPE_HINT = 3;
    public static final int TYPE_PLACE_HOLDER = 4;
    public static final int TYPE_CHOOSE_ABLE = 5;
    /**
     * Wait in milliseconds between a correct form-1 answer and posting the next-question event in
     * scheduleAutoNext.
     */
    public static final long DELAY_MILLIS = 300;
    /**
     * Shared model whose is_selected, is_excluded, finishAnswer and analysisVisible flags are
     * changed by the click handlers and read back on every bind.
     */
    public Exercise exercise;

    public EBaseFragment fragment;
    /**
     * Stays null when the fragment does not implement ExerciseListener, so onOptionSelected checks
     * it before calling onFinish.
     */
    public ExerciseListener callback;
    /**
     * Stem attachment files are shown only when this tag is non-empty.
     */
    public String sourceTag;

    /**
     * Printed after a slash in the title counter; the three-argument constructor leaves it at 0,
     * so the counter reads "/0" there.
     */
    public int totalNum;
    /**
     * Pixel size of the dpsize_15 dimension, used as top margin for the first option row (position
     * 3) only.
     */
    public int firstOptionTopMargin;

    /**
     * Passed to the rich-text loaders along with the stem, option or analysis text they render.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }
    public ExerciseSingleOptionAdapter(EBaseFragment fragment, Exercise exercise, int totalNum, String sourceTag){
        this.exercise = exercise;
        this.fragment = fragment;
        this.sourceTag = sourceTag;
        this.totalNum = totalNum;
        if(fragment instanceof ExerciseListener){
            this.callback = (ExerciseListener) fragment;
        }
        // Ids are stable only in the sense that getItemId returns the position, which works
        // because the row type at each position never changes for a given exercise.
        setHasStableIds(true);
        firstOptionTopMargin = (int) fragment.getResources().getDimension(R.dimen.dpsize_15);
    }

    /**
     * Same setup as the four-argument constructor, minus totalNum.
     */
    public ExerciseSingleOptionAdapter(EBaseFragment fragment, Exercise exercise, String sourceTag){
        this.exercise = exercise;
        this.fragment = fragment;
        this.sourceTag = sourceTag;
        if(fragment instanceof ExerciseListener){
            this.callback = (ExerciseListener) fragment;
        }
        setHasStableIds(true);
        firstOptionTopMargin = (int) fragment.getResources().getDimension(R.dimen.dpsize_15);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Rows: title, choose-able flag, stem, then one row per option
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_TITLE;
        }else if(position == 1){
            return TYPE_CHOOSE_ABLE;
        } else if(position == 2){
            return TYPE_CONTENT;
        }else{
            return TYPE_OPTION;
        }
    }

    @Override
    public int getItemCount() {
        // Three header rows plus one per choice, so four choices give 7 rows; a null exercise or a
        // null choice list gives an empty list.
        return exercise != null && exercise.choices != null ? exercise.choices.size() + 3 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType)
        {
            case TYPE_TITLE:
                return new TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_title, parent, false));
            case TYPE_CHOOSE_ABLE:
                // Reuses the flag holder class of another adapter so both lists share one flag
                // layout.
                return new MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_choose_able_flag, parent, false));
            case TYPE_CONTENT:
                return new ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, parent, false));
            case TYPE_OPTION:
                return new OptionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_option, parent, false));
            case TYPE_PLACE_HOLDER:
                return new PlaceHolderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false));
            default:
                return null;
        }
    }

    public final void bindTitle(RecyclerView.ViewHolder holder) {
        TitleVH vh = (TitleVH) holder;

        vh.titleView.setText(exercise.title);

        // The counter, total and tip are shown only for material_num_type "1" or "2";
        // TextUtils.equals also returns false for null, so a missing type hides them.
        if (TextUtils.equals("2", exercise.material_num_type) || TextUtils.equals("1", exercise.material_num_type)) {
            vh.currentPositionView.setVisibility(View.VISIBLE);
            vh.totalNumView.setVisibility(View.VISIBLE);
            vh.tipView.setVisibility(View.VISIBLE);
            vh.currentPositionView.setText(exercise.material_question_num + "");
            vh.totalNumView.setText("/" + totalNum);
        } else {
            vh.currentPositionView.setVisibility(View.GONE);
            vh.totalNumView.setVisibility(View.GONE);
            vh.tipView.setVisibility(View.GONE);
        }

        // Taps on non-option rows post the same type-zero event through ActivityNavigator.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindChooseAble(RecyclerView.ViewHolder holder) {
        if(exercise.is_choose_question){
            MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH vh = (MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH) holder;
            vh.flag.setText(exercise.choose_question_tip);
            vh.flag.setTextSize(FontSizeUtils.getFontSize());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
        }else{
            // A non-choose question keeps the flag row but collapses it to zero height instead of
            // removing it, so options still start at position 3 and the pos - 3 mapping in
            // bindOption holds.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.height = 0;
            holder.itemView.setLayoutParams(lp);
        }
    }

    public final void bindContent(RecyclerView.ViewHolder holder) {
        ContentVH vh = (ContentVH) holder;
        // The stem is loaded only while the text view is still empty, so rebinding after
        // notifyDataSetChanged does not reload it; this relies on holders not being recycled
        // between exercises.
        if(TextUtils.isEmpty(vh.stemContentView.getText().toString().trim())){
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.stem, ((ContentVH) holder).stemContentView, getQuestionNumber());
        }

        List<String> stemVideo = exercise.stem_video;
        // The video row shows only when the list has a first entry and that entry is non-empty;
        // the click handler below then plays that first entry.
        if (!ListUtils.isEmptyList(stemVideo)) {
            if (!TextUtils.isEmpty(stemVideo.get(0))) {
                vh.stemVideoLayout.setVisibility(View.VISIBLE);
            } else {
                vh.stemVideoLayout.setVisibility(View.GONE);
            }
        } else {
            vh.stemVideoLayout.setVisibility(View.GONE);
        }
        vh.stemContentView.setTextSize(FontSizeUtils.getFontSize());

        vh.stemContentView.setOnClickListener(v -> onStemClick(v));
        vh.stemVideoLayout.setOnClickListener(v -> onStemVideoClick(stemVideo, v));

        List<AccessoriesFileBean> stemFiles = exercise.getStem_file();
        // Both conditions must hold: a null or empty file list, or an empty sourceTag, hides the
        // files row.
        if (!ListUtils.isEmptyList(stemFiles) && !TextUtils.isEmpty(sourceTag)) {
            vh.stemFilesLayout.setVisibility(View.VISIBLE);
            vh.stemFilesLayout.setFiles(stemFiles, fragment.getActivity());
        } else {
            vh.stemFilesLayout.setVisibility(View.GONE);
        }
    }

    public static void onStemClick(View v) {
        ActivityNavigator.postExerciseTypeZeroEvent();
    }

    /**
     * Plays only the first URL; bindContent hides the layout that triggers this when that URL is
     * missing or empty.
     */
    public static void onStemVideoClick(List<String> stemVideo, View v) {
        VideoPlayHelper.playAnalysisUrl(stemVideo.get(0));
    }

    /**
     * Hides the hint button and content, yet still loads the analysis text, its font sizes and its
     * attached files into the holder.
     */
    public final void bindHint(HintVH vh) {
        vh.hintButton.setVisibility(View.GONE);
        vh.hintContentLayout.setVisibility(View.GONE);

        RichTextImageUtils.loadImageWithPreview(vh.itemView.getContext(), exercise.analysis, vh.hintContentView, getQuestionNumber());
        vh.hintContentView.setTextSize(FontSizeUtils.getFontSize());
        vh.hintTitleView.setTextSize(FontSizeUtils.getFontSize());

        List<AccessoriesFileBean> step_explain_file = exercise.getStep_explain_file();
        if (!ListUtils.isEmptyList(step_explain_file)) {
            vh.hintFilesLayout.setVisibility(View.VISIBLE);
            vh.hintFilesLayout.setFiles(step_explain_file, fragment.getActivity());
        } else {
            vh.hintFilesLayout.setVisibility(View.GONE);
        }

        vh.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the analysis flag on the shared exercise and redraws everything; any
                // exception from the redraw is ignored, so the flag still changes even if the
                // redraw fails.
                exercise.analysisVisible = !exercise.analysisVisible;
                try {
                    notifyDataSetChanged();
                }catch (Exception e){}
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });

        vh.hintContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @SuppressLint("ResourceType")
    public final void bindOption(OptionVH vh, int pos) {
        // Turns the adapter position into a choice index, so position 3 is choices.get(0) and
        // position 6 is choices.get(3).
        final Option option = exercise.choices.get(pos - 3);

        vh.indexView.setText(option.index);
        vh.indexView.setTextSize(FontSizeUtils.getFontSize());
        // Option text is loaded once per holder, in the same way as the stem in bindContent.
        if(TextUtils.isEmpty(vh.optionContentView.getText().toString().trim())){
            RichTextImageUtils.loadRichImage(option.choice, vh.optionContentView, getQuestionNumber());
        }
        vh.optionContentView.setTextSize(FontSizeUtils.getFontSize());

        // An excluded option turns grey with the exclude icon and is never shown as activated;
        // otherwise the index badge is activated exactly when is_selected is 1.
        if (option.is_excluded) {
            vh.excludeIcon.setVisibility(View.VISIBLE);

            vh.indexView.setBackgroundResource(getExcludedBackgroundRes());
            vh.indexView.setActivated(false);

            vh.indexView
                    .setTextColor(vh.indexView.getResources().getColor(R.color.exercise_cb3b3b3));
            vh.optionContentView.setTextColor(vh.optionContentView.getResources().getColor(R.color.exercise_cb3b3b3));

        } else {
            vh.excludeIcon.setVisibility(View.GONE);
            vh.indexView.setBackgroundResource(getActivatedBackgroundRes());
            // The activated state drives the option drawable selector and the text color state
            // list set on the next line.
            vh.indexView.setActivated(option.is_selected == 1);
            vh.indexView.setTextColor(vh.indexView.getResources().getColorStateList(R.drawable.selector_exercise_option_txt_color));
            vh.optionContentView.setTextColor(vh.optionContentView.getResources().getColor(R.color.exercise_c2a2e3d));
        }

        TextView answerStatus = vh.indexView;
        // Once queStatus is non-zero, the result icons replace the background set above, keyed on
        // is_correct and is_selected; form 1 and the other forms use different icon sets.
        if(exercise.queStatus!=0){
            if (exercise.form == 1) {
                // Form 1 cases: correct and chosen gets the orange circle, correct but missed gets
                // the right-mark icon, wrong and chosen gets the wrong-mark icon with no letter,
                // and wrong and unchosen keeps the normal badge and letter.
                if (option.is_correct == 1) {
                    if (option.is_selected == 1){
                        answerStatus.setBackgroundResource(R.drawable.exercise_circle_orange_bg);
                    }else {
                        answerStatus.setBackgroundResource(R.mipmap.icon_mypaper_right);
                    }
                    answerStatus.setTextColor(fragment.getResources().getColor(R.color.exercise_white));
                    answerStatus.setText(option.index);
                } else {
                    if (option.is_selected == 1) {
                        answerStatus.setBackgroundResource(R.mipmap.icon_mypaper_wrong);
                        answerStatus.setTextColor(fragment.getResources().getColor(R.color.exercise_white));
                        answerStatus.setText("");
                    } else {
                        answerStatus.setBackgroundResource(R.mipmap.icon_mypaper_normal);
                        answerStatus.setTextColor(fragment.getResources().getColor(R.color.exercise_c2a2e3d));
                        answerStatus.setText(option.index);
                    }
                }
            }else{
                // Other forms: correct options show only an icon (yes when chosen, a plain circle
                // when missed), a wrong choice shows the error icon, and untouched wrong options
                // keep their letter on the normal shape.
                if (option.is_correct == 1) {
                    if (option.is_selected == 1){
                        answerStatus.setBackgroundResource(R.mipmap.zgtk_btn_answer_yes);
                    }else {
                        answerStatus.setBackgroundResource(R.mipmap.zgtk_btn_answer_circular);
                    }
                    answerStatus.setText("");
                }else {
                    if (option.is_selected == 1) {
                        answerStatus.setBackgroundResource(R.mipmap.zgtk_btn_answer_error);
                        answerStatus.setText("");
                    }else {
                        answerStatus.setBackgroundResource(R.drawable.shape_exercise_multiple_option_normal);
                        answerStatus.setTextColor(fragment.getResources().getColor(R.color.exercise_c2a2e3d));
                        answerStatus.setText(option.index);
                    }
                }
            }

        }
        // After finishAnswer is set, both the option text and the whole row get null listeners, so
        // taps and long presses do nothing; before that, both views run the same select and
        // exclude handlers.
        vh.optionContentView.setOnClickListener(exercise.finishAnswer ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionSelected(option);
            }
        });
        vh.optionContentView.setOnLongClickListener(exercise.finishAnswer ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleExclude(option);
                return true;
            }
        });

        vh.itemView.setOnClickListener(exercise.finishAnswer ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionSelected(option);
            }
        });

        // Long-pressing the row or its text toggles exclusion, and returning true stops a long
        // press from also counting as a tap.
        vh.itemView.setOnLongClickListener(!exercise.finishAnswer ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleExclude(option);
                return true;
            }
        } : null);

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
        // Every option row sets its margin explicitly, giving the first option the extra gap above
        // it and the rest zero.
        lp.topMargin = pos == 3 ? firstOptionTopMargin : 0;
        vh.itemView.setLayoutParams(lp);
    }

    public final void bindPlaceHolder(PlaceHolderVH placeHolderVH) {
        placeHolderVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turning off recycling keeps each holder tied to one position, which the lazy text
        // loading in bindContent and bindOption depends on.
        holder.setIsRecyclable(false);
        // Hint and place-holder cases cast the holder directly, so they need the matching holder
        // classes.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                bindTitle(holder);
                break;
            case TYPE_CHOOSE_ABLE:
                bindChooseAble(holder);
                break;
            case TYPE_CONTENT:
                bindContent(holder);
                break;
            case TYPE_OPTION:
                bindOption((OptionVH) holder, position);
                break;
            case TYPE_PLACE_HOLDER:
                bindPlaceHolder((PlaceHolderVH) holder);
                break;
            case TYPE_HINT:
                bindHint((HintVH) holder);
                break;
        }
    }

    /**
     * Holds the title row views; bindTitle fills all of them except flagIcon.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {
        public TextView titleView, currentPositionView, totalNumView, tipView;
        public ImageView flagIcon;

        public TitleVH(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            currentPositionView = (TextView) itemView.findViewById(R.id.current_position);
            totalNumView = (TextView) itemView.findViewById(R.id.total_num);
            tipView = (TextView) itemView.findViewById(R.id.tv_tip);
            flagIcon = (ImageView) itemView.findViewById(R.id.iv_flag);
        }
    }

    /**
     * Stem row views: rich-text stem, video entry and attachment files.
     */
    public static class ContentVH extends RecyclerView.ViewHolder {
        public TextView stemContentView;
        public RelativeLayout stemVideoLayout;
        public AccessoriesFileLayout stemFilesLayout;

        public ContentVH(View itemView) {
            super(itemView);
            stemContentView = (TextView) itemView.findViewById(R.id.content);
            stemVideoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_exercise_video);
            stemFilesLayout = (AccessoriesFileLayout) itemView.findViewById(R.id.ll_stem_acc_file);
        }
    }

    /**
     * Option row views: the letter badge, which also shows the result icons, the exclude icon and
     * the option text.
     */
    public static class OptionVH extends RecyclerView.ViewHolder {
        public TextView indexView;
        public ImageView excludeIcon;
        public TextView optionContentView;

        public OptionVH(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.index);
            excludeIcon = (ImageView) itemView.findViewById(R.id.iv_exclude);
            optionContentView = (TextView) itemView.findViewById(R.id.content);
        }
    }

    public static class HintVH extends RecyclerView.ViewHolder {
        public RelativeLayout hintButton;
        public LinearLayout hintContentLayout;
        public TextView hintTitleView;
        public TextView hintContentView;
        public AccessoriesFileLayout hintFilesLayout;

        public HintVH(View itemView) {
            super(itemView);

            hintButton = (RelativeLayout) itemView.findViewById(R.id.hint_btn);
            hintContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_hint_content);
            hintTitleView = (TextView) itemView.findViewById(R.id.hint_title);
            hintContentView = (TextView) itemView.findViewById(R.id.hint_content);
            hintFilesLayout = (AccessoriesFileLayout) itemView.findViewById(R.id.ll_hint_acc_file);
        }
    }

    /**
     * Holds no child views; only its root view takes a click.
     */
    public static class PlaceHolderVH extends RecyclerView.ViewHolder {
        public PlaceHolderVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sets is_selected by matching the option's index string, so choosing B among A, B and C gives
     * A=0, B=1, C=0; is_excluded is left as it is.
     */
    public void selectOnlyOption(Option selectedOption) {
        if(!ListUtils.isEmptyList(exercise.choices)){
            for (Option option : exercise.choices) {
                if(option.index.equals(selectedOption.index)){
                    option.is_selected = 1;
                }else{
                    option.is_selected = 0;
                }
            }
        }
        try {
            notifyDataSetChanged();
        }catch (Exception e){}
    }

    /**
     * Background for options that are not excluded, used before any result icon is applied; a
     * subclass can override it.
     */
    public int getActivatedBackgroundRes() {
        return R.drawable.selector_exercise_option_activated;
    }

    /**
     * Background for excluded options, also open to override.
     */
    public int getExcludedBackgroundRes() {
        return R.drawable.shape_exercise_option_excluded;
    }

    /**
     * Excluding an option also clears its selection, but removing the exclusion does not select it
     * again.
     */
    public final void toggleExclude(Option option) {
        option.is_excluded = !option.is_excluded;
        if (option.is_excluded) {
            option.is_selected = 0;
        }
        try {
            notifyDataSetChanged();
        }catch (Exception e){}
    }

    /**
     * A tap on an excluded option only removes the exclusion and returns, so it neither selects
     * nor records anything; a second tap is needed to choose it.
     */
    public final void onOptionSelected(Option option) {
        if (option.is_excluded) {
            option.is_excluded = false;
            option.is_selected = 0;
            try {
                notifyDataSetChanged();
            }catch (Exception e){}
            return;
        }

        // Choosing comes before recording, so the pending-id list only changes for real
        // selections.
        selectOnlyOption(option);

        recordQuestionAnswered();

        // Only form 1 ends on the first choice; other forms leave finishAnswer untouched here, so
        // the choice can still be changed.
        if(exercise.form == 1){
            exercise.finishAnswer = true;
            exercise.finishAnswer();
            // After selectOnlyOption the tapped option always has is_selected 1, so in effect this
            // branch depends on is_correct: a correct answer moves on after the delay, and a wrong
            // one calls onFinish.
            if(option.is_selected == 1 && option.is_correct == 1){
                scheduleAutoNext(option);
            }else{
                if(callback != null){
                    callback.onFinish();
                }
            }
        }
    }

    /**
     * Checks the whole pending list for this question id, so answering the same question twice
     * adds it only once.
     */
    public final void recordQuestionAnswered() {
        boolean hasAnswered = false;
        for(String id : PracticeRecord.getInstance().pendingIds){
            if(id.equals(String.valueOf(exercise.question_id))){
                hasAnswered = true;
            }
        }

        if(!hasAnswered){
            PracticeRecord.getInstance().pendingIds.add(String.valueOf(exercise.question_id));
        }

        // A save event is posted when the list reaches ten ids, for example nine pending plus one
        // new question, and again on every later answer while the list still holds ten or more.
        if(PracticeRecord.getInstance().pendingIds.size() >= 10){
            EventBus.getDefault().post(new SaveRecordEvent());
        }
    }

    public void scheduleAutoNext(Option selectedOption){
        // Does nothing unless the option is still selected.
        if(selectedOption.is_selected == 0){
            return;
        }
        // Hands the navigation runnable to the shared DelayHandler instance to run after
        // DELAY_MILLIS.
        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.postExerciseTypeOneEvent();
            }
        }, DELAY_MILLIS);
    }


}
