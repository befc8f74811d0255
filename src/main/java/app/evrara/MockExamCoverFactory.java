/*
 * Maps a mock-exam cover type to a presenter bound to the given activity. Type 3 gives an
 * objective-paper presenter and type 4 a subjective one.
 */
package app.evrara;

import app.exam.cover.MockExamCoverPresenter;
import app.exam.cover.MockPaperObjectiveCoverPresenter;
import app.exam.cover.MockPaperSubjectiveCoverPresenter;

import com.dalrotia.evrara.ui.CoverForMockExamActivity;

public class MockExamCoverFactory {

    public MockExamCoverPresenter cover;

    public <T extends MockExamCoverPresenter> T createCover(int typeCover, CoverForMockExamActivity activity) {
        // Any other type leaves cover unchanged, returning the previous presenter or null.
        switch (typeCover) {
            case 3:
                cover = new MockPaperObjectiveCoverPresenter(activity);
                break;
            case 4:
                cover = new MockPaperSubjectiveCoverPresenter(activity);
                break;
        }
        // The unchecked cast defers type checking to the caller's assignment, where a wrong T
        // throws ClassCastException.
        return (T) cover;
    }

}
