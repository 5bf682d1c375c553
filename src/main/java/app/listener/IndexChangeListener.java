/*
 * Callback that receives a new integer index when the index changes.
 */
package app.listener;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
