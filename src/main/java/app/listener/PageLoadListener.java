/*
 * Callback that receives a loaded page number together with its text.
 */
package app.listener;

public interface PageLoadListener {
    void onPageLoaded(int page, String text);
}
