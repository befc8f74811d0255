package com.dalrotia.picture.entity;

import java.util.List;

/** Posted by the picture editor when the user finishes: the edited pictures of one question. */
public class DoodleData {
    private List<SingleDataToServer> data;

    public List<SingleDataToServer> getData() {
        return data;
    }
}
