package event;

/** Posted when the question-bank home's main-page request has answered (success or error). */
public class MainPageRequestFinishEvent {
}
