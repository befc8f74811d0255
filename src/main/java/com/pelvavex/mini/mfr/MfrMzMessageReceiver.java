/*
 * Meizu push receiver that adds nothing to its parent class.
 */
package com.pelvavex.mini.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
