package event;

/** The connection type NetworkChangeReceiver posts on a change: 0 none, 1 Wi-Fi, 2 mobile. */
public class NetworkStateEvent {
    private int networkType;

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
