// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): what a page tells the screen that shows it.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void showTitle(String title);

    void startProgress(int newProgress);

    void hindProgressBar();

    void showErrorView(int type);
}
