/*
 * Callback for a click on a list item, with its position and text.
 */
package app.listener;

public interface ItemClickListener {
    void onItemClick(int position, String text);
}
