package event;

/**
 * The user's exams changed; the question-bank home reloads them.
 */
public class ExamsChangedEvent {
}
