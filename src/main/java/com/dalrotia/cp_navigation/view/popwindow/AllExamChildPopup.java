/*
 * Shows a bottom sheet that hosts an exam fragment inside the activity's fragment stack, with a
 * title, a back button and a close button. Callers set the title and the second-level beans
 * through the chained setters, then call loadExamFragment, which puts an ExamFragment built from
 * those beans at the root of the frameLayout container. The back button hands off to the
 * activity's back handling. The close button unwinds the back stack before dismissing, and a
 * FilterExamEvent observer toggles the back button's visibility. onShow and onDismiss keep that
 * observer registered only while the popup is showing.
 */
package com.dalrotia.cp_navigation.view.popwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.dalrotia.cp_navigation.R;
import com.dalrotia.cp_navigation.event.FilterExamEvent;
import com.dalrotia.cp_navigation.view.ExamTypeActivity;
import com.dalrotia.cp_navigation.view.fragment.ExamFragment;
import com.dalrotia.data.bean.HasSpecifiSecondBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllExamChildPopup extends BottomPopupView {

    /**
     * The hosting activity, whose fragment manager, back handling and lifecycle are used for
     * loading and popping fragments and for observing events.
     */
    public ExamTypeActivity activity;

    /**
     * Passed to ExamFragment.newInstance when loadExamFragment runs, so it must be set before that
     * call; it starts as an empty list, not null.
     */
    public List<HasSpecifiSecondBean> secondBeans = new ArrayList<>();

    public FrameLayout frameLayout;

    public ImageView ivPopBack;
    public ImageView ivPopClose;

    public TextView tvPopTitle;

    /**
     * Read only in onCreate, so setTitle has to be called before the popup is first created for
     * the title to appear.
     */
    public String title;

    private Observer<FilterExamEvent> examObserver;

    /**
     * Stays false until the first dismiss, because onCreate registers the observer directly; after
     * that it pairs each removal with exactly one re-registration, so the observer is never added
     * twice.
     */
    private boolean examObserverRemoved;

    public AllExamChildPopup(@NonNull ExamTypeActivity context) {
        super(context);
        this.activity = context;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.nav_allexam_child_pop_layout;
    }

    public ArrayList<ExamFragment> fragments;

    public final void initFragments() {
        fragments = new ArrayList<>();

    }

    @Override
    protected void onCreate() {
        // fragments is rebuilt here, before super.onCreate(), so every run starts from an empty list.
        initFragments();
        super.onCreate();
        ivPopBack = findViewById(R.id.iv_pop_back);
        ivPopClose = findViewById(R.id.iv_pop_close);

        tvPopTitle = findViewById(R.id.tv_pop_title);
        frameLayout = findViewById(R.id.frameLayout);

        ivPopBack.setOnClickListener(new View.OnClickListener() {
            // Join point reported to the click aspect
            private JoinPoint.StaticPart clickPart;

            {
                Factory factory = new Factory("AllExamChildPopup.java", getClass());
                clickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.dalrotia.cp_navigation.view.popwindow.AllExamChildPopup$1", "android.view.View", "v", "",
                                "void"), 59);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                // The join point is reported in finally, so the click aspect sees the click even
                // if the handler throws.
                try {
                    activity.onBackPressedSupport();
                    // The back button hides itself after going back; a later state-3 event can
                    // show it again.
                    ivPopBack.setVisibility(View.INVISIBLE);
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        // The observer is bound to the activity's lifecycle, not the popup's, so it is removed on
        // dismiss and added again on show. Each state-3 event flips the back button between visible and invisible.
        examObserver = new Observer<FilterExamEvent>() {
            @Override
            public void onChanged(FilterExamEvent examEvent) {
                // Other states are ignored. For example, with the back button visible, one state-3
                // event hides it and a second one shows it again.
                if (examEvent.getState() == 3) {
                    if (ivPopBack.getVisibility() == View.VISIBLE) {
                        ivPopBack.setVisibility(View.INVISIBLE);
                    } else {
                        ivPopBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        LiveEventBus.get(FilterExamEvent.class).observe(activity, examObserver);
        ivPopClose.setOnClickListener(new View.OnClickListener() {
            // Join point reported to the click aspect
            private JoinPoint.StaticPart clickPart;

            {
                Factory factory = new Factory("AllExamChildPopup.java", getClass());
                clickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.dalrotia.cp_navigation.view.popwindow.AllExamChildPopup$3", "android.view.View", "v", "",
                                "void"), 78);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                try {
                    // The count is read once before the loop, so pop runs exactly that many times
                    // whatever it does to the stack; with an empty back stack nothing is popped
                    // and the popup just dismisses.
                    int i = activity.getSupportFragmentManager().getBackStackEntryCount();
                    for (int j = 0; j < i; j++) {
                        activity.pop();
                    }
                    dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
        tvPopTitle.setText(title);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Re-registers only after a dismiss has removed the observer; on the first show the
        // registration made in onCreate is still active.
        if (examObserver != null && examObserverRemoved) {
            LiveEventBus.get(FilterExamEvent.class).observe(activity, examObserver);
            examObserverRemoved = false;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Removes the observer once per showing, so events that arrive while the popup is hidden
        // no longer toggle the back button.
        if (examObserver != null && !examObserverRemoved) {
            LiveEventBus.get(FilterExamEvent.class).removeObserver(examObserver);
            examObserverRemoved = true;
        }
    }


    /**
     * Keeps the given list itself rather than a copy, and returns this for chaining.
     */
    public AllExamChildPopup setSecondBeans(List<HasSpecifiSecondBean> secondBeans) {
        this.secondBeans = secondBeans;
        return this;
    }

    public AllExamChildPopup setTitle(String tiele) {
        this.title = tiele;
        return this;
    }

    /**
     * Builds a new ExamFragment from the current secondBeans and installs it through the activity
     * as the root of the frameLayout container.
     */
    public void loadExamFragment() {
        activity.loadRootFragment(R.id.frameLayout, ExamFragment.newInstance(secondBeans));
    }

}
