package exercise;

/** Posted from a book catalogue page's error view: the detail page loads again. */
public class RetryEvent {
}
