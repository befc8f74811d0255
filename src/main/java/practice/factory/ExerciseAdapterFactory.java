/*
 * Chooses the exercise pager adapter for a practice type code, passing the fragment manager,
 * exercise list, type and source id unchanged to the chosen adapter's constructor.
 */
package practice.factory;

import androidx.fragment.app.FragmentManager;

import com.dalrotia.practice.adapter.ExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.AIBookDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.BookDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.EvaluateMixedDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.EvaluateObjectiveDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.MockDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.practice.PaperDoExerciseBaseAdapter;
import com.dalrotia.practice.adapter.shenlun.valtatro.ZhuGuanBookPracticeAdapter;
import com.dalrotia.practice.bean.BaseExercise;

import java.util.List;

public class ExerciseAdapterFactory {
    public static ExerciseBaseAdapter createAdapter(FragmentManager fm, List<BaseExercise> list, int type, String sourceId) {
        // Uses the same type codes as DefaultPracticeViewFactory, where 7 gets its own presenter
        // but here shares the paper adapter with 1; the type argument is passed on so that adapter
        // receives which code it serves.
        switch (type) {
            case 0:
                return new BookDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 1:
            case 7:
                return new PaperDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 3:
                return new MockDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 4:
                return new EvaluateObjectiveDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 5:
                return new EvaluateMixedDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 6:
                return new AIBookDoExerciseBaseAdapter(fm, list, type, sourceId);
            case 8:
                return new ZhuGuanBookPracticeAdapter(fm, list, type, sourceId);
            // Type 2 and any unknown code return null, so the caller gets no adapter.
            default:
                return null;
        }
    }
}
