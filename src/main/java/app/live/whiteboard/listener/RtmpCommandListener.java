package app.live.whiteboard.listener;

/** Receives the whiteboard commands that come with a live stream (MSG_FromRTMP), by kind. */
public interface RtmpCommandListener {
    void onOkCommand(String command);

    void onErrorCommand(String command);

    void onRawCommand(String command);

    void onPenCommand(String command);

    void onClearCommand(String page);

    void onPreviousCommand(String command);

    void onJumpCommand(String page);
}
