// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): one player option.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    public final int category;
    public final String name;
    public final String value;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
