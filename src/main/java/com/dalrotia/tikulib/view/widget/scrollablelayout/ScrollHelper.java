/*
 * Answers whether the current inner scrolling view is at its top, and passes a vertical fling on
 * to it. It handles AdapterView, ScrollView, RecyclerView with a LinearLayoutManager, and WebView.
 * The target view is looked up again on every call through getScrollableView, which prefers a set
 * ScrollableViewProvider over the fixed defaultView, so callers can switch the target without
 * rebuilding the helper. Both isScrollableViewTop and fling branch on the runtime type of that
 * view and hand off to the static per-type checks or to the view's own fling methods.
 */
package com.dalrotia.tikulib.view.widget.scrollablelayout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    /**
     * Read once when the helper is created; fling compares it with 21 to choose between
     * AbsListView.fling, which exists from API level 21, and smoothScrollBy.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    public interface ScrollableViewProvider {
        View getView();
    }

    public View defaultView;
    public ScrollableViewProvider viewProvider;

    /**
     * A non-null provider wins and defaultView is ignored; with neither set, null is returned,
     * which isScrollableViewTop reports as not at top and fling ignores.
     */
    public final View getScrollableView() {
        if (viewProvider == null) {
            return defaultView;
        }
        return viewProvider.getView();
    }

    public static boolean isAdapterViewTop(AdapterView adapterView) {
        if (adapterView != null) {
            int firstVisibleItemPosition = adapterView.getFirstVisiblePosition();
            View firstChild = adapterView.getChildAt(0);
            // No child means nothing is laid out, for example with an empty adapter, and the list
            // then counts as being at its top.
            if (firstChild == null) {
                return true;
            }
            // Top only when item 0 is the first visible one and its view starts exactly at the
            // list's top edge; a row scrolled up by even one pixel has a negative top.
            if (firstVisibleItemPosition == 0) {
                if (firstChild.getTop() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRecyclerViewTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager and passes this check; any other
            // layout manager, or none, makes the method return false.
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild == null) {
                    return true;
                }
                if (firstVisibleItemPosition == 0) {
                    // RecyclerView child layout params extend MarginLayoutParams, so the cast
                    // holds for children the RecyclerView lays out.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) firstChild.getLayoutParams();
                    // Compares against the item's top margin rather than 0: with topMargin 8 the
                    // first item at rest has top 8 and counts as at top, while a top of 7 means it
                    // has moved up.
                    if (firstChild.getTop() >= lp.topMargin) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isScrollViewTop(ScrollView scrollView) {
        if (scrollView != null) {
            if (scrollView.getScrollY() <= 0) {
                return true;
            }
        }
        return false;
    }
    public static boolean isWebViewTop(WebView webView) {
        if (webView != null) {
            if (webView.getScrollY() <= 0) {
                return true;
            }
        }
        return false;
    }

    public void setDefaultView(View defaultView) {
        this.defaultView = defaultView;
    }

    public void setViewProvider(ScrollableViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * 滚动View是否顶部
     */
    public boolean isScrollableViewTop() {
        // Null means neither a provider view nor a default view is available; types are tested in
        // order, so a view matching none of the four branches throws instead of returning a value.
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return false;
        }
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewTop((WebView) scrollableView);
        } else {
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    /**
     * fling内部滚动view
     */
    @SuppressLint("NewApi")
    public void fling(int velocityY, int delta, int duration) {
        // Unlike isScrollableViewTop, a null or unsupported view is silently ignored here;
        // velocityY drives every branch except the pre-21 list fallback, which scrolls by delta
        // pixels over duration milliseconds instead.
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView view = (AbsListView) scrollableView;
            if (sdkVersion >= 21) {
                view.fling(velocityY);
            } else {
                view.smoothScrollBy(delta, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView view = (ScrollView) scrollableView;
            view.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView view = (RecyclerView) scrollableView;
            // Horizontal velocity is 0, so only vertical motion is passed on, as with the WebView
            // branch below.
            view.fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            WebView view = (WebView) scrollableView;
            view.flingScroll(0, velocityY);
        }

    }
}
