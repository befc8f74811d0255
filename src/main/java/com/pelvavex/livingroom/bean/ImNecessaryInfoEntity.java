/*
 * Holds three strings named accid, token and appkey, each starting as an empty string and marked
 * not-null. The setters reject null through Kotlin's runtime parameter check. The fields are
 * public, though, so a direct assignment can still store null.
 */
package com.pelvavex.livingroom.bean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImNecessaryInfoEntity {

    @NotNull
    public String accid = "";

    @NotNull
    public String token = "";

    @NotNull
    public String appkey = "";

    @NotNull
    public final String getAccid() {
        return this.accid;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when accid is null, so a failed call leaves the old
     * value in place.
     */
    public final void setAccid(@NotNull String accid) {
        Intrinsics.checkNotNullParameter(accid, "<set-?>");
        this.accid = accid;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    @NotNull
    public final String getAppkey() {
        return this.appkey;
    }

    public final void setAppkey(@NotNull String appkey) {
        Intrinsics.checkNotNullParameter(appkey, "<set-?>");
        this.appkey = appkey;
    }

    /**
     * Prints all three values, token included, in plain text, so any log of this object shows
     * them.
     */
    @Override
    @NotNull
    public String toString() {
        return "ImNecessaryInfoEntity(accid='" + this.accid + "', token='" + this.token + "', appkey='" + this.appkey + "')";
    }
}
