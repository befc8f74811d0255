/*
 * Abstract factory that turns a cover type and an activity into a presenter.
 */
package app.evrara;

import app.exam.cover.CoverPresenter;

import com.dalrotia.evrara.ui.CoverActivity;

public abstract class CoverLoader {

    public abstract <T extends CoverPresenter> T createCover(int typeCover, CoverActivity activity);

}
