/*
 * Five share targets as plain constants, one of them a save-to-local option.
 */
package com.dalrotia.exercise.share;

public enum SHARE_PLATFORM {
   QQ, WEIXIN, WEIXIN_CIRCLE, SINA, SAVE_LOCAL

}
