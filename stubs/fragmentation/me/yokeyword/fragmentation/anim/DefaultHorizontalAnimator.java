// Stand-in for Fragmentation (me.yokeyword): anim.DefaultHorizontalAnimator (horizontal slide; the
// stand-in uses the platform's default fragment transitions).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
