/*
 * Callback that receives one notice string to show or handle.
 */
package app.listener;

public interface NoticeListener {
    void onNotice(String notice);
}
