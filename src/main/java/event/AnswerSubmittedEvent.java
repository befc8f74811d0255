package event;

public class AnswerSubmittedEvent {
}
