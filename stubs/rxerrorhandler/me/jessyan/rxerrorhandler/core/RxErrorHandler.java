// Stand-in for RxErrorHandler (me.jessyan): core.RxErrorHandler. The app only holds and clears a reference.
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {
}
