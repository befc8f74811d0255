package app.model;

public class CouponRefreshEvent {
}
