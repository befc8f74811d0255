package presenter;

import android.view.View;

/** Receives the clicks of a data-binding layout. */
public interface ClickPresenter {
    void onClick(View view);
}
