// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): header.SinaRefreshView (a text
// header: pull to refresh, release to refresh, refreshing).
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class SinaRefreshView extends TextView implements IHeaderView {
    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        setText("正在刷新");
    }

    @Override
    public void onFinish() {
        setText("");
    }
}
