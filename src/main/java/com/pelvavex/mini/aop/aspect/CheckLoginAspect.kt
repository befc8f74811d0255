/*
 * Wraps each method annotated with CheckLogin so its body runs only when AccountUtils reports
 * login state 1. Otherwise the body is skipped, and dismissTransition is called on the top
 * activity if one exists.
 */
package com.pelvavex.mini.aop.aspect

import com.pelvavex.mini.App
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
/**
 * @Aspect 说明CheckLoginAspect是个切面类，这个切面在我们的编译阶段会被织入到代码中。
 */
class CheckLoginAspect {
    //通过@Pointcut注解声明频繁使用的切点表达式
    @Pointcut("execution(@com.pelvavex.mini.aop.annotation.CheckLogin * *(..))")
    fun methodAnnotated() {}

    //在连接点进行方法替换
    @Around("methodAnnotated()")
    @Throws(Throwable::class)
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint) {
        if (AccountUtils.getLoginState() != 1) {
            val topActivity = App.instance.getTopActivity()
            if (topActivity != null)
                IntentKeys.dismissTransition(topActivity)
        } else { //登录了才执行切点方法体
            joinPoint.proceed()
        }
    }

    companion object {
        /**
         * Single shared instance, handed to the woven code through aspectOf.
         */
        private val aspect = CheckLoginAspect()

        /** The aspect instance that woven code calls. */
        @JvmStatic
        fun aspectOf() = aspect
    }
}
