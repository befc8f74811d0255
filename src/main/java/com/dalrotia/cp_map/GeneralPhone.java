/*
 * Serializable name-and-phone pair rendered by the group phone adapter.
 */
package com.dalrotia.cp_map;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GeneralPhone implements Serializable {
    public String name;
    public String phone;

}
