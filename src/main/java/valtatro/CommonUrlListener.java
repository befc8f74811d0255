/*
 * Single-method listener that is handed a received CommonUrlBean.
 */
package valtatro;

import com.dalrotia.data.bean.CommonUrlBean;

public interface CommonUrlListener {
    void onUrlReceived(CommonUrlBean commonUrlBean);
}
