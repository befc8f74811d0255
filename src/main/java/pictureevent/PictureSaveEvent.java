package pictureevent;

/** Posted when the picture answers of a question were saved; subscribers reload them. */
public class PictureSaveEvent {
    private final Object data;

    public PictureSaveEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
