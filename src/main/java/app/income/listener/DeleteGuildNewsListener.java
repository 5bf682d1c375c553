package app.income.listener;

/**
 * The user confirmed deleting the selected guild news.
 */
public interface DeleteGuildNewsListener {
    void onDeleteGuildNews();
}
