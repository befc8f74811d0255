/*
 * Represents one remote or local participant stream in a small-class call. A stream is keyed by
 * callUuid and carries a display name, media type, client type, render view, position and an
 * optional equipment bean. Several constructors fill different subsets of these fields. Role
 * helpers combine clientType and mediaType to classify the stream, and the display-name helpers
 * add a role prefix or a fallback name.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import com.pelvavex.live.util.ZGLUtils;

import org.webrtc.RTCPeerConnection;
import org.webrtc.SurfaceViewRenderer;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSCCallBean {

    public String callUuid;
    public String callName;
    public String mediaType;
    public RTCPeerConnection.ClientType clientType;
    public SurfaceViewRenderer callRender;
    public int position;

    public ZGLSmallClassEquipPostBean equipBean;

    public ZGLSCCallBean(String callUuid) {
        this.callUuid = callUuid;
    }

    /**
     * Equality uses callUuid alone; name, render and media type are ignored. hashCode hashes the
     * same key, so beans for one uuid collapse in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ZGLSCCallBean) {
            return ((ZGLSCCallBean)obj).callUuid.equals(this.callUuid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return callUuid == null ? 0 : callUuid.hashCode();
    }

    /**
     * Vehicle view shows the bare name. Otherwise position 0 gets the "主考官:" prefix, and positions
     * 1 to 4 get "副考官:". For example, position 3 with name A gives "副考官:A". Any other position,
     * including negatives, gets no prefix.
     */
    public String getCallNameByPosition(int positionByRule, boolean isVehicleView) {
        if (isVehicleView) {
            return callName;
        }
        switch (positionByRule) {
            case 0:
                return "主考官:" + callName;
            case 1:
            case 2:
            case 3:
            case 4:
                return "副考官:" + callName;
            default:
                return callName;
        }
    }

    public ZGLSCCallBean(String callUuid, String callName) {
        this.callUuid = callUuid;
        this.callName = callName;
    }

    /**
     * A student stream whose name is empty by CollectionUtils.isEmpty falls back to "学生". Other
     * roles return callName as stored, even when it is null.
     */
    public String getCallName() {
        if (isStu() && CollectionUtils.isEmpty(callName)) {
            return "学生";
        }
        return callName;
    }

    public ZGLSCCallBean(String callUuid, String mediaType, RTCPeerConnection.ClientType clientType) {
        this.callUuid = callUuid;
        this.mediaType = mediaType;
        this.clientType = clientType;
    }

    public ZGLSCCallBean(String callUuid, SurfaceViewRenderer callRender, String mediaType, RTCPeerConnection.ClientType clientType) {
        this.callUuid = callUuid;
        this.callRender = callRender;
        this.mediaType = mediaType;
        this.clientType = clientType;
    }

    public ZGLSCCallBean(String callUuid, String callName, SurfaceViewRenderer callRender, String mediaType, RTCPeerConnection.ClientType clientType) {
        this.callUuid = callUuid;
        this.callName = callName;
        this.callRender = callRender;
        this.mediaType = mediaType;
        this.clientType = clientType;
    }

    public ZGLSCCallBean(String callUuid, String callName, SurfaceViewRenderer callRender, String mediaType, RTCPeerConnection.ClientType clientType, int position) {
        this.callUuid = callUuid;
        this.callName = callName;
        this.callRender = callRender;
        this.mediaType = mediaType;
        this.clientType = clientType;
        this.position = position;
    }

    /**
     * Delegates to ZGLUtils.isSelfWrapper with this stream's callUuid.
     */
    public boolean isSelf(Context cont) {
        return ZGLUtils.isSelfWrapper(cont, callUuid);
    }

    /**
     * Both the teacher client type and a mediaType of "window", ignoring case, are required. A
     * teacher stream with any other media type is neither PPT nor teacher.
     */
    public boolean isPPT() {
        return RTCPeerConnection.ClientType.CLIENT_TEACHER == clientType && "window".equalsIgnoreCase(mediaType);
    }

    public boolean isTeacher() {
        return RTCPeerConnection.ClientType.CLIENT_TEACHER == clientType && "camera".equalsIgnoreCase(mediaType);
    }

    /**
     * Ignores mediaType, so any student stream matches.
     */
    public boolean isStu() {
        return RTCPeerConnection.ClientType.CLIENT_STUDENT == clientType;
    }

    /**
     * callRender is left out of the text.
     */
    @Override
    public String toString() {
        return "ZGLSCCallBean{" +
                "callUuid='" + callUuid + '\'' +
                ", callName='" + callName + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", clientType=" + clientType +
                ", position=" + position +
                ", equipBean=" + equipBean +
                '}';
    }
}
