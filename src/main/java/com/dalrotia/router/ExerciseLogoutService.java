/*
 * ARouter provider contract that logs the user out for an integer login type.
 */
package com.dalrotia.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ExerciseLogoutService extends IProvider {

    void logoutByType(int loginType);
}
