package com.pelvavex.mini.view.widget.imagepicker.view;

/** The picker's crop frame. */
public class CropImageView {
    /** The shape of the crop frame. */
    public enum Style {
        RECTANGLE
    }
}
