/*
 * Pairs an int position with a file path string. The constructor sets both, and both stay mutable
 * through setters or the public fields.
 */
package com.pelvavex.livingroom.bean;

public class FaceImgSpan {
    public int pos;
    public String filepath;

    public FaceImgSpan(int pos, String path) {
        this.pos = pos;
        this.filepath = path;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
