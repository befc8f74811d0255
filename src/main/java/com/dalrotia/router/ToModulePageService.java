/*
 * ARouter provider contract that navigates to a module page chosen by an integer type.
 */
package com.dalrotia.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ToModulePageService extends IProvider {
    void navigateToPage(int pageType);
}
