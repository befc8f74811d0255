/*
 * Callback through which exercise changes and navigation actions reach a listener.
 */
package practice.listener;

import com.dalrotia.practice.bean.Exercise;

public interface ExerciseListener {
    
    void onExerciseChanged(Exercise ep);
    void onPrevious();
    void onNext();
    void onSubmit();
    void onReset();
    void onFinish();

}
