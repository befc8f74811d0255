/*
 * Reads a whole asset file into one string, returning an empty string if opening or reading throws
 * an IOException.
 */
package com.dalrotia.tikulib.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.StringBuffer

open class AssetJsonReader {

    open fun readAssetsJson(context: Context, assetsJsonName: String): String? {
        // Starts as an empty string rather than null, so a failed read yields "" to the caller.
        var text: String? = ""
        try {
            //获取assets资源管理器
            val assetManager = context.resources.assets
            //通过管理器打开文件并读取
            val isr = InputStreamReader(assetManager.open(assetsJsonName))
            BufferedReader(isr).use { br ->
                var line: String?
                val builder = StringBuffer()
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                while (null != br.readLine().also { line = it }) {
                    builder.append(line)
                }
                text = builder.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return text
    }

}
