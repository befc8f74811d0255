/*
 * A Throwable with an optional detail message and no other members; since it is not an Error or
 * RuntimeException, it is a checked type.
 */
package com.pelvavex.livingroom.view;

public class MsgThrowable extends Throwable {
    public MsgThrowable(){
        super();
    }

    public MsgThrowable(String msg){
        super(msg);
    }
}
