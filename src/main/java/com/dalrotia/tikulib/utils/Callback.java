/*
 * Single-method listener used to signal that some work has finished.
 */
package com.dalrotia.tikulib.utils;

public interface Callback {

    void onFinish();
}
