/*
 * Gives typed, non-null access to the ten text views inside the
 * exercise_fragment_estimate_question_parse_answer layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up every view by id under the inflated root and
 * passes them all to the constructor. A binding therefore only exists once all ten lookups have
 * succeeded. Callers read the public fields directly and use getRoot for the view to place on
 * screen.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentEstimateQuestionParseAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView parse;

  @NonNull
  public final TextView parseContent;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionDes;

  @NonNull
  public final TextView referenceVersion;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView totalScoreText;

  @NonNull
  public final TextView userScore;

  @NonNull
  public final TextView userScoreText;

  /**
   * Stores the views exactly as given, with no checks of its own. The non-null guarantee comes
   * from bind, which calls this only after every lookup has returned a view.
   */
  public ExerciseFragmentEstimateQuestionParseAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView parse, @NonNull TextView parseContent,
      @NonNull TextView question, @NonNull TextView questionDes,
      @NonNull TextView referenceVersion, @NonNull TextView totalScore,
      @NonNull TextView totalScoreText, @NonNull TextView userScore,
      @NonNull TextView userScoreText) {
    this.root = rootView;
    this.answer = answer;
    this.parse = parse;
    this.parseContent = parseContent;
    this.question = question;
    this.questionDes = questionDes;
    this.referenceVersion = referenceVersion;
    this.totalScore = totalScore;
    this.totalScoreText = totalScoreText;
    this.userScore = userScore;
    this.userScoreText = userScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot stays false
    // because, with true, inflate returns the parent instead of the inflated root, and bind needs
    // the root. Attaching is instead done by hand below.
    View root = inflater.inflate(R.layout.exercise_fragment_estimate_question_parse_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseAnswerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one. After a break, id
    // therefore names the first missing view, and any views later in the order are never checked.
    missingId: {
      id = R.id.tv_answer;
      // findViewById searches rootView itself and all its descendants. It returns the first view
      // carrying this id, so a second view with the same id is never reached.
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView parse = rootView.findViewById(id);
      if (parse == null) {
        break missingId;
      }

      id = R.id.tv_parse_content;
      TextView parseContent = rootView.findViewById(id);
      if (parseContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_question_des;
      TextView questionDes = rootView.findViewById(id);
      if (questionDes == null) {
        break missingId;
      }

      id = R.id.tv_reference_version;
      TextView referenceVersion = rootView.findViewById(id);
      if (referenceVersion == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score_text;
      TextView totalScoreText = rootView.findViewById(id);
      if (totalScoreText == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      TextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      id = R.id.tv_user_score_text;
      TextView userScoreText = rootView.findViewById(id);
      if (userScoreText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of any other type gets through all
      // ten lookups and then fails here with a ClassCastException.
      return new ExerciseFragmentEstimateQuestionParseAnswerBinding((LinearLayout) rootView,
          answer, parse, parseContent, question, questionDes, referenceVersion, totalScore,
          totalScoreText, userScore, userScoreText);
    }
    // getResourceName turns the int id into a package:type/entry string, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
