/*
 * Callback with one no-argument method, fired when a refresh is requested.
 */
package app.listener;

public interface RefreshListener {
    void onRefresh();
}
