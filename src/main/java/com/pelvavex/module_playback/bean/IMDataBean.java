/*
 * Wraps a list of CmdBean records, each a flat set of public fields named after the keys in the
 * sample comment, with matching getters, setters and a toString that prints every field. If a
 * field is never set, its int fields stay 0 and its String fields stay null, following Java
 * defaults. The outer toString prints the list, and the list's own toString calls CmdBean.toString
 * on each element.
 */
package com.pelvavex.module_playback.bean;

import java.util.List;

public class IMDataBean {

    /**
     * Null until set; toString then prints cmd=null rather than throwing, since string
     * concatenation turns a null reference into the text null.
     */
    public List<CmdBean> cmd;

    public List<CmdBean> getCmd() {
        return cmd;
    }

    public void setCmd(List<CmdBean> cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "IMDataBean{" +
                "cmd=" + cmd +
                '}';
    }

    /**
     * Static nested, so it can be instantiated without an enclosing IMDataBean instance.
     */
    public static class CmdBean {
        /**
         * cid : 67
         * content : [jx]
         * dates :
         * ismast : 1
         * ktype : 色图||低俗||广告||抽奖||点名||签到||投票||投稿||答题||测试||演示
         * nickname :
         * phone :
         * role : master
         * sid : 123
         * t : 64
         * times : 0
         * type : text
         * uc : 6ef319
         * uid : 2
         * pic_h:0,
         * pic_w:0,
         */

        public int cid;
        public String content;
        public String dates;
        /**
         * Held as an int while role is a String; the sample pairs ismast 1 with role master, but
         * nothing here keeps the two values consistent.
         */
        public int ismast;
        /**
         * Stored as one raw string; the sample separates its options with a double vertical bar,
         * and this class does no splitting.
         */
        public String ktype;
        public String nickname;
        public String phone;
        public String role;
        /**
         * sid and uid are Strings while cid is an int, so a value such as 123 is held as text here
         * and must be compared with equals, not ==.
         */
        public String sid;
        public int t;
        public int times;
        public String type;
        public String uc;
        public String uid;
        /**
         * pic_h and pic_w are 0 when unset, as in the sample, so a caller computing an aspect
         * ratio from them must guard against division by zero.
         */
        public int pic_h;
        public int pic_w;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDates() {
            return dates;
        }

        public void setDates(String dates) {
            this.dates = dates;
        }

        public int getIsmast() {
            return ismast;
        }

        public void setIsmast(int ismast) {
            this.ismast = ismast;
        }

        public String getKtype() {
            return ktype;
        }

        public void setKtype(String ktype) {
            this.ktype = ktype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUc() {
            return uc;
        }

        public void setUc(String uc) {
            this.uc = uc;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getPic_h() {
            return pic_h;
        }

        public void setPic_h(int pic_h) {
            this.pic_h = pic_h;
        }

        public int getPic_w() {
            return pic_w;
        }

        public void setPic_w(int pic_w) {
            this.pic_w = pic_w;
        }

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes and int fields are not; a null string
            // prints as null inside the quotes, and phone is included, so the output carries the
            // whole record.
            return "CmdBean{" +
                    "cid=" + cid +
                    ", content='" + content + '\'' +
                    ", dates='" + dates + '\'' +
                    ", ismast=" + ismast +
                    ", ktype='" + ktype + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", phone='" + phone + '\'' +
                    ", role='" + role + '\'' +
                    ", sid='" + sid + '\'' +
                    ", t=" + t +
                    ", times=" + times +
                    ", type='" + type + '\'' +
                    ", uc='" + uc + '\'' +
                    ", uid='" + uid + '\'' +
                    ", pic_h=" + pic_h +
                    ", pic_w=" + pic_w +
                    '}';
        }
    }
}
