package com.pelvavex.coreframework.integration.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/** A screen (or part of one) whose end stops the requests bound to it (RxLifecycleUtils.bindToLifecycle). */
public interface ILifecycle extends LifecycleOwner {
}
