/*
 * Builds a collapsible knowledge section whose rich-text body opens and closes when the title row
 * is tapped. initView inflates the layout and keeps the context, which bindData later hands to
 * RichTextImageUtils. bindData shows the root and content only for non-empty text and loads that
 * text through the rich-text helper. It then sets both text views to the global font size and
 * replaces the title-row click listener. setContentTextSize applies a different size to both texts
 * afterwards.
 */
package com.dalrotia.exercise.newExercise.modelView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class ExerciseAnalysisKnowledgeExpandView extends LinearLayout {

    public LinearLayout rootLayout;

    public RelativeLayout titleLayout;
    public TextView titleText;
    public ImageView expandArrow;
    public LinearLayout contentLayout;
    public TextView contentText;

    public Context context;

    public ExerciseAnalysisKnowledgeExpandView(Context context) {
        super(context);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExerciseAnalysisKnowledgeExpandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // Stored because bindData needs a Context for RichTextImageUtils.loadImageWithPreview.
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.exercise_layout_new_exercise_analysis_knowledge_expand, this);
        rootLayout = view.findViewById(R.id.knowledge_expand_root_ll);
        titleLayout = view.findViewById(R.id.knowledge_expand_title_rl);
        titleText = view.findViewById(R.id.knowledge_expand_title);
        expandArrow = view.findViewById(R.id.knowledge_expand_expand_arrow);
        contentLayout = view.findViewById(R.id.knowledge_expand_content_ll);
        contentText = view.findViewById(R.id.knowledge_expand);
    }

    public void bindData(String content, final int textSize) {
        if (!TextUtils.isEmpty(content)) {
            this.rootLayout.setVisibility(VISIBLE);
        } else {
            this.rootLayout.setVisibility(GONE);
        }

        // The content text is hidden separately from the root. An empty string therefore leaves
        // both gone and skips the rich-text loader entirely.
        if (!TextUtils.isEmpty(content)) {
            contentText.setVisibility(VISIBLE);
            RichTextImageUtils.loadImageWithPreview(context, content, contentText, textSize);
        } else {
            contentText.setVisibility(GONE);
        }

        // This runs after the loader call, so contentText ends up at the global font size rather
        // than the textSize argument.
        contentText.setTextSize(FontSizeUtils.getFontSize());
        titleText.setTextSize(FontSizeUtils.getFontSize());

        // Each bindData call installs a new listener. The toggle reads contentLayout's current
        // visibility, so the first tap's direction depends on the visibility the inflated layout
        // starts with.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentLayout.getVisibility() == GONE) {
                    // The hide icon is shown while the content is expanded, and the show icon
                    // while it is collapsed.
                    expandArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
                    contentLayout.setVisibility(VISIBLE);
                } else {
                    expandArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
                    contentLayout.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Overrides the sizes set by bindData, so call it after binding for the change to persist.
     */
    public void setContentTextSize(int textSize) {
        titleText.setTextSize(textSize);
        contentText.setTextSize(textSize);
    }
}
