/*
 * Shows one exercise as a fixed list of RecyclerView rows: title, stem, read-only row, an optional
 * analysis hint and a trailing placeholder. The row count and the type of each position both
 * depend on whether the analysis is empty. onCreateViewHolder inflates a layout per type, and
 * onBindViewHolder sends each holder to its bind method. Every row posts the same navigator event
 * on tap, and the hint button flips the analysisVisible flag on the Exercise and redraws the list.
 * The title row here sets only the title text, with no position line.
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

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class SubjectNoMaterialAdapter extends RecyclerView.Adapter {
    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; a new code
     * needs a case in each.
     */
    public static final int TYPE_TITLE=0;
    public static final int TYPE_CONTENT=1;
    public static final int TYPE_READ_ONLY=2;
    public static final int TYPE_HINT=3;
    public static final int TYPE_PLACE_HOLDER=4;
    /**
     * The source of every row's data; the hint toggle also writes analysisVisible back to it.
     */
    public Exercise exercise;

    public SubjectNoMaterialAdapter(Exercise data) {
        // Stable ids are plain positions (see getItemId), which works because the row order is
        // fixed once the exercise is known.
        setHasStableIds(true);
        this.exercise = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Title, content, hint and placeholder rows use holders from SingleOptionAdapter; the
        // read-only row uses this class's ReadOnlyVH.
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
                return new SubjectNoMaterialAdapter.ReadOnlyVH(readOnlyView);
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
        // Derives the type from the position again, so binding follows the same layout rule that
        // created the holder.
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
                // This cast, like the one for the placeholder below, matches the holder class that
                // onCreateViewHolder made for this type.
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
            // Analysis empty: 0 title, 1 content, 2 read-only, and anything later is the
            // placeholder. The count is 4, so that is position 3.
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
            // Analysis present: the hint sits at 3 and the placeholder at 4, matching a count of
            // 5.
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
     * The placeholder row carries only the shared tap handler.
     */
    public final void bindPlaceHolder(SingleOptionAdapter.PlaceHolderVH viewHolder) {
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
        // TextUtils.isEmpty treats null and "" alike; both give 4 rows, and any analysis text
        // gives 5.
        if (TextUtils.isEmpty(exercise.analysis)){
            return 4;
        }
        return 5;
    }

    public static class ReadOnlyVH extends RecyclerView.ViewHolder {
        public TextView textView;

        public ReadOnlyVH(@NonNull View itemView) {
            super(itemView);
            // Only the text size of this view is set, in bindReadOnly; its text is never set here.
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

    public final void bindContent(RecyclerView.ViewHolder holder) {
        SingleOptionAdapter.ContentVH contentVH = (SingleOptionAdapter.ContentVH) holder;
        // Loads the stem only while the view shows no non-blank text, so a holder that already has
        // it is not reloaded on rebind.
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

    public final void bindTitle(RecyclerView.ViewHolder holder) {
        ((SingleOptionAdapter.TitleVH)holder).titleText.setText(exercise.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindHint(SingleOptionAdapter.HintVH holder) {
        // Button and container take opposite visibility from analysisVisible: false shows the
        // button and hides the analysis, and true does the reverse.
        holder.hintButton.setVisibility(exercise.analysisVisible ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.analysisVisible ? View.VISIBLE : View.GONE);
        // The analysis is loaded into hintText on each bind, whether or not its container is
        // currently shown.
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(),exercise.analysis,holder.hintText,getQuestionNumber());
        holder.hintText.setTextSize(FontSizeUtils.getFontSize());
        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeping the flag on the Exercise lets the state outlast the rebind that follows.
                exercise.analysisVisible=!exercise.analysisVisible;
                try {
                    // A full refresh makes bindHint run again, so both visibilities are recomputed
                    // from the new flag.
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
        // Taps on the analysis text post the same event as taps on the row.
        holder.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });

    }

    /**
     * Handed to RichTextImageUtils alongside the stem or analysis text.
     */
    public int getQuestionNumber() {
        return exercise.question_number;
    }

}
