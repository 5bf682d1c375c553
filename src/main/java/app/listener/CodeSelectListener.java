/*
 * Callback that receives a selected integer code with its text.
 */
package app.listener;

public interface CodeSelectListener {
    void onCodeSelected(int code, String text);
}
