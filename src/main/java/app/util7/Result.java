package app.util7;

/** An event posted on the EventBus: a code, an optional payload and the message (topic) it came with. */
public class Result<T> {
    private int code;
    private T data;
    private String message;

    public Result(int code) {
        this.code = code;
    }

    public Result(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
