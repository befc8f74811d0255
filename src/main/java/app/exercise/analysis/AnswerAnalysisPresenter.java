package app.exercise.analysis;

import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;

import java.util.ArrayList;

/**
 * The steps of an answering page that each kind of paper (book, real paper, mock, evaluation)
 * fills in: load the questions, start the page, post progress, reset, open the answer card,
 * save and submit. A kind leaves out the steps it has no use for.
 */
public abstract class AnswerAnalysisPresenter {
   public void loadExercises() {
   }

   public void initExercisePage() {
   }

   public void notifyPapersLoaded() {
   }

   public void postBlockDoneCount() {
   }

   public void resetAnswers() {
   }

   public void onSubmit() {
   }

   public void saveProgress() {
   }

   /** Called when the app goes to the background; a kind with its own clock stops it. */
   public void pauseTimer() {
   }

   /** Called when the user leaves the page: a kind drops what it kept of the paper. */
   public void releaseResources() {
   }

   public ArrayList<AnswerAnalysis> buildAnswerAnalyses(ArrayList<Exercise> exercises) {
      return new ArrayList<>();
   }

   public int countAnswered(ArrayList<Exercise> exercises) {
      return 0;
   }

   public int getPaperOrigin() {
      return 0;
   }

   public String getPaperId() {
      return null;
   }

   public String getUserId() {
      return null;
   }

   public void showExercise(Exercise targetExercise) {
   }

   public void submitAnswers(ArrayList<AnswerAnalysis> answerAnalyses) {
   }
}
