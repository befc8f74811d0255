/*
 * Pairs a TikuSdkMockPushHandleResult with a title string as one mutable value; both fields stay
 * null until their setters are called.
 */
package app.model3;

import com.dalrotia.tikulib.sdk.bean.TikuSdkMockPushHandleResult;

public class PushResultHolder {
    public TikuSdkMockPushHandleResult result;
    public String title;

    public TikuSdkMockPushHandleResult getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setResult(TikuSdkMockPushHandleResult result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
