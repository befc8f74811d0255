/*
 * Shows one exercise as a fixed vertical list of rows in a RecyclerView: a title with the question
 * position, the stem, a read-only row, an optional analysis hint and a trailing placeholder.
 * getItemCount and getItemViewType both branch on whether the exercise has analysis text, so the
 * two must stay in step. onCreateViewHolder inflates one layout per view type, and
 * onBindViewHolder sends each holder to the bind method for its type. Every row posts the same
 * navigator event when tapped. The hint button is the one control that changes state: it flips a
 * flag on the shared Exercise and redraws the whole list.
 */
package com.dalrotia.practice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.Exercise;

import app.account.PracticeRecord;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class SubjectMaterialBottomAdapter extends RecyclerView.Adapter{
    /**
     * View-type codes: getItemViewType maps positions onto them, and both onCreateViewHolder and
     * onBindViewHolder switch on them, so a new type needs a case in all three.
     */
    public static final int TYPE_TITLE=0;
    public static final int TYPE_CONTENT=1;
    public static final int TYPE_READ_ONLY=2;
    public static final int TYPE_HINT=3;
    public static final int TYPE_PLACE_HOLDER=4;
    /**
     * The exercise that feeds every row; the hint button writes its analysisVisible flag back
     * here.
     */
    public Exercise exercise;

    public SubjectMaterialBottomAdapter(Exercise data) {
        // getItemId returns the position, and the row order depends only on this exercise, so a
        // position always names the same kind of row.
        setHasStableIds(true);
        this.exercise = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Title, content, hint and placeholder rows reuse holders from SingleOptionAdapter; only
        // the read-only row uses the nested ReadOnlyVH.
        switch (viewType){
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(parent
                        .getContext()).inflate(com.dalrotia.exercise.R.layout.exercise_itemview_single_option_title, parent, false);
                return new SingleOptionAdapter.TitleVH(titleView);
            case TYPE_CONTENT:
                View contentView = LayoutInflater.from(parent
                        .getContext()).inflate(com.dalrotia.exercise.R.layout.exercise_itemview_single_option_content, parent, false);
                return new SingleOptionAdapter.ContentVH(contentView);
            case TYPE_READ_ONLY:
                View readOnlyView = LayoutInflater.from(parent
                        .getContext()).inflate(com.dalrotia.exercise.R.layout.exercise_itemview_shenlun_exercise_read_only, parent, false);
                return new SubjectMaterialBottomAdapter.ReadOnlyVH(readOnlyView);
            case TYPE_HINT:
                View hintView = LayoutInflater.from(parent
                        .getContext()).inflate(com.dalrotia.exercise.R.layout.exercise_itemview_single_option_hint, parent, false);
                return new SingleOptionAdapter.HintVH(hintView);
            case TYPE_PLACE_HOLDER:
                View placeHolderView = LayoutInflater.from(parent
                        .getContext()).inflate(com.dalrotia.exercise.R.layout.exercise_itemview_single_option_place_holder, parent, false);
                return new SingleOptionAdapter.PlaceHolderVH(placeHolderView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // The type is recomputed from the position, so it follows the same analysis-based layout
        // that was used when the holder was created.
        int viewType = getItemViewType(position);
        switch (viewType){
            case TYPE_TITLE:
                bindTitle(holder);
                break;
            case TYPE_CONTENT:
                bindContent(holder);
                break;
            case TYPE_READ_ONLY:
                bindReadOnly(holder);
                break;
            case TYPE_HINT:
                // The casts hold because onCreateViewHolder built the matching holder class for
                // this same type.
                bindHint((SingleOptionAdapter.HintVH)holder);
                break;
            case TYPE_PLACE_HOLDER:
                bindPlaceHolder((SingleOptionAdapter.PlaceHolderVH) holder);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The hint row is only shown when the exercise has an analysis
        if (TextUtils.isEmpty(exercise.analysis)){
            // With no analysis: position 0 is the title, 1 the content, 2 the read-only row and
            // the rest the placeholder. getItemCount returns 4 here, so only position 3 reaches
            // the placeholder.
            if (position==0){
                return TYPE_TITLE;
            }else if (position==1){
                return TYPE_CONTENT;
            }else if (position==2){
                return TYPE_READ_ONLY;
            }else {
                return TYPE_PLACE_HOLDER;
            }
        }else {
            // With analysis, the hint takes position 3 and the placeholder moves to 4, which
            // matches the count of 5.
            if (position==0){
                return TYPE_TITLE;
            }else if (position==1){
                return TYPE_CONTENT;
            }else if (position==2){
                return TYPE_READ_ONLY;
            }else if (position==3){
                return TYPE_HINT;
            }else {
                return TYPE_PLACE_HOLDER;
            }
        }
    }

    /**
     * The placeholder row only receives the shared tap handler and shows no exercise data.
     */
    public void bindPlaceHolder(SingleOptionAdapter.PlaceHolderVH viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty or null analysis gives 4 rows with no hint row; any other analysis gives 5.
        if (TextUtils.isEmpty(exercise.analysis)){
            return 4;
        }
        return 5;
    }

    public static class ReadOnlyVH extends RecyclerView.ViewHolder {
        public TextView textView;

        public ReadOnlyVH(@NonNull View itemView) {
            super(itemView);
            // This adapter never sets this view's text, only its size in bindReadOnly.
            textView = itemView.findViewById(R.id.read_only);
        }
    }

    public final void bindReadOnly(RecyclerView.ViewHolder holder) {
        ((ReadOnlyVH)holder).textView.setTextSize(FontSizeUtils.getFontSize());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public void bindContent(RecyclerView.ViewHolder holder){
        SingleOptionAdapter.ContentVH contentVH = (SingleOptionAdapter.ContentVH) holder;
        // The stem is loaded only while the view's trimmed text is empty, so rebinding a holder
        // that already shows the stem does not load it again. The font size is reapplied on every
        // bind.
        if (TextUtils.isEmpty(contentVH.contentText.getText().toString().trim())){
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(),exercise.stem, ((SingleOptionAdapter.ContentVH) holder).contentText,getQuestionNumber());
        }
        ((SingleOptionAdapter.ContentVH)holder).contentText.setTextSize(FontSizeUtils.getFontSize());
        ((SingleOptionAdapter.ContentVH)holder).contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public void bindTitle(RecyclerView.ViewHolder holder){
        SingleOptionAdapter.TitleVH titleVH = (SingleOptionAdapter.TitleVH)holder;
        ((SingleOptionAdapter.TitleVH)holder).titleText.setText(exercise.title);
        // Fills the string resource with the exercise's question_number and the question type held
        // by PracticeRecord.
        titleVH.positionText.setText(holder.itemView.getContext()
                .getString(R.string
                        .exercise_practice_current_position,
                        exercise.question_number,
                        PracticeRecord.getInstance()
                                .getQuestionType()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindHint(SingleOptionAdapter.HintVH holder) {
        // The button and the container always have opposite visibility: when analysisVisible is
        // false, the button is VISIBLE and the analysis is GONE; after a tap it is the other way
        // round.
        holder.hintButton.setVisibility(exercise.analysisVisible ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.analysisVisible ? View.VISIBLE : View.GONE);
        // The analysis is loaded on every bind, even while its container is hidden.
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(),exercise.analysis,holder.hintText,getQuestionNumber());
        holder.hintText.setTextSize(FontSizeUtils.getFontSize());
        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the Exercise rather than on the holder, so the new state
                // survives the rebind below.
                exercise.analysisVisible=!exercise.analysisVisible;
                try {
                    // Rebinds every row so that bindHint runs again and recomputes both
                    // visibilities from the flipped flag.
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
        // The analysis text gets the same tap event as the row around it.
        holder.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });

    }

    /**
     * Passed to RichTextImageUtils together with the stem or analysis text to be loaded.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

}
