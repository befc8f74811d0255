package com.pelvavex.live.bean;

import java.util.Objects;

/** One row of a chat list: its view type and the bean it shows. */
public class ZGLMqttChatMulTypeBean {
    public int type;
    public Object object;

    public ZGLMqttChatMulTypeBean(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ZGLMqttChatMulTypeBean)) {
            return false;
        }
        ZGLMqttChatMulTypeBean other = (ZGLMqttChatMulTypeBean) o;
        return type == other.type && Objects.equals(object, other.object);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, object);
    }
}
