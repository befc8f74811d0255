// Stand-in for CalendarView (com.haibin.calendarview): CalendarView. The app only places it in a layout;
// the stand-in shows the month with the platform calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new android.widget.CalendarView(context));
    }
}
