// Stand-in for Luban (top.zibin.luban): OnRenameListener (name of the compressed file).
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
