/*
 * Event carrying one public, mutable int action meant to hold an ACTION_ constant; the constructor
 * accepts any int unchecked.
 */
package com.dalrotia.exercise.bean;

public class EditModeSwitchEvent {


    //退出编辑选择答案模式
    public static final int ACTION_EXIT_EDIT_MODE = 0;
    //进入编辑选择答案模式
    public static final int ACTION_ENTER_EDIT_MODE = 1;

    public int action;

    public EditModeSwitchEvent(int action){
        this.action = action;
    }
}
