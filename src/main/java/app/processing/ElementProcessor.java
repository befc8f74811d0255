package app.processing;

/** A processor that RegisterProcessor names on an annotated type. */
public interface ElementProcessor {
}
