/*
 * Receives a single sign-on result: either the sign-on info on success or an error text.
 */
package app.route;

import com.dalrotia.commoncomponent.bean.SSOInfo;

public interface SsoCallback {
    void onSuccess(SSOInfo ssoInfo);
    void onFailed(String error);
}
