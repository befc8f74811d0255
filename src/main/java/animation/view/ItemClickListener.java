package animation.view;

import android.view.View;

/** Click on a bound item of the home-page components; item and option clicks come to onClick unless overridden. */
public interface ItemClickListener<T> {
    void onClick(View view, T item);

    default void onItemClick(View view, T item) {
        onClick(view, item);
    }

    default void onOptionClick(View view, T item) {
        onClick(view, item);
    }
}
