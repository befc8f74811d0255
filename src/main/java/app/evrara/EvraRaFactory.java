/*
 * Maps an exercise type to a cover presenter bound to the given activity. Type 1 builds an
 * objective-paper presenter and type 2 a subjective one.
 */
package app.evrara;

import app.exam.cover.CoverPresenter;
import app.exam.cover.PaperObjectiveCoverPresenter;
import app.exam.cover.PaperSubjectiveCoverPresenter;

import com.dalrotia.evrara.ui.CoverActivity;

public class EvraRaFactory extends CoverLoader {

    public CoverPresenter cover;

    @Override
    public <T extends CoverPresenter> T createCover(int exerciseType, CoverActivity activity) {
            // Any other type creates nothing and returns whatever cover holds from an earlier
            // call, or null if there was none.
            switch (exerciseType) {
                case 1:
                    cover = new PaperObjectiveCoverPresenter(activity);
                    break;
                case 2:
                    cover = new PaperSubjectiveCoverPresenter(activity);
                    break;
        }
        // The unchecked cast lets the caller choose the subtype; a mismatched T fails at the
        // caller's assignment.
        return (T) cover;
    }

}
