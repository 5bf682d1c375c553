/*
 * Callback that receives one message as a plain string.
 */
package app.listener;

public interface TextMessageListener {
    void onMessage(String message);
}
