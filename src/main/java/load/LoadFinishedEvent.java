package load;

/**
 * Loading finished; the question-bank home stops its refresh indicator.
 */
public class LoadFinishedEvent {
}
