package exercise;

import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;

/** Posted from the book catalogue: asks the book detail page to unlock this catalogue level. */
public class ExerciseLevelHolder {
    private final ExerciseDetailLevelBase level;

    public ExerciseLevelHolder(ExerciseDetailLevelBase level) {
        this.level = level;
    }

    public ExerciseDetailLevelBase getLevel() {
        return level;
    }
}
