// Stand-in for the support library's NestedScrollingParent (android.support.v4.view): the served
// SmartRefreshLayout kernel 2.0.5 is a support-library build that names it as a supertype, so code
// calling SmartRefreshLayout's static members needs it to compile. The kernel's other support
// classes are not stood in for (the kernel still needs jetifying to run).
package android.support.v4.view;

public interface NestedScrollingParent {
}
