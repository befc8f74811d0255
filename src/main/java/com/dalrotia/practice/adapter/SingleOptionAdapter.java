/*
 * Shows one single-choice exercise as a vertical list with these rows: title, an optional
 * choose-able flag, the stem, one row per choice, an optional analysis hint and a trailing
 * placeholder. All state lives on the shared Exercise object and its Option items (is_selected,
 * is_excluded, analysisVisible). After each option or hint change the adapter calls
 * notifyDataSetChanged, and the rebind redraws the list from that state. A tap on an option goes
 * through selectOption: it selects the choice, records the question id in PracticeRecord's pending
 * list, then posts a delayed advance event. A long press toggles exclusion instead. Row positions
 * are fixed by getItemCount and getItemViewType, and bindOption relies on them through its fixed
 * offset of three.
 */
package com.dalrotia.practice.adapter;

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

import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.core.VideoPlayHelper;
import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.util.ListUtils;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.evaluate.MixedPaperZhuGuanHaveMaterialBottomAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.event.SaveRecordEvent;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the raw RecyclerView.Adapter type, so every bind method casts the holder to the class that
 * onCreateViewHolder made for that view type.
 */
public class SingleOptionAdapter extends RecyclerView.Adapter {

    /**
     * View type constants. getItemViewType returns them by position, and onCreateViewHolder and
     * onBindViewHolder switch on them to pick a layout and a bind method.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_OPTION = 2;
    public static final int TYPE_HINT = 3;
    public static final int TYPE_PLACE_HOLDER = 4;
    public static final int TYPE_CHOOSE_ABLE = 5;
    /**
     * Wait in milliseconds between selecting an option and posting the advance event.
     */
    public static final long DELAY_MILLIS = 300L;

    /**
     * Supplies resources and the activity that the attachment layouts need.
     */
    public EBaseFragment fragment;
    /**
     * Changed in place by the click handlers; it is both the data and the view state for every
     * row.
     */
    public Exercise exercise;
    /**
     * Checked only in bindContent: stem attachments are shown only when this is non-empty.
     */
    public String paperId;

    public SingleOptionAdapter(EBaseFragment fragment, Exercise exercise, String paperId) {
        this.exercise = exercise;
        this.fragment = fragment;
        this.paperId = paperId;
        // Stable ids here are the positions themselves (see getItemId).
        setHasStableIds(true);
    }

    /**
     * Only a selected option (is_selected not 0) schedules the advance event. The runnable is
     * passed to DelayHandler with DELAY_MILLIS.
     */
    public void advanceIfSelected(final Option option) {
        if (option.is_selected == 0) {
            return;
        }
        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.postExerciseTypeOneEvent();
            }
        }, DELAY_MILLIS);
    }

    /**
     * A tap on an excluded option only lifts the exclusion and clears its selection. It returns
     * early, so nothing is recorded and no advance is scheduled for that tap.
     */
    public final void selectOption(final Option option) {
        if (option.is_excluded) {
            option.is_excluded = false;
            option.is_selected = 0;
            // Exceptions from notifyDataSetChanged are swallowed here and in the other toggles.
            // RecyclerView throws IllegalStateException if it is notified while it computes a
            // layout or scrolls.
            try {
                notifyDataSetChanged();
            } catch (Exception ignored) {

            }
            return;
        }

        // Order matters: the choice is selected and recorded first, and advanceIfSelected then
        // sees is_selected set to 1.
        markSelected(option);
        recordAnswered();

        advanceIfSelected(option);
    }

    /**
     * Turning exclusion on also clears the selection. Turning it off leaves is_selected at 0, so a
     * formerly selected choice comes back unselected.
     */
    public final void toggleExcluded(Option option) {
        option.is_excluded = !option.is_excluded;
        if (option.is_excluded) {
            option.is_selected = 0;
        }
        try {
            notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    /**
     * Adds the question id as a string to the shared pending list unless it is already there. The
     * scan compares each entry without stopping early.
     */
    public final void recordAnswered() {
        boolean existing = false;
        for (String id : PracticeRecord.getInstance().pendingIds) {
            if (id.equals(String.valueOf(exercise.question_id))) {
                existing = true;
            }
        }
        if (!existing) {
            PracticeRecord.getInstance().pendingIds.add(String.valueOf(exercise.question_id));
        }
        // The size check runs even for a duplicate id. For example, 9 pending ids plus a new
        // question gives 10 and posts SaveRecordEvent. Re-answering while the list still holds 10
        // or more posts it again.
        if (PracticeRecord.getInstance().pendingIds.size() >= 10) {
            EventBus.getDefault().post(new SaveRecordEvent());
        }
    }

    /**
     * Sets is_selected to 1 on every choice whose index equals the tapped one and to 0 on all
     * others, so at most one index stays selected. If the choices list is empty, nothing changes
     * but the list is still refreshed.
     */
    public void markSelected(Option optionSelected){
        if (!ListUtils.isEmptyList(exercise.choices)) {
            for (Option option : exercise.choices) {
                if (option.index.equals(optionSelected.index)) {
                    option.is_selected = 1;
                } else {
                    option.is_selected = 0;
                }
            }
        }
        try {
            notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        // Row count is the number of choices plus title, flag, stem and placeholder, plus one hint
        // row when analysis is non-empty. For example, 4 choices with analysis gives 9 rows: 0
        // title, 1 flag, 2 stem, 3 to 6 options, 7 hint, 8 placeholder.
        return (exercise != null && exercise.choices != null) ?
                (TextUtils.isEmpty(exercise.analysis) ? exercise.choices.size() + 4 : exercise.choices.size() + 5)
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With no analysis there is no hint row, so every position between the stem and the last
        // row is an option.
        if (TextUtils.isEmpty(exercise.analysis)) {
            if (position == 0) {
                return TYPE_TITLE;
            } else if (position == 1) {
                return TYPE_CHOOSE_ABLE;
            } else if (position == 2) {
                return TYPE_CONTENT;
            } else if (position == getItemCount() - 1) {
                return TYPE_PLACE_HOLDER;
            } else {
                return TYPE_OPTION;
            }
        } else {
            if (position == 0) {
                return TYPE_TITLE;
            } else if (position == 1) {
                return TYPE_CHOOSE_ABLE;
            } else if (position == 2) {
                return TYPE_CONTENT;
            } else if (position == getItemCount() - 1) {
                return TYPE_PLACE_HOLDER;
            } else if (position == getItemCount() - 2) {
                return TYPE_HINT;
            } else {
                return TYPE_OPTION;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are marked not recyclable. The empty-text checks in bindContent and bindOption
        // then skip reloading rich text when a holder that already has text is bound again.
        holder.setIsRecyclable(false);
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
                bindOption(holder, position);
                break;
            case TYPE_HINT:
                // Direct casts are safe here because onCreateViewHolder built the matching holder
                // class for this view type.
                bindHint((HintVH) holder);
                break;
            case TYPE_PLACE_HOLDER:
                bindPlaceHolder((PlaceHolderVH) holder);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls through and returns null.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_title, parent, false));
            case TYPE_CHOOSE_ABLE:
                // The flag row reuses a holder class declared in another adapter, with its own
                // layout.
                return new MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_choose_able_flag, parent, false));
            case TYPE_CONTENT:
                return new ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, parent, false));
            case TYPE_OPTION:
                return new OptionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_option, parent, false));
            case TYPE_HINT:
                return new HintVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_hint, parent, false));
            case TYPE_PLACE_HOLDER:
                return new PlaceHolderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false));

            default:
                break;
        }
        return null;
    }

    /**
     * A question that is not choose-able keeps its row, but the height is set to 0. That keeps the
     * stem at position 2 and the first option at position 3.
     */
    public final void bindChooseAble(RecyclerView.ViewHolder holder) {
        if (!exercise.is_choose_question) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);
        } else {
            MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH chooseAbleVH = (MixedPaperZhuGuanHaveMaterialBottomAdapter.ChooseAbleVH) holder;
            chooseAbleVH.flag.setText(exercise.choose_question_tip);
            chooseAbleVH.flag.setTextSize(FontSizeUtils.getFontSize());
            // A tap on the flag row posts the same type-zero event as the title, stem and
            // placeholder rows.
            holder.itemView.setOnClickListener(v->{
                ActivityNavigator.postExerciseTypeZeroEvent();
            });
        }
    }

    public final void bindContent(RecyclerView.ViewHolder holder) {

        //文本为空时才加载题干
        if (TextUtils.isEmpty(((ContentVH) holder).contentText.getText().toString().trim())) {
            // The stem is rendered from rich text with image preview, keyed by the question
            // number, only into an empty view.
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(),exercise.stem,((ContentVH) holder).contentText,getQuestionNumber());
        }
        // Only the first video entry counts: a non-empty first entry shows the video area,
        // otherwise it is hidden.
        List<String> videos = exercise.stem_video;
        if (!ListUtils.isEmptyList(videos)) {
            String video = videos.get(0);
            if (!TextUtils.isEmpty(video)) {
                ((ContentVH) holder).videoLayout.setVisibility(View.VISIBLE);
            } else {
                ((ContentVH) holder).videoLayout.setVisibility(View.GONE);
            }
        } else {
            ((ContentVH) holder).videoLayout.setVisibility(View.GONE);
        }

        ((ContentVH) holder).contentText.setTextSize(FontSizeUtils.getFontSize());
        ((ContentVH) holder).contentText.setOnClickListener(view->onStemTextClick(view));
        ((ContentVH) holder).videoLayout.setOnClickListener(view -> playStemVideo(videos, view));
        //题干附件信息
        List<AccessoriesFileBean> list = exercise.getStem_file();
        // Stem attachments need both a non-empty file list and a paper id. Hint attachments below
        // need only the list.
        if (!ListUtils.isEmptyList(list) && !TextUtils.isEmpty(paperId)) {
            ((ContentVH) holder).stemFiles.setVisibility(View.VISIBLE);
           ((ContentVH) holder).stemFiles.setFiles(list,fragment.getActivity());
        } else {
            ((ContentVH) holder).stemFiles.setVisibility(View.GONE);
        }
    }

    public final void bindHint(final HintVH holder) {
        // The hint button and the hint content are shown in turn: while analysisVisible is false
        // only the button shows, and once it is true only the content shows.
        holder.hintButton.setVisibility(exercise.analysisVisible ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.analysisVisible ? View.VISIBLE : View.GONE);
        // The analysis is reloaded on every bind, unlike the stem and options, which load only
        // into empty views.
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(),exercise.analysis,holder.hintText,getQuestionNumber());
        holder.hintText.setTextSize(FontSizeUtils.getFontSize());
        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        //解析附件信息
        List<AccessoriesFileBean> list = exercise.getStep_explain_file();
        if (!ListUtils.isEmptyList(list)) {
            holder.hintFiles.setVisibility(View.VISIBLE);
           holder.hintFiles.setFiles(list,fragment.getActivity());
        } else {
            holder.hintFiles.setVisibility(View.GONE);
        }

        holder.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the exercise, not the holder, so the open or closed state
                // survives the full rebind.
                exercise.analysisVisible = !exercise.analysisVisible;
                try {
                    notifyDataSetChanged();
                } catch (Exception ignored) {

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });

        holder.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @SuppressLint("ResourceType")
    public final void bindOption(RecyclerView.ViewHolder holder, int position) {
        // Option rows begin at position 3, after title, flag and stem. So position 3 maps to
        // choices[0], and position 6 to choices[3] when there are four choices.
        final Option option = exercise.choices.get(position - 3);
        ((OptionVH) holder).indexText.setText(option.index);
        ((OptionVH) holder).indexText.setTextSize(FontSizeUtils.getFontSize());

        //文本为空时才加载选项内容
        if (TextUtils.isEmpty(((OptionVH) holder).contentText.getText().toString().trim())) {
            // Loaded only when the view is still empty, so a rebind after a selection change does
            // not reload its images.
            RichTextImageUtils.loadRichImage(option.choice,((OptionVH) holder).contentText,getQuestionNumber());

        }
        ((OptionVH) holder).contentText.setTextSize(FontSizeUtils.getFontSize());


        // Excluded options show the exclude icon, a fixed grey index and text, and a non-activated
        // index. Otherwise the activated state drives the selector background and text color, and
        // it is on only when is_selected is 1.
        if (option.is_excluded) {
            ((OptionVH) holder).excludeIcon.setVisibility(View.VISIBLE);

            ((OptionVH) holder).indexText.setBackgroundResource(getExcludedBackground());
            ((OptionVH) holder).indexText.setActivated(false);
            ((OptionVH) holder).indexText.setTextColor(((OptionVH) holder).indexText.getResources().getColor(R.color.exercise_cb3b3b3));

            ((OptionVH) holder).contentText.setTextColor(((OptionVH) holder).contentText.getResources().getColor(R.color.exercise_cb3b3b3));
        } else {
            ((OptionVH) holder).excludeIcon.setVisibility(View.GONE);

            ((OptionVH) holder).indexText.setBackgroundResource(getSelectedBackground());
            ((OptionVH) holder).indexText.setActivated(option.is_selected == 1);
            ((OptionVH) holder).indexText.setTextColor(((OptionVH) holder).indexText.getResources().getColorStateList(R.drawable.selector_exercise_option_txt_color));

            ((OptionVH) holder).contentText.setTextColor(((OptionVH) holder).contentText.getResources().getColor(R.color.exercise_c2a2e3d));
        }

        ((OptionVH) holder).contentText.setOnClickListener(new View.OnClickListener() {
            // The content text gets its own listeners, as well as the row, and both route to the
            // same handlers, so a tap on the text also selects the option.
            @Override
            public void onClick(View v) {
                SingleOptionAdapter.onOptionClick(SingleOptionAdapter.this, option);
            }
        });

        ((OptionVH) holder).contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SingleOptionAdapter.onOptionLongClick(SingleOptionAdapter.this, option);
                // Returning true consumes the long press, so the exclusion toggle does not also
                // fire a click and select the option.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleOptionAdapter.onOptionClick(SingleOptionAdapter.this, option);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SingleOptionAdapter.onOptionLongClick(SingleOptionAdapter.this, option);
                return true;
            }
        });
    }

    /**
     * The position line is filled from the question number and the question type held by
     * PracticeRecord. It is set twice with the same arguments, so the second value is the one
     * shown.
     */
    public final void bindTitle(RecyclerView.ViewHolder holder) {
        ((TitleVH) holder).titleText.setText(exercise.title);
        ((TitleVH) holder).positionText.setText(fragment.getResources().getString(R.string.exercise_practice_current_position, exercise.question_number, PracticeRecord.getInstance().getQuestionType()));
        ((TitleVH) holder).positionText.setText(fragment.getString(R.string.exercise_practice_current_position, exercise.question_number,
                PracticeRecord.getInstance().getQuestionType()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    /**
     * Static handlers that take the adapter as a parameter, so the listeners in the bind methods
     * call them without holding the logic themselves.
     */
    public static void onStemTextClick(View view){
        ActivityNavigator.postExerciseTypeZeroEvent();
    }


    /**
     * Plays the first stem video entry; the view argument is not used.
     */
    public static void playStemVideo(List<String> videos,View view){
        String video=videos.get(0);

        VideoPlayHelper.playAnalysisUrl(video);

    }






    public static void onOptionClick(SingleOptionAdapter adapter, Option option) {
        adapter.selectOption(option);
    }

    public static void onOptionLongClick(SingleOptionAdapter adapter, Option option) {
        adapter.toggleExcluded(option);
    }

    /**
     * Used as the key when rich text is loaded for the stem, the options and the analysis.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The placeholder row carries no data; its only job is to post the type-zero event when
     * tapped.
     */
    public final void bindPlaceHolder(PlaceHolderVH holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }


    /**
     * These drawable getters are non-final, so a subclass can give excluded and selectable option
     * indexes other backgrounds without changing bindOption.
     */
    public int getExcludedBackground() {
        return R.drawable.shape_exercise_option_excluded;
    }

    public int getSelectedBackground() {
        return R.drawable.selector_exercise_option_activated;
    }

    /**
     * Holds the title views; flagIcon is looked up but never set by this adapter.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {

        public TextView titleText, positionText;
        public ImageView flagIcon;

        public TitleVH(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            positionText = itemView.findViewById(R.id.current_position);
            flagIcon = itemView.findViewById(R.id.iv_flag);
        }
    }

    /**
     * Holds the stem text, the video area and the stem attachment list that bindContent fills.
     */
    public static class ContentVH extends RecyclerView.ViewHolder {

        public TextView contentText;//题干的内容
        public RelativeLayout videoLayout;//视频

        public AccessoriesFileLayout stemFiles;

        public ContentVH(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content);
            videoLayout = itemView.findViewById(R.id.rl_exercise_video);
            stemFiles = itemView.findViewById(R.id.ll_stem_acc_file);
        }
    }

    /**
     * Holds the option label, its rich-text content and the exclude icon that bindOption toggles.
     */
    public static class OptionVH extends RecyclerView.ViewHolder {

        public TextView indexText, contentText;
        public ImageView excludeIcon;

        public OptionVH(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.index);
            excludeIcon = itemView.findViewById(R.id.iv_exclude);
            contentText = itemView.findViewById(R.id.content);
        }
    }

    /**
     * hintButton and hintContainer are shown in turn by bindHint. hintFiles holds the analysis
     * attachments.
     */
    public static class HintVH extends RecyclerView.ViewHolder {

        public RelativeLayout hintButton;
        public LinearLayout hintContainer;
        public TextView hintTitle, hintText;
        public AccessoriesFileLayout hintFiles;

        public HintVH(View itemView) {
            super(itemView);
            hintButton = itemView.findViewById(R.id.hint_btn);
            hintContainer = itemView.findViewById(R.id.ll_hint_content);
            hintTitle = itemView.findViewById(R.id.hint_title);
            hintText = itemView.findViewById(R.id.hint_content);
            hintFiles = itemView.findViewById(R.id.ll_hint_acc_file);
        }
    }

    /**
     * Has no child views; it exists only so the trailing row can be created and tapped.
     */
    public static class PlaceHolderVH extends RecyclerView.ViewHolder {

        public PlaceHolderVH(View itemView) {
            super(itemView);
        }
    }
}
