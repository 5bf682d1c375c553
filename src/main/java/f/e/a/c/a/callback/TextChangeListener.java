/*
 * Single callback, onTextChanged, whose only argument is the new text.
 */
package f.e.a.c.a.callback;

public interface TextChangeListener {
    void onTextChanged(String text);
}
