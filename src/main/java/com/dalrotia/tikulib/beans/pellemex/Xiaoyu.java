/*
 * Holds a student password string and an Extension carrying an authkey string.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class Xiaoyu implements Serializable {

    private Extension extension;
    /**
     * student_password has a getter but no setter in this class.
     */
    private String student_password;


    public Extension getExtension() {
        return extension;
    }

    public String getStudent_password() {
        return student_password;
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    /**
     * Extension is an inner, not static, class, so creating one needs an enclosing Xiaoyu, and
     * serializing an Extension also writes that enclosing object; authkey has a getter but no
     * setter.
     */
    public class Extension implements Serializable {

        private String authkey;


        public String getAuthkey() {
            return authkey;
        }
    }
}
