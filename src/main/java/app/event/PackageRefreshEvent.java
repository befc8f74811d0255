package app.event;

public class PackageRefreshEvent {
}
