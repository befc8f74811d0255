package app.exam;

/** Marks the cover presenters of papers the user sits (as opposed to those only viewed). */
public interface ExamPresenterBase {
}
