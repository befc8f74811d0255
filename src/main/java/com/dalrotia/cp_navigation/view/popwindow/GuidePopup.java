/*
 * An anchored guide popup, inflated from nav_guide_layout, that closes when its single confirm
 * text is tapped; each tap is also reported to the click aspect.
 */
package com.dalrotia.cp_navigation.view.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.cp_navigation.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuidePopup extends AttachPopupView {

    public GuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.nav_guide_layout;
    }

    /**
     * Looked up in onCreate; until then it is null.
     */
    public TextView tvConfirmKnow;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirmKnow = findViewById(R.id.tv_confirm_know);
        tvConfirmKnow.setOnClickListener(new OnClickListener() {
            // Join point reported to the click aspect
            private JoinPoint.StaticPart clickPart;

            {
                Factory factory = new Factory("GuidePopup.java", getClass());
                clickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dalrotia.cp_navigation.view.popwindow.GuidePopup$1",
                                "android.view.View", "v", "", "void"), 34);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                try {
                    // The join point is built before dismissing and handed to the aspect in
                    // finally, so the aspect still runs if dismiss throws.
                    dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
    }
}
