/*
 * Builds a popup on BasePopupWindow from a QuickPopupConfig. The five-argument constructor stores
 * the config and callback, rejects a null config, calls y(), then runs applyConfig. applyConfig
 * passes config values to the superclass setters, binds click listeners, and notifies the callback
 * last. The overridden hooks read their content view and animations from config, so config must be
 * assigned before they are invoked. Wrapped click listeners report each click to ViewOnClickAspect
 * through a join point built from a static part prepared at class load.
 */
package altafen;

import android.animation.Animator;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import popupconfig.PopupConfigListeners;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 快速弹窗库
 */
public class AltaFen extends BasePopupWindow {
    // 点击代理切面使用的连接点静态信息
    private static JoinPoint.StaticPart clickProxyStaticPart;

    /**
     * Assigned in the five-argument constructor; the other constructors leave it null.
     */
    public QuickPopupConfig config;
    /**
     * May be null, in which case applyConfig skips the notification.
     */
    public PopupConfigListeners.ConfigAppliedListener callback;

    static {
        // Runs once at class load, so clickProxyStaticPart exists before any wrapped click builds
        // a join point from it.
        initClickProxyStaticPart();
    }

    public AltaFen(Context context) {
        super(context);
    }

    public AltaFen(Context context, boolean isDialog) {
        super(context, isDialog);
    }

    public AltaFen(Context context, int intentWidth, int intentHeight) {
        super(context, intentWidth, intentHeight);
    }

    public AltaFen(Context context, int intentWidth, int intentHeight, boolean isDialog) {
        super(context, intentWidth, intentHeight, isDialog);
    }

    public AltaFen(Context context, QuickPopupConfig config, PopupConfigListeners.ConfigAppliedListener callback, int width, int height) {
        super(context, width, height, true);
        this.config = config;
        this.callback = callback;
        // Checked after assignment and before applyConfig dereferences it, so a null config fails
        // here with this message.
        Objects.requireNonNull(this.config, "QuickPopupConfig must be not null!");
        y();
        applyConfig(this.config);
    }

    private static void initClickProxyStaticPart() {
        Factory factory = new Factory("AltaFen.java", AltaFen.class);
        // Describes a method-execution of a public void onClick taking one View; the trailing 98
        // is passed through as given.
        clickProxyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "razerdp.widget.AltaFen$1",
                        "android.view.View", "v", "", "void"), 98);
    }

    public final void bindClickListeners() {
        HashMap<Integer, Pair<View.OnClickListener, Boolean>> listenerProxyMap = config.v();
        // A null or empty map returns without touching any view.
        if (listenerProxyMap == null || listenerProxyMap.isEmpty()) {
            return;
        }
        for (Map.Entry<Integer, Pair<View.OnClickListener, Boolean>> pairEntry : listenerProxyMap.entrySet()) {
            Integer id = pairEntry.getKey();
            final Pair<View.OnClickListener, Boolean> pair = pairEntry.getValue();
            View view = E(id);
            // Ids for which E returns null are skipped without error.
            if (view != null) {
                // A true flag wraps the listener. A false flag installs it as is, so a wrapper's
                // altaFen field is not assigned by this method.
                if (pair.second) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JoinPoint point = Factory.makeJP(clickProxyStaticPart, this, this, v);
                            try {
                                View.OnClickListener listener = pair.first;
                                if (listener != null) {
                                    // Gives the wrapper the current popup before delegating, so
                                    // its handleClick receives this AltaFen.
                                    if (listener instanceof AltaFenClickWrapper) {
                                        ((AltaFenClickWrapper) listener).altaFen = AltaFen.this;
                                    }
                                    listener.onClick(v);
                                }
                                // A() runs after the listener, and also when the listener is null,
                                // but not if the listener throws.
                                A();
                            } finally {
                                // Runs in finally, so the aspect receives the join point even when
                                // the listener or A() throws.
                                ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                            }
                        }
                    });
                } else {
                    view.setOnClickListener(pair.first);
                }
            }
        }
    }

    public <C extends QuickPopupConfig> void applyConfig(C config) {
        // A non-null z() selects Q0; otherwise P0 receives G() and y().
        if (config.z() != null) {
            Q0(config.z());
        } else {
            P0(config.G(), config.y());
        }

        d1(config.K());
        bindClickListeners();

        Y0(config.w());
        Z0(config.x());
        R0(config.H());
        S0(config.I());
        G0(config.J());
        H0(config.E());
        e1(config.t());
        E0(config.D());
        I0(config.F());
        b1(config.s());
        // o() is applied only when non-null; the other values are passed as returned.
        if (config.o() != null) {
            M0(config.o());
        }
        n0(config.u());

        // Runs last, so the listener sees every setter applied and listeners bound.
        if (callback != null) {
            callback.onConfigApplied(this, config);
        }
    }

    @Override
    public View a() {
        // Builds the content view by passing config.p() to x.
        return x(config.p());
    }

    @Override
    public Animation s0() {
        return config.q();
    }

    @Override
    public Animator t0() {
        return config.r();
    }

    @Override
    public Animation u0() {
        return config.A();
    }

    @Override
    public Animator v0() {
        return config.B();
    }

    public QuickPopupConfig getConfig() {
        return config;
    }
}
