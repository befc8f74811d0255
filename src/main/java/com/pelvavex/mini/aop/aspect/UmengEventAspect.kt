/*
 * After each call to a method annotated with UmengEvent, reports an analytics event through
 * EventReporter, even when the call throws. The annotation's value names the event, and its key
 * arrays, if any, become parameters.
 */
package com.pelvavex.mini.aop.aspect

import com.pelvavex.mini.App
import com.pelvavex.mini.aop.annotation.UmengEvent
import app.tracking.EventReporter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect

@Aspect
/**
 * @Aspect 说明UmengEventAspect是个切面类，这个切面在我们的编译阶段会被织入到代码中。
 */
class UmengEventAspect {

    //被注解的方法调用后上报事件
    @After("call(@com.pelvavex.mini.aop.annotation.UmengEvent * *(..)) && @annotation(event)")
    fun methodAnnotated(joinPoint: JoinPoint, event: UmengEvent) {
        when {
            event.keysForInt.isEmpty() && event.keysForString.isEmpty() -> EventReporter.reportEvent(App.instance, event.value)
            else -> {
                val map = mutableMapOf<String, Any>()
                // Values pair with keys by index, so each values array must be at least as long as
                // its keys. String keys go in last and win on a shared name.
                event.keysForInt.forEachIndexed { index, value ->
                    map[value] = event.valuesForInt[index]
                }
                event.keysForString.forEachIndexed { index, value ->
                    map[value] = event.valuesForString[index]
                }
                EventReporter.reportEventWithParams(App.instance, event.value, map)
            }
        }
    }

    companion object {
        private val aspect = UmengEventAspect()

        /** The aspect instance that woven code calls. */
        @JvmStatic
        fun aspectOf() = aspect
    }
}
