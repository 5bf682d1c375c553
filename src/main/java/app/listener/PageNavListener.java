/*
 * Callback for page navigation: back, retry, reaching the start or end.
 */
package app.listener;

public interface PageNavListener {
    void onBack();

    void onPageEnd();

    void onPageStart();

    void onRetry();
}
