/*
 * Callback that receives a selected name with its list position.
 */
package app.listener;

public interface NameSelectListener {
    void onNameSelected(String name, int position);
}
