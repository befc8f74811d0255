package com.pelvavex.coreframework.di.component;

/**
 * The app-wide dependency graph the screens are offered in setupActivityComponent/setupFragmentComponent. The
 * screens of this SDK take nothing from it, so no graph is built: they are handed null.
 */
public interface AppComponent {
}
