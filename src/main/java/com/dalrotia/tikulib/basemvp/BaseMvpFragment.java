/*
 * Fragment base that, on destroy, calls cancelAll and then clearView on a set mPresenter, then
 * nulls the field so the fragment drops its reference before the superclass's onDestroy runs.
 */
package com.dalrotia.tikulib.basemvp;

import net.beldarel.ViewHolder;

import com.dalrotia.tikulib.base.BaseFragment;

public abstract class BaseMvpFragment<T extends ViewHolder> extends BaseFragment {
    public T mPresenter;

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.cancelAll();
            mPresenter.clearView();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
