/*
 * Base class that gives a navigator its item count, one indicator, a title view for each position
 * and an optional title weight, which defaults to 1.0. Observers registered here are told about
 * data changes through notifyDataSetChanged or notifyDataSetInvalidated.
 */
package app.ui.indicator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class NavigatorAdapter {
    /**
     * Created once per adapter, so registered observers stay attached until they are unregistered.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract PageChangeListener createIndicator(Context context);

    public abstract PositionSelectListener createTitleView(Context context, int position);

    public float getTitleWeight(Context context, int position) {
        return 1.0f;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        observable.notifyInvalidated();
    }

    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        observable.registerObserver(dataSetObserver);
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        observable.unregisterObserver(dataSetObserver);
    }
}
