package bean;

/** Posted when a paper's answering screens are closed; screens showing that paper close too. */
public class BaseEvent {
}
