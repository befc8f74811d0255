package com.dalrotia.picture.entity;

import java.io.Serializable;
import java.util.List;

/** One edited answer picture as sent to the server: the picture and the stickers on it. */
public class SingleDataToServer implements Serializable {
    private String answer_pic;
    private List<DoodleStickerData> answer_part;

    public String getAnswer_pic() {
        return answer_pic;
    }

    public List<DoodleStickerData> getAnswer_part() {
        return answer_part;
    }
}
