package player.kit.core.event;

/** How far the start of an online video has come: the steps so far and the one reached. */
public class VideoPlayEvent {
    private final String[] steps;
    private final int currentStep;

    public VideoPlayEvent(String[] steps, int currentStep) {
        this.steps = steps;
        this.currentStep = currentStep;
    }

    public String[] getSteps() {
        return steps;
    }

    public int getCurrentStep() {
        return currentStep;
    }
}
