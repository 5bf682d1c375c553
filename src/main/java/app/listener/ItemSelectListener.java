/*
 * Callback for a selected list item, with its position and text.
 */
package app.listener;

public interface ItemSelectListener {
    void onItemSelected(int position, String text);
}
