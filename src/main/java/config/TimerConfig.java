package config;

/**
 * What a TimerView counts: up or down, from which count (seconds), whether hours show, and the counts at which its
 * time-over and real-paper listeners fire.
 */
public class TimerConfig {
    private boolean countUp;
    private boolean showHours;
    private int totalCount;
    private int timeOverTime;
    private int realPaperTime;

    public boolean isCountUp() {
        return countUp;
    }

    public void setCountUp(boolean countUp) {
        this.countUp = countUp;
    }

    public boolean isShowHours() {
        return showHours;
    }

    public void setShowHours(boolean showHours) {
        this.showHours = showHours;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTimeOverTime() {
        return timeOverTime;
    }

    public void setTimeOverTime(int timeOverTime) {
        this.timeOverTime = timeOverTime;
    }

    public int getRealPaperTime() {
        return realPaperTime;
    }

    public void setRealPaperTime(int realPaperTime) {
        this.realPaperTime = realPaperTime;
    }
}
