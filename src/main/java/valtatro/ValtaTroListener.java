/*
 * Callback that is passed the ValtaTroBean of the book chosen by the user.
 */
package valtatro;

import com.dalrotia.component_exercise_book.bean.ValtaTroBean;

/**
 * 做题板接口回调
 */

public interface ValtaTroListener {
    void onBookSelected(ValtaTroBean bookBean);
}
