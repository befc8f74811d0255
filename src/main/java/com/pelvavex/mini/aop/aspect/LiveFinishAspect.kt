/*
 * Posts a FinishEvent on the default EventBus when the user backs out of either of two third-party
 * quick-login screens, running before each screen's own back handling.
 */
package com.pelvavex.mini.aop.aspect

import android.view.KeyEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.greenrobot.eventbus.EventBus
import event.FinishEvent

@Aspect
/**
 * @Aspect 说明LiveFinishAspect是个切面类，这个切面在我们的编译阶段会被织入到代码中。
 */
class LiveFinishAspect {

    @Before("execution(* com.cmic.sso.wy.activity.LoginAuthActivity.onKeyUp(int,android.view.KeyEvent))")
    fun onCMCCQuickBackPressed(joinPoint: JoinPoint) {
        // A null argument posts nothing; only a first, uncanceled back-key release posts, so
        // holding the key sends one event.
        val keyCode = joinPoint.args[0] as Int?
        val event = joinPoint.args[1] as KeyEvent?
        if (event != null && keyCode != null && keyCode == KeyEvent.KEYCODE_BACK
            && !event.isCanceled && event.repeatCount == 0
        ) {
            EventBus.getDefault().post(FinishEvent())
        }
    }

    @Before("execution(* com.netease.nis.quicklogin.ui.YDQuickLoginActivity.onBackPressed())")
    fun onQuickBackPressed(joinPoint: JoinPoint) {
        EventBus.getDefault().post(FinishEvent())
    }
}
