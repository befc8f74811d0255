package app.constants4;

/**
 * 录屏状态接口
 * */
public interface RecordState {
    /**
     * Values start at 1, so 0 matches none of these states.
     */
    int STATE_IDLE = 1;   // 未录制
    int STATE_RUNNING = 2; // 录制中
    int STATE_DONE = 3;    // 录制完成
}
