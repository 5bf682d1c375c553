/*
 * Callback with one no-argument method, fired when the user confirms.
 */
package app.listener;

public interface ConfirmListener {
    void onConfirm();
}
