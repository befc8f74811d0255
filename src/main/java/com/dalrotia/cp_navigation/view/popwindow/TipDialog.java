/*
 * A centered dialog that shows a text passed in at construction and closes when the acknowledge
 * text is tapped; each tap is reported to the click aspect.
 */
package com.dalrotia.cp_navigation.view.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.cp_navigation.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class TipDialog extends CenterPopupView {

    /**
     * Copied into tvExamName only in onCreate, so changing it afterwards does not update a dialog
     * that has already been created.
     */
    public String content;

    public TipDialog(@NonNull @NotNull Context context, String content) {
        super(context);
        this.content = content;

    }


    public TextView tvExamName;
    public TextView tvKnow;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvExamName = findViewById(R.id.tvExamName);
        tvKnow = findViewById(R.id.tvKnow);
        // Fills the text view from the content given to the constructor.
        tvExamName.setText(content);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            // Join point reported to the click aspect
            private JoinPoint.StaticPart clickPart;

            {
                Factory factory = new Factory("TipDialog.java", getClass());
                clickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dalrotia.cp_navigation.view.popwindow.TipDialog$1",
                                "android.view.View", "v", "", "void"), 38);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                try {
                    // The dialog closes first, then the aspect receives the join point in finally,
                    // even if dismiss throws.
                    dismiss();
                } finally {
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.nav_tip_dialog_layout;
    }


}
