package exercise;

import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;

/** Posted from the book catalogue: asks the book detail page to load the questions of this catalogue level. */
public class ExerciseLevelRef {
    private final ExerciseDetailLevelBase level;

    public ExerciseLevelRef(ExerciseDetailLevelBase level) {
        this.level = level;
    }

    public ExerciseDetailLevelBase getLevel() {
        return level;
    }
}
