package event;

public class CorrectionRefreshEvent {
}
