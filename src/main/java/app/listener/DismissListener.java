/*
 * Callback with one no-argument method, fired when something is dismissed.
 */
package app.listener;

public interface DismissListener {
    void onDismiss();
}
