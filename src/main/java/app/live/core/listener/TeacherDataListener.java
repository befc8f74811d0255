package app.live.core.listener;

/** Told when the teacher of the room gets flowers or coins. */
public interface TeacherDataListener {
    void onFlowersChanged();

    void onCoinsChanged();
}
