package app.income.listener;

/**
 * The user confirmed expelling the member from the guild.
 */
public interface ExpelledMemberListener {
    void onExpel();
}
