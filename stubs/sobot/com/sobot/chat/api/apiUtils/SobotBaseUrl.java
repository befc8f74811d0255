// Stand-in for the Sobot customer-service SDK (com.sobot.chat): the service host setting.
package com.sobot.chat.api.apiUtils;

public class SobotBaseUrl {
    private static String sApiHost;

    public static void setApi_Host(String host) {
        sApiHost = host;
    }
}
