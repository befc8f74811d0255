package app.callback2;

/** A list item was picked: its position and data. */
public interface DataCallback<T> {
    void onData(int index, T item);
}
