/*
 * Asks ActivityLifecycleHelper to finish a fixed list of practice, answer-card, cover, report and
 * ShenLun screens, one call per activity class, and then posts a base event through
 * ActivityNavigator. The two methods work the same way and differ only in which classes they
 * close. Each method makes all of its finish calls first and posts the event last.
 */
package app.navigation2;

import bus.ActivityLifecycleHelper;
import com.dalrotia.books.activity.ZhuGuanEBookHFJGActivity;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.AnswerCardForOfficial;
import com.dalrotia.practice.activity.MockPaperAnswerCard;
import com.dalrotia.practice.activity.PaperAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ShenLunMockPhotoActivity;
import com.dalrotia.practice.activity.shenlun.base.BaseShenLunHFJGActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperShenLunHFJGActivity;

public class ActivityRegistry {
    /**
     * Despite its name, this method registers nothing. It finishes the widest set of screens,
     * including the ShenLun, HFJG, e-book, report and mock-photo screens that
     * registerOfficialActivities leaves alone.
     */
    public static void registerActivities() {
        ActivityLifecycleHelper.finishActivity(PaperReportActivity.class);
        ActivityLifecycleHelper.finishActivity(AnswerCardForOfficial.class);
        ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
        ActivityLifecycleHelper.finishActivity(WriteAnswerSheetActivity.class);
        ActivityLifecycleHelper.finishActivity(MockPaperAnswerCard.class);
        ActivityLifecycleHelper.finishActivity(BaseShenLunHFJGActivity.class);
        ActivityLifecycleHelper.finishActivity(PaperShenLunHFJGActivity.class);
        ActivityLifecycleHelper.finishActivity(ZhuGuanEBookHFJGActivity.class);
        ActivityLifecycleHelper.finishActivity(MockShenLunPracticeActivity.class);
        ActivityLifecycleHelper.finishActivity(CoverActivity.class);
        ActivityLifecycleHelper.finishActivity(CoverForMockExamActivity.class);
        ActivityLifecycleHelper.finishActivity(ShenLunMockPhotoActivity.class);
        ActivityLifecycleHelper.finishActivity(WriteAnswerSheetActivity.class);
        ActivityLifecycleHelper.finishActivity(AnswerCardForOfficial.class);
        ActivityLifecycleHelper.finishActivity(PaperAnswerCard.class);
        // Posted only after every finish call has been issued, so whatever reacts to this event
        // runs once these screens have already been asked to close.
        ActivityNavigator.postBaseEvent();
    }

    /**
     * Finishes a narrower set of six classes: the answer sheet, the official answer card, both
     * cover screens, the paper answer card and the practice screen. It then posts the same base
     * event.
     */
    public static void registerOfficialActivities() {
        ActivityLifecycleHelper.finishActivity(WriteAnswerSheetActivity.class);
        ActivityLifecycleHelper.finishActivity(AnswerCardForOfficial.class);
        ActivityLifecycleHelper.finishActivity(CoverActivity.class);
        ActivityLifecycleHelper.finishActivity(CoverForMockExamActivity.class);
        ActivityLifecycleHelper.finishActivity(PaperAnswerCard.class);
        ActivityLifecycleHelper.finishActivity(PracticeActivity.class);
        ActivityNavigator.postBaseEvent();
    }
}
