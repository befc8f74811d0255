/*
 * Groups the integer-coded enumerations and the point type that the whiteboard view passes to and
 * from its native calls. In each enum the int value of a constant equals its ordinal, except the
 * last EventType constant, whose value is 100. WhiteBoardView sends ordinal() to the native
 * setters and turns native event codes back into EventType through valueOf(int). WBPoint is a
 * plain mutable x/y pair used for scroll positions, scroll ranges and scale centre points.
 */
package com.pelvavex.offcnwhiteboard;

public class WhiteBoardCommon {
    /**
     * @enum WBPlayerMode
     * @brief 播放模式
     */
    public enum WBPlayerMode {
        WB_PLAYER_LIVING(0),       ///< 直播模式
        WB_PLAYER_VOD(1);          ///< 回放模式

        /**
         * Integer code of the mode, equal to its ordinal, which is the number WhiteBoardView sends
         * to native code.
         */
        private final int value;

        WBPlayerMode(int value) {
            this.value = value;
        }
    }

    /**
     * @enum EntityType
     * @brief 图形绘制类型
     */
    public enum EntityType {
        WB_ENTITY_LINE(0),     ///< 线条
        WB_ENTITY_RECT(1),     ///< 矩形
        WB_ENTITY_OVAL(2),     ///< 椭圆
        WB_ENTITY_PATH(3),     ///< 钢笔
        WB_ENTITY_TEXT(4),     ///< 文字
        WB_ENTITY_IMAGE(5),    ///< 图片
        /**
         * Its value 6 equals the number of drawing types listed before it, so it counts them
         * rather than naming a shape.
         */
        WB_ENTITY_COUNT(6);    ///< 绘制总数

        private final int value;

        EntityType(int value) {
            this.value = value;
        }
    }

    /**
     * @enum MotionType
     * @brief 手势操作
     */
    public enum MotionType {
        WB_MOTION_NEW(0),      ///< 创建新图形
        WB_MOTION_DEL(1),      ///< 删除图形
        WB_MOTION_EDT(2),      ///< 修改图形
        /**
         * Its value 3 is the number of operations listed before it, not an operation.
         */
        WB_MOTION_COUNT(3);    ///< 操作总数目

        private final int value;

        MotionType(int value) {
            this.value = value;
        }
    }

    /**
     * @enum PaintStyle
     * @brief 背景填充模式
     */
    public enum PaintStyle {
        WB_PAINT_STYLE_FILL(0),        ///< 仅内部填充
        WB_PAINT_STYLE_STROKE(1),      ///< 仅外部描边
        WB_PAINT_STYLE_FILL_STROKE(2); ///< 内部填充，外部描边

        private final int value;

        PaintStyle(int value) {
            this.value = value;
        }
    }

    /**
     * @enum TextAction
     * @brief 文本操作
     */
    public enum TextAction {
        WB_TEXT_BACKSPACE(0),          ///< 退格操作
        WB_TEXT_DELETE(1),             ///< 删除操作
        WB_TEXT_RETURN(2);             ///< 换行操作

        private final int value;

        TextAction(int value) {
            this.value = value;
        }
    }

    /**
     * @enum EventType
     * @brief 白板内部事件类型
     */
    public enum EventType {
        //基础信令
        WB_EVENT_BEG(0),             ///< 开始
        WB_EVENT_IDR(1),             ///< IDR帧
        WB_EVENT_OPEN(2),            ///< 打开白板
        WB_EVENT_CLOSE(3),           ///< 关闭白板
        WB_EVENT_CLEAR(4),           ///< 清屏
        //绘制信令
        WB_EVENT_ENTITY_BEG(5),      ///< 绘制信令起始
        WB_EVENT_ENTITY_ADD(6),      ///< 添加绘制信令
        WB_EVENT_ENTITY_DEL(7),      ///< 删除绘制信令
        WB_EVENT_ENTITY_FRONT(8),    ///< 绘制至最前
        WB_EVENT_ENTITY_BACK(9),     ///< 绘制至最后
        WB_EVENT_ENTITY_EDT(10),     ///< 编辑信令
        WB_EVENT_ENTITY_MOVE(11),    ///< 绘制移动
        WB_EVENT_TEXT_EDT(12),       ///< 文字编辑
        WB_EVENT_ENTITY_END(13),     ///< 绘制信令结束
        WB_EVENT_ENTITY_SEL(14),     ///< 选中消息
        WB_EVENT_ENTITY_UNSEL(15),   ///< 取消选择
        WB_EVENT_TEXT_INPUT_START(16),   ///< 开启输入框
        WB_EVENT_TEXT_INPUT_STOP(17),    ///< 关闭输入框
        //加载信令
        WB_EVENT_IMAGE_LOAD(18),     ///< 加载图片资源
        WB_EVENT_FONT_LOAD(19),      ///< 加载字体资源
        WB_EVENT_HTML_LOAD(20),      ///< 加载HTML页面
        //回调信令
        WB_EVENT_REDRAW(21),         ///< 重绘面板
        WB_EVENT_PACKET_OUT(22),     ///< 输出消息包
        WB_EVENT_END(23),            ///< 结束
        //自定义事件
        WB_EVNET_LOST_INDEX(100);    ///< 缺图通知

        /**
         * For constants 0 to 23 the value equals the ordinal. The last constant has value 100 but
         * ordinal 24, so code that needs its code number must not use ordinal() for it.
         */
        private final int value;

        EventType(int value) {
            this.value = value;
        }

        /**
         * Maps a native event code to its constant by value, not by ordinal; it overloads the
         * implicit valueOf(String). Any new constant needs a case here as well.
         */
        public static EventType valueOf(int value) {
            switch (value) {
                case 0:
                    return WB_EVENT_BEG;
                case 1:
                    return WB_EVENT_IDR;
                case 2:
                    return WB_EVENT_OPEN;
                case 3:
                    return WB_EVENT_CLOSE;
                case 4:
                    return WB_EVENT_CLEAR;
                case 5:
                    return WB_EVENT_ENTITY_BEG;
                case 6:
                    return WB_EVENT_ENTITY_ADD;
                case 7:
                    return WB_EVENT_ENTITY_DEL;
                case 8:
                    return WB_EVENT_ENTITY_FRONT;
                case 9:
                    return WB_EVENT_ENTITY_BACK;
                case 10:
                    return WB_EVENT_ENTITY_EDT;
                case 11:
                    return WB_EVENT_ENTITY_MOVE;
                case 12:
                    return WB_EVENT_TEXT_EDT;
                case 13:
                    return WB_EVENT_ENTITY_END;
                case 14:
                    return WB_EVENT_ENTITY_SEL;
                case 15:
                    return WB_EVENT_ENTITY_UNSEL;
                case 16:
                    return WB_EVENT_TEXT_INPUT_START;
                case 17:
                    return WB_EVENT_TEXT_INPUT_STOP;
                case 18:
                    return WB_EVENT_IMAGE_LOAD;
                case 19:
                    return WB_EVENT_FONT_LOAD;
                case 20:
                    return WB_EVENT_HTML_LOAD;
                case 21:
                    return WB_EVENT_REDRAW;
                case 22:
                    return WB_EVENT_PACKET_OUT;
                case 23:
                    return WB_EVENT_END;
                case 100:
                    return WB_EVNET_LOST_INDEX;
            }
            // Unknown codes fall back to the start event rather than returning null or throwing.
            // For example, 24 and 50 both give WB_EVENT_BEG, while 100 gives WB_EVNET_LOST_INDEX.
            return WB_EVENT_BEG;
        }
    }

    /**
     * @brief 白板画板坐标
     */
    public static class WBPoint {
        public int x;  ///< X坐标
        public int y;  ///< Y坐标

        /**
         * Starts at the origin (0, 0). WhiteBoardView creates points this way and then fills x and
         * y from the native getters.
         */
        public WBPoint() {
            x = 0;
            y = 0;
        }

        public WBPoint(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
