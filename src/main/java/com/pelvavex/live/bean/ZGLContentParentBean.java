/*
 * Serves as the base for messages that carry an id and a list of content parts, with equality
 * keyed on that id.
 */
package com.pelvavex.live.bean;

import java.util.List;
import java.util.Objects;

public class ZGLContentParentBean {

    public String id;
    public List<ZGLMqttContentDataBean> content;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof com.pelvavex.live.bean.ZGLLiveFileBean) {
            return ((com.pelvavex.live.bean.ZGLLiveFileBean) obj).id.equals(this.id);
        } else if (obj instanceof ZGLMqttChatBean) {
            return ((ZGLMqttChatBean) obj).id.equals(this.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id);
    }
}
