/*
 * Maps a numeric practice type to the matching presenter built around the given PracticeActivity,
 * storing it in the public presenter field and returning it cast to the caller's requested
 * presenter type.
 */
package practice.factory;

import app.practice.presenter.AiBookPracticePresenter;
import app.practice.presenter.BasePracticePresenter;
import app.practice.presenter.BookPracticePresenter2;
import app.practice.presenter.BookSubjectPracticePresenter;
import app.practice.presenter.EvaluatePaperPresenter;
import app.practice.presenter.EvaluatePracticePresenter;
import app.practice.presenter.MockPaperPresenter;
import app.practice.presenter.MockPaperPresenter2;
import app.practice.presenter.RealPaperPresenter;

import com.dalrotia.practice.activity.PracticeActivity;

public class DefaultPracticeViewFactory extends PracticeViewFactory {
    /**
     * Keeps the last created presenter; a type with no case leaves it as it was.
     */
    public BasePracticePresenter presenter = null;

    @Override
    public <T extends BasePracticePresenter> T createView(int type, PracticeActivity view) {
        // Type codes 0, 1 and 3 to 8 are handled; 2 and any other value match no case, so
        // createView returns the previous presenter, or null on first use.
        switch (type) {
            case 0:
                presenter = new BookPracticePresenter2(view);
                break;
            case 1:
                presenter = new RealPaperPresenter(view);
                break;
            case 3:
                presenter = new MockPaperPresenter(view);
                break;
            case 4:
                presenter = new EvaluatePaperPresenter(view);
                break;
            case 5:
                presenter = new EvaluatePracticePresenter(view);
                break;
            case 6:
                presenter = new AiBookPracticePresenter(view);
                break;
            case 7:
                presenter = new MockPaperPresenter2(view);
                break;
            case 8:
                presenter = new BookSubjectPracticePresenter(view);
                break;
        }

        return (T) presenter;
    }
}
