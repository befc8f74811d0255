/*
 * Plain data holder of sixteen public String fields, each with one getter and one setter, plus a
 * toString that prints every field. There is no explicit constructor, so every field starts null
 * until a setter or direct write fills it.
 */
package com.pelvavex.live.bean;

public class RobMicroBean {

    /**
     * Fields are public, so code can bypass the setters. Even numeric-looking values such as
     * times, second and sort are kept as Strings; no conversion or validation happens in this
     * class.
     */
    public String uc;
    public String ca;
    public String km;
    public String sxm;
    public String uid;
    public String cid;
    public String status;
    public String shichang;
    public String mic;
    public String head;
    public String version;
    public String role;
    public String times;
    public String username;
    public String second;
    /**
     * Because sort is a String, comparing two values with compareTo is textual: "10" orders before
     * "9" unless the caller converts them to numbers first.
     */
    public String sort;

    public String getCa() {
        return ca;
    }

    public String getCid() {
        return cid;
    }

    public String getHead() {
        return head;
    }

    public String getKm() {
        return km;
    }

    public String getMic() {
        return mic;
    }

    public String getRole() {
        return role;
    }

    public String getSecond() {
        return second;
    }

    public String getShichang() {
        return shichang;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSxm() {
        return sxm;
    }

    public String getTimes() {
        return times;
    }

    public String getUc() {
        return uc;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getVersion() {
        return version;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setMic(String mic) {
        this.mic = mic;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSxm(String sxm) {
        this.sxm = sxm;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints fields in a different order from their declarations, starting with uc, uid and
        // cid. A new field shows up in logs only if it is added here by hand.
        return "RobMicroBean{" +
                "uc='" + uc + '\'' +
                ", uid='" + uid + '\'' +
                ", cid='" + cid + '\'' +
                ", head='" + head + '\'' +
                ", role='" + role + '\'' +
                ", username='" + username + '\'' +
                ", shichang='" + shichang + '\'' +
                ", second='" + second + '\'' +
                ", sort='" + sort + '\'' +
                ", km='" + km + '\'' +
                ", sxm='" + sxm + '\'' +
                ", ca='" + ca + '\'' +
                ", mic='" + mic + '\'' +
                ", times='" + times + '\'' +
                ", status='" + status + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
