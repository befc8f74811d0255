package model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.product.ExamInfo;

/** One exam in the exam chooser, with the selection state its row binds. */
public class ChooseOption {
    private ExamInfo examInfo = new ExamInfo();
    private final ExamStatus status = new ExamStatus();

    public ExamInfo getExamInfo() {
        return examInfo;
    }

    public ExamStatus getStatus() {
        return status;
    }

    public static class ExamStatus {
        private final ObservableInt iconVisibility = new ObservableInt();
        private final ObservableBoolean textSelected = new ObservableBoolean();
        private final ObservableBoolean containerSelected = new ObservableBoolean();
        private final ObservableBoolean iconChecked = new ObservableBoolean();

        public ObservableInt getIconVisibility() {
            return iconVisibility;
        }

        public ObservableBoolean getTextSelected() {
            return textSelected;
        }

        public ObservableBoolean getContainerSelected() {
            return containerSelected;
        }

        public ObservableBoolean getIconChecked() {
            return iconChecked;
        }
    }
}
