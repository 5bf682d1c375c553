package app.income.listener;

/**
 * The user chose to receive the guild reward.
 */
public interface GuildRewardReceiveListener {
    void onReceive();
}
