package com.pelvavex.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The relay state of a room: the main room pushes to its sub rooms, which hold the relay history. */
public class ZGLTurnBean implements Serializable {
    public int is_main;
    public TurnPushDataBean turn_push_data;
    public List<TurnPushRelBean> turn_push_rel;
    private boolean turned;

    public boolean isTurned() {
        return turned;
    }

    public static class TurnPushDataBean implements Serializable {
        public int turn_push;
        public int hall_forbidden_words;
        public long hall_banner_time;
        @SerializedName("room_num")
        public String room_numX;
    }

    public static class TurnPushRelBean implements Serializable {
        public int is_turn_push;
    }
}
