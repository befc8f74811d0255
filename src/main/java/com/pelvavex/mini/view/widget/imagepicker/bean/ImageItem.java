package com.pelvavex.mini.view.widget.imagepicker.bean;

import java.io.Serializable;

/** A picture the user chose: its file path (empty for the cell that adds one). */
public class ImageItem implements Serializable {
    public String path = "";
}
