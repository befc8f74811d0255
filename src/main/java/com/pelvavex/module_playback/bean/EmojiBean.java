package com.pelvavex.module_playback.bean;

/**
 * 表情
 */

public class EmojiBean {

    /**
     * ID : 1
     * Tag : [滑稽]
     * File : Resources/EmotionRes/normal/1.png
     */

    public String ID;
    /**
     * Field names keep the capitalised sample keys ID, Tag and File.
     */
    public String Tag;
    public String File;

}
