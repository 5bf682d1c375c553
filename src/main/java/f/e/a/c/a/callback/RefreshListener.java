/*
 * Single no-argument callback, onRefresh, carrying no data to implementers.
 */
package f.e.a.c.a.callback;

public interface RefreshListener {
    void onRefresh();
}
