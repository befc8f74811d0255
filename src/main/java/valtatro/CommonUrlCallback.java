/*
 * Single-method callback that receives a CommonUrlBean result.
 */
package valtatro;

import com.dalrotia.data.bean.CommonUrlBean;

public interface CommonUrlCallback {
    void onUrlResult(CommonUrlBean commonUrlBean);
}
