package com.pelvavex.mini.model.data;

/** A server answer without data: its code and msg. */
public class BaseData extends BaseJson<Object> {
}
