/*
 * Shows one exercise in practice mode as a list of title, stem, a read-only row, an optional hint
 * row with the step explanation, and a trailing placeholder. Whether the step explanation is empty
 * decides both the row count (4 or 5) and which type sits at position 3, so getItemViewType and
 * getItemCount test the same field. Taps on the rows post the same ActivityNavigator event, while
 * the hint button flips an expand flag kept on the exercise and rebinds the whole list. Font size
 * and skin colour are read again on every bind.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.SingleOptionAdapter;
import com.dalrotia.practice.bean.Exercise;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import app.core.UserSession;

public class BottomAdapter extends RecyclerView.Adapter {

    /**
     * Unlike the positions, these values do not line up one-to-one: without a hint the placeholder
     * (4) sits at position 3.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_READ_ONLY = 2;
    public static final int TYPE_HINT = 3;
    public static final int TYPE_PLACE_HOLDER = 4;

    public Exercise exercise;

    public BottomAdapter(Exercise exercise) {
        this.exercise = exercise;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so position 3 keeps the same id whether it holds the hint or
        // the placeholder.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Trace: with an empty step explanation positions 0–3 give title, content, read-only,
        // placeholder; otherwise 0–4 give title, content, read-only, hint, placeholder.
        if (TextUtils.isEmpty(exercise.getStep_explanation_str())) {
            return position == 0 ? TYPE_TITLE : position == 1 ? TYPE_CONTENT : position == 2 ? TYPE_READ_ONLY : TYPE_PLACE_HOLDER;
        } else {
            return position == 0 ? TYPE_TITLE : position == 1 ? TYPE_CONTENT : position == 2 ? TYPE_READ_ONLY : position == 3 ? TYPE_HINT : TYPE_PLACE_HOLDER;
        }
    }

    @Override
    public int getItemCount() {
        return TextUtils.isEmpty(exercise.getStep_explanation_str()) ? 4 : 5;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks every bound holder as not recyclable, so RecyclerView does not return it to the
        // pool to be reused for another row.
        holder.setIsRecyclable(false);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TITLE:
                bindTitle(holder);
                break;
            case TYPE_CONTENT:
                bindContent(holder);
                break;
            case TYPE_READ_ONLY:
                bindReadOnly(holder);
                break;
            case TYPE_PLACE_HOLDER:
                // Placeholder and hint holders are cast here rather than inside their bind
                // methods; the cast relies on onCreateViewHolder building matching classes.
                bindPlaceHolder((SingleOptionAdapter.PlaceHolderVH) holder);
                break;
            case TYPE_HINT:
                bindHint((SingleOptionAdapter.HintVH) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives each row layout params from the RecyclerView
        // without attaching it; an unknown type returns null.
        switch (viewType) {
            case TYPE_TITLE:
                return new SingleOptionAdapter.TitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_title, parent, false));
            case TYPE_CONTENT:
                return new SingleOptionAdapter.ContentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, parent, false));
            case TYPE_READ_ONLY:
                return new ReadOnlyVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_shenlun_exercise_read_only, parent, false));
            case TYPE_HINT:
                return new SingleOptionAdapter.HintVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_hint, parent, false));
            case TYPE_PLACE_HOLDER:
                return new SingleOptionAdapter.PlaceHolderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false));
        }
        return null;
    }

    public final void bindTitle(RecyclerView.ViewHolder holder) {
        SingleOptionAdapter.TitleVH titleVH = (SingleOptionAdapter.TitleVH) holder;
        titleVH.titleText.setText(holder.itemView.getContext().getString(R.string.exercise_shenlun_practice_title, exercise.question_number, exercise.getTitle()));
        titleVH.titleText.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        titleVH.titleText.setTextSize(FontSizeUtils.getFontSize());
        // Tapping the title posts the same event as the other rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindContent(RecyclerView.ViewHolder holder) {
        SingleOptionAdapter.ContentVH contentVH = (SingleOptionAdapter.ContentVH) holder;
        String text = contentVH.contentText.getText().toString().trim();
        // The stem is loaded only while the view is empty, so a rebind of a filled holder leaves
        // it as is.
        if (TextUtils.isEmpty(text)) {
            RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.stem, ((SingleOptionAdapter.ContentVH) holder).contentText, getQuestionNumber());
        }
        contentVH.contentText.setTextSize(FontSizeUtils.getFontSize());
        contentVH.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindPlaceHolder(SingleOptionAdapter.PlaceHolderVH holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindReadOnly(RecyclerView.ViewHolder holder) {
        // Only the size is set; this row's text comes from its layout.
        ReadOnlyVH.getReadOnlyText((ReadOnlyVH) holder).setTextSize(FontSizeUtils.getFontSize());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    public final void bindHint(SingleOptionAdapter.HintVH holder) {
        // The flag picks exactly one of the two: collapsed shows the button, expanded shows the
        // container with the explanation.
        holder.hintButton.setVisibility(exercise.isStep_explanation_expand() ? View.GONE : View.VISIBLE);
        holder.hintContainer.setVisibility(exercise.isStep_explanation_expand() ? View.VISIBLE : View.GONE);
        // Unlike the stem, the hint text is loaded on every bind with no empty check.
        RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.getStep_explanation_str(), holder.hintText, getQuestionNumber());
        holder.hintText.setTextSize(FontSizeUtils.getFontSize());
        holder.hintTitle.setTextSize(FontSizeUtils.getFontSize());
        holder.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the shared Exercise, so it stays with the exercise;
                // notifyDataSetChanged rebinds every row, which runs bindHint again to swap button
                // and container. A thrown exception, such as RecyclerView refusing a notify during
                // layout, is only printed.
                exercise.setStep_explanation_expand(!exercise.isStep_explanation_expand());
                try {
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The row and the hint text post the event, while the hint button keeps its own listener
        // that toggles instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
        holder.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    /**
     * Holds the single read-only TextView, looked up once at construction.
     */
    public static class ReadOnlyVH extends RecyclerView.ViewHolder {

        public TextView readOnlyText;

        public ReadOnlyVH(View itemView) {
            super(itemView);
            readOnlyText = itemView.findViewById(R.id.read_only);
        }

        public static TextView getReadOnlyText(ReadOnlyVH holder) {
            return holder.readOnlyText;
        }
    }

    /**
     * Passed to each rich-text load so the loader knows which question it is working on.
     */
    public int getQuestionNumber() {
        return this.exercise.question_number;
    }
}
