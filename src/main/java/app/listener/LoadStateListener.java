/*
 * Callback for three load states: loading, success and failure, none carrying data.
 */
package app.listener;

public interface LoadStateListener {
    void onLoadFailed();

    void onLoadSuccess();

    void onLoading();
}
