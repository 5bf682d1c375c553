/*
 * Callback that receives the new text after a text change.
 */
package app.listener;

public interface TextChangeListener {
    void onTextChanged(String text);
}
