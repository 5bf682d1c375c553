/*
 * Callback pair, fired when something is shown and when it is hidden.
 */
package app.listener;

public interface ShowHideListener {
    void onHide();

    void onShow();
}
