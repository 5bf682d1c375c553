package app.income.listener;

/**
 * The "history" entry of the coupon menu was tapped.
 */
public interface CouponHistoryListener {
    void onHistoryClick();
}
