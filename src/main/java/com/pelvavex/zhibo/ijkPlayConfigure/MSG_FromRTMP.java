/*
 * Parses single whiteboard command strings (comma-separated, type code first) and dispatches each
 * one to a listener callback. The listener lives in a static field, so whichever instance sets it
 * serves all instances until closeActivity clears it. setData_fromRTMP is the entry point; it
 * drops empty input and strips one leading "B" before dispatch.
 */
package com.pelvavex.zhibo.ijkPlayConfigure;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import app.live.whiteboard.listener.RtmpCommandListener;

public class MSG_FromRTMP {

    /**
     * Static even though an instance constructor sets it; every dispatch calls through it, so it
     * must be non-null whenever commands arrive.
     */
    public static RtmpCommandListener listenner;

    public MSG_FromRTMP() {

    }

    public MSG_FromRTMP(RtmpCommandListener listenner) {
        this.listenner = listenner;
    }

    public void closeActivity() {
        listenner = null;
    }

    private void disposSingleCommand(String singCommand) {
        LogUtils.e("单条web命令", "===============" + singCommand);

        String[] dataStrings = singCommand.split(",");

        // OA, OE and OI report a result: "OA,-1" goes to onErrorCommand, while "OA,3" goes to
        // onOkCommand.
        if (dataStrings[0].equals("OA".toUpperCase()) || dataStrings[0].equals("OE".toUpperCase()) || dataStrings[0].equals("OI".toUpperCase())) {
            if (dataStrings[1].equals("-1")) {
                listenner.onErrorCommand(singCommand);
            } else {
                listenner.onOkCommand(singCommand);
            }

        } else {
            // Any other command with four or more fields is passed raw first, then also to its
            // per-type callback below.
            if (dataStrings.length >= 4) {
                listenner.onRawCommand(singCommand);
            }

            if (singCommand.substring(0, 1).equals("P".toUpperCase())) {
                com.pelvavex.coreframework.utils.LogUtils.debugInfo("zm", "WebSocket__MSG:" + singCommand);
                listenner.onPenCommand(singCommand);
            } else if (singCommand.substring(0, 1).equals("C".toUpperCase())) {
                com.pelvavex.coreframework.utils.LogUtils.debugInfo("zm", "WebSocket__MSG清空笔画:" + singCommand);
                // Only field 3 is forwarded, so "C,a,b,7" calls onRawCommand and then
                // onClearCommand("7").
                listenner.onClearCommand(dataStrings[3]);
            } else if (singCommand.substring(0, 1).equals("B".toUpperCase())) {
                com.pelvavex.coreframework.utils.LogUtils.debugInfo("zm", "WebSocket__MSG返回上一条:" + singCommand);
                listenner.onPreviousCommand(singCommand);
            }

            boolean isJump = false;
            // "OJ,5" calls onJumpCommand("5"); a bare "OJ" with no second field is ignored.
            if (dataStrings.length > 1 && dataStrings[0].equals("OJ".toUpperCase())) {
                isJump = true;
            }

            if (isJump) {
                listenner.onJumpCommand(dataStrings[1]);
            }
        }

    }

    /**
     * 设置 传递过来的 单条命令
     */
    public void setData_fromRTMP(String singData) {
        if (TextUtils.isEmpty(singData)) {
            return;
        }
        if (singData.startsWith("B")) {
            singData = singData.replaceFirst("B", "");
        }
        disposSingleCommand(singData);
    }


}
