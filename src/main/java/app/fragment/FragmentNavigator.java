package app.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrotia.cp_navigation.R;

/**
 * Fragment导航，添加或替换Fragment
 */
public class FragmentNavigator {

    /**
     * 添加Fragment
     *
     * @param fragmentManager FragmentManager of Activity
     * @param containerViewId Id of View which show the Fragment
     * @param fragment        Fragment instance for add
     * @param needBack        是否需要将该Fragment加入fragment回退栈
     * @param hasAnim         是否需要动画
     */
    public static void addFragment(FragmentManager fragmentManager,
                                   @IdRes int containerViewId,
                                   Fragment fragment,
                                   boolean needBack,
                                   boolean hasAnim) {
        // Each call builds and commits its own transaction. commit() only schedules it, so the
        // fragment is not yet attached when this method returns.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit. The last two play only when
        // this transaction is popped off the back stack.
        if (hasAnim) {
            transaction.setCustomAnimations(R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_right_exit);
        }
        if (needBack) {
            // The entry has no name, so it can be popped by Back or by position, but not by name.
            transaction.addToBackStack(null);
        }
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    /**
     * 替换Fragment
     *
     * @param fragmentManager FragmentManager of Activity
     * @param containerViewId Id of View which show the Fragment
     * @param fragment        Fragment instance for replace
     * @param needBack        是否需要将该Fragment加入fragment回退栈
     * @param hasAnim         是否需要过渡动画
     */
    public static void replaceFragment(FragmentManager fragmentManager,
                                       @IdRes int containerViewId,
                                       Fragment fragment,
                                       boolean needBack,
                                       boolean hasAnim) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hasAnim) {
            transaction.setCustomAnimations(R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_right_exit);
        }
        if (needBack) {
            transaction.addToBackStack(null);
        }
        // replace removes every fragment currently in the container before adding this one. With
        // needBack false, Back cannot restore them.
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }
}
