/*
 * Binds the portrait room fragment's views by id and sends taps on six of them to its
 * onViewClicked handler, then undoes all of it in unbind. The constructor must get the inflated
 * root view. Each lookup throws if the id is missing or the view has a different type, so a layout
 * that drops or retypes one of these ids fails at bind time. The six clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it has cleared the
 * fragment's fields. unbind may run once; a second call throws.
 */
package com.pelvavex.livingroom.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class PortraitRoomFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public PortraitRoomFragment target;

    /**
     * Clickable views are held here rather than read back from the fragment, because unbind clears
     * the fragment's fields before it detaches the listeners from these.
     */
    public View pullTopView;
    public View microPhoneView;
    public View questionView;
    public View scanView;
    public View activityView;
    public View chatView;

    @UiThread
    public PortraitRoomFragment_ViewBinding(final PortraitRoomFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found once as a plain View, cast into the fragment
        // field, kept in the matching field here and given a listener.
        View view;
        target.fmVideo = Utils.findRequiredViewAsType(source, R.id.fm_video, "field 'fmVideo'", FrameLayout.class);
        target.chartText = Utils.findRequiredViewAsType(source, R.id.chartText, "field 'chartText'", TextView.class);
        target.microPhoneOrder = Utils.findRequiredViewAsType(source, R.id.microPhoneOrder, "field 'microPhoneOrder'", TextView.class);
        target.questionText = Utils.findRequiredViewAsType(source, R.id.questionText, "field 'questionText'", TextView.class);
        target.activityText = Utils.findRequiredViewAsType(source, R.id.activityText, "field 'activityText'", TextView.class);
        target.chartLine = Utils.findRequiredView(source, R.id.chartLine, "field 'chartLine'");
        target.microphoneOrderLine = Utils.findRequiredView(source, R.id.microphoneOrderLine, "field 'microphoneOrderLine'");
        target.questionLine = Utils.findRequiredView(source, R.id.questionLine, "field 'questionLine'");
        target.scanLine = Utils.findRequiredView(source, R.id.scanLine, "field 'scanLine'");
        target.activityLine = Utils.findRequiredView(source, R.id.activityLine, "field 'activityLine'");
        // The description string goes into the exception message when the id is not found, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.pullTop, "field 'pullTop' and method 'onViewClicked'");
        target.pullTop = Utils.castView(view, R.id.pullTop, "field 'pullTop'", ImageView.class);
        pullTopView = view;
        // DebouncingOnClickListener drops any click, on this or another debounced view, that lands
        // before the main thread re-enables clicks, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so a single handler can branch on its id for all
                // six views.
                target.onViewClicked(clicked);
            }
        });
        target.tabmenu_rl = Utils.findRequiredViewAsType(source, R.id.tabmenu_rl, "field 'tabmenu_rl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_microPhone, "field 'll_microPhone' and method 'onViewClicked'");
        target.ll_microPhone = Utils.castView(view, R.id.ll_microPhone, "field 'll_microPhone'", LinearLayout.class);
        microPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_question, "field 'll_question' and method 'onViewClicked'");
        target.ll_question = Utils.castView(view, R.id.ll_question, "field 'll_question'", LinearLayout.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'onViewClicked'");
        target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
        target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        activityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chat, "field 'll_chat' and method 'onViewClicked'");
        target.ll_chat = Utils.castView(view, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.notify_havenoreadmsg = Utils.findRequiredViewAsType(source, R.id.notify_havenoreadmsg, "field 'notify_havenoreadmsg'", ImageView.class);
        target.messageRV = Utils.findRequiredViewAsType(source, R.id.messageRV, "field 'messageRV'", RecyclerView.class);
        target.messageRL = Utils.findRequiredViewAsType(source, R.id.messageRL, "field 'messageRL'", RelativeLayout.class);
        target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
        target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'FrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PortraitRoomFragment target = this.target;
        // Copying target into a local before clearing the field lets the rest of the method use it
        // after this object no longer refers to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views of a layout that is being
        // torn down.
        target.fmVideo = null;
        target.chartText = null;
        target.microPhoneOrder = null;
        target.questionText = null;
        target.activityText = null;
        target.chartLine = null;
        target.microphoneOrderLine = null;
        target.questionLine = null;
        target.scanLine = null;
        target.activityLine = null;
        target.pullTop = null;
        target.tabmenu_rl = null;
        target.ll_microPhone = null;
        target.ll_question = null;
        target.ll_scan = null;
        target.ll_activity = null;
        target.ll_chat = null;
        target.notify_havenoreadmsg = null;
        target.messageRV = null;
        target.messageRL = null;
        target.mTvScan = null;
        target.FrameLayout = null;

        // Listeners are removed after the fragment's fields are cleared, which works because these
        // views are still reachable through this object's own fields.
        pullTopView.setOnClickListener(null);
        pullTopView = null;
        microPhoneView.setOnClickListener(null);
        microPhoneView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        activityView.setOnClickListener(null);
        activityView = null;
        chatView.setOnClickListener(null);
        chatView = null;
    }
}
