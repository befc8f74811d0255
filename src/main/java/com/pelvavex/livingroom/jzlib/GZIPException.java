/*
 * Checked IOException subtype, constructed either bare or with a message.
 */
package com.pelvavex.livingroom.jzlib;

import java.io.IOException;

public class GZIPException extends IOException{
  public GZIPException(){
    super();
  }
  public GZIPException(String s){
    super(s);
  }
}
