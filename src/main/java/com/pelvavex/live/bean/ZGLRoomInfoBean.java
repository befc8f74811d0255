/*
 * Describes a live room's state: location, mute and hand-raise flags, schedule, push settings and
 * an optional ZGLTurnBean. The boolean helpers turn raw 0/1 or seconds fields into yes/no answers.
 * The trans* helpers first settle which side of the turn this room is on through isTransMain, then
 * read turn_push_data or turn_push_rel. Every helper tolerates a null turn or settings object by
 * returning a fixed default.
 */
package com.pelvavex.live.bean;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLRoomInfoBean {
    public String room_name;        // 房间名称
    public String room_num;         // 房间前缀
    public String city;             // 城市
    public String province;         // 省份
    public String area;             // 区域
    public String address;          // 地址
    public int is_banned;           // 是否全体禁言 0否 1是
    public int banned_time;         // 是否全体禁言的秒数 0否 other是
    public int is_ask;              // 是否全体允许举手 0否 1是

    public String start_time;       // 课程开始时间
    public String end_time;         // 课程结束时间

    public String create_time;      // 课程创建时间

    public int teaching_model;  // 课程教学模式 0普通
    public String office_type;      // 客户端类型

    public int online_num;              // 在线人数
    public LiveSettings teaching_maximum_pusher_count;  // 应用相关设置
    public ZGLTurnBean turn;

    public class LiveSettings {
        public String id;
        public String room_id;
        public int room_mode;
        public int max_push;
    }

    public boolean isRoomModeDefault() {
        return teaching_model == 0;
    }

    public boolean isAskEnabled() {
        return is_ask == 1;
    }

    public boolean isBannedAll() {
        return is_banned == 1;
    }

    /**
     * Any nonzero banned_time counts as a timed ban, negatives included.
     */
    public boolean isBannedTime() {
        return banned_time != 0;
    }

    /**
     * Returns 0 when the settings object is absent; otherwise returns its max_push unchanged.
     */
    public int getMaxPush() {
        if (teaching_maximum_pusher_count == null) {
            return 0;
        }
        return teaching_maximum_pusher_count.max_push;
    }

    /**
     * A room with no turn data is treated as the main side.
     */
    public boolean isTransMain() {
        if (turn == null) {
            return true;
        }
        return turn.is_main == 1;
    }

    /**
     * Without turn data the answer is false. A main room reads turn_push_data.turn_push, where
     * only 1 means going. A non-main room looks only at the last entry of turn_push_rel. For
     * entries with is_turn_push [1, 0], the last value is 0, so the result is false.
     */
    public boolean isTransGoing() {
        if (turn == null) {
            return false;
        }

        if (isTransMain()) {
            if (turn.turn_push_data == null) {
                return false;
            }
            if (turn.turn_push_data.turn_push == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (CollectionUtils.isEmpty(turn.turn_push_rel)) {
                return false;
            } else {
                List<ZGLTurnBean.TurnPushRelBean> local = turn.turn_push_rel;
                int localLatest = local.get(local.size() - 1).is_turn_push;
                if (localLatest == 1) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Only the main push data's hall_forbidden_words == 1 counts. A missing turn or missing push
     * data gives false.
     */
    public boolean isTransBannedAll() {
        if (turn == null) {
            return false;
        }
        if (turn.turn_push_data == null) {
            return false;
        }
        return turn.turn_push_data.hall_forbidden_words == 1;
    }

    /**
     * True when hall_banner_time is nonzero, in the same way banned_time is treated.
     */
    public boolean isTransBannedTime() {
        if (turn == null) {
            return false;
        }
        if (turn.turn_push_data == null) {
            return false;
        }
        return turn.turn_push_data.hall_banner_time != 0;
    }
}
