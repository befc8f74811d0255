package callback2;

import android.view.View;

/**
 * A click listener bound to a single view in a layout; forwards clicks together with the view's id
 * to a callback.
 */
public final class CallbackClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // mViewId is fixed per instance, so one callback can serve many views and tell them apart
        // by id. A null callback makes every click throw NullPointerException.
        mCallback.onViewClicked(mViewId, v);
    }

    /**
     * Callback for a listener registration on a View in a bound layout.
     */
    public interface ViewClickCallback {
        /**
         * Called when a view is clicked.
         *
         * @param viewId The id of the View from the layout that was clicked.
         * @param view  The argument passed from the listener.
         */
        void onViewClicked(int viewId, View view);
    }

    // The callback from the View listener interface.
    public final ViewClickCallback mCallback;
    // The ID of the View from the layout.
    public final int mViewId;

    /**
     * When a click is fired, it calls the mCallback, passing it both the viewID and the clicked view.
     */
    public CallbackClickListener(ViewClickCallback callback, int viewId) {
        mCallback = callback;
        mViewId = viewId;
    }

}
