// Stands in for the iFlytek speech SDK's dialog view class c_2 (the SDK is not served): only its exit callback type.
package com.iflytek.cloud.ui.b;

public class c_2 {
    public interface b {
        void a();
    }
}
