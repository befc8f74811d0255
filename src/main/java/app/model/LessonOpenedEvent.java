package app.model;

public class LessonOpenedEvent {
}
