package picker;

import androidx.databinding.ObservableBoolean;

/** A choice of the picker rows: its text and whether it can be picked. */
public class PickerViewModel {
    private String text = "";
    private final PickerState state = new PickerState();

    public String getText() {
        return text;
    }

    public PickerState getState() {
        return state;
    }

    public static class PickerState {
        private final ObservableBoolean enabled = new ObservableBoolean(true);

        public ObservableBoolean getEnabled() {
            return enabled;
        }
    }
}
