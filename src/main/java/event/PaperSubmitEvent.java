package event;

/** Posted when a paper has been handed in, so lists of papers reload. */
public class PaperSubmitEvent {
}
