/*
 * Callback that receives a progress value as a long, then a finish signal.
 */
package app.listener;

public interface ProgressListener {
    void onProgress(long progress);

    void onFinish();
}
