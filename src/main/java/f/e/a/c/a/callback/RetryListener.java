/*
 * Single no-argument callback, onRetry, carrying no data to implementers.
 */
package f.e.a.c.a.callback;

public interface RetryListener {
    void onRetry();
}
