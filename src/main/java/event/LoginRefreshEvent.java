package event;

/** Posted when the question bank asks for the signed-in user's token again. */
public class LoginRefreshEvent {
}
