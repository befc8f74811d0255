package com.pelvavex.live.bean;

public class ZGLLotteryUserBean {
    public String uuid;
    public String nickname;

    public ZGLLotteryUserBean(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The same user whatever the nickname.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ZGLLotteryUserBean && java.util.Objects.equals(uuid, ((ZGLLotteryUserBean) o).uuid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(uuid);
    }
}
