package presenter;

import android.view.View;

/** Click handler that the list bindings call with the clicked view and the item bound to it. */
public interface ItemPresenter<T> {
    void onItemClick(View view, T item);
}
