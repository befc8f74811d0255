package app.exercise.analysis;

import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;

import java.util.ArrayList;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {},
        d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\b&\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\u001a\u0010\u001bJ\b\u0010\u0003\u001a\u00020\u0002H&J\b\u0010\u0004\u001a\u00020\u0002H&J\b\u0010\u0006\u001a\u00020\u0005H&J\n\u0010\b\u001a\u0004\u0018\u00010\u0007H&J\n\u0010\t\u001a\u0004\u0018\u00010\u0007H&J\b\u0010\n\u001a\u00020\u0002H&J\b\u0010\u000b\u001a\u00020\u0002H&J(\u0010\u0010\u001a\u00020\u00022\u001e\u0010\u000f\u001a\u001a\u0012\u0006\u0012\u0004\u0018\u00010\r\u0018\u00010\fj\f\u0012\u0006\u0012\u0004\u0018\u00010\r\u0018\u0001`\u000eH&J\b\u0010\u0011\u001a\u00020\u0002H&J\u0012\u0010\u0014\u001a\u00020\u00022\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H&J\b\u0010\u0015\u001a\u00020\u0002H&J\u001a\u0010\u0017\u001a\u00020\u00052\u0010\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0012\u0018\u00010\fH&J\b\u0010\u0018\u001a\u00020\u0002H&J$\u0010\u0019\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\r\u0018\u00010\f2\u0010\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0012\u0018\u00010\fH&¨\u0006\u001c"},
        d2 = {"Lk6/a;", "", "Lkotlin/v1;", "b", "l", "", "f", "", "g", "h", "k", "a", "Ljava/util/ArrayList;", "Lcom/dalrotia/practice/bean/AnswerAnalysis;", "Lkotlin/collections/ArrayList;", "answerAnalyses", "j", "c", "Lcom/dalrotia/practice/bean/Exercise;", "targetExercise", "i", "n", "exercises", "e", "m", "d", "<init>", "()V", "exercise_release"},
        k = 1,
        mv = {1, 6, 0}
)
public abstract class AnswerAnalysisPresenter {
   public abstract void a();

   public abstract void b();

   public abstract void c();

   @Nullable
   public abstract ArrayList<AnswerAnalysis> d(@Nullable ArrayList<Exercise> exercises);

   public abstract int e(@Nullable ArrayList<Exercise> exercises);

   public abstract int f();

   @Nullable
   public abstract String g();

   @Nullable
   public abstract String h();

   public abstract void i(@Nullable Exercise targetExercise);

   public abstract void j(@Nullable ArrayList<AnswerAnalysis> answerAnalyses);

   public abstract void k();

   public abstract void l();

   public abstract void m();

   public abstract void n();
}
