/*
 * Shows a question's note text and attached images, and opens the note editor when the note row is
 * tapped. The host sets questionId and calls bindNote to fill in the text, the button label and
 * the images. A tap packs the shown text, questionId and imagePaths into an
 * AnalysisEditNoteArgument for startAnalysisEditNote. setEventData applies the text and images
 * from a returned event, so the next tap sends those values.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnalysisEditNoteArgument;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;

import java.util.ArrayList;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;

public class ExerciseAnalysisAddNoteView extends LinearLayout {

    public RelativeLayout addNoteLayout;

    public AnalysisAddNoteImageLinerRecycleView showImagesView;

    public Context context;

    public TextView addNoteText;

    public TextView noteTipText;

    public TextView noteSingleContent;

    /**
     * This is passed to the editor as it stands, and stays null until setQuestionId is called.
     */
    public String questionId;

    /**
     * bindNote replaces this with whatever list it receives, including null. Whatever it holds is
     * what the next tap sends.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public ExerciseAnalysisAddNoteView(Context context) {
        this(context, null);
    }

    public ExerciseAnalysisAddNoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseAnalysisAddNoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }



    public final void initViews(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout inside this LinearLayout.
        View root = inflater.inflate(R.layout.exercise_analysis_add_note, this);
        addNoteText = root.findViewById(R.id.tv_add_note);
        noteTipText = root.findViewById(R.id.tv_note_tip);
        noteSingleContent = root.findViewById(R.id.tv_note_single_content);
        addNoteLayout = root.findViewById(R.id.rl_add_note);
        showImagesView = root.findViewById(R.id.show_add_images);
        addNoteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If getText returns null, this falls back to an empty string.
                String data = noteSingleContent.getText() != null ? noteSingleContent.getText().toString() : "";
                AnalysisEditNoteArgument argument = new AnalysisEditNoteArgument();
                argument.setNoteContent(data);
                argument.setQuestionId(questionId);
                argument.setShowAddImage(true);
                argument.setImages(imagePaths);
                ActivityNavigator.startAnalysisEditNote(ExerciseAnalysisAddNoteView.this.context, argument);
            }
        });
    }

    public void bindNote(String text ,ArrayList<String> images) {
        // The font size is applied again on every bind.
        int size = FontSizeUtils.getFontSize();
        noteTipText.setTextSize(size);
        noteSingleContent.setTextSize(size);
        // Non-empty text shows the edit label. Empty or null text clears the content and shows the
        // add label.
        if (!TextUtils.isEmpty(text)) {
            noteSingleContent.setText(text);
            addNoteText.setText(context.getString(R.string.exercise_analysis_edit_note));
        }else {
            noteSingleContent.setText("");
            addNoteText.setText(context.getString(R.string.exercise_analysis_add_note));
        }

        imagePaths = images;
        // A null or empty list leaves the image view showing its earlier images, even though
        // imagePaths now holds the new value.
        if (imagePaths != null && imagePaths.size() > 0) {
            showImagesView.setImageList(imagePaths);
        }
    }

    public void setEventData(AnalysisEditNoteEvent event) {
        noteSingleContent.setText(event.noteContent);
        // The text is set from the field, but emptiness is checked through the getter.
        if(!TextUtils.isEmpty(event.getNoteContent())){
            addNoteText.setText(context.getString(R.string.exercise_analysis_edit_note));
        }else {
            addNoteText.setText(context.getString(R.string.exercise_analysis_add_note));
        }
        ArrayList<String> images = event.getImagePaths();
        // Null images leave both the list and the display unchanged. An empty list replaces both.
        if (images != null) {
            imagePaths = images;
            showImagesView.setImageList(images);
        }
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
