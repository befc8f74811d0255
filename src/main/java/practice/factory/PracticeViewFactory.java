/*
 * Contract for building a practice presenter from an integer type code and activity.
 */
package practice.factory;

import app.practice.presenter.BasePracticePresenter;

import com.dalrotia.practice.activity.PracticeActivity;

public abstract class PracticeViewFactory {

    public abstract <T extends BasePracticePresenter> T createView(int type, PracticeActivity view);

}
