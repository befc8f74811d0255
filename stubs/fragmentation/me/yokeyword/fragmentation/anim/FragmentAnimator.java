// Stand-in for Fragmentation (me.yokeyword): anim.FragmentAnimator (enter/exit animations of fragment switches).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public FragmentAnimator() {
    }
}
