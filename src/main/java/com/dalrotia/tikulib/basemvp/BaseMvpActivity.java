/*
 * Activity base whose public presenter, a ViewHolder subtype, is released on destroy.
 */
package com.dalrotia.tikulib.basemvp;

import android.os.Bundle;

import net.beldarel.ViewHolder;

import com.dalrotia.tikulib.base.BaseActivity;

public abstract class BaseMvpActivity<T extends ViewHolder> extends BaseActivity {

    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing in this class assigns presenter, so this step runs only if other code has set
        // it.
        if (presenter != null) {
            presenter.cancelAll();
            presenter.clearView();
        }
    }
}
