/*
 * Plain mutable holder for one function entry: an int type code, an int image resource id, a name
 * and a description. The constructor sets all four at once, and each field has a getter and setter
 * with no checks, so null strings and any int values pass through unchanged.
 */
package com.dalrotia.tikulib.sdk.bean;

public class TikuSdkFunctionBean {
    private int functionType;
    private int functionImageResource;
    private String functionName;
    private String functionDescribe;

    /**
     * Arguments are stored in the order given; type and image resource are both ints, so swapping
     * them still compiles but mixes the two up.
     */
    public TikuSdkFunctionBean(int functionType, int functionImageResource, String functionName, String functionDescribe) {
        this.functionType = functionType;
        this.functionImageResource = functionImageResource;
        this.functionName = functionName;
        this.functionDescribe = functionDescribe;
    }

    public String getFunctionDescribe() {
        return functionDescribe;
    }

    public int getFunctionImageResource() {
        return functionImageResource;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionDescribe(String functionDescribe) {
        this.functionDescribe = functionDescribe;
    }

    public void setFunctionImageResource(int functionImageResource) {
        this.functionImageResource = functionImageResource;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }
}
