/*
 * Runs one fragment transaction that either adds a fragment on top of a container or replaces what
 * the container holds, with optional slide animations and an optional back stack entry.
 */
package com.dalrotia.tikulib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrotia.tikulib.R;

public class FragmentUtils {
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                   boolean addToBackStack, boolean needAnim) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (needAnim) {
            // The four resources are, in order, enter, exit, pop enter and pop exit, so a back
            // press slides the opposite way.
            transaction.setCustomAnimations(R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_right_exit
            );
        }

        if (addToBackStack) {
            // A null name pushes an unnamed entry, so a back press undoes this whole transaction.
            transaction.addToBackStack(null);
        }

        transaction.add(containerId, fragment);
        // commit runs asynchronously and throws IllegalStateException if called after the activity
        // has saved its state.
        transaction.commit();
    }

    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                       boolean addToBackStack, boolean needAnim) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (needAnim) {
            transaction.setCustomAnimations(R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_right_exit
            );
        }

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.replace(containerId, fragment);
        transaction.commit();
    }
}
