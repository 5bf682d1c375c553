package app.income.listener;

/**
 * The user entered a redemption code and confirmed it.
 */
public interface RedemptionCodeListener {
    void onRedeemCode(String code);
}
