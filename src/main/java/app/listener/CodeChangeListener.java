/*
 * Callback that receives a changed integer code with its text.
 */
package app.listener;

public interface CodeChangeListener {
    void onCodeChanged(int code, String text);
}
