/*
 * Defers loading in a pager page until it is both created and visible. setUserVisibleHint records
 * visibility and calls loadData once onCreate has run, and onActivityCreated calls loadData if the
 * page was already marked visible. fragmentIndex is read from the arguments under
 * FRAGMENT_INDEX_KEY and defaults to 0.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseViewPagerFragment extends BaseFragment {

    public boolean isUserVisible;

    public boolean isCreated;

    public static final String FRAGMENT_INDEX_KEY = "BUNDLE_FRAGMENT_INDEX";
    public int fragmentIndex;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isUserVisible) {
            loadData();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments at all, fragmentIndex also stays 0.
            fragmentIndex = args.getInt(FRAGMENT_INDEX_KEY, 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // A hint that arrives before onCreate only records visibility, and onActivityCreated then
        // starts the load.
        if (isCreated && isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract void loadData();
}
