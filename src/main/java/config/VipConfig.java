package config;

/** The VIP component's settings: the signed-in user's SSO id that its card is shown for. */
public class VipConfig {
    private static final VipConfig instance = new VipConfig();
    private String ssoId = "";

    public static VipConfig getInstance() {
        return instance;
    }

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }
}
