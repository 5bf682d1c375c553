/*
 * Callback pair, fired when something starts and when it stops.
 */
package app.listener;

public interface StartStopListener {
    void onStart();

    void onStop();
}
