/*
 * Animates between two HomingState values using one lazily created HomingEvaluator and
 * accelerate-decelerate timing; setRange sets the endpoints and records whether their rotations
 * differ.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.imagehoming.HomingEvaluator;
import app.imagehoming.HomingState;

public class EvaluatorAnimator extends ValueAnimator {

    public HomingEvaluator evaluator;
    public boolean valid = false;

    public EvaluatorAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void setRange(HomingState fromValue, HomingState toValue) {
        setObjectValues(fromValue, toValue);
        this.valid = HomingState.isRotateDifferent(fromValue, toValue);
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        // The evaluator is created once and reinstalled on every setObjectValues call, whether
        // from setRange or a direct caller.
        if (evaluator == null) {
            evaluator = new HomingEvaluator();
        }
        setEvaluator(evaluator);
    }

    public boolean isValid() {
        return valid;
    }
}
