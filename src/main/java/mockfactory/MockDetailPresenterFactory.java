package mockfactory;

import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;

import app.mockdetail.BaseMockDetailPresenter;
import app.mockdetail.MockExamDetailPresenter;
import app.mockdetail.MockMakeUpDetailPresenter;
import app.mockdetail.MockOtherDetailPresenter;

/**
 * Picks the mock-detail presenter for the list the mock was opened from (MockOrigin value).
 */
public class MockDetailPresenterFactory {

    public BaseMockDetailPresenter createPresenter(int origin, MockExamDetailActivity activity, String examId) {
        if (origin == MockOrigin.MAKE_UP_MOCK.getValue()) {
            return new MockMakeUpDetailPresenter(activity, examId);
        }
        if (origin == MockOrigin.OTHER_MOCK.getValue()) {
            return new MockOtherDetailPresenter(activity, examId);
        }
        return new MockExamDetailPresenter(activity, examId);
    }
}
