/*
 * Posts completion and status events on the default EventBus. The finish event depends on the
 * session origin: origin 1 posts an ExamFinishUpEvent filled from the PracticeRecord singleton,
 * and any other origin posts an empty PaperSubmitEvent.
 */
package app.navigation2;

import app.account.PracticeRecord;
import app.core.UserSession;
import study.StudyStatusEvent;
import event.PaperSubmitEvent;
import com.dalrotia.practice.event.ExamFinishUpEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件分发工具类
 */
public class EventPoster {
    // 发送考试完成事件
    public static void postExamFinishEvent() {
        // 根据来源区分发送不同事件
        if (UserSession.getOrigin() == 1) {
            // 模拟考
            ExamFinishUpEvent event = new ExamFinishUpEvent();
            // Subscribers get whatever PracticeRecord holds when this is posted, so the record has
            // to be filled before the call.
            event.setMock_subject_id(PracticeRecord.getInstance().getSectionName());
            event.setExamPaperId(PracticeRecord.getInstance().getProgress());
            EventBus.getDefault().post(event);
        } else {
            EventBus.getDefault().post(new PaperSubmitEvent());
        }
    }

    // 发送带ID的事件
    public static void postEventWithId(int id) {
        EventBus.getDefault().post(new StudyStatusEvent(id));
    }
}
