/*
 * Interface a filter container uses to get the tab count, titles, panel views and item heights.
 */
package ui.filter;

import android.view.View;
import android.widget.FrameLayout;

public interface FilterSource {
    View createView(int position, FrameLayout parent);

    String getTitle(int position);

    int getCount();

    int getItemHeight(int position);
}
