package com.dalrotia.picture.constant;

/** Kinds of file that can be attached in the picture editor. */
public enum DoodleFileType {
    TYPE_IMAGE, TYPE_VIDEO, TYPE_RECORD, TYPE_WORD, TYPE_EXCEL, TYPE_PPT, TYPE_PDF, TYPE_ZIP
}
