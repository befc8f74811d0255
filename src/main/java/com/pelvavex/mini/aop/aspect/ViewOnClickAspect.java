package com.pelvavex.mini.aop.aspect;

import org.aspectj.lang.JoinPoint;

/** Click aspect woven into the click listeners: its advice runs after each click handler and changes nothing. */
public class ViewOnClickAspect {
    private static final ViewOnClickAspect INSTANCE = new ViewOnClickAspect();

    public static ViewOnClickAspect aspectOf() {
        return INSTANCE;
    }

    public void onViewClickAOP(JoinPoint joinPoint) {
    }
}
