/*
 * Plain holder of app credentials, channel, terminal, payment and token settings, kept as public
 * mutable fields with preset defaults; getToken simply returns ssoToken.
 */
package landaria.bean;

public class SdkUiParams  {
    public String appid = "YOUR_APP_ID";
    public String app_sercret = "YOUR_APP_SECRET";

    public int channel = 15;
    public int facilityTerminal = 1;
    public int channelOrder = 13;
    public String cms_version = "7.14.3";

    public String ssoToken = "YOUR_SSO_TOKEN";

    public String ssoID = "";
    public int payType = 1;
    public boolean isJumpRepeatedVip;
    /**参数的版本*/
    public String version;

    public String getToken() {
        return ssoToken;
    }
}
