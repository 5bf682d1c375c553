/*
 * Callback for a list item's checked state, with its position and text.
 */
package app.listener;

public interface ItemCheckListener {
    void onItemChecked(int position, String text, boolean checked);
}
